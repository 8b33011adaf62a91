/*
 * Shows one group's standings for one match day as a swipe-to-refresh list, with an empty state
 * when no rows come. newInstance puts the group id, group name and starting match day into
 * arguments, and onCreate reads them back. onViewCreated builds the views and shows any rows the
 * parent CompetitionsFragment's view model already holds. After that, the parent pushes rows
 * through updateClassifications, which records the group and match day on screen, and swipe and
 * retry ask the parent to reload those. The adapter's two callbacks either hand a row's views to
 * the listener for a shared-element transition or start a share that depends on the storage
 * permission.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentClassificationBinding
import com.velvenex.isquad.entities.classification.Classification
import com.velvenex.isquad.helpers.ConstantsHelper
import com.velvenex.isquad.helpers.interfaces.ClassificationFragmentInteractionListener
import com.velvenex.isquad.modules.fragment.competitions.CompetitionsFragment
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.adapter.ClassificationsAdapter
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.classification.recyclerview.viewholder.ClassificationViewHolder
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted
import kotlin.jvm.JvmStatic

/**
 * Create it through newInstance or with an equivalent Bundle, because onCreate throws when either
 * string argument is missing.
 */
class ClassificationFragment : Fragment() {
//region properties

    lateinit var groupId: String
    /**
     * Goes into both the screenshot title and the text-only share message.
     */
    lateinit var groupName: String
    /**
     * Read with getInt, so it is 0 when the key is absent; swipe uses it as the fallback until
     * updateClassifications sets showingMatchDay.
     */
    private var initialMatchDay: Int = 0

    /**
     * Holds the view binding only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentClassificationBinding? = null

    /**
     * Throws a NullPointerException when read outside that span, so code reached after the view is
     * gone must not use it.
     */
    private val binding
        get() = _binding!!

    /**
     * Receives team picks; when it is null, updateClassifications still builds the list but
     * picking a row does nothing beyond the transition setup.
     */
    private var listener: ClassificationFragmentInteractionListener? = null

    /**
     * Both stay null until the first updateClassifications call; swipe then falls back to the
     * arguments.
     */
    var showingGroupId: String? = null
    var showingMatchDay: Int? = null

    /**
     * Replaced with a new instance on every non-empty update, not refilled.
     */
    var classificationsAdapter: ClassificationsAdapter? = null

//endregion

//region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check keeps a listener already set by newInstance; otherwise it uses the parent
        // only if the parent implements the interface.
        if (listener == null) {
            listener = parentFragment as? ClassificationFragmentInteractionListener
        }

        // With no arguments at all, this block is skipped and groupId and groupName remain
        // uninitialised.
        arguments?.let {
            groupId =
                    it.getString(ARG_GROUP_ID)
                            ?: throw IllegalArgumentException(
                                    "ClassificationFragment necesita un groupId válido!!!!"
                            )
            groupName =
                    it.getString(ARG_GROUP_NAME)
                            ?: throw IllegalArgumentException(
                                    "ClassificationFragment necesita un groupName válido!!!!"
                            )
            initialMatchDay = it.getInt(ARG_MATCH_DAY)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentClassificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty state is hidden and the swipe layout configured before any cached rows are
        // applied below.
        setUpEmptyState()
        setUpViews()

        // Intentar tomar los datos ya presentes
        ((parentFragment as? CompetitionsFragment)?.viewModel?.classifications(groupId, initialMatchDay))?.let {
            // Passes initialMatchDay so that showingGroupId and showingMatchDay are set even for
            // rows the parent already had.
            updateClassifications(it, groupId, initialMatchDay)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and holding it would keep
        // the destroyed hierarchy.
        _binding = null
    }

//endregion

//region setup

    private fun setUpEmptyState() {
        // Stays hidden until updateClassifications receives an empty list.
        binding.emptyState.root.visibility = View.GONE
        binding.emptyState.emptyStateTitleView.text =
                getString(R.string.no_classifications_for_match_day_title)
        // The description resource is a format string that takes the app name as its single
        // argument.
        binding.emptyState.emptyStateDescriptionView.text =
                String.format(
                        getString(R.string.no_classifications_for_match_day_description),
                        getString(R.string.app_name)
                )
        // Asks the parent to reload the group and match day last shown, with the same true flag
        // that the swipe path sends.
        binding.emptyState.emptyStateRetryCardView.setOnClickListener {
            (parentFragment as? CompetitionsFragment)?.refreshClassifications(
                    showingGroupId ?: "",
                    showingMatchDay ?: 0,
                    true
            )
        }
    }

    private fun setUpViews() {
        binding.classificationSwipeLayout.setColorSchemeResources(
                R.color.federationColorLighter,
                R.color.federationColor,
                R.color.federationColorDarker
        )
        // The spinner stays on until the parent's answer reaches updateClassifications, which
        // turns it off.
        binding.classificationSwipeLayout.setOnRefreshListener {
            binding.classificationSwipeLayout.isRefreshing = true
            // Clears the current rows right away so that old standings are not shown during the
            // reload.
            classificationsAdapter?.resetClassifications(listOf())
            (parentFragment as? CompetitionsFragment)?.refreshClassifications(
                    showingGroupId ?: groupId,
                    showingMatchDay ?: initialMatchDay,
                    true
            )
        }
    }

//endregion

//region public methods

    fun updateClassifications(
            classifications: List<Classification>,
            groupId: String,
            matchDay: Int
    ) {
        // Stops the spinner on both branches, so an empty answer also ends a swipe.
        binding.classificationSwipeLayout.isRefreshing = false
        showingGroupId = groupId
        showingMatchDay = matchDay

        // A non-empty list shows the list and hides the empty state; an empty one does the
        // reverse.
        if (classifications.isNotEmpty()) {
            binding.classificationRecyclerView.visibility = View.VISIBLE
            binding.emptyState.root.visibility = View.GONE

            // A new layout manager and a new adapter are installed on each update instead of
            // changing the existing ones.
            binding.classificationRecyclerView.layoutManager = LinearLayoutManager(context)
            classificationsAdapter =
                    ClassificationsAdapter(
                            classifications,
                            { viewHolder: ClassificationViewHolder, classification: Classification ->
                                ViewCompat.setTransitionName(
                                        viewHolder.binding.teamImageView,
                                        "teamImageView"
                                )
                                // Both names are set on the picked row's views just before they
                                // are handed on, so the next screen can match its shared elements
                                // by these names.
                                ViewCompat.setTransitionName(
                                        viewHolder.binding.teamTextView,
                                        "teamTextView"
                                )
                                // Fades the rest of this fragment out while the shared views move.
                                exitTransition = Fade()
                                listener?.teamPicked(
                                        viewHolder.binding.teamImageView,
                                        viewHolder.binding.teamTextView,
                                        classification
                                )
                            },
                            { position: String, team: String ->
                                shareClassification(position, team)
                            },
                            binding.classificationRecyclerView
                    )
            binding.classificationRecyclerView.adapter = classificationsAdapter
        } else {
            binding.emptyState.root.visibility = View.VISIBLE
            binding.classificationRecyclerView.visibility = View.GONE
        }
    }

//endregion

//region action methods

    private fun shareClassification(rank: String, team: String) {
        // Binding captured now, the permission callback may arrive later
        val binding = binding
        // Granted permission shares a screenshot of the list. Denied permission, or a screenshot the
        // media store does not keep, shares text only.
        Dexter.withActivity(activity)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(
                        object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                                // The screenshot is of the RecyclerView only, through the app's
                                // helper.
                                val bitmap = ConstantsHelper.getScreenShot(binding.classificationRecyclerView)
                                // insertImage returns the new image's content URI as a string, or
                                // null when the media store does not keep the image.
                                val path =
                                        MediaStore.Images.Media.insertImage(
                                                activity?.contentResolver,
                                                bitmap,
                                                activity?.getString(R.string.share_classification_title)
                                                        ?.let {
                                                            // The title resource is formatted with the shown
                                                            // match day first and the group name second.
                                                            String.format(
                                                                    it,
                                                                    showingMatchDay,
                                                                    groupName
                                                            )
                                                        },
                                                null
                                        )
                                // A null path falls through to the text-only branch, with a denial
                                // response built here with permanentlyDenied set to false.
                                val imageUri: Uri = path?.let { Uri.parse(it) }
                                        ?: return onPermissionDenied(PermissionDeniedResponse(response.requestedPermission, false))
                                val shareIntent: Intent =
                                        Intent().apply {
                                            action = Intent.ACTION_SEND
                                            // Sends the saved image as the stream, with the store
                                            // link as accompanying text.
                                            putExtra(Intent.EXTRA_STREAM, imageUri)
                                            putExtra(
                                                    Intent.EXTRA_TEXT,
                                                    "https://play.google.com/store/apps/details?id=com.velvenex.isquad.volley"
                                            )
                                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            type = "image/png"
                                        }
                                // Starts the send intent directly, without wrapping it in a
                                // chooser.
                                startActivity(shareIntent)
                            }

                            // Sends text only, so it needs no storage access.
                            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                                val shareIntent: Intent =
                                        Intent().apply {
                                            action = Intent.ACTION_SEND
                                            putExtra(
                                                    Intent.EXTRA_TEXT,
                                                    activity?.getString(
                                                                    R.string.share_classification_without_image
                                                            )
                                                            ?.let { string ->
                                                                val htmlAsSpanned =
                                                                        String.format(
                                                                                        string,
                                                                                        team,
                                                                                        rank,
                                                                                        groupName,
                                                                                        showingMatchDay,
                                                                                        "https://play.google.com/store/apps/details?id=com.velvenex.isquad.volley",
                                                                                        activity?.getString(
                                                                                                R.string.app_name
                                                                                        )
                                                                                )
                                                                                .htmlFormatted()
                                                                // The message resource is formatted with team, rank,
                                                                // group name, match day, store link and app name in
                                                                // that order, then turned into styled text by
                                                                // htmlFormatted.
                                                                htmlAsSpanned
                                                            }
                                            )
                                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                            // Declared as HTML so that receiving apps can keep the
                                            // formatting.
                                            type = "text/html"
                                        }
                                startActivity(shareIntent)
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                    permission: PermissionRequest?,
                                    token: PermissionToken?
                            ) {
                                // Continues straight to the system permission dialog without
                                // showing a rationale first; if the token is null, that request is
                                // never continued.
                                token?.continuePermissionRequest()
                            }
                        }
                )
                .check()
    }

//endregion

    companion object {
        /**
         * Keys shared by newInstance when writing the arguments and by onCreate when reading them
         * back.
         */
        private const val ARG_GROUP_ID = "groupId"
        private const val ARG_GROUP_NAME = "groupName"
        private const val ARG_MATCH_DAY = "matchDay"

        /**
         * JvmStatic lets Java callers reach newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance(
                groupId: String,
                groupName: String,
                matchDay: Int,
                listener: ClassificationFragmentInteractionListener
        ) =
                ClassificationFragment().apply {
                    // Unlike the listener, the arguments survive the fragment being re-created,
                    // which is why onCreate can rely on them.
                    arguments =
                            Bundle().apply {
                                putString(ARG_GROUP_ID, groupId)
                                putString(ARG_GROUP_NAME, groupName)
                                putInt(ARG_MATCH_DAY, matchDay)
                            }
                    // The listener is kept in a field, not in the arguments; a fragment
                    // re-created from saved state takes its parent's in onCreate.
                    this.listener = listener
                }
    }
}
