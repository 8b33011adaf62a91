/*
 * Binds one match row in the wanna-see list. It measures the straight-line distance from the given
 * position to the match and loads both team crests as circles. It fills the team names and date,
 * and sends row clicks to the callback. The competition name field is left empty here.
 */
package com.velvenex.isquad.modules.fragment.wannasee.recyclerview.viewholder

import android.location.Location
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.maps.model.LatLng
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderWannaSeeBinding
import com.velvenex.isquad.entities.matches.WannaSeeMatch
import java.util.Locale

class WannaSeeCategoryHolder(val binding: ViewholderWannaSeeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun render(
            match: WannaSeeMatch,
            matchPicked: (wannaSeeMatch: WannaSeeMatch) -> Unit,
            location: LatLng
    ) {

        // current position
        val current = Location("pos")
        current.latitude = location.latitude
        current.longitude = location.longitude

        // calculate the distance to the match
        val matchLocation = Location("aux")
        matchLocation.latitude = match.latitude()
        matchLocation.longitude = match.longitude()
        // distanceTo returns metres as a Float, so dividing by 1000 gives kilometres. The Spanish
        // locale used in the format writes a decimal comma, so 12345.6 m becomes 12.3456 km and
        // shows as "~ 12,35 km".
        val distanceToMatch = current.distanceTo(matchLocation) / 1000

        // format the distance
        val distance = String.format(Locale("es", "ES"), "%.2f", distanceToMatch)


        // set views
        binding.vsTextView.text = "~ $distance km"
        // Shared by both crest loads: a failed load shows the default circular team drawable, and
        // loaded images are cropped to a circle.
        val requestOptions: RequestOptions = RequestOptions()
                .error(R.drawable.default_team_circular)
                .apply(RequestOptions.circleCropTransform())
        Glide.with(binding.root.context)
                .load(match.localImageUrl)
                .apply(requestOptions)
                .into(binding.localTeamImageView)
        Glide.with(binding.root.context)
                .load(match.visitorImageUrl)
                .apply(requestOptions)
                .into(binding.visitorTeamImageView)
        binding.localTeamTextView.text = match.localName()
        binding.visitorTeamTextView.text = match.visitorName()
        binding.dateTextView.text = match.matchDate()
        // Cleared on every bind, so a recycled row never shows a name left from an earlier match.
        binding.competitionNameTextView.text = ""

        // action on clic of the view
        binding.wannaSeeMatchContainerView.setOnClickListener { matchPicked(match) }
    }



}
