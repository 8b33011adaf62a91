/*
 * Runs the main screen around a DrawerLayout with a left navigation drawer, a right filter drawer
 * and a content card that shrinks and slides while either drawer opens. After the subclass's
 * binding is set as content view, cached initial data from preferences sets up the right menu.
 * There, picking a category fills the phase spinner and picking a phase fills the group spinner,
 * each level clearing the ones below. The selection lives in shared fields that the favourite
 * checkbox turns into a FavouriteCompetition, inserted into or deleted from Room on an IO
 * coroutine with dialogs posted back to the UI thread.
 */
package com.velvenex.isquad.modules.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ActivityMainBinding
import com.velvenex.isquad.entities.room.FavouriteClub
import com.velvenex.isquad.entities.room.FavouriteCompetition
import com.velvenex.isquad.entities.room.FavouritePlayer
import com.velvenex.isquad.entities.room.FavouriteTeam
import com.velvenex.isquad.entities.room.FootballDatabase
import com.velvenex.isquad.helpers.AffiliationDataHelper
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivityViewModel
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.entities.initialdata.Modality
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.ispot.ISpotClientDataMenuItem
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.isquadstyling.helpers.extensions.prefs
import com.velvenex.isquadstyling.helpers.interfaces.OnRightMenuClickListener
import com.velvenex.isquadstyling.helpers.interfaces.OnSpinnerItemSelected
import com.velvenex.isquadstyling.modules.rightmenu.spinners_old.SpinerCategoriaAdapter
import com.velvenex.isquadstyling.modules.rightmenu.spinners_old.SpinerFaseAdapter
import com.velvenex.isquadstyling.modules.rightmenu.spinners_old.SpinerTorneoAdapter
import com.yarolegovich.lovelydialog.LovelyInfoDialog
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the binding through getViewBinding; the spinner listener classes receive this
 * activity and use its internal adapters, selection fields and loadSpinnerTournament.
 */
abstract class BaseMainActivity : AppCompatActivity(), OnRightMenuClickListener {
    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: MainActivityViewModel

    /**
     * Category adapter; only loadSpinnerCategories fills it, so it is private while the phase and
     * group adapters are internal for the listener classes.
     */
    private val adapterCategoria = SpinerCategoriaAdapter()
    internal val adapterCompeticion = SpinerFaseAdapter()
    /**
     * A var because loadSpinnerTournament replaces it with a fresh adapter on every phase choice;
     * code holding the old instance no longer sees the spinner's data.
     */
    internal var adapterTorneo = SpinerTorneoAdapter()

    /**
     * Parsed from the "initialData" preference in loadInitialData; stays null when nothing is
     * cached, and then the right menu is never set up.
     */
    var initialData: InitialDataResponse? = null
    /**
     * The current right-menu selection, filled level by level as the user picks;
     * onClickNavRightCheck and determinateCheckBoxState need category, phase and group all
     * non-null.
     */
    var categoria: Competition? = null
    var competicion: Phase? = null
    var torneo: Group? = null
    private var idCategoria: Long = -1
    /**
     * Must be true before the favourite checkbox does anything; loadSpinnerTournament sets it once
     * a group is chosen automatically.
     */
    internal var checkOnChange = false
    /**
     * Surface filter for the category list: PISTA loads categories whose id_superficie is "1",
     * PLAYA those with "2".
     */
    var tipo: FiltroTipo = FiltroTipo.PISTA

    /**
     * Full size to restore on the content card when a drawer closes; while contentHeight is 0 the
     * card keeps whatever size the last slide gave it.
     */
    var contentHeight: Int = 0
    var contentWidth: Int = 0
    /**
     * Holds the one loading overlay that can exist at a time, so repeated show calls do not stack
     * overlays and a hide call knows what to remove.
     */
    private var lottieLoadingContainerView: RelativeLayout? = null

    /**
     * Shrinks the content card toward the centre and moves it aside as either drawer slides, and
     * tints it while a drawer is open; it only works once binding is set.
     */
    val simpleLeftDrawerListener = object : DrawerLayout.SimpleDrawerListener() {
        // Kept between calls and recomputed on every slide event before it is applied to the
        // drawer.
        var scale = 0f
        override fun onDrawerSlide(drawer: View, slideOffset: Float) {
            binding.run {
                contentCardView.radius = 35f
                // The drawer shrinks from 1.5x toward 1x over the first half of the slide: offset
                // 0 gives 1.5, offset 0.25 gives 1.25, any offset from 0.5 up gives 1.0.
                scale = max(1.5f - slideOffset, 1f)

                when (drawer.id) {
                    leftNavigationView.root.id -> {
                        // The card moves right by the drawer's width times the offset, so at full
                        // open its left edge sits at the drawer's right edge.
                        contentCardView.x = leftNavigationView.root.width * slideOffset
                        val params = contentCardView.layoutParams as DrawerLayout.LayoutParams
                        // Height drops linearly to 45% of the root at full open; with a root
                        // height of 2000 and offset 1 the height is 900 and each margin is (2000 -
                        // 900) / 2 = 550, which centres the card vertically.
                        params.height =
                            root.height - (root.height * slideOffset * 0.55f).toInt()
                        params.topMargin =
                            (root.height - params.height) / 2
                        params.bottomMargin =
                            (root.height - params.height) / 2
                        // Width shrinks by the same 55% factor as the height, so the card keeps
                        // the root's aspect ratio while it slides.
                        params.width =
                            root.width - (root.width * slideOffset * 0.55f).toInt()
                        contentCardView.layoutParams = params

                        leftNavigationView.root.scaleX = scale
                        leftNavigationView.root.scaleY = scale
                        // Fades the drawer in from 0.1 at closed, so the menu is faintly visible
                        // as soon as it starts to move.
                        leftNavigationView.root.alpha = slideOffset + 0.1f
                    }
                    rightNavigationView.root.id -> {
                        // Mirror of the left case: a negative x moves the card left by the right
                        // drawer's width times the offset.
                        contentCardView.x = -rightNavigationView.root.width * slideOffset
                        val params = contentCardView.layoutParams as DrawerLayout.LayoutParams
                        params.height =
                            root.height - (root.height * slideOffset * 0.55f).toInt()
                        params.topMargin =
                            (root.height - params.height) / 2
                        params.bottomMargin =
                            (root.height - params.height) / 2
                        params.width =
                            root.width - (root.width * slideOffset * 0.55f).toInt()
                        contentCardView.layoutParams = params
                        rightNavigationView.root.scaleX = scale
                        rightNavigationView.root.scaleY = scale
                        rightNavigationView.root.alpha = slideOffset + 0.1f
                    }
                }
            }
        }

        override fun onDrawerOpened(drawer: View) {
            binding.run {
                // Resources.getColor(id, theme) exists only from API 23; older devices take the
                // ContextCompat path, which gives the same colour.
                if (Build.VERSION.SDK_INT >= 23) {
                    contentCardView.setCardBackgroundColor(
                        resources.getColor(
                            R.color.transAlmostGray,
                            null
                        )
                    )
                } else {
                    contentCardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context, R.color.transAlmostGray
                        )
                    )
                }
            }
        }

        override fun onDrawerClosed(drawer: View) {
            binding.run {
                // Only the left drawer is unlocked here, which undoes a lock placed on it
                // elsewhere; the right drawer's lock mode is left as it was.
                root.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED,
                    leftNavigationView.root
                )

                // Resets the corners and background set during the slide so the closed card looks
                // flush with the screen.
                contentCardView.radius = 0f
                if (Build.VERSION.SDK_INT >= 23) {
                    contentCardView.setCardBackgroundColor(
                        resources.getColor(
                            R.color.transparente,
                            null
                        )
                    )
                } else {
                    contentCardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.transparente
                        )
                    )
                }
                // Restores the saved full size; without it the card would stay at the last
                // shrunken size that onDrawerSlide wrote into its layout params.
                if (contentHeight != 0) {
                    val params = contentCardView.layoutParams
                    params.height = contentHeight
                    params.width = contentWidth
                    contentCardView.layoutParams = params
                }
            }
        }

        override fun onDrawerStateChanged(newState: Int) {}
    }

    override fun gestionarFavoritosPressed() {
        super.gestionarFavoritosPressed()
    }

    /**
     * The view model comes from the default factory, so it is kept across configuration changes of
     * this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(MainActivityViewModel::class.java)

        binding = getViewBinding()
        // The content view must be set before loadInitialData, because that call reaches into the
        // right menu's bound views.
        setContentView(binding.root)
        loadInitialData()
    }

    /**
     * Método encargado de setear la informaciónn principal (categorías, temporadas, modalidades, etc.)
     */
    private fun loadInitialData() {
        // Gson returns null for a null string, so a missing preference leaves initialData null and
        // skips every setup step below.
        binding.root.context.prefs
            .getString("initialData", null)
            .let { data ->
                initialData = Gson().fromJson(data, InitialDataResponse::class.java)
                initialData?.let { initialData ->
                    AffiliationDataHelper.initialData = initialData
                    // Order matters: the first call fills categories for the current tipo,
                    // listeners are then attached, and checkTiposRightMenu may reload categories
                    // and switch tipo to PLAYA.
                    initRightMenuView()
                    initRightMenuListeners()
                    checkTiposRightMenu(initialData)
                }
            }
    }

    fun showHelpIcon() {
        binding.isquadHelpIcon.visibility = View.VISIBLE
    }

    fun hideHelpIcon() {
        binding.isquadHelpIcon.visibility = View.GONE
    }

    fun showFavIcon() {
        binding.favouriteOrNotLottieAnimationView.visibility = View.VISIBLE
    }

    fun hideFavIcon() {
        binding.favouriteOrNotLottieAnimationView.visibility = View.GONE
    }

    /**
     * Método encargado de setear las vistas del right nav menu
     */
    fun initRightMenuView() {
        binding.rightNavigationView.run {
            // Gives the view button its initial look before any category is chosen;
            // loadSpinnerTournament later swaps in the active drawable.
            rightViewMenu.binding.rightMenuCompetitionView.verButton.background =
                ContextCompat.getDrawable(
                    root.context,
                    R.drawable.fondo_btn_nav_right_write
                )
            // tipo is still PISTA on first setup, so this first fill uses the "1" surface list.
            loadSpinnerCategories(idCategoria, tipo != FiltroTipo.PLAYA)
        }
    }

    /**
     * Método encargado de leer las modalidades
     */
    private fun checkTiposRightMenu(initialData: InitialDataResponse) {
        val rightMenuTiposView =
            binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView

        // Null modalities skip the whole block and leave the first category fill as it is.
        if (initialData.modalities?.size != null) {
            when {
                // With exactly two modalities the segmented control picks the surface, and the
                // list starts on the "1" surface to match the PISTA default.
                initialData.modalities != null && initialData.modalities?.size == 2 -> {
                    rightMenuTiposView.run {
                        segFiltroTipo.visibility = View.VISIBLE
                        spinnerTipo.visibility = View.GONE
                        loadSpinnerCategories(idCategoria, true)
                    }
                }
                // With three or more modalities the segmented control is hidden in favour of the
                // modality spinner.
                initialData.modalities?.size!! > 2 -> {
                    rightMenuTiposView.run {
                        spinnerTipo.visibility = View.VISIBLE
                        segFiltroTipo.visibility = View.GONE
                        setUpSpinnerModalities(initialData.modalities!!)
                        loadSpinnerCategories(idCategoria, true)
                    }
                }
                else -> {
                    // Reached for zero or one modality; with one, an identifier of "1" keeps
                    // PISTA, and any other value loads the "2" surface list and sets tipo to
                    // PLAYA, while zero loads nothing more.
                    rightMenuTiposView.spinnerTipo.visibility = View.GONE
                    if (initialData.modalities!!.isNotEmpty()) {
                        if (initialData.modalities!![0].identifier == "1") {
                            loadSpinnerCategories(idCategoria, true)
                        } else {
                            loadSpinnerCategories(idCategoria, false)
                            tipo = FiltroTipo.PLAYA
                        }
                    }
                }
            }
        }
    }

    private fun setUpSpinnerModalities(modalities: ArrayList<Modality>) {

    }

    /*
    * Listeners del menú lateral derecho
    * */
    private fun initRightMenuListeners() {
        binding.rightNavigationView.rightViewMenu.binding.run {
            rightMenuFavoritesView.run {
                //Esto hace click y navega a la pantalla de favoritos(gestionarFavoritos)
                gestionarFavoritosButton.setOnClickListener {
                    findNavController(R.id.nav_host_fragment_content_main).navigate(
                        R.id.favouritesFragment
                    )
                    closeRightDrawer()
                }
            }
            rightMenuCompetitionView.run {
                // The category list is reloaded before tipo changes, but loadSpinnerCategories
                // takes the surface as an argument, so the order does not affect which list is
                // shown.
                segFiltroTipo.setOnCheckedChangeListener { _, checkedId ->
                    tipo = if (checkedId == btnFiltroPista.id) {
                        loadSpinnerCategories(idCategoria, true)
                        FiltroTipo.PISTA
                    } else {
                        loadSpinnerCategories(idCategoria, false)
                        FiltroTipo.PLAYA
                    }
                }
            }
            /*
            * Listener de los radio buttons del menu de la derecha
            * que establecen si se ve el menú de competiciones
            * o el de favoritos
            * */
            segFiltroCom.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == btnFiltroComp.id) {
                    //nos tocó el btn de competiciones
                    rightMenuCompetitionView.root.visibility = View.VISIBLE
                    rightMenuFavoritesView.root.visibility = View.GONE
                } else {
                    //nos tocó el btn de favoritos
                    setUpFavoritesRecyclerView()
                    rightMenuCompetitionView.root.visibility = View.GONE
                    rightMenuFavoritesView.root.visibility = View.VISIBLE
                }
            }

            rightMenuCompetitionView.run {
                /*
                * Listener encargado de manejar el cambio en el check del menu
                * que indica si hay que almacenar la competicion o no
                * */
                navRightCheck.setOnClickListener {
                    onClickNavRightCheck()
                }
            }
        }

    }

    private fun onClickNavRightCheck() {
        // Database work must stay off the main thread, so it runs on an IO coroutine, and every
        // dialog is posted back through runOnUiThread.
        CoroutineScope(Dispatchers.IO).launch {
            binding.rightNavigationView.rightViewMenu.binding.run {
                /*
                * En caso de querer guardar como favorito la competicion que tenemos seleccionada
                * */
                if (checkOnChange) {
                    // The entity is built from the current selection; a null category, phase,
                    // group, name or active season id throws here and ends in the error dialog
                    // without touching the database.
                    val competition = try {
                        FavouriteCompetition(
                            torneo?.identifier?.toLong(),
                            tipo,
                            torneo!!.name()!!,
                            competicion!!.identifier!!,
                            competicion!!.name()!!,
                            categoria!!.identifier!!,
                            categoria!!.name()!!,
                            RestRepository.getInstance().activeSeasonId()!!
                        )
                    } catch (e: Exception) {
                        runOnUiThread {
                            mostrarDialogError("", "Error, no se ha podido guardar")
                        }
                        return@launch
                    }
                    //comprobamos si el check está marcado
                    if (rightMenuCompetitionView.navRightCheck.isChecked) {
                        try {
                            //no estaba en favoritos, lo insertamos
                            FootballDatabase.getInstance(root.context)
                                .competitionsDao()
                                .insert(competition = competition)
                            runOnUiThread {
                                mostrarDialogConfirmacion(
                                    "Correcto",
                                    "Competición insertada con exito"
                                )
                            }
                        } catch (e: Exception) {
                            try {
                                runOnUiThread {
                                    mostrarDialogError(
                                        "",
                                        "Error, no se ha podido guardar"
                                    )
                                }
                            } catch (e: Exception) {
                                runOnUiThread {
                                    mostrarDialogError(
                                        "",
                                        "Error, no se ha podido guardar"
                                    )
                                }
                            }
                        }
                    } else {
                        // Room deletes by primary key, so the rebuilt entity must carry the same
                        // key values as the row that was inserted for this selection.
                        try {
                            //ya estaba en favoritos, lo borramos
                            FootballDatabase.getInstance(root.context)
                                .competitionsDao()
                                .delete(competition = competition)

                            runOnUiThread {
                                mostrarDialogConfirmacion(
                                    "Correcto",
                                    "Competición eliminada con exito"
                                )
                            }
                        } catch (e: Exception) {
                            try {
                                runOnUiThread {
                                    mostrarDialogError(
                                        "",
                                        "Error, no se ha podido guardar"
                                    )
                                }
                            } catch (e: Exception) {
                                runOnUiThread {
                                    mostrarDialogError(
                                        "",
                                        "Error, no se ha podido guardar"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Guarda en preferencias si el contenido es público
     */
    private fun setPublic(isPublic: Boolean) {
        // apply writes the preference asynchronously, and ConstantsHelper.isPublic is set as well
        // so in-memory readers see the new value immediately.
        val editor = binding.root.context.prefs.edit()
        editor.putBoolean(ConstantsHelper.IS_PUBLIC, isPublic)
        editor.apply()
        ConstantsHelper.isPublic = isPublic
    }

    /**
     * Método encargado de cambiar el color del status bar y mostrar la toolbar
     */
    fun showToolbar() {
        binding.run {
            toolbar.visibility = View.VISIBLE
            // Unlocks both drawers, undoing the LOCK_MODE_LOCKED_CLOSED that hideToolbar sets.
            root.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            window.statusBarColor =
                ContextCompat.getColor(root.context, R.color.main_app_color)
        }
    }

    /**
     * Método encargado de cambiar el color del status bar y ocultar la toolbar
     */
    fun hideToolbar() {
        binding.run {
            toolbar.visibility = View.GONE
            // Screens without the toolbar also lose drawer swipes until showToolbar is called
            // again.
            root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            window.statusBarColor =
                ContextCompat.getColor(root.context, R.color.black90)
        }
    }

    /**
     * Método encargado de comprobar si el USUARIO está o no logado
     *
     * @return false Si el usuario no está logado
     * @return true Si el usuario está logado
     */
    fun checkIfUserIsLoggedIn(): Boolean {
        // Any non-null value stored under "loginIsquadUser" counts as logged in; the stored
        // content itself is not checked.
        var isUserLoggedIn = false
        binding.root.context.prefs.getString("loginIsquadUser", null)
            .let { userInfo ->
                if (userInfo != null) {
                    //Si es null, no hay usuario guardado
                    isUserLoggedIn = true
                }
            }
        return isUserLoggedIn
    }

    /**
     * Método encargado de cambiar la vista del menu izquierdo
     * para indicar al usuario que se ha SALIDO de su cuenta de iSQUAD
     */
    fun logOut() {
        // Swaps the left menu's login panels and removes the "loginIsquadUser" key, so
        // checkIfUserIsLoggedIn returns false from then on.
        binding.leftNavigationView.loginIsquad.run {
            userLoggedOff.root.visibility =
                View.VISIBLE
            userLoggedIn.root.visibility =
                View.GONE
            root.context.prefs.edit()
                .remove("loginIsquadUser").apply()
        }
    }

    /**
     * ABRE el menú lateral derecho
     */
    fun openRightDrawer() {
        binding.run {
            // The drawer child view is passed instead of a gravity, so DrawerLayout finds the
            // gravity from that child's layout params.
            root.openDrawer(rightNavigationView.root)
        }
    }

    /**
     * CIERRA el menú lateral derecho
     */
    fun closeRightDrawer() {
        binding.run {
            root.closeDrawer(rightNavigationView.root)
        }
    }

    /**
     * ABRE el menú lateral izquierdo
     */
    fun openLeftDrawer() {
        binding.run {
            root.openDrawer(leftNavigationView.root)
        }
    }

    /**
     * CIERRA el menú lateral izquierdo
     */
    fun closeLeftDrawer() {
        binding.run {
            root.closeDrawer(leftNavigationView.root)
        }
    }

    /**
     * Método encargado de generar la PopUp informativa ERROR
     *
     * @param titulo: Título del PopUp
     * @param message: Mensaje del PopUp
     */
    fun mostrarDialogError(titulo: String, message: String) {
        // Dialogs must be built on the main thread; callers on IO coroutines, such as
        // onClickNavRightCheck, wrap these calls in runOnUiThread.
        LovelyInfoDialog(this, R.style.TintTheme)
            .setTopColorRes(R.color.colorPrimary)
            .setIcon(R.drawable.exclamation)
            .setTitle(titulo)
            .setMessage(message)
            .show()
    }

    /**
     * Método encargado de generar la PopUp informativa CONFIRMACIÓN
     *
     * @param titulo: Título del PopUp
     * @param message: Mensaje del PopUp
     */
    fun mostrarDialogConfirmacion(titulo: String, message: String) {
        LovelyInfoDialog(this, R.style.TintTheme)
            .setTopColorRes(R.color.colorPrimary)
            .setIcon(R.drawable.check)
            .setTitle(titulo)
            .setMessage(message)
            .show()
    }

    /**
     * Método encargado de mostrar una animación indicando que la info se está cargando
     *
     * @param context: Contexto con el que se crean las vistas
     * @param containerView: ConstraintLayout o RelativeLayout al que le vamos a añadir la vista encima y a bloquear el 100% para no poder hacer click en ninguna parte
     * @param show: Pasándolo a TRUE, mostraremos el LOADING. Si está a FALSE entonces eliminaremos el LOADING
     */
    fun showLottieLoading(context: Context, containerView: ViewGroup, show: Boolean = true) {
        // A show call while an overlay already exists, or a hide call with none, does nothing; the
        // hide call should pass the same containerView the overlay was added to.
        if (show && lottieLoadingContainerView == null) {
            lottieLoadingContainerView = RelativeLayout(context)
            lottieLoadingContainerView?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transBlack
                )
            )
            // A clickable, focusable full-size overlay takes every touch, so nothing beneath it
            // can be pressed while loading.
            lottieLoadingContainerView?.isClickable = true
            lottieLoadingContainerView?.isFocusable = true

            val loading = LottieAnimationView(context)
            loading.setAnimation(R.raw.particle_loader)
            loading.speed = 2.5f
            loading.repeatCount = 9999
            val lp =
                RelativeLayout.LayoutParams(
                    context.resources.getDimensionPixelSize(R.dimen.lottie_loading_size),
                    context.resources.getDimensionPixelSize(R.dimen.lottie_loading_size)
                )
            lp.addRule(RelativeLayout.CENTER_IN_PARENT)

            lottieLoadingContainerView?.addView(loading)
            // Layout params are set after addView, and the CENTER_IN_PARENT rule keeps the
            // animation centred in the overlay.
            loading.layoutParams = lp

            containerView.addView(lottieLoadingContainerView)

            // The overlay's params must match the parent type to fill it; MATCH_PARENT has the
            // same value in both LayoutParams classes, so the RelativeLayout case sizes it
            // correctly.
            when (containerView) {
                is ConstraintLayout -> {
                    lottieLoadingContainerView?.layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                }
                is RelativeLayout -> {
                    lottieLoadingContainerView?.layoutParams =
                        RelativeLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT
                        )
                }
                else -> {
                    throw IllegalArgumentException("containerView no es un ConstraintLayout ni RelativeLayout!!!!")
                }
            }
            loading.playAnimation()
        } else if (!show && lottieLoadingContainerView != null) {
            // Removes the animation from the overlay, then the overlay from its container;
            // clearing the field lets the next show call build a new one.
            lottieLoadingContainerView?.removeAllViews()
            containerView.removeView(lottieLoadingContainerView)
            lottieLoadingContainerView = null
        }
    }

    /**
     * Reloads the category spinner for one surface and empties the phase and group spinners below
     * it, so no stale lower-level choice survives a surface change.
     */
    private fun loadSpinnerCategories(idProvincial: Long = 0, isPista: Boolean) {
        val rightMenuCompetitionsView =
            binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView

        adapterCompeticion.setList(arrayListOf(), 1)
        rightMenuCompetitionsView.spinnerCompeticion.adapter =
            adapterCompeticion

        adapterTorneo.setList(arrayListOf(), 1)
        rightMenuCompetitionsView.spinnerTorneo.adapter = adapterTorneo

        // Categories come from InitialDataHelper.initialData; the second setList argument is 1
        // when real entries are given and 2 when the list is empty because there is no data.
        if (InitialDataHelper.initialData.competitions != null) {
            adapterCategoria.setList(
                if (isPista) {
                    InitialDataHelper.initialData.competitions?.filter { it.id_superficie == "1" }!!
                } else {
                    InitialDataHelper.initialData.competitions?.filter { it.id_superficie == "2" }!!
                }, 1
            )
        } else {
            adapterCategoria.setList(arrayListOf(), 2)
        }

        rightMenuCompetitionsView.spinnerCategoria.adapter = adapterCategoria
        rightMenuCompetitionsView.spinnerCategoria.onItemSelectedListener = object :
            OnSpinnerItemSelected {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Position 0 is the no-selection entry; any other position picks a real category,
                // stores it and fills the phase spinner.
                if (position != 0) {
                    adapterCategoria.getItemSelected(position).let {
                        categoria = it
                        loadSpinnerCompetition(it)
                    }

                } else {
                    // Back at position 0 the view button returns to its inactive look, stops
                    // taking clicks, and the phase list is emptied.
                    rightMenuCompetitionsView.run {
                        verButton.background =
                            ContextCompat.getDrawable(
                                rightMenuCompetitionsView.root.context,
                                R.drawable.fondo_btn_nav_right_write
                            )
                        (spinnerCompeticion.adapter as SpinerFaseAdapter).setList(
                            arrayListOf(), 1
                        )
                        spinnerCompeticion.setSelection(0)
                        verButton.isClickable = false
                    }
                }
            }
        }
        // Starts the freshly emptied phase spinner at its first entry.
        rightMenuCompetitionsView.spinnerCompeticion.setSelection(0)

    }

    private fun loadSpinnerCompetition(phase: Competition) {
        val rightMenuCompetitionsView =
            binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView

        // Empties the group list because the category changed, so a group from the previous
        // category cannot stay selected.
        adapterTorneo.clearList()
        rightMenuCompetitionsView.spinnerTorneo.adapter = adapterTorneo

        if (phase.phases.isNotEmpty()) {
            adapterCompeticion.setList(phase.phases, 1)
        } else {
            adapterCompeticion.setList(arrayListOf(), 2)
        }

        rightMenuCompetitionsView.spinnerCompeticion.adapter = adapterCompeticion

        // With exactly one phase it is chosen automatically: index 1 is that phase, since index 0
        // is the no-selection entry, and its groups are loaded at once.
        if (phase.phases.size == 1) {
            rightMenuCompetitionsView.spinnerCompeticion.setSelection(1)
            competicion = adapterCompeticion.getItemSelected(1)
            loadSpinnerTournament(competicion!!)
        }

        // The listener gets the view and this activity so it can update competicion and call
        // loadSpinnerTournament on later user choices.
        rightMenuCompetitionsView.spinnerCompeticion.onItemSelectedListener =
            CompetitionSpinnerListener(rightMenuCompetitionsView, this)
    }

    internal fun loadSpinnerTournament(phase: Phase) {
        val rightMenuCompetitionsView =
            binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView

        // A new adapter is built for each phase rather than clearing the old one, so adapterTorneo
        // always points at the adapter the spinner is using.
        adapterTorneo = SpinerTorneoAdapter()

        if (phase.groups.isNotEmpty()) {
            adapterTorneo.setList(phase.groups, 1)
        } else {
            adapterTorneo.setList(arrayListOf(), 2)
        }

        rightMenuCompetitionsView.spinnerTorneo.adapter = adapterTorneo

        // With exactly one group it is chosen automatically, the view button becomes active, and
        // the favourite checkbox is enabled and armed through checkOnChange.
        if (phase.groups.size == 1) {
            rightMenuCompetitionsView.spinnerTorneo.setSelection(1)
            rightMenuCompetitionsView.verButton.background =
                ContextCompat.getDrawable(
                    rightMenuCompetitionsView.root.context,
                    R.drawable.fondo_btn_nav_right
                )
            rightMenuCompetitionsView.verButton.isClickable = true
            torneo = adapterTorneo.getItemSelected(1)
            checkOnChange = true
            rightMenuCompetitionsView.navRightCheck.isEnabled = true
        }

        // The listener receives this activity so later group choices can update torneo and the
        // checkbox the same way.
        rightMenuCompetitionsView.spinnerTorneo.onItemSelectedListener =
            TournamentSpinnerListener(rightMenuCompetitionsView, this)
    }

    /**
     * Método encargado de comprobar si este torneo está o no INSERTADO en la BBDD y actualizar el estado del CheckBox
     */
    internal fun determinateCheckBoxState() {
        val rightMenuCompetitionsView =
            binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView

        // Reads the stored favourites on an IO coroutine; the checkbox is changed only on the UI
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            /*
                * Obtenemos las competiciones que tienen favoritismo.
                * Si el usuario las ha registrado como tales
                * */
            buscarTorneosFavoritos().run {
                if (isNotEmpty()) {
                    try {
                        // If any part of the current selection is null, the constructor throws
                        // inside this try. The exception is swallowed and the checkbox keeps
                        // its state. It is checked when any stored favourite is the current group.
                        val current = FavouriteCompetition(
                            torneo?.identifier?.toLong(),
                            tipo,
                            torneo!!.name()!!,
                            competicion!!.identifier!!,
                            competicion!!.name()!!,
                            categoria!!.identifier!!,
                            categoria!!.name()!!,
                            RestRepository.getInstance().activeSeasonId()!!
                        )
                        runOnUiThread {
                            // Uses FavouriteCompetition's equals on every stored entry, so any
                            // field that differs from the current selection keeps the box
                            // unchecked.
                            rightMenuCompetitionsView.navRightCheck.isChecked = any { it == current }
                        }
                    } catch (e: Exception) {
                    }
                } else {
                    // With no stored favourites at all the box is simply cleared, and no entity
                    // has to be built.
                    runOnUiThread {
                        binding.rightNavigationView.rightViewMenu.binding.rightMenuCompetitionView.navRightCheck.isChecked =
                            false
                    }
                }
            }
        }
    }

    private fun setUpFavoritesRecyclerView() {
        val rightMenuFavoritesView =
            binding.rightNavigationView.rightViewMenu.binding.rightMenuFavoritesView

        // The layout manager is set on the main thread; the list itself is filled by the overload
        // that takes the view, run on an IO coroutine.
        rightMenuFavoritesView.favoritosRecycler.layoutManager =
            LinearLayoutManager(rightMenuFavoritesView.root.context)
        CoroutineScope(Dispatchers.IO).launch {
            setUpFavoritesRecyclerView(rightMenuFavoritesView)
        }
    }

    override fun onVerButtonClicked(
        tipo: FiltroTipo,
        categoria: String,
        competicion: String,
        torneo: Long,
        season: String
    ) {
        // Passes the filter choice as "type", "category", "competition" and "tournament" arguments
        // to the competitions screen.
        Bundle().run {
            putSerializable("type", tipo)
            putString("category", categoria)
            putString("competition", competicion)
            putLong("tournament", torneo)
            findNavController(R.id.nav_host_fragment_content_main).navigate(
                R.id.competitionsFragment, this
            )
        }
        /*
        * Indicamos desde donde proviene la llamada
        */
        BackNavigationHelper.setCompetitionFrom(0)
        // The drawer is closed after navigating so the new screen is visible behind it.
        closeRightDrawer()
    }

    /**
     * Obtiene los clubs guardados como favoritos
     */
    open suspend fun buscarClubsFavoritos(): List<FavouriteClub> =
        withContext(Dispatchers.IO) {
            queryFavouriteClubs()
        }

    /**
     * Obtiene los equipos guardados como favoritos
     */
    open suspend fun buscarEquiposFavoritos(): List<FavouriteTeam> =
        withContext(Dispatchers.IO) {
            queryFavouriteTeams()
        }

    /**
     * Obtiene los jugadores guardados como favoritos
     */
    open suspend fun buscarJugadoresFavoritos(): List<FavouritePlayer> =
        withContext(Dispatchers.IO) {
            queryFavouritePlayers()
        }

    /**
     * Used by determinateCheckBoxState to find out whether the current selection is already a
     * favourite.
     */
    open suspend fun buscarTorneosFavoritos(): List<FavouriteCompetition> =
        withContext(Dispatchers.IO) {
            queryFavouriteCompetitions()
        }

    /**
     * Called once in onCreate, before setContentView; every other member reads the binding this
     * returns.
     */
    abstract fun getViewBinding(): ActivityMainBinding
    /**
     * Builds the left menu in a fixed order. With no server data it holds the 11 fixed entries.
     * With server items [A, B, C] it is: app header, news, section1, section3, section5, section6,
     * A, B, C, RRSS header, section10, section11, iSQUAD TV header, section20.
     */
    suspend fun leftMenuItems(): ArrayList<ISpotClientDataMenuItem> =
        withContext(Dispatchers.IO) {
            // Every item is built with id "0" and a null third argument, and only the three header
            // items have isHeader set.
            var menuItems: MutableList<ISpotClientDataMenuItem>

            // A null client data or null lateralMenuItems leads to the fixed layout; a non-null
            // list, even an empty one, leads to the layout with server items.
            val iSpotClientData = RestRepository.getInstance().iSpotClientData
            val iSpotMenuItems = iSpotClientData?.lateralMenuItems()
            /*
            * Si se descarga bien la información:
            * -Iremos colocando los items del menu de la app en el orden correcto)
            * Por defecto, si la respuesta devuelve la información, añadiremos los botones de RRSS e iSQUAD_rTV.
            * -Indicamos que la sección 11 es BOTTOM_VISIBLE = True para indicar que es la última sección dinámica
            * */
            val appName =
                ISpotClientDataMenuItem(
                    "0",
                    getString(R.string.app_name_header).replaceFirstChar {
                        // Capitalises only the first character with the default locale, so
                        // "noticias" becomes "Noticias" and text that is already capitalised is
                        // unchanged.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    },
                    null
                )
            appName.isHeader = true
            val news = ISpotClientDataMenuItem(
                "0",
                getString(R.string.news_bottom_carousel_title).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )

            val section1 = ISpotClientDataMenuItem(
                "0",
                getString(R.string.section_1).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )
            val section3 = ISpotClientDataMenuItem(
                "0",
                getString(R.string.section_3).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )
            val section5 = ISpotClientDataMenuItem(
                "0",
                getString(R.string.section_5).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )
            val section6 = ISpotClientDataMenuItem(
                "0",
                getString(R.string.section_6).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )

            val rrssHeader =
                ISpotClientDataMenuItem(
                    "0",
                    getString(R.string.rrss_settings_header).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    },
                    null
                )
            rrssHeader.isHeader = true
            val section10 = ISpotClientDataMenuItem(
                "0",
                getString(R.string.section_10).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )
            val section11 = ISpotClientDataMenuItem(
                "0",
                getString(R.string.section_11).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )
            val iSpotRTVHeader =
                ISpotClientDataMenuItem(
                    "0",
                    getString(R.string.isquadtv_header).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    },
                    null
                )
            iSpotRTVHeader.isHeader = true

            val section20 = ISpotClientDataMenuItem(
                "0",
                getString(R.string.section_20).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                null
            )

            if (iSpotMenuItems == null) {
                menuItems = mutableListOf(
                    appName, news, section1, section3,
                    section5, section6, rrssHeader, section10, section11, iSpotRTVHeader,
                    section20
                )
            } else {
                //Marcamos como bottomVisible a true la sección 11
                if (!iSpotMenuItems.isNullOrEmpty()) {
                    // Section 11 gets a bottom line only when the server sent at least one item;
                    // an empty server list leaves it unchanged.
                    section11.isBottomVisible = true
                }
                menuItems =
                    mutableListOf(appName, news, section1, section3, section5, section6)

                var posicion = 0
                iSpotMenuItems.forEach {
                    // Only the last server item loses its bottom line; with items [A, B, C], C is
                    // at position 2, which equals size - 1.
                    if (posicion == iSpotMenuItems.size - 1) {
                        //Si es la última sección, no mostramos la línea inferior
                        it.isBottomVisible = false
                    }
                    // Changes the server items in place to upper case; running this again gives
                    // the same names, so repeated calls do not change them further.
                    it.name = it.name.toUpperCase(Locale.getDefault())
                    menuItems.add(it)
                    posicion++
                }
                // The RRSS block and then the iSQUAD TV block always come after the server items,
                // so those blocks stay at the end of the menu.
                menuItems.addAll(listOf(rrssHeader, section10, section11))
                menuItems.addAll(listOf(iSpotRTVHeader, section20))
            }
            // The cast works because the list was created by mutableListOf, which builds a
            // java.util.ArrayList on the JVM.
            menuItems as ArrayList<ISpotClientDataMenuItem>
        }

}
