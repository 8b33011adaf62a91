/*
 * Hosts the app's navigation graph, toolbar and the left and right drawers, and sends notification
 * data and menu clicks to the right screens. onCreate gets the NavController first, because the
 * splash-extras and federation steps that follow may already navigate. A federation saved as JSON
 * in preferences starts a competitions request and opens the home screen. Without one, the toolbar
 * is hidden and the drawers are locked. Competitions come back through competitionsObserver, which
 * fills InitialDataHelper and builds the right menu. Left-menu clicks are matched by item name.
 * Notification extras become either a dialog with a link or a navigation to the competitions or
 * player screen.
 */
package com.velvenex.isquad.modules.activities.mainactivity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velvenex.isquad.BuildConfig
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ActivityMainBinding
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.helpers.BranchConstantsHelper
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.helpers.ShareHelper
import com.velvenex.isquad.helpers.ShareType
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.base.BaseMainActivity
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.ispot.ISpotClientDataMenuItem
import com.velvenex.isquadstyling.helpers.enums.FiltroTipo
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.isquadstyling.helpers.interfaces.OnLeftMenuItemClick
import com.velvenex.tooolsdialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives the left menu's item clicks through OnLeftMenuItemClick, and also registers itself as
 * the right menu's listener in initListeners.
 */
class MainActivity : BaseMainActivity(), OnLeftMenuItemClick {

    lateinit var navController: NavController
    /**
     * When true, the toolbar navigation icon acts as back instead of opening or closing the left
     * drawer.
     */
    private var showingBack = false
    private var toggle: ActionBarDrawerToggle? = null
    /**
     * Selected federation restored from preferences. It supplies the home screen's client id, the
     * contact dialog texts and the support email address, with built-in defaults for each when it
     * is null.
     */
    var federation: Federation? = null
    var competitionSelected = false

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before getSplashExtras and checkFederationAlreadySelected, since both can call
        // navController.navigate.
        navController = this.findNavController(R.id.nav_host_fragment_content_main)
        getSplashExtras()
        checkFederationAlreadySelected()
        setUpView()
        // initListeners runs after setUpView so its toolbar navigation listener replaces the one
        // the ActionBarDrawerToggle built in setUpNavigationDrawer installs on the toolbar.
        initListeners()
        initObservers()
    }

    private fun initObservers() {
        // Registered after checkFederationAlreadySelected has already asked for competitions.
        // LiveData still hands the latest value to an observer once it becomes active, so an early
        // result is not lost.
        viewModel.competitionsLiveData.observe(this, competitionsObserver)
    }

    private fun getSplashExtras() {
        intent?.extras?.getBundle("FCM")?.let {
            manageNotification(it)
        }
    }

    private fun checkFederationAlreadySelected() {
        binding.apply {
            // Gson returns null for a null JSON string, so an absent "constanteFederacion"
            // preference takes the run branch below.
            val savedFederation = Gson().fromJson(root.context
                .getPrefs().getString("constanteFederacion", null), Federation::class.java)

            savedFederation?.let {
                federation = it
                // Stores the federation id in shared global state for code outside this activity.
                BranchConstantsHelper.ambitId = it.id

                // Shows the loading alert. Only competitionsObserver hides it, on SUCCESS or
                // ERROR.
                DialogHelper.getInstance()
                    .showLoadingAlert(this@MainActivity, null, true)

                // Season id is the active season, else the current season's identifier, else an
                // empty string when neither is known.
                viewModel.competitions(
                    RestRepository
                        .getInstance()
                        .activeSeasonId()
                        ?: RestRepository.getInstance().currentSeason()?.identifier
                        ?: ""
                )

                startToolbarLogoAnimation()
                val bundle = Bundle().apply {
                    putSerializable("federation", federation)
                }
                // Home receives the whole federation object, serialized under "federation".
                navController.navigate(R.id.homeFragment, bundle)

            } ?: run {
                // No saved federation: the toolbar is hidden, and the single-argument lock mode
                // keeps every drawer closed, including against edge swipes. The status bar turns
                // black90.
                toolbar.visibility = View.GONE
                root.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                window.statusBarColor = ContextCompat.getColor(root.context, R.color.black90)
            }
        }
    }

    private val competitionsObserver : Observer<Resource<ArrayList<Competition>>> = Observer { resource ->
        when(resource.status) {
            Resource.Status.SUCCESS -> {
                // The competition list, which may be null, goes into the global initial data
                // before the right menu is built.
                InitialDataHelper.getInitialData().competitions = resource.data
                initRightMenuView()
                // Hides the loading alert shown in checkFederationAlreadySelected.
                DialogHelper.getInstance().showLoadingAlert(this, null, false)
            }
            Resource.Status.ERROR -> {
                DialogHelper.getInstance().showLoadingAlert(this, null, false)
            }
            else -> {
            }
        }
    }

    private fun setUpView() {
        binding.apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            setUpNavigationDrawer()
            setUpLeftMenu()

            // All of the customisation below applies only to the "piraguismo" build flavor.
            if(BuildConfig.FLAVOR == "piraguismo") {
                isquadToolbarLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.toolbar_piraguismo_logo_white
                    )
                )
                // Layout params are in pixels. Changing them in place does not re-measure the
                // view, so requestLayout follows.
                isquadToolbarLogo.layoutParams.height = 100
                isquadToolbarLogo.layoutParams.width = 120
                isquadToolbarLogo.requestLayout()

                hideHelpIcon()

                mainBackgroundImage.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.main_light_dark
                    )

                leftNavigationView.apply {
                    leftMenuBottomIcons.visibility = View.GONE
                    versionByIsquadContainer.visibility = View.VISIBLE
                    // Version text reads the installed package's versionName, for example "RFEP
                    // v2.1" for a versionName of 2.1.
                    val version = root.context
                        .packageManager.getPackageInfo(root.context.packageName, 0).versionName
                    versionText.text = "RFEP v$version"
                }

                // Locks only the right drawer. For this flavor the right toolbar icon navigates to
                // a web view instead.
                root.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                    rightNavigationView.root
                )
            }

        }

    }

    private fun initListeners() {
        binding.apply {
            // Three-way choice: back when showingBack is set, otherwise close the left drawer if
            // it is open, else open it.
            toolbar.setNavigationOnClickListener {
                if (showingBack)
                    onBackPressed()
                else if (root.isDrawerOpen(leftNavigationView.root)) {
                    root.closeDrawer(leftNavigationView.root)
                } else root.openDrawer(leftNavigationView.root)
            }

            // The logged-off header opens the login screen, closes the drawer and hides the
            // toolbar.
            leftNavigationView.loginIsquad.userLoggedOff.root.setOnClickListener {
                navController.navigate(R.id.loginIsquadtvFragment)
                root.closeDrawer(leftNavigationView.root)
                hideToolbar()
            }

            leftNavigationView.loginIsquad.userLoggedIn.apply {

                logOutIcon.setOnClickListener {
                    logOut()
                }

                btnLicencia.setOnClickListener {
                     mostrarLicenica()
                     // The drawer closes even when mostrarLicenica finds no stored user and does
                     // not navigate.
                     closeLeftDrawer()
                }

                btnQr.setOnClickListener {

                    // Placeholder alert only; there is no navigation.
                    DialogHelper.getInstance().showOKAlert(
                        this@MainActivity,
                        "Acceder a iSquad TV",
                        "Proximamente",
                        R.drawable.ic_warning_circle
                    )

                }

            }

            isquadToolbarLogo.setOnClickListener {
                // With a federation, home gets its idClienteIspot under "idCliente". Without one,
                // it gets the fixed string "61". This bundle differs from the "federation" bundle
                // used at startup.
                federation?.let {
                    val bundle = Bundle()
                    bundle.putString("idCliente", it.idClienteIspot)
                    navController.navigate(R.id.homeFragment, bundle)
                } ?: run {
                    val bundle = Bundle()
                    bundle.putString("idCliente", "61")
                    navController.navigate(R.id.homeFragment, bundle)
                }
            }

            isquadRightIcon.setOnClickListener {
                // The flavor check comes first, so for "piraguismo" the right drawer is never
                // toggled from here.
                if(BuildConfig.FLAVOR == "piraguismo") {
                    navController.navigate(R.id.emptyWebViewFragment)
                } else if(root.isDrawerOpen(rightNavigationView.root))
                    root.closeDrawer(rightNavigationView.root)
                else root.openDrawer(rightNavigationView.root)
            }

            rightNavigationView.rightViewMenu.setListener(this@MainActivity)
        }
    }

    fun mostrarLicenica(){
        // Reads the logged-in user JSON from preferences. When it is absent nothing happens.
        // Otherwise the license screen receives the user's tokenId under
        // ConstantsHelper.userToken.
        this
            .getPrefs()
            .getString("loginIsquadUser", null)
            ?.let {
                val user = Gson().fromJson(it, IsquadLogin::class.java)
                val bundle = Bundle()
                bundle.putString(ConstantsHelper.userToken, user.tokenId)
                navController.navigate(R.id.licenciaFragment, bundle)

            }
    }

    fun startToolbarLogoAnimation() {
        // Only sets the shared-element transition name on the toolbar logo. Navigations that
        // follow can then animate it.
        binding.isquadToolbarLogo.transitionName = getString(R.string.trans_img_isquad)
    }

    @SuppressLint("ResourceType")
    private fun setUpLeftMenu() {
        binding.apply {
            // The menu list is built and handed to the recycler inside a coroutine on the IO
            // dispatcher, with this activity as the click receiver.
            CoroutineScope(Dispatchers.IO).launch {
                leftNavigationView.leftMenuItemsRecycler.setItems(leftMenuItems(), this@MainActivity)
            }

            // Exactly one login header is visible: the user view when checkIfUserIsLoggedIn is
            // true, otherwise the sign-in prompt.
            if(checkIfUserIsLoggedIn()) {
                setUpUserLoginView()
                leftNavigationView.loginIsquad.userLoggedIn.root.visibility = View.VISIBLE
                leftNavigationView.loginIsquad.userLoggedOff.root.visibility = View.GONE
            } else {
                leftNavigationView.loginIsquad.userLoggedIn.root.visibility = View.GONE
                leftNavigationView.loginIsquad.userLoggedOff.root.visibility = View.VISIBLE
            }

            if(BuildConfig.FLAVOR == "piraguismo") {
                val drawable =
                    ContextCompat.getDrawable(leftNavigationView.loginIsquad.root.context, R.drawable.water) //Nuestra imagen.
                leftNavigationView.loginIsquad.loginBackground.setImageDrawable(drawable) //Ponemos nueva imagen al fondo del apartado de login.

                leftNavigationView.loginIsquad.separator.visibility = View.VISIBLE

                // The federation picker in the left menu is hidden for this flavor.
                leftNavigationView.federationContainer.visibility = View.GONE
            }

            initLeftMenuBottomIconListeners()
        }
    }

    @SuppressLint("ResourceType")
    private fun setUpUserLoginView() {
        binding.leftNavigationView.loginIsquad.userLoggedIn.apply {

            // Called only after checkIfUserIsLoggedIn returned true, on the stored
            // "loginIsquadUser" JSON.
            val user = Gson().fromJson(root.context.getPrefs().getString("loginIsquadUser", null), IsquadLogin::class.java)

            userNameText.text = user.fullName()
            // Loads the user's photo cropped to a circle. On failure it falls back to
            // default_player_circle with the same crop.
            Glide.with(root.context)
                .load(user.urlFoto)
                .circleCrop()
                .error(Glide.with(root.context).load(R.drawable.default_player_circle).circleCrop())
                .into(userProfileImage)
        }
    }

    @SuppressLint("ResourceType")
    private fun initLeftMenuBottomIconListeners() {
        binding.leftNavigationView.apply {
            federationContainer.setOnClickListener {
                navController.navigate(R.id.federationsFragment)
                // closeDrawers closes both drawers, not only the left one.
                binding.root.closeDrawers()
            }
            this.contactContainer.setOnClickListener {
                showContactDialog()
                binding.root.closeDrawers()
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onLeftMenuItemClick(menuItem: ISpotClientDataMenuItem) {
        binding.apply {
            when {
                menuItem.name == getString(R.string.section_0) -> { //Noticias.
                    navController.navigate(R.id.newsFragment)
                    root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_1) -> { //Competiciones.
                    if (BuildConfig.FLAVOR == "piraguismo") {
                        navController.navigate(R.id.emptyWebViewFragment)
                        root.closeDrawer(leftNavigationView.root)
                    } else {
                        // Outside "piraguismo", Competitions opens the right drawer instead of
                        // navigating, swapping it in for the left one.
                        root.openDrawer(rightNavigationView.root)
                        root.closeDrawer(leftNavigationView.root)
                    }
                }
                menuItem.name == getString(R.string.section_2) -> { //Tienda.
                    navController.navigate(R.id.tiendaFragment)
                    root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_3) -> {
                    navController.navigate(R.id.homeFragment)
                    root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_4) -> {

                    if(BuildConfig.FLAVOR == "piraguismo") {
                        // Same menu entry, different target per flavor: login for "piraguismo",
                        // the TV screen otherwise.
                        navController.navigate(R.id.loginIsquadtvFragment) //Redirecciona al inicio de sesión si es Piragüismo.
                        root.closeDrawers()
                    } else {
                        navController.navigate(R.id.tvFragment)
                        root.closeDrawers()
                    }
                }
                menuItem.name == getString(R.string.section_5) -> { //Quiero ver.
                    navController.navigate(R.id.wannaSeeFragment)
                    root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_6) -> { //Afiliaciones.
                    navController.navigate(R.id.affiliationsFragment)
                    root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_10) -> { //Configuración.
                    navController.navigate(R.id.settingsFragment)
                    root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_12) -> {
                    showContactDialog()
                    binding.root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_11) -> { //Favoritos.
                    navController.navigate(R.id.favouritesFragment)
                    root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_13) -> {
                    DialogHelper.getInstance().showOKAlert(this@MainActivity, "Próximamente", "Este apartado estará disponible próximamente")
                    binding.root.closeDrawers()
                }
                menuItem.name == getString(R.string.section_20) -> { // INICIAR SESION MENU
                    navController.navigate(R.id.loginIsquadtvFragment)
                    root.closeDrawers()
                }
            }
        }
    }

    private fun showContactDialog() {
        // Three choices: the federation's short name sends mail to the federation,
        // contact_velvenex sends mail to the app's own address, and cancel. Without a federation,
        // "federación" and "Federación" fill the text and the button.
        DialogHelper.getInstance().showThreeButtonsAlert(
            this@MainActivity,
            R.string.contact_title,
            String.format(
                getString(R.string.contact_description),
                federation?.nombre?.capitalize() ?: "federación"
            ),
            R.drawable.ic_contact_circle,
            federation?.nombreMovil?.capitalize() ?: "Federación",
            { sendEmail() },
            R.string.contact_velvenex,
            { sendEmail(false) },
            R.string.cancel
        )
    }

    /**
     * Builds a support email. The default isFederation=true sends to the federation's
     * emailSoporte, falling back to mobile_email_address when there is no federation or no
     * address. false always uses mobile_email_address.
     */
    private fun sendEmail(isFederation: Boolean = true) {
        val version = packageManager
            .getPackageInfo(packageName, 0)
            .versionName

        ShareHelper.share(
            ShareType.Email,
            this,
            arrayTo = arrayOf(
                if (isFederation) {
                    federation?.emailSoporte ?: getString(R.string.mobile_email_address)
                } else {
                    getString(R.string.mobile_email_address)
                }
            ),
            subject = getString(R.string.email_subject) + " (${ this.getPrefs().getString("PUSH_ID",  "ANDROID") })",
            body = String.format(getString(R.string.email_signature), version, Build.MODEL)
        )
    }

    fun setUpNavigationDrawer() {
        binding.apply {
            // Building the toggle with the toolbar gives it the hamburger icon, and at this point
            // also its click handling. initListeners later replaces that click handling.
            toggle = ActionBarDrawerToggle(
                this@MainActivity,
                binding.root,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
            toggle?.let { drawerToggle ->
                root.addDrawerListener(drawerToggle)
                root.setScrimColor(ContextCompat.getColor(root.context, R.color.transparente))
                root.drawerElevation = .0f
                drawerToggle.syncState()
                drawerToggle.isDrawerIndicatorEnabled = false
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                drawerToggle.isDrawerIndicatorEnabled = true
                // The scrim ends up fully transparent, because this overrides the colour set a few
                // lines above.
                root.setScrimColor(Color.TRANSPARENT)
                root.addDrawerListener(simpleLeftDrawerListener)
                // The drawer indicator icon is tinted white.
                drawerToggle.drawerArrowDrawable.color =
                    ContextCompat.getColor(root.context, R.color.white)
            }

            // Width and height are zero before the first layout pass, so reading them is posted
            // until the card has been laid out.
            contentCardView.post {
                contentHeight = contentCardView.height
                contentWidth = contentCardView.width
            }

        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onResume runs after onNewIntent, so replacing the stored intent lets it read the new
        // notification extras instead of the old ones.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Handles notification fields sent as top-level extras, while getSplashExtras() handles
        // the nested "FCM" bundle forwarded at launch. Both are cleared once taken, so a later
        // resume (back from the calendar, the share sheet or another app) does not act on them
        // again.
        intent.extras?.let {
            manageNotification(it)
            intent.replaceExtras(Bundle())
        }
    }

    private fun manageNotification(intentExtras: Bundle) {
        // Missing title and body fall back to the default notification strings.
        val url = intentExtras.getString("url")
        val body = intentExtras.getString("body") ?: getString(R.string.default_notification_body)
        val title = intentExtras.getString("title") ?: getString(R.string.default_notification_title)
        val notificationType = intentExtras.getString("notification_type")
        // A link takes priority. A null or empty url falls through to the notification_type
        // branch, and when both are empty nothing happens.
        if (url?.isNotEmpty() == true) {
            // After a 350 ms wait on the main thread, a two-button dialog appears. "More info"
            // opens the url with ACTION_VIEW in whatever app handles it.
            CoroutineScope(Dispatchers.Main).launch {
                delay(350)
                DialogHelper.getInstance().showTwoButtonsAlert(
                    this@MainActivity,
                    title,
                    body,
                    R.drawable.ic_notifications_circle,
                    R.string.more_info_notif,
                    { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                    R.string.ok
                )
            }

        } else if (notificationType?.isNotEmpty() == true) {
            // Logs every raw notification field at error level under the tag "notificacion".
            Log.e("notificacion", "type ${intentExtras.getString("notification_type")} tipopista ${intentExtras.getString("tipopista_id")} competicion ${intentExtras.getString("competicion_id")} fase ${intentExtras.getString("fase_id")} grupo ${intentExtras.getString("group_id")} partido ${intentExtras.getString("match_id")} dia ${intentExtras.getString("match_day")} player ${intentExtras.getString("player_id")}")
            // Each absent id becomes -1. competicion_id is later sent as "category" and fase_id as
            // "competition".
            val competitionId = intentExtras.getString("competicion_id")?.toLong() ?: -1
            // Only tipopista_id "2" selects FiltroTipo.PLAYA below. Any other value, including -1
            // when the field is absent, selects PISTA.
            val federationType = intentExtras.getString("tipopista_id")?.toInt() ?: -1
            val competition = intentExtras.getString("fase_id")?.toLong() ?: -1
            val tournament = intentExtras.getString("group_id")?.toLong() ?: -1
            val matchId = intentExtras.getString("match_id")?.toLong() ?: -1
            val matchDay = intentExtras.getString("match_day")?.toLong() ?: -1
            val playerId = intentExtras.getString("player_id")?.toLong() ?: -1
            // Each known type waits 300 ms on the main thread and then navigates. An unrecognised
            // notification_type does nothing.
            if (notificationType == CompetitionsFragment.NotificationType.Record.id) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    val bundle = Bundle().apply {
                        putString("category", competitionId.toString())
                        putString("competition", competition.toString())
                        // Record carries no "type" key. It passes tournament, matchId and matchDay
                        // as longs.
                        putLong("tournament", tournament)
                        putLong("matchId", matchId)
                        putLong("matchDay", matchDay)
                        putString(
                            "notificationType",
                            CompetitionsFragment.NotificationType.Record.id
                        )
                    }
                    navController.navigate(R.id.competitionsFragment, bundle)
                }
            } else if (notificationType == CompetitionsFragment.NotificationType.Preview.id) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    val bundle = Bundle().apply {
                        // Preview adds a "type" filter to the same fields that Record sends.
                        putSerializable(
                            "type",
                            if (federationType == 2) {
                                FiltroTipo.PLAYA
                            } else {
                                FiltroTipo.PISTA
                            }
                        )
                        putString("category", competitionId.toString())
                        putString("competition", competition.toString())
                        putLong("tournament", tournament)
                        putLong("matchId", matchId)
                        putLong("matchDay", matchDay)
                        putString(
                            "notificationType",
                            CompetitionsFragment.NotificationType.Preview.id
                        )
                    }
                    navController.navigate(R.id.competitionsFragment, bundle)
                }
            } else if (notificationType == CompetitionsFragment.NotificationType.Classification.id) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    val bundle = Bundle().apply {
                        // Classification sends the type, category, competition and tournament,
                        // without matchId or matchDay.
                        putSerializable(
                            "type",
                            if (federationType == 2) {
                                FiltroTipo.PLAYA
                            } else {
                                FiltroTipo.PISTA
                            }
                        )
                        putString("category", competitionId.toString())
                        putString("competition", competition.toString())
                        putLong("tournament", tournament)
                        putString(
                            "notificationType",
                            CompetitionsFragment.NotificationType.Classification.id
                        )
                    }
                    navController.navigate(R.id.competitionsFragment, bundle)
                }
            } else if (notificationType == CompetitionsFragment.NotificationType.Calendar.id) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    val bundle = Bundle().apply {
                        // Calendar sends the same fields as Classification, with its own
                        // notificationType id.
                        putSerializable(
                            "type",
                            if (federationType == 2) {
                                FiltroTipo.PLAYA
                            } else {
                                FiltroTipo.PISTA
                            }
                        )
                        putString("category", competitionId.toString())
                        putString("competition", competition.toString())
                        putLong("tournament", tournament)
                        putString(
                            "notificationType",
                            CompetitionsFragment.NotificationType.Calendar.id
                        )
                    }
                    navController.navigate(R.id.competitionsFragment, bundle)
                }
            } else if (notificationType == CompetitionsFragment.NotificationType.Goal.id) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    // Goal opens the player screen with a HashMap holding only "playerId". For
                    // example, player_id "15" becomes {"playerId": "15"}, and an absent id becomes
                    // "-1".
                    val map: HashMap<String, String> = HashMap()
                    map["playerId"] = playerId.toString()
                    val bundle = Bundle().apply {
                        putSerializable("playerDetails", map)
                    }
                    navController.navigate(R.id.playerFragment, bundle)
                }
            }
        }
    }

}
