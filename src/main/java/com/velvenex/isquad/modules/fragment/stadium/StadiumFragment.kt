/*
 * Shows one stadium's details. onCreate fills the id, name and image fields from the arguments,
 * and setUpInitialState and onResume later read them. onViewCreated builds the screen: it loads
 * the image, takes over the activity's toolbar and sets up back handling. Each onResume asks the
 * view model for the stadium. The LiveData result then fills the text fields, or passes errors to
 * the shared error manager with retry and back-to-root actions. Both the toolbar arrow and the
 * hardware back key go through navigationArrowPressed, which picks the target from
 * BackNavigationHelper.stadiumFrom.
 */
package com.velvenex.isquad.modules.fragment.stadium

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentStadiumBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.Team
import com.velvenex.isquad.entities.matches.Stadium
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.ErrorManagementHelper
import com.velvenex.isquad.helpers.interfaces.ShowLottieLoading
import com.velvenex.isquad.helpers.interfaces.StadiumFragmentInteractionListener
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.modules.activities.mainactivity.MainActivity
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.tooolsdialog.DialogHelper

import jp.wasabeef.blurry.Blurry

class StadiumFragment : Fragment(), ShowLottieLoading {

    val TAG = "StadiumFragment"

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes of the fragment.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(StadiumViewModel::class.java)
    }
    private var _binding: FragmentStadiumBinding? = null

    private var listener: StadiumFragmentInteractionListener? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the null _binding.
     */
    private val binding get() = _binding!!

    /**
     * These lateinit fields are set only when arguments exist; without them, setUpInitialState and
     * onResume throw on first read.
     */
    private lateinit var stadiumId: String
    private lateinit var stadiumName: String
    private lateinit var stadiumImage: String
    private lateinit var toolbar: Toolbar

    private var match: Match? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            match = requireArguments().getParcelable("match")
            // toString() on a missing key yields the text "null". For stadiumImage, that text
            // fails the "http" check and falls back to the default drawable.
            stadiumName = requireArguments().getString("stadium_name").toString()
            stadiumId = requireArguments().getString("stadium_id").toString()
            stadiumImage = requireArguments().getString("stadium_url").toString()
            // A match preview's stadium name takes priority over the name passed as an argument.
            if (match?.preview != null) {
                stadiumName = match?.preview?.stadiumName().toString()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The observer is bound to the view lifecycle, so it receives values only once the view is
        // started, when _binding is already set, and stops at onDestroyView.
        viewModel.stadiumLiveData.observe(viewLifecycleOwner, stadiumObserver)
        _binding = FragmentStadiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setUpEmptyState()
        setUpInitialState()
        setUpListeners()

        // Sizes the card to 92% of the screen width, truncated; for example 1080 px gives 993 px.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val layoutParams = binding.stadiumCardView.layoutParams
        layoutParams.width = (displayMetrics.widthPixels * 0.92f).toInt()
        binding.stadiumCardView.layoutParams = layoutParams
    }

    private fun setUpListeners() {
        // toolbar is assigned in setUpViews, so this must run after setUpViews.
        toolbar.navigationIcon = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { navigationArrowPressed() }
        onBackButtonPressed()
    }

    private fun navigationArrowPressed() {
        // 0 returns to the team screen and any other value to competitions; both paths rebuild the
        // activity's navigation drawer.
        if (BackNavigationHelper.stadiumFrom == 0) {
            findNavController().navigate(R.id.teamFragment)
            (requireActivity() as MainActivity).setUpNavigationDrawer()
        } else {
            findNavController().navigate(R.id.competitionsFragment)
            (requireActivity() as MainActivity).setUpNavigationDrawer()
        }
    }

    private fun onBackButtonPressed() {
        // The root view must be focusable and focused, or it will not receive the hardware key
        // events below.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->

            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                navigationArrowPressed()
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setUpEmptyState() {
    }

    /**
     * Captures a radius-40 blur of the root view and stores it on the Application instance, where
     * code elsewhere can reach it. It also hides the activity's help and favourite icons. The
     * casts require the host activity to be MainActivity.
     */
    private fun setUpViews() = with(binding) {
        stadiumNestedScrollView.isNestedScrollingEnabled = false

        val blurryMain = Blurry.with(root.context)
            .radius(40)
            .capture(binding.root)

        Application.getInstance().blurryComposer = blurryMain
        (activity as MainActivity).hideHelpIcon()
        (activity as MainActivity).hideFavIcon()

        this@StadiumFragment.toolbar = (requireActivity() as MainActivity).binding.toolbar

    }

    private fun setUpInitialState() = with(binding) {

        val options1 = RequestOptions()
            .error(R.drawable.stadium_match_background)
            .placeholder(R.drawable.stadium_match_background)

        // Any "http"-prefixed value, including https, is loaded remotely, showing the stadium
        // background while loading and on failure. Anything else shows that drawable directly.
        if (stadiumImage.startsWith("http")) {
            Glide.with(root.context)
                .load(stadiumImage)
                .apply(options1)
                .into(stadiumImageView)
        } else {
            Glide.with(root.context)
                .load(R.drawable.stadium_match_background)
                .into(stadiumImageView)
        }
        stadiumTextView.text = stadiumName
    }

    override fun onResume() {
        super.onResume()

        // The fetch runs on every resume, so returning to this screen reloads the stadium.
        viewModel.stadium(stadiumId)
    }

    override fun onPause() {
        super.onPause()
        // Tells local receivers to hide the toolbar blur when this screen pauses.
        Intent("showToolbarBlur").apply {
            putExtra("show", false)
        }.also {
            LocalBroadcastManager.getInstance(requireActivity() as MainActivity).sendBroadcast(
                it
            )
        }
    }

    /**
     * SUCCESS assumes non-null data and throws otherwise. ERROR hands off to the error manager:
     * retry repeats the request for the same id, and cancel broadcasts "backToRoot". Any other
     * status leaves the screen unchanged.
     */
    private val stadiumObserver = Observer<Resource<Stadium>> { resource ->
        val view = binding
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                stadiumRetrieved(resource.data!!)
            }

            Resource.Status.ERROR -> {
                ErrorManagementHelper.getInstance().manageError(
                    activity = requireActivity() as (MainActivity),
                    exception = resource.exception,
                    auxText = ErrorHelper.stadiumError(null),
                    retry = {
                        viewModel.stadium(stadiumId)
                    },
                    cancel = {
                        val intent = Intent("backToRoot")
                        LocalBroadcastManager.getInstance((requireActivity() as MainActivity)).sendBroadcast(
                            intent
                        )
                    }
                )
            }

            else -> {
            }
        }
    }

    private fun stadiumRetrieved(stadium: Stadium) = with(binding) {

        // Each field shows its "unknown" string when the value is null.
        lightTextView.text = stadium.light?.capitalizeEachWord() ?: binding.root.context.getString(R.string.unknown_light)
        surfaceTextView.text = stadium.surface?.capitalizeEachWord() ?: binding.root.context.getString(R.string.unknown_surface)
        modalityTextView.text = stadium.modalities?.capitalizeEachWord() ?: binding.root.context.getString(R.string.unknown_modality)
        // Capacity also falls back when it is empty, so "" shows the unknown capacity text.
        capacityTextView.text = stadium.capacity?.capitalizeEachWord()?.takeIf { it.isNotEmpty() } ?: binding.root.context.getString(R.string.unknown_capacity)
        locationTextView.text = stadium.fullAddress(root.context).capitalizeEachWord()
        // The click checks three sources in order: a stored maps URL, then coordinates, then a
        // "location not available" alert.
        seeInMapsTextView.setOnClickListener {
            if (stadium.googleMaps != null) {
                try {
                    val webpage: Uri = Uri.parse(stadium.googleMaps)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)

                    root.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.google_maps_not_available_title, R.string.google_maps_not_available_description, R.drawable.ic_warning_circle)
                }
            } else if (!stadium.longitude.isNullOrBlank() && !stadium.latitude.isNullOrBlank() && stadium.longitude.toDouble() != 0.0 && stadium.latitude.toDouble() != 0.0) {
                // For example, latitude "40.4" and longitude "-3.7" give "geo:40.4,-3.7".
                val gmmIntentUri = Uri.parse("geo:" + stadium.latitude + "," + stadium.longitude)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Restricting the intent to the Google Maps package means a device without it
                // throws ActivityNotFoundException, which shows the unavailable alert.
                mapIntent.setPackage("com.google.android.apps.maps")

                try {
                    startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.google_maps_not_available_title, R.string.google_maps_not_available_description, R.drawable.ic_warning_circle)
                } catch (e: Exception) {
                    e.message
                }
            } else {
                DialogHelper.getInstance().showOKAlert(requireActivity() as MainActivity, R.string.location_not_available_title, R.string.location_not_available_description, R.drawable.ic_warning_circle)
            }
        }
    }

    /**
     * Delegates unchanged to the ShowLottieLoading default implementation.
     */
    override fun showLottieLoading(context: Context, containerView: ViewGroup, show: Boolean) {
        super.showLottieLoading(context, containerView, show)
    }

    companion object {

        /**
         * Builds a fragment from a match, storing the stadium id, the preview's stadium name and
         * the image URL, or "" when there is none. It throws if the match has no preview.
         */
        fun newInstance(match: Match) =
            StadiumFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "stadiumId",
                        match.stadiumId
                    )
                    putString(
                        "stadiumName",
                        match.preview!!.stadiumName()
                    )
                    putString(
                        "stadiumImage",
                        match.preview!!.stadiumImageUrl ?: ""
                    )
                }
            }

        /**
         * Builds a fragment from a team. A missing stadium name is replaced by the localized
         * unknown-stadium text, and a missing image by "".
         */
        fun newInstance(team: Team) =
            StadiumFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "stadiumId",
                        team.stadiumIdentifier
                    )
                    putString(
                        "stadiumName",
                        team.stadiumName() ?: Application.getInstance().getString(R.string.unknown_stadium_name)
                    )
                    putString(
                        "stadiumImage",
                        team.stadiumImage ?: ""
                    )
                }
            }
    }
}
