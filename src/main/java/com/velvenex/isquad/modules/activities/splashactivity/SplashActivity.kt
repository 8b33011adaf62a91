/*
 * Shows the pulsing logo while the startup data loads, then moves to MainActivity with the logo as
 * a shared element. onCreate asks the view model for client data, and whatever that returns,
 * initial data is requested next. When initial data succeeds, it is stored in InitialDataHelper
 * and in preferences, and dataLoaded is set. On failure with no network, cached data can be used
 * after the user confirms a dialog; otherwise an error with a retry is shown. The pulse's repeat
 * callback is what leaves the screen, once dataLoaded is true and enough repeats have passed.
 */
package com.velvenex.isquad.modules.activities.splashactivity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ActivitySplashBinding
import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.helpers.interfaces.SplashAnimationListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.entities.initialdata.Country
import com.velvenex.isquadstyling.entities.initialdata.DocumentType
import com.velvenex.isquadstyling.entities.initialdata.FederacionProvincial
import com.velvenex.isquadstyling.entities.initialdata.FederacionTerritorial
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse
import com.velvenex.isquadstyling.entities.initialdata.Province
import com.velvenex.isquadstyling.entities.initialdata.Sex
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper

class SplashActivity : AppCompatActivity() {

    /**
     * Client id passed to the first request in requestData.
     */
    var iSpotClientId: String = "61"

    private lateinit var binding: ActivitySplashBinding
    /**
     * Counts onAnimationRepeat callbacks; it is checked before it is incremented.
     */
    private var pulseCount = 0
    /**
     * Obtained through ViewModelProvider, so the same instance and its LiveData values survive
     * activity recreation.
     */
    internal val viewModel: SplashActivityViewModel by lazy { ViewModelProvider(this)[SplashActivityViewModel::class.java] }
    /**
     * Set only by the companion's data handlers; the pulse's repeat callback waits for it before
     * navigating.
     */
    internal var dataLoaded = false

    // region Observers
    private val clientDataObserver = Observer<Resource<ISpotClientDataResponse>> { onClientDataChanged(activity = this, resource = it) }
    /**
     * Each observer forwards the resource, together with this activity, to a companion function
     * that reads and writes activity state through that parameter.
     */
    private val initialDataObserver = Observer<Resource<InitialDataResponse>> { onInitialDataChanged(activity = this, resource = it) }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are attached before requestData issues the first call, and LiveData replays
        // its latest value to them once the activity is started.
        setUpViewModels()
        requestData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that the extras forwarded under FCM come from the newest
        // intent.
        setIntent(intent)
    }

    private fun setUpViewModels() {
        viewModel.clientDataLiveData.observe(this, clientDataObserver)
        viewModel.initialDataLiveData.observe(this, initialDataObserver)
    }

    private fun requestData() {

        // Request client Data
        viewModel.iSpotClientData(iSpotClientId)

        // Start pulse animation
        startISquadAnimation()
    }

    private fun startISquadAnimation() {
        val pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse).also {
            it.setAnimationListener(object : SplashAnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    super.onAnimationStart(animation)
                }

                override fun onAnimationEnd(animation: Animation) {
                    super.onAnimationEnd(animation)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Pasamos a otra actividad si los datos se han cargado y la animación ha acabado
                    if (pulseCount > 14 && dataLoaded) {
                        binding.isquadLogo.animation = null
                        val intent = Intent(this@SplashActivity, MainActivity::class.java)
                        val isquadPair: Pair<View, String> =
                                Pair(binding.isquadLogo, resources.getString(R.string.trans_img_isquad))
                        val transitionActivityOptions: ActivityOptionsCompat =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        this@SplashActivity, isquadPair
                                )
                        // Passes this activity's extras Bundle on unchanged under the key FCM; it
                        // is null when there were no extras.
                        intent.putExtra("FCM", this@SplashActivity.intent.extras)
                        startActivity(intent, transitionActivityOptions.toBundle())
                        window.exitTransition = null
                        finish()
                    }
                    pulseCount++
                }
            })
        }
        binding.isquadLogo.visibility = View.VISIBLE
        binding.isquadLogo.startAnimation(pulseAnimation)
    }

    companion object {
        /**
         * Both outcomes continue to initialData, so a failing client-data request never blocks the
         * splash.
         */
        private fun onClientDataChanged(activity: SplashActivity, resource: Resource<ISpotClientDataResponse>) {
            when (resource.status) {
                Resource.Status.SUCCESS -> activity.viewModel.initialData()

                Resource.Status.ERROR -> activity.viewModel.initialData()

                Resource.Status.LOADING -> { }
            }
        }

        private fun onInitialDataChanged(activity: SplashActivity, resource: Resource<InitialDataResponse>) {
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val editor = activity.getPrefs().edit()
                    // LiveData replays the latest SUCCESS to a new observer after recreation, and
                    // this identity check stops the prompt rows from being inserted into the same
                    // lists twice. runCatching yields null when reading initialData throws.
                    val alreadyPrepared = runCatching { InitialDataHelper.initialData }.getOrNull() === resource.data
                    InitialDataHelper.initialData = resource.data as InitialDataResponse
                    // Puts a prompt entry with empty ids at index 0 of each list; for example,
                    // countries [A, B] becomes [prompt, A, B].
                    if (!alreadyPrepared) InitialDataHelper.initialData.apply {
                        countries.add(0, Country("", "Selecciona Un País", ""))
                        federacionesTerritoriales.add(0, FederacionTerritorial("", "Selecciona Una Federación Territorial", "", "", "", "", "", "", "", ""))
                        federacionesProvinciales.add(0, FederacionProvincial("", "Selecciona Una Federación Provincial", "", "", "", "", "", ""))
                        documentTypes.add(0, DocumentType("", "Selecciona Un Tipo De Documento"))
                        sex.add(0, Sex("", "Selecciona Un Sexo"))
                        provinces.add(0, Province("", "", "Selecciona Una Provincia"))
                    }
                    // resource.data is the same object now held by InitialDataHelper, so the
                    // stored JSON already contains the prompt entries, and the offline path below
                    // does not add them again.
                    editor.putString("initialData", Gson().toJson(resource.data))
                    editor.apply()
                    activity.dataLoaded = true
                }

                Resource.Status.ERROR -> {
                    val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connMgr.activeNetworkInfo
                    // Counts as offline when there is no active network, or when it is neither
                    // connected nor connecting.
                    val isConnected = networkInfo?.isConnectedOrConnecting == true

                    // The cache is offered only when offline; a server error while connected, or a
                    // missing cached JSON, goes to the retry path.
                    if (activity.getPrefs().contains("initialData") && (networkInfo == null || !isConnected)) {
                        // The lambda runs after the user confirms; dataLoaded stays false until
                        // then, so the splash keeps pulsing behind the dialog.
                        DialogHelper.getInstance().showOKAlert(activity, R.string.modo_offline, R.string.initial_data_offline) {
                            val initialDataResponse = Gson().fromJson(activity.getPrefs().getString("initialData", ""), InitialDataResponse::class.java)
                            // The cached response goes to RestRepository as well as to
                            // InitialDataHelper.
                            RestRepository.getInstance().setInitialDataResponse(initialDataResponse)
                            InitialDataHelper.initialData = initialDataResponse
                            activity.dataLoaded = true
                        }
                    } else {
                        // Retry requests initial data again and ends up back here. The cancel
                        // button leaves dataLoaded false, so the splash keeps pulsing.
                        ErrorManagementHelper.getInstance().manageError(
                                activity,
                                resource.exception,
                                null,
                                ErrorHelper.initialDataError(null),
                                retry = { activity.viewModel.initialData() },
                                cancel = { })
                    }
                }

                Resource.Status.LOADING -> { }
            }
        }
    }
}
