/*
 * Shows a map and a list of matches near the user's position, filtered by a time window and a
 * distance. onViewCreated starts the MapView, subscribes to the view model and wires the sort
 * icon, the time buttons and the slider. Once the map is ready, location permissions are
 * requested, and the first location fix, stored in myLocation, triggers wannaSeeRetrieved, which
 * asks the view model for nearby matches. The observed result goes to matchesRetrieved, which
 * rebuilds the markers, the info window adapter and the list adapter. Every later query reuses
 * myLocation, typeHoras and the slider position, so nothing is fetched until a fix has arrived.
 */
package com.velvenex.isquad.modules.fragment.wannasee

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentWannaSeeBinding
import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.helpers.PermissionUtils
import com.velvenex.isquad.helpers.interfaces.HelpFragmentInterface
import com.velvenex.isquad.helpers.interfaces.WannaSeeFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.adapter.WannaSeeAdapter
import com.velvenex.isquad.modules.fragment.wannasee.recyclerview.adapter.WannaSeeMarkersAdapter
import com.velvenex.isquadstyling.helpers.extensions.getPrefs
import com.velvenex.tooolsdialog.DialogHelper

/**
 * Hosts a MapView whose lifecycle events are forwarded by hand in the overrides below, from
 * onCreate in onViewCreated through to onDestroy in onDestroyView.
 */
class WannaSeeFragment : Fragment(), OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback,
    HelpFragmentInterface {

    /**
     * Checked in onRequestPermissionsResult, which ignores results carrying any other code.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1

    /**
     * Created on first access and scoped to this fragment, so repeated reads return the same
     * instance.
     */
    val viewModel: WannaSeeViewModel by lazy {
        ViewModelProvider(this).get(WannaSeeViewModel::class.java)
    }
    /**
     * Copied from myLocation in wannaSeeRetrieved and read by the distance sort, the list adapter
     * and the empty-result camera move. The sort checks isInitialized because no fix may have
     * arrived yet.
     */
    private lateinit var latLngPos: LatLng

    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private var listener: WannaSeeFragmentInteractionListener? = null

    /**
     * The single fix used for queries. While it is null, wannaSeeRetrieved does nothing and
     * resumeLocationUpdates keeps asking for updates.
     */
    private var myLocation: Location? = null

    private var distanceAdapter: WannaSeeAdapter? = null

    private var googleMap: GoogleMap? = null

    private var _binding: FragmentWannaSeeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. After _binding is cleared, any access throws.
     */
    private val binding get() = _binding!!

    /**
     * Built in onMapReady. resumeLocationUpdates checks isInitialized, so an onResume that comes
     * before the map is ready requests nothing.
     */
    private lateinit var mLocationRequest: LocationRequest

    private var mPermissionDenied = false
    /**
     * Codes 0 to 4 for typeHoras, which wannaSeeRetrieved turns into hours: 0→24, 1→48, 2→72,
     * 3→120, 4→240. PARAM_CATE and PARAM_DIS are a separate pair of codes for typeFilter and share
     * values with them.
     */
    private var PARAM_1_DIA = 0
    private val PARAM_2_DIAS = 1
    private val PARAM_3_DIAS = 2
    private val PARAM_5_DIAS = 3
    private val PARAM_10_DIAS = 4
    private val PARAM_DIS = 1
    private var PARAM_CATE = 0
    /**
     * Starts on the 48-hour code, matching the selectedTime(PARAM_2_DIAS) call in onViewCreated.
     */
    private var typeHoras = PARAM_2_DIAS
    private var typeFilter = PARAM_CATE

    /**
     * Slider range in km. The shown value is min + total * position, so position 0.5 gives 0 + 50
     * * 0.5 = 25. Queries send position * max instead, which equals the shown value only while min
     * is 0.
     */
    private val max = 50
    private var min = 0
    private val total = max - min

    /**
     * Markers whose first click has already scheduled the delayed info window in matchesRetrieved.
     */
    private val images = HashMap<Marker, Boolean>()
    /**
     * Match-to-marker lookup read by matchPicked; it is cleared with the other lookups in
     * matchesRetrieved.
     */
    private val markers = HashMap<WannaSeeMatch, Marker>()
    var maxHours: Int = 0
    /**
     * Marker-to-match lookup handed to WannaSeeMarkersAdapter and filled as the markers are added.
     */
    private val markersAdapters = HashMap<Marker, WannaSeeMatch>()

    /**
     * Last list received. The sort icon reorders it instead of running a new query.
     */
    private var matches: List<WannaSeeMatch>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWannaSeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        // Hidden again by the observer on SUCCESS or ERROR, or by the permission dialogs before
        // the user leaves this screen.
        DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, true)

        ViewCompat.setNestedScrollingEnabled(binding.wannaSeeNestedScrollView, false)
        var mapViewBundle: Bundle? = null

        // Restores the map state that onSaveInstanceState stored under the same key.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle("MAPVIEW_BUNDLE_KEY")
        }

        binding.mapsView.onCreate(mapViewBundle)
        // onMapReady arrives later and asynchronously; all permission and location work starts
        // from there.
        binding.mapsView.getMapAsync(this)

        // Observes with viewLifecycleOwner, so updates stop once the view is destroyed and never
        // reach a cleared binding.
        setUpViewModel()

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(binding.root.context)

        (requireActivity() as MainActivity).binding.isquadHelpIcon.setOnClickListener { helpPressed() }

        // Each tap flips typeFilter and then sorts. From PARAM_CATE it sorts by competition name;
        // from PARAM_DIS it sorts by distance from latLngPos. With no location yet, the distance
        // branch returns before sorting, although typeFilter and the icon have already changed.
        binding.sortImageView.setOnClickListener {
            when (typeFilter) {
                PARAM_CATE -> {

                    typeFilter = PARAM_DIS
                    binding.sortImageView.setImageResource(R.drawable.sort_by_category)
                    matches = matches?.sortedWith { first, second ->
                        compareValues(first.competitionName(), second.competitionName())
                    }
                }
                PARAM_DIS -> {

                    typeFilter = PARAM_CATE
                    binding.sortImageView.setImageResource(R.drawable.sort_by_distance)
                    if (!::latLngPos.isInitialized) return@setOnClickListener
                    // The comparator orders by ascending distance in metres from the stored
                    // position, so a match 2 km away comes before one 5 km away.
                    val loc1 = Location("")
                    loc1.latitude = latLngPos.latitude
                    loc1.longitude = latLngPos.longitude

                    matches = matches?.sortedWith { match1, match2 ->
                        val loc2 = Location("")
                        loc2.latitude = match1.latitude()
                        loc2.longitude = match1.longitude()

                        val loc3 = Location("")
                        loc3.latitude = match2.latitude()
                        loc3.longitude = match2.longitude()
                        compareValues(loc1.distanceTo(loc2), loc1.distanceTo(loc3))
                    }
                }
            }

            // Hands a new ArrayList copy to the adapter. An empty or null list leaves the adapter
            // as it was.
            if (!matches.isNullOrEmpty()) distanceAdapter!!.setMatchesList(java.util.ArrayList(matches!!))
        }

        // Highlights the button for the default code before any query runs.
        selectedTime(PARAM_2_DIAS)

        // Each time button stores its code, moves the highlight and reruns the query. For example,
        // btn7Dias sets PARAM_2_DIAS, which wannaSeeRetrieved turns into 48 hours. Before the
        // first fix, only the highlight changes.
        binding.btnUnDia.setOnClickListener {
            typeHoras = PARAM_1_DIA
            selectedTime(typeHoras)
            wannaSeeRetrieved(true)
        }
        binding.btn7Dias.setOnClickListener {
            typeHoras = PARAM_2_DIAS
            selectedTime(typeHoras)
            wannaSeeRetrieved(true)
        }
        binding.btn15Dias.setOnClickListener {
            typeHoras = PARAM_3_DIAS
            selectedTime(typeHoras)
            wannaSeeRetrieved(true)
        }
        binding.btn30Dias.setOnClickListener {
            typeHoras = PARAM_5_DIAS
            selectedTime(typeHoras)
            wannaSeeRetrieved(true)
        }
        binding.btn60Dias.setOnClickListener {
            typeHoras = PARAM_10_DIAS
            selectedTime(typeHoras)
            wannaSeeRetrieved(true)
        }

        // Rango de Kilometros.
        binding.fluidSlider.setPositionListener { pos ->
            val value: Float = (min + total * pos)

            // Runs on every drag step and only updates the bubble. At position 0.37 it shows 18,
            // because 50 * 0.37 = 18.5 is truncated.
            binding.fluidSlider.bubbleText = (value.toInt()).toString()
        }

        // Runs once when the drag ends, so each drag sends one query rather than one per step.
        binding.fluidSlider.setEndTrackingListener {
            val value: Float = min + total * binding.fluidSlider.position
            binding.fluidSlider.bubbleText = value.toInt().toString()
            binding.distanceTextView.text = "${value.toInt()} km"

            wannaSeeRetrieved(true)
        }

        // Starts in the middle of the 0 to 50 range, 25 km, which is also the distance the first
        // query sends.
        binding.fluidSlider.position = 0.5f
        binding.fluidSlider.bubbleText = (total / 2).toString()
        binding.distanceTextView.text = "${total / 2} km"
        binding.fluidSlider.startText = "0 km"
        binding.fluidSlider.endText = "50 km"
    }

    private fun setUpViewModel() {
        viewModel.wannaSeeLiveData.observe(viewLifecycleOwner, wannaSeeMatchObserver)
    }

    /**
     * Resets all five buttons to the plain background, then gives the selected background to the
     * one matching param. A code outside 0 to 4 leaves no button selected.
     */
    private fun selectedTime(param: Int) {
        val binding = binding

        binding.btnUnDia.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_background)
        binding.btn7Dias.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_background)
        binding.btn15Dias.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_background)
        binding.btn30Dias.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_background)
        binding.btn60Dias.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_background)

        if (param == PARAM_1_DIA) {
            binding.btnUnDia.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_selected)
        } else if (param == PARAM_2_DIAS) {
            binding.btn7Dias.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_selected)
        } else if (param == PARAM_3_DIAS) {
            binding.btn15Dias.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_selected)
        } else if (param == PARAM_5_DIAS) {
            binding.btn30Dias.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_selected)
        } else if (param == PARAM_10_DIAS) {
            binding.btn60Dias.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.wanna_see_button_selected)
        }
    }

    /**
     * The map callback can arrive after the view is gone, hence the early return. The request asks
     * for high-accuracy fixes every 30 s, but mLocationCallback removes the updates after the
     * first fix.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val binding = _binding ?: return
        this.googleMap = googleMap
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID

        mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(30000)
            .setFastestInterval(30000)

        requestLocationPermissions(binding, this)
    }

    @SuppressLint("MissingPermission")
    fun requestLocationPermissions(binding: FragmentWannaSeeBinding, fragment: WannaSeeFragment) {
        Dexter.withContext(binding.root.context)
            .withPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.isAnyPermissionPermanentlyDenied) {
                        DialogHelper.getInstance().showTwoButtonsAlert(
                            requireActivity() as MainActivity,
                            getString(R.string.location_permission_not_granted_title),
                            getString(R.string.location_permission_not_granted_text),
                            null,
                            getString(R.string.go_to_settings),
                            {
                                // Hides the loading alert from onViewCreated before the system
                                // settings screen opens.
                                DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, false)
                                // Navigate to settings so user can enable permissions.
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // The package URI makes the settings intent open this app's own
                                // details page.
                                val uri =
                                    Uri.fromParts(
                                        "package",
                                        (requireActivity() as MainActivity).packageName,
                                        null
                                    )
                                intent.data = uri
                                startActivity(intent)
                            },
                            getString(R.string.cancel),
                            {
                                DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, false)
                                findNavController().navigate(R.id.homeFragment)
                            })
                        return
                    }

                    if (report.areAllPermissionsGranted()) {
                        // Returns only when neither location permission is held; holding either
                        // one is enough to go on.
                        if (ActivityCompat.checkSelfPermission(
                                binding.root.context,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                            && ActivityCompat.checkSelfPermission(
                                binding.root.context,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }

                        // The welcome dialog keeps appearing until the help tour has finished
                        // once, because onSequenceFinish in helpPressed writes this key. Pressing
                        // OK starts that tour.
                        if (!getPrefs(binding.root.context).contains("wannaSeeFragmentHelpShowed")) DialogHelper.getInstance()
                            .showOKAlert(
                                requireActivity() as MainActivity,
                                R.string.wanna_see_welcome_title,
                                R.string.wanna_see_welcome_description,
                                null
                            ) {
                                helpPressed()
                            }

                        // onSameThread makes Dexter call back on the thread that called check, so
                        // Looper.myLooper() delivers fixes to that same thread.
                        googleMap?.isMyLocationEnabled = true
                        mFusedLocationClient?.requestLocationUpdates(
                            fragment.mLocationRequest,
                            mLocationCallback,
                            Looper.myLooper()
                        )
                        return
                    }

                    // Reached when some permission is denied but not permanently; OK asks again
                    // through the same method.
                    DialogHelper.getInstance().showTwoButtonsAlert(
                        requireActivity() as MainActivity,
                        getString(R.string.location_permission_not_granted_title),
                        getString(R.string.location_permission_not_granted_text),
                        null,
                        "OK",
                        {
                            requestLocationPermissions(binding, fragment)
                        },
                        "Cancelar",
                        {
                            DialogHelper.getInstance().showLoadingAlert(requireActivity(), null, false)
                            findNavController().navigate(R.id.homeFragment)
                        })
                }

                // Lets the system permission dialog appear again without a custom rationale.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continue checking on popup
                    token.continuePermissionRequest()
                }
            })
            .onSameThread()
            .check()
    }

    /**
     * Acts only on LOCATION_PERMISSION_REQUEST_CODE and reads mLocationRequest, which onMapReady
     * builds. A fine-location grant starts the same updates as requestLocationPermissions.
     * Otherwise it shows a toast and sends a local backToRoot broadcast.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return
        }
        if (PermissionUtils.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Enable the my location layer if the permission has been granted.
            googleMap?.isMyLocationEnabled = true

            val binding = binding
            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()
            )
        } else {
            val binding = binding
            Toast.makeText(activity, R.string.permission_required_toast, Toast.LENGTH_LONG)
                .show()
            mPermissionDenied = false

            val intent = Intent("backToRoot")
            val lbm = LocalBroadcastManager.getInstance(requireActivity() as MainActivity)
            lbm.sendBroadcast(intent)
        }
    }

    /**
     * Does nothing until a fix exists. It copies the fix into latLngPos, turns typeHoras into
     * maxHours and queries within the slider's km. For example, PARAM_5_DIAS at position 0.5 sends
     * 120 hours and 25 km. An unknown code keeps the previous maxHours. The result returns through
     * wannaSeeMatchObserver.
     */
    private fun wannaSeeRetrieved(showToasts: Boolean = false) {
        val binding = binding
        myLocation?.let {
            latLngPos = LatLng(it.latitude, it.longitude)

            if (typeHoras == PARAM_1_DIA) {
                maxHours = 24
            } else if (typeHoras == PARAM_2_DIAS) {
                maxHours = 24 * 2
            } else if (typeHoras == PARAM_3_DIAS) {
                maxHours = 24 * 3
            } else if (typeHoras == PARAM_5_DIAS) {
                maxHours = 24 * 5
            } else if (typeHoras == PARAM_10_DIAS) {
                maxHours = 24 * 10
            }

            viewModel.nearMatches(
                latLngPos.latitude,
                latLngPos.longitude,
                maxHours,
                (binding.fluidSlider.position * max).toInt()
            )
        }
    }

    /**
     * Keeps the loading alert in step with the request state. SUCCESS passes the data on to
     * matchesRetrieved, even when it is null. ERROR shows the same empty-state text as an empty
     * result but leaves the markers and the list as they were.
     */
    private val wannaSeeMatchObserver = Observer<Resource<java.util.ArrayList<WannaSeeMatch>>> {
        when (it.status) {
            Resource.Status.LOADING -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, true)
            }
            Resource.Status.SUCCESS -> {
                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)

                matchesRetrieved(it.data)
            }
            Resource.Status.ERROR -> {
                val binding = binding
                binding.emptyState.root.visibility = View.VISIBLE
                binding.emptyState.emptyStateRetryCardView.visibility = View.GONE
                binding.wannaSeeMatchesRecyclerView.visibility = View.GONE
                binding.emptyState.emptyStateDescriptionView.text = String.format(
                    getString(R.string.no_near_matches),
                    maxHours,
                    (binding.fluidSlider.position * max).toInt()
                )

                DialogHelper.getInstance().showLoadingAlert(requireActivity() as MainActivity, null, false)
            }
        }
    }

    /**
     * Centres the camera at zoom 17 on a point 0.0001 degrees of latitude south of the match. It
     * then opens that match's info window if a marker is stored for it in markers.
     */
    private fun matchPicked(prueba: WannaSeeMatch) {
        if (googleMap != null) {
            googleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(prueba.latitude() - 0.0001, prueba.longitude()),
                    17f
                )
            )

            if (markers[prueba] != null) {
                markers[prueba]!!.showInfoWindow()
            }
        }
    }

    /**
     * Takes the newest location in the batch and removes the updates, so one fix drives one query,
     * and then runs the query. resumeLocationUpdates asks for updates again only while myLocation
     * is still null.
     */
    private val mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult?.let {
                if ((locationResult.locations?.size ?: 0) > 0) {
                    myLocation = locationResult.locations?.last()
                    mFusedLocationClient?.removeLocationUpdates(this)

                    wannaSeeRetrieved(true)
                }
            }
        }
    }

    /**
     * Rasterises the drawable into a new 50 by 50 pixel ARGB bitmap, stretched to fill it, for use
     * as a marker icon. If the drawable is missing, the icon is fully transparent at the same
     * size.
     */
    private fun vectorToBitmap(@DrawableRes id: Int): BitmapDescriptor {
        val vectorDrawable: Drawable? = ResourcesCompat.getDrawable(resources, id, null)
        var bitmap: Bitmap? = null

        bitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)

        if (vectorDrawable != null) {
            val canvas = Canvas(bitmap)
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Saves the map state in a nested bundle under the key that onViewCreated reads. It returns
     * early when called with no view.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val binding = _binding ?: return

        var mapViewBundle: Bundle? = outState.getBundle("MAPVIEW_BUNDLE_KEY")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle("MAPVIEW_BUNDLE_KEY", mapViewBundle)
        }

        binding.mapsView.onSaveInstanceState(mapViewBundle)
    }

    /**
     * The view exists during onResume, so binding can be read here. Location updates removed in
     * onPause are restarted below.
     */
    override fun onResume() {
        super.onResume()
        binding.mapsView.onResume()
        resumeLocationUpdates()
    }

    /**
     * Restarts updates only when all three hold: no fix has arrived, onMapReady has built the
     * request, and at least one location permission is held. In every other case, the permission
     * flow or the existing fix already covers it.
     */
    @SuppressLint("MissingPermission")
    private fun resumeLocationUpdates() {
        if (myLocation != null || !::mLocationRequest.isInitialized) return
        val context = binding.root.context
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) return
        mFusedLocationClient?.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())
    }

    override fun onStart() {
        super.onStart()
        binding.mapsView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapsView.onStop()
    }

    /**
     * Removing updates here pairs with resumeLocationUpdates, so no location callback runs while
     * the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        binding.mapsView.onPause()

        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Releases the map and nulls googleMap before clearing the binding, so the delayed info window
     * callback sees null and skips its work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapsView.onDestroy()
        googleMap = null
        _binding = null
    }

    /**
     * Uses _binding because this can be called while no view exists.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        _binding?.mapsView?.onLowMemory()
    }

    companion object {
        fun newInstance() = WannaSeeFragment()
    }

    /**
     * Runs a three-step tour over the sort icon, the first time button and the distance label.
     * continueOnCancel lets a tap outside a target move to the next step. Only reaching the end
     * stores wannaSeeFragmentHelpShowed, which stops the welcome dialog in
     * requestLocationPermissions.
     */
    override fun helpPressed() {
        val binding = _binding ?: return
        val mainColor = ContextCompat.getColor(binding.root.context, R.color.main_app_color)
        val lightColorForText = ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        val lighterColorForText = ContextCompat.getColor(binding.root.context, android.R.color.black)

        TapTargetSequence(activity)
            .targets(
                TapTarget.forView(
                    binding.sortImageView,
                    getString(R.string.wanna_see_help_1_title),
                    getString(R.string.wanna_see_help_1_description)
                )
                    .outerCircleColorInt(mainColor)
                    .tintTarget(false)
                    .dimColorInt(lightColorForText)
                    .textColorInt(lighterColorForText)
                    .descriptionTextColorInt(lightColorForText),
                TapTarget.forView(
                    binding.btnUnDia, getString(R.string.wanna_see_help_2_title),
                    getString(R.string.wanna_see_help_2_description)
                )
                    .dimColorInt(lightColorForText)
                    .outerCircleColorInt(mainColor)
                    .tintTarget(false)
                    .textColorInt(lighterColorForText)
                    .descriptionTextColorInt(lightColorForText),
                TapTarget.forView(
                    binding.distanceTextView, getString(R.string.wanna_see_help_3_title),
                    getString(R.string.wanna_see_help_3_description)
                )
                    .dimColorInt(lightColorForText)
                    .outerCircleColorInt(mainColor)
                    .tintTarget(false)
                    .textColorInt(lighterColorForText)
                    .descriptionTextColorInt(lightColorForText)
            ).listener(object : TapTargetSequence.Listener {
                override fun onSequenceFinish() {
                    getPrefs(binding.root.context).edit().putBoolean("wannaSeeFragmentHelpShowed", true).apply()
                }

                override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) {
                    // No need to supply an implementation
                }

                override fun onSequenceCanceled(lastTarget: TapTarget) {
                }
            })
            .continueOnCancel(true)
            .start()
    }

    /**
     * Replaces all marker state for a new result. It clears the markers and lookups, then, only
     * while the map exists, adds one marker per match, rebuilds the list, and installs the info
     * window adapter and the marker click handler. An empty or null result instead shows the empty
     * state and moves the camera to latLngPos at zoom 15, which wannaSeeRetrieved set before the
     * query.
     */
    private fun matchesRetrieved(matches: java.util.ArrayList<WannaSeeMatch>?) {
        val binding = binding

        this.matches = matches

        images.clear()
        googleMap?.clear()
        markers.clear()
        markersAdapters.clear()

        if (googleMap != null) {
            if (!matches.isNullOrEmpty()) {
                for (match in matches) {
                    val latLng = LatLng(match.latitude(), match.longitude())
                    // The marker title joins the local and visitor names with a dash, so names A
                    // and B give A-B.
                    val marker = googleMap?.addMarker(
                        MarkerOptions().icon(
                            vectorToBitmap(
                                R.drawable.match_marker
                            )
                        ).position(latLng)
                            .title(match.localName() + "-" + match.visitorName())
                    )

                    if (marker != null) {
                        markersAdapters[marker] = match
                    }
                }
                binding.emptyState.root.visibility = View.GONE
                binding.wannaSeeMatchesRecyclerView.visibility = View.VISIBLE

                if (googleMap != null) {
                    initMatchesRecyclerView(matches, googleMap!!)

                    googleMap?.setInfoWindowAdapter(
                        WannaSeeMarkersAdapter(
                            requireActivity() as MainActivity,
                            this.matches,
                            markersAdapters
                        )
                    )

                    // On a marker's first click, schedules a second showInfoWindow one second
                    // later; later clicks skip this step. Returning false keeps the map's default
                    // click handling, which moves the camera and opens the info window.
                    googleMap?.setOnMarkerClickListener { marker ->
                        if (images[marker] == true) return@setOnMarkerClickListener false
                        images[marker] = true

                        // Handler() binds to the current thread's looper. The googleMap check
                        // skips the call if onDestroyView ran during the delay.
                        Handler().postDelayed({
                            if (googleMap != null) marker.showInfoWindow()
                        }, 1000)

                        return@setOnMarkerClickListener false
                    }
                }
            } else {
                binding.emptyState.root.visibility = View.VISIBLE
                binding.emptyState.emptyStateRetryCardView.visibility = View.GONE
                binding.wannaSeeMatchesRecyclerView.visibility = View.GONE
                binding.emptyState.emptyStateDescriptionView.text = String.format(
                    getString(R.string.no_near_matches),
                    maxHours,
                    (binding.fluidSlider.position * max).toInt()
                )
                googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngPos, 15f))
            }
        }
    }

    /**
     * Builds a fresh adapter for each result, using the current latLngPos and a click action that
     * pans the map to the match without changing the zoom. Setting the adapter to null first
     * detaches the old one before its replacement is attached.
     */
    private fun initMatchesRecyclerView(matches: ArrayList<WannaSeeMatch>?, gMap: GoogleMap) {
        val binding = binding

        binding.wannaSeeMatchesRecyclerView.adapter = null
        distanceAdapter = WannaSeeAdapter(latLngPos) { match ->
            val location = LatLng(match.latitude(), match.longitude())
            gMap.moveCamera(CameraUpdateFactory.newLatLng(location))
        }

        binding.wannaSeeMatchesRecyclerView.adapter = this.distanceAdapter
        binding.wannaSeeMatchesRecyclerView.layoutManager = LinearLayoutManager(activity)

        if (matches != null) {
            distanceAdapter!!.setMatchesList(matches)
        }
    }
}
