/*
 * Lists the active federations from the initial data and, once one is picked, records it as the
 * current federation and loads its season's competitions before moving to the home screen.
 * onViewCreated first registers the competitions observer, then builds the list; a single
 * federation is selected straight away, otherwise a three-column grid calls onFederationClick when
 * tapped. onFederationClick saves the choice in MainActivity, the constants helpers and shared
 * preferences, derives idCliente and doAnimation, and asks FederationsViewModel for competitions.
 * The observer then stores the result in InitialDataHelper and navigates to homeFragment with
 * those two values as arguments.
 */
package com.velvenex.isquad.modules.fragment.federations

import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentFederationsBinding
import com.velvenex.isquad.entities.federations.Federation
import com.velvenex.isquad.helpers.BranchConstantsHelper
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.helpers.InitialDataHelper
import com.velvenex.isquad.helpers.interfaces.OnFederationHomeClickListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.federations.recyclerview.FederationsHomeAdapter
import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper
import kotlinx.coroutines.runBlocking

class FederationsFragment : Fragment(), OnFederationHomeClickListener {

    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentFederationsBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; reading it outside that window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    /** iSpot client id **/
    var idCliente: String = ""
    /**
     * Passed to homeFragment under "doAnimation"; it is set from the argument of
     * onFederationClick, which is true when the only federation is chosen automatically.
     */
    var doAnimation: Boolean = false


    /**
     * View model
     */
    private val viewModel: FederationsViewModel by lazy {
        // Created on first use and scoped to this fragment rather than to the activity.
        ViewModelProvider(this).get(FederationsViewModel::class.java)
    }


    /**
     * Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFederationsBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before setUpFederations, which may select a federation and
        // start the competitions request straight away.
        setUpViewModel()
        setUpFederations()
    }


    private fun setUpViewModel() {
        viewModel.competitionsLiveData.observe(viewLifecycleOwner, competitionsObserver)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; binding must not be read
        // after this point.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * View model observers
     */
    private val competitionsObserver: Observer<Resource<ArrayList<Competition>>> =
        Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // Replaces the competitions in the shared initial data with the result before
                    // the activity's right menu is initialised; the cast requires the hosting
                    // activity to be MainActivity.
                    InitialDataHelper.initialData.competitions = it.data as ArrayList<Competition>
                    (requireActivity() as MainActivity).initRightMenuView()
                    // Passing false hides the loading alert that onFederationClick shows with
                    // true.
                    DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, false)
                    // Uses the activity's nav host; the bundle carries the idCliente and
                    // doAnimation values set in onFederationClick.
                    activity?.findNavController(R.id.nav_host_fragment_content_main)?.navigate(R.id.homeFragment, Bundle().apply {
                        putString("idCliente", idCliente)
                        putBoolean("doAnimation",doAnimation)
                    })
                }
                Resource.Status.ERROR -> {
                    // On failure the loading alert is only hidden, so the user stays on this list
                    // and no error is shown here.
                    DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, false)
                }
                // Nothing to do here, because the loading alert is already visible from
                // onFederationClick.
                Resource.Status.LOADING -> {
                }
            }
        }

    /**
     * Set up federations
     */
    private fun setUpFederations() {
        val data = InitialDataHelper.initialData
        val federaciones = ArrayList<Federation>()

        // Both lists must be non-empty; otherwise nothing is built, no federation is selected and
        // the recycler is never set up.
        if (data.federacionesTerritoriales.size > 0 && data.federacionesProvinciales.size > 0) {
            // runBlocking runs the body on the calling thread and returns only when it finishes,
            // so the list is complete before the UI step below.
            runBlocking {

                for ((index, ft) in data.federacionesTerritoriales.withIndex()) {
                    // Only territorial federations whose activa flag is "1" are listed.
                    if (ft.activa == "1") {
                        val fed = Federation(
                            ft.id,
                            ft.nombre,
                            ft.idTerritorial,
                            ft.nombreMovil,
                            ft.isTerritorial,
                            ft.emailSoporte,
                            ft.asunto,
                            ft.activa,
                            ft.urlImagen,
                            ft.idClienteIspot
                        )
                        federaciones.add(fed)
                    }


                    // Active provincial federations belonging to this territorial one
                    for ((index, fp) in data.federacionesProvinciales.withIndex()) {
                        // The provincial loop runs for every territorial entry, active or not, so
                        // active provincial federations are still added under an inactive
                        // territorial one.
                        if (fp.activa == "1") {
                            if (fp.idTerritorial == ft.idTerritorial) {
                                // Provincial entries take the support email and subject from their
                                // territorial parent. For example, territorial T with
                                // idTerritorial 5 and provincial P1 and P2 whose idTerritorial is
                                // also 5 give the order T, P1, P2.
                                val fede = Federation(
                                    fp.id,
                                    fp.nombre,
                                    fp.idTerritorial,
                                    fp.nombreMovil,
                                    fp.isTerritorial,
                                    ft.emailSoporte,
                                    ft.asunto,
                                    fp.activa,
                                    fp.urlImagen,
                                    fp.idClienteIspot
                                )
                                federaciones.add(fede)
                            }
                        }

                    }

                }
                // Called from the main thread here, runOnUiThread runs the block at once; nothing
                // happens if the fragment is not attached to an activity.
                activity?.runOnUiThread {
                    if (federaciones.size == 1) {
                        // With exactly one federation the grid is skipped and that federation is
                        // selected with doAnimation set to true.
                        onFederationClick(federaciones[0], true)
                    } else {
                        // Zero or several federations go to the grid, and zero gives an empty
                        // grid.
                        initFederationsRecycler(federaciones)
                    }
                }
            }
        }
    }

    /** Init recycler **/
    @UiThread
    internal fun initFederationsRecycler(federations: ArrayList<Federation>) {

        binding.apply {
            // Three columns, laid out from top to bottom.
            val mLayoutManager = GridLayoutManager(root.context, 3)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            federationsRecycler.layoutManager = mLayoutManager
            federationsRecycler.setHasFixedSize(true)
            // The adapter gets this fragment as its click listener, so taps end in
            // onFederationClick.
            federationsRecycler.adapter = FederationsHomeAdapter(federations, this@FederationsFragment)
            // The root is made visible only on this path, not when the single federation is
            // selected automatically.
            root.visibility = View.VISIBLE

        }

    }

    /** On federation click **/
    override fun onFederationClick(federation: Federation, doAnimation: Boolean) {
        Log.e(TAG, "Federacion ${federation.nombre}")
        (requireActivity() as MainActivity).federation = federation
        // The chosen federation is kept in three places: MainActivity, ConstantsHelper and, by its
        // id, BranchConstantsHelper.
        ConstantsHelper.setFederacion(federation)
        BranchConstantsHelper.setAmbitId(federation.id)

        // Serialised once here and stored in preferences under "constanteFederacion".
        val spinnerFedGson = Gson().toJson(federation)


        binding.apply {

            // The previously stored federation JSON, read only to choose between the two branches
            // and to log it.
            val nvFed = root.context.getPrefs().getString("constanteFederacion", null)


            // In both branches the new JSON overwrites the key; this branch also round-trips it
            // through Gson and logs the new id and the old value.
            if (nvFed != null) {
                root.context.getPrefs().edit().putString("constanteFederacion", spinnerFedGson)
                    .apply()

                val fedPulsada = Gson().fromJson(spinnerFedGson, Federation::class.java)
                Log.e("MainActivity", " Federación pulsada: ${fedPulsada.id}")
                Log.e("MainActivity", " idFede: $nvFed")
                // A null or blank idClienteIspot falls back to "61". For example, "" or "  " gives
                // "61", while "12" gives "12".
                if (fedPulsada.idClienteIspot.isNullOrBlank()) {
                    idCliente = "61"
                } else {
                    idCliente = fedPulsada.idClienteIspot.toString()
                }
                this@FederationsFragment.doAnimation = doAnimation
            } else {//null
                root.context.getPrefs().edit()
                    .putString("constanteFederacion", spinnerFedGson).apply()
                if (federation.idClienteIspot.isNullOrBlank()) {
                    idCliente = "61"
                } else {
                    idCliente = federation.idClienteIspot.toString()
                }
                this@FederationsFragment.doAnimation = doAnimation
            }


            // Three cached preference entries are cleared every time a federation is chosen.
            root.context.getPrefs().edit().remove("iSpotMainAds").apply()
            root.context.getPrefs().edit().remove("newsSaved").apply()
            root.context.getPrefs().edit().remove("videosSaved").apply()
        }

        // Passing true shows the loading alert, which the competitions observer hides on success
        // or on error.
        DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, true)
        // The season id is the repository's active season, else the current season's identifier,
        // else an empty string.
        viewModel.competitions(
            RestRepository.getInstance().activeSeasonId() ?: RestRepository.getInstance()
                .currentSeason()?.identifier ?: ""
        )
    }

}
