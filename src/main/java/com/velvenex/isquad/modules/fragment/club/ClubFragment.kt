/*
 * Shows one club's screen. It reads the club id, name, image URL and team list from the fragment
 * arguments, shows the name and image in a collapsing header, and lists the teams in a vertical
 * RecyclerView. Tapping a team sends that team's id, name and image to the team destination. When
 * the back key is released, the screen navigates to home or to favourites, depending on
 * BackNavigationHelper.clubsFrom. The binding exists only from onCreateView until onDestroyView.
 */
package com.velvenex.isquad.modules.fragment.club

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.FragmentClubBinding
import com.velvenex.isquad.entities.club.SearchTeam
import com.velvenex.isquad.helpers.BackNavigationHelper
import com.velvenex.isquad.modules.fragment.club.recyclerview.adapter.ClubsAdapter

class ClubFragment : Fragment() {
    private val viewModel by lazy {
        ViewModelProvider(this)[ClubViewModel::class.java]
    }
    private var _binding: FragmentClubBinding? = null
    /**
     * This throws when read outside the onCreateView to onDestroyView window, because _binding is
     * null there.
     */
    private val binding get() = _binding!!

    var identifier = ""
    var name = ""
    var image = ""
    var teams = arrayListOf<SearchTeam>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if ((arguments != null)){
            // If "clubId" is missing, it becomes "0". A missing "name" or "image" becomes the text
            // "null", since Kotlin's toString on null returns "null".
            identifier = requireArguments().getLong("clubId", 0L).toString()
            name = requireArguments().getString("name").toString()
            image = requireArguments().getString("image").toString()
            // The caller must put an ArrayList of SearchTeam under "teams". The unchecked cast
            // accepts nothing else, and a missing entry fails the non-null cast.
            teams = requireArguments().getSerializable("teams") as ArrayList<SearchTeam>
        }
        // Arguments are read first, so the header and the list use the passed values rather than
        // the empty defaults.
        setUpView()
        initListeners()
    }

    private fun setUpView() {
        binding.apply {
            setUpHeaderView()
            initClubsRecycler()
        }
    }

    private fun setUpHeaderView() {
        binding.fragmentClubHeader.apply {
            collapsingCenterTextView.text = "Club $name"

            // The large image is center-cropped, and default_player shows while it loads or if it
            // fails.
            val requestOptionsMain = RequestOptions()
                .error(R.drawable.default_player)
                .placeholder(R.drawable.default_player)
                .centerCrop()

            // The small image uses the same fallback pattern, but circle-cropped, with the
            // circular default drawable.
            val requestOptionsCircle = RequestOptions()
                .error(R.drawable.default_player_circle)
                .placeholder(R.drawable.default_player_circle)
                .apply(RequestOptions.circleCropTransform())

            if (image.startsWith("http") && !image.lowercase().contains("default")) {
                Glide.with(root.context)
                    .load(image)
                    .apply(requestOptionsMain)
                    .into(kenBurgsToolbarView)

                Glide.with(root.context)
                    .load(image)
                    .apply(requestOptionsCircle)
                    .into(collapsingCenterImageView)
            } else {
                Glide.with(root.context)
                    .load(R.drawable.ic_club)
                    .apply(requestOptionsMain)
                    .into(kenBurgsToolbarView)

                // The fallback icon is loaded without requestOptionsCircle, so no circle crop or
                // placeholder is applied.
                Glide.with(root.context)
                    .load(R.drawable.ic_club)
                    .into(collapsingCenterImageView)
            }
        }
    }

    private fun initClubsRecycler() {
        binding.fragmentClubList.apply {
            clubListRecycler.layoutManager = LinearLayoutManager(activity)
            // The adapter keeps the same teams list that was read from the arguments.
            val adapter = ClubsAdapter(
                teams,
                teamSelection = ::navigateToTeamDetail,
            )
            clubListRecycler.adapter = adapter
        }
    }

    private fun navigateToTeamDetail(team: SearchTeam){
        // All three values are stored as strings in a HashMap. HashMap is Serializable, so it can
        // travel in the bundle.
        val teamDetails = hashMapOf(
            Pair("teamId", team.identifier.toString()),
            Pair("teamName", team.name()),
            Pair("teamImage", team.image.toString()),
        )
        val bundle = Bundle()
        bundle.putSerializable("teamDetails", teamDetails)
        findNavController().navigate(R.id.teamFragment, bundle)
    }

    private fun initListeners() {
        binding.apply {
            onBackButtonPressed()
        }
    }

    private fun onBackButtonPressed() {
        // The root view must be focusable and focused; otherwise its key listener receives no back
        // key events.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // A clubsFrom of 0 leads to home, and any other value leads to favourites.
                if (BackNavigationHelper.clubsFrom == 0)
                    findNavController().navigate(R.id.homeFragment)
                else
                    findNavController().navigate(R.id.favouritesFragment)
                true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
