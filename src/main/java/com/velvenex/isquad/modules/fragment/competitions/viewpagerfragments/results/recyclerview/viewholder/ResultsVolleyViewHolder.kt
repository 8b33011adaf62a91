/*
 * Binds one volleyball match row in the results list: set scores, team names and shields, the
 * final score, and an expandable section with stadium, weather and referees. The adapter calls
 * render with the match, its click callbacks, the theme flag and two pieces of state it owns,
 * unfoldedIndexes and matchesRefereesIndex, both keyed by the row's absolute adapter position.
 * render first fills the set table through setUpSets, then applies theme colors, restores the
 * expanded or collapsed state, loads images with Glide and attaches click listeners that forward
 * to the callbacks. Referees are shown three at a time: drawSpots marks the current page and then
 * calls drawReferees to fill the three slots for that page.
 */
package com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderResultsVolleyBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.club.Set
import com.velvenex.isquad.modules.fragment.competitions.viewpagerfragments.results.recyclerview.adapter.ResultsAdapter
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord

import java.util.ArrayList
import java.util.HashSet

/**
 * Holds the generated view binding for one row. All state that must survive recycling lives in the
 * collections passed to render, not in this holder, so every bind resets each view it touches.
 */
class ResultsVolleyViewHolder(val binding: ViewholderResultsVolleyBinding):
    RecyclerView.ViewHolder(binding.root) {


    /**
     * Rebuilds the whole row from match each time it is called, because a recycled holder still
     * shows the previous match's data and listeners. unfoldedIndexes and matchesRefereesIndex are
     * read and written here, so the caller must keep them alive across binds. matchesRefereesIndex
     * must have an entry for every adapter position that reaches the referee code.
     */
    fun render(
        match: Match,
        selection: (Match, Int) -> Unit,
        teamSelection: (ResultsVolleyViewHolder, Match, Boolean) -> Unit,
        recordSelection: (ResultsVolleyViewHolder, Match) -> Unit,
        stadiumSelection: (ResultsVolleyViewHolder, Match) -> Unit,
        calendarSelection: (Match) -> Unit,
        share: (ResultsVolleyViewHolder, Match) -> Unit,
        isDark: Boolean,
        unfoldedIndexes: HashSet<Int>,
        resultsAdapter: ResultsAdapter,
        matchesRefereesIndex: ArrayList<Int>,
    ) {

        // Runs before everything else. It clears all five set rows first, so a match with fewer
        // sets never shows scores left over from a recycled row.
        setUpSets(match.sets)

        binding.apply {

            // Colors
            val mainWhiteFadedColor = ContextCompat.getColor(root.context, if (isDark)
                R.color.almostGray else R.color.almostBlack )
            // Inverse of mainWhiteFadedColor: the dark theme gets almostBlack and the light theme
            // gets almostGray. It is used for the expanded area, whose background drawable below
            // is also picked the opposite way round.
            val auxMainColor = ContextCompat.getColor(root.context, if (!isDark)
                R.color.almostGray else R.color.almostBlack )
            val blackAuxColor = ContextCompat.getColor(root.context, R.color.auxBackground2 )
            val whiteAuxColor = ContextCompat.getColor(root.context, R.color.auxBackground2Light )


            // Expansion is looked up by position in the shared set rather than stored on the
            // holder. Both branches also set the container background, because a recycled row
            // would otherwise keep the folded or unfolded look of the match it showed before.
            if (unfoldedIndexes.contains(absoluteAdapterPosition))
            {
                expandedView.expand(false)
                unfoldedContainerView1.setBackgroundResource(if (isDark)
                    R.drawable.match_background_unfolded else R.drawable.match_background_unfolded_light)
            }
            else
            {
                expandedView.collapse(false)
                unfoldedContainerView1.setBackgroundResource(if (isDark)
                    R.drawable.match_background else R.drawable.match_background_light)
            }
            // Both shield backgrounds follow the theme on every bind, whether or not a shield
            // image loads.
            localTeamImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)
            visitorTeamImageView.setBackgroundResource(if (isDark) R.drawable.player_background else R.drawable.player_background_light)

            // Text and icon tints for the header follow mainWhiteFadedColor.
            // DrawableCompat.setTint acts on the ImageView's current drawable.
            dateTextView.setTextColor(mainWhiteFadedColor)
            DrawableCompat.setTint(matchChronometerImageView.drawable, mainWhiteFadedColor)
            matchStatusTextView.setTextColor(mainWhiteFadedColor)
            resultsTextView.setTextColor(mainWhiteFadedColor)
            localTeamTextView.setTextColor(mainWhiteFadedColor)
            visitorTeamTextView.setTextColor(mainWhiteFadedColor)

            expandedView.setBackgroundResource(if(isDark) R.drawable.match_unfolded_white else R.drawable.match_unfolded_black)
            lowContainerView.setBackgroundResource(if(isDark) R.drawable.bottom_buttons_expanded else R.drawable.bottom_buttons_expanded_light)

            // The referee, stadium, record, share and calendar labels and icons sit inside
            // expandedView, so they take auxMainColor to contrast with that area's inverted
            // background.
            mainRefereeAuxTextView.setTextColor(auxMainColor)
            mainRefereeTextView.setTextColor(auxMainColor)
            aux1RefereeAuxTextView.setTextColor(auxMainColor)
            aux1RefereeTextView.setTextColor(auxMainColor)
            aux2RefereeAuxTextView.setTextColor(auxMainColor)
            aux2RefereeTextView.setTextColor(auxMainColor)
            noRefereesView.setBackgroundColor(mainWhiteFadedColor)
            DrawableCompat.setTint(emptyStateImageView.drawable, auxMainColor)
            emptyStateDescriptionView.setTextColor(auxMainColor)
            horizontalSeparatorView.setBackgroundColor(auxMainColor)
            DrawableCompat.setTint(stadiumIconImageView.drawable, auxMainColor)
            stadiumAuxTextView.setTextColor(auxMainColor)
            DrawableCompat.setTint(recordIconImageView.drawable, auxMainColor)
            recordTextView.setTextColor(auxMainColor)
            DrawableCompat.setTint(shareIconImageView.drawable, auxMainColor)
            shareTextView.setTextColor(auxMainColor)
            DrawableCompat.setTint(addToCalendarIconImageView.drawable, auxMainColor)
            addToCalendarAuxTextView.setTextColor(auxMainColor)

            // A null status becomes an empty string before capitalizeEachWord is applied.
            dateTextView.text = match.formattedDate()
            matchStatusTextView.text = capitalizeEachWord(match.status ?: "")
            localTeamTextView.text = match.localName()
            visitorTeamTextView.text = match.visitorName()

            // The set table repeats the team names next to its own small shields.
            setsView.localTeamText.text = match.localName()
            setsView.visitorTeamText.text = match.visitorName()

            // The score is shown only when both sides are present and neither is the string "-1".
            // For example, "3" and "1" are passed into the match_result format string, while a
            // null or "-1" on either side clears the text so a recycled row shows no stale score.
            if (match.localResult != null && match.visitorResult != null && match.localResult != "-1" && match.visitorResult != "-1") {
                resultsTextView.text = root.context.getString(R.string.match_result).format(match.localResult, match.visitorResult)
            } else {
                resultsTextView.text = ""
            }

            // Large-shield options: circle-cropped, with the default circular team drawable as
            // both placeholder and error image.
            val options = RequestOptions()
                .error(R.drawable.default_team_circular)
                .placeholder(R.drawable.default_team_circular)
                .apply(RequestOptions.circleCropTransform())

            // Same as options but with the mini default drawable, for the small icons in the set
            // table.
            val optionsMini = RequestOptions()
                .error(R.drawable.default_team_mini_circular)
                .placeholder(R.drawable.default_team_mini_circular)
                .apply(RequestOptions.circleCropTransform())

            // A null URL is turned into "" only for this check, so it takes the first branch and
            // Glide gets a null model. A URL containing "sinescudo" skips the network load and
            // shows the bundled default drawables at both sizes instead.
            if (!(match.localShieldUrl ?: "").contains("sinescudo")) {
                Glide.with(root.context)
                    .load(match.localShieldUrl)
                    .apply(optionsMini)
                    .into(setsView.localTeamIcon)

                Glide.with(root.context)
                    .load(match.localShieldUrl)
                    .apply(options)
                    .into(localTeamImageView)
            } else {
                // The bundled defaults are loaded without the options objects, so no placeholder
                // or circle crop is applied here.
                Glide.with(root.context)
                    .load(R.drawable.default_team_mini_circular)
                    .into(setsView.localTeamIcon)

                Glide.with(root.context)
                    .load(R.drawable.default_team_circular)
                    .into(localTeamImageView)
            }

            // Same rule as the local shield, applied to the visitor.
            if (!(match.visitorShieldUrl ?: "").contains("sinescudo")) {
                Glide.with(root.context)
                    .load(match.visitorShieldUrl)
                    .apply(optionsMini)
                    .into(setsView.visitorTeamIcon)

                Glide.with(root.context)
                    .load(match.visitorShieldUrl)
                    .apply(options)
                    .into(visitorTeamImageView)
            } else {
                Glide.with(root.context)
                    .load(R.drawable.default_team_mini_circular)
                    .into(setsView.visitorTeamIcon)

                Glide.with(root.context)
                    .load(R.drawable.default_team_circular)
                    .into(visitorTeamImageView)
            }

            // The Boolean tells the callback which side was tapped: true for local, false for
            // visitor.
            setsView.localTeamContainer.setOnClickListener {
                teamSelection.invoke(this@ResultsVolleyViewHolder, match, true)
            }

            setsView.visitorTeamContainer.setOnClickListener {
                teamSelection.invoke(this@ResultsVolleyViewHolder, match, false)
            }

            // Tapping a row header only collapses by itself: it removes the position from
            // unfoldedIndexes, collapses the view and notifies the adapter, so render runs again
            // and swaps in the folded background. When the row is folded, expanding is left to the
            // selection callback, which receives the match and position. This holder neither adds
            // to unfoldedIndexes nor calls expand here. absoluteAdapterPosition is read at tap
            // time, so it reflects the row's current position rather than the one it had when
            // bound.
            unfoldedContainerView1.setOnClickListener {

                if (unfoldedIndexes.contains(absoluteAdapterPosition)){
                    unfoldedIndexes.remove(absoluteAdapterPosition)
                    expandedView.collapse()
                    resultsAdapter.notifyItemChanged(absoluteAdapterPosition)
                } else {
                    selection.invoke(match, absoluteAdapterPosition)
                }
            }

            // The second header container repeats the same toggle logic, so changes to one
            // listener must be copied to the other.
            unfoldedContainerView2.setOnClickListener {

                if (unfoldedIndexes.contains(absoluteAdapterPosition)){
                    unfoldedIndexes.remove(absoluteAdapterPosition)
                    expandedView.collapse()
                    resultsAdapter.notifyItemChanged(absoluteAdapterPosition)
                } else {
                    selection.invoke(match, absoluteAdapterPosition)
                }
            }

            // Stadium background options have no circle crop. They use the stadium drawable as
            // both placeholder and error image.
            val optionsBg = RequestOptions()
                .error(R.drawable.stadium_match_background)
                .placeholder(R.drawable.stadium_match_background)

            // With a preview, the expanded section is filled and its buttons are wired. Without
            // one, the else branch blanks every field and removes the listeners so they cannot
            // fire for a match this row showed before.
            if (match.preview != null) {

                val stadiumImageUrl = match.preview!!.stadiumImageUrl
                // Only strings starting with "http" are loaded (this covers https URLs too). A
                // null or any other value falls back to the bundled stadium drawable.
                if (stadiumImageUrl != null && stadiumImageUrl.startsWith("http")) {
                    Glide.with(root.context)
                        .load(stadiumImageUrl)
                        .apply(optionsBg)
                        .into(stadiumImageView)
                } else {
                    Glide.with(root.context)
                        .load(R.drawable.stadium_match_background)
                        .into(stadiumImageView)
                }

                // Weather text comes from the match itself, not the preview. A null description
                // shows as empty.
                binding.stadiumTextView.text = match.preview!!.stadiumName()
                binding.stadiumWeatherTextView.text = match.weatherDescription ?: ""
                // weatherIcon is used as a drawable resource id. Both null and 0 clear the image,
                // so a recycled row never keeps another match's icon.
                val icon = match.weatherIcon
                if (icon != null) {
                    if (icon != 0) {
                        binding.stadiumWeatherIconImageView.setImageResource(icon)
                    } else {
                        binding.stadiumWeatherIconImageView.setImageDrawable(null)
                    }
                } else {
                    binding.stadiumWeatherIconImageView.setImageDrawable(null)
                }

                // These four action listeners exist only when a preview is present, and each
                // passes the current match to its callback.
                addToCalendarIconImageView.setOnClickListener {
                    calendarSelection.invoke(match)
                }

                stadiumInfoView.setOnClickListener {
                    stadiumSelection.invoke(this@ResultsVolleyViewHolder, match)
                }

                shareView.setOnClickListener {
                    share.invoke(this@ResultsVolleyViewHolder, match)
                }

                recordView.setOnClickListener {
                    recordSelection.invoke(this@ResultsVolleyViewHolder, match)
                }

                // Referee count picks one of three layouts. More than 3 enables paging with spot
                // indicators. Null or empty shows noRefereesView. Anything from 1 to 3 shows a
                // single page with no indicator.
                val referees = match.preview?.referees

                // Pages hold three referees each. With 5 referees only the first two spots are
                // visible (pages 0 and 1). With 7 or more the third spot appears too, and referees
                // beyond the ninth are never reached.
                if (referees != null && referees.size > 3) {
                    refereesSpotContainerView.visibility = View.VISIBLE
                    firstSpotView.visibility = View.VISIBLE
                    secondSpotView.visibility = View.VISIBLE
                    thirdSpotView.visibility = if (referees.size > 6) View.VISIBLE else View.GONE
                    // Draws the indicator and referees for the page already stored for this
                    // position, so the page the user chose survives rebinds and scrolling.
                    drawSpots(absoluteAdapterPosition, match, isDark, matchesRefereesIndex)
                    // Each tap advances the page stored for this position and redraws. With 7
                    // referees the cycle is 0 → 1 → 2 → 0; with 5 it is 0 → 1 → 0. A stored value
                    // outside 0–2 is left unchanged, but the view is still redrawn.
                    toggleRefereesView.setOnClickListener {

                        when (matchesRefereesIndex[absoluteAdapterPosition]) {
                            0 -> {
                                matchesRefereesIndex[absoluteAdapterPosition] = 1
                            }
                            1 -> {
                                if (referees.size > 6) {
                                    matchesRefereesIndex[absoluteAdapterPosition] = 2
                                } else {
                                    matchesRefereesIndex[absoluteAdapterPosition] = 0
                                }
                            }
                            2 -> {
                                matchesRefereesIndex[absoluteAdapterPosition] = 0
                            }
                        }

                        // Redraws straight away instead of notifying the adapter, so only this
                        // row's spots and referee slots change.
                        drawSpots(absoluteAdapterPosition, match, isDark, matchesRefereesIndex)

                    }

                    noRefereesView.visibility = View.GONE

                } else if (referees.isNullOrEmpty()){

                    // Empty or missing referee list: the spot row and toggle listener are removed,
                    // and all three slots are blanked and made invisible (still taking up space)
                    // before the empty-state view is shown.
                    refereesSpotContainerView.visibility = View.GONE
                    toggleRefereesView.setOnClickListener(null)
                    mainRefereeImageView.visibility = View.INVISIBLE
                    mainRefereeAuxTextView.text = ""
                    mainRefereeTextView.text = ""

                    auxReferee1ImageView.visibility = View.INVISIBLE
                    aux1RefereeAuxTextView.text = ""
                    aux1RefereeTextView.text = ""

                    auxReferee2ImageView.visibility = View.INVISIBLE
                    aux2RefereeAuxTextView.text = ""
                    aux2RefereeTextView.text = ""

                    noRefereesView.visibility = View.VISIBLE

                } else {

                    // One to three referees fit on a single page. drawReferees still reads the
                    // page index stored for this position to choose its starting referee.
                    refereesSpotContainerView.visibility = View.GONE
                    toggleRefereesView.setOnClickListener(null)
                    drawReferees(absoluteAdapterPosition, match, matchesRefereesIndex)
                    noRefereesView.visibility = View.GONE
                }

            } else {
                // Without a preview, every listener set in the other branch is cleared so taps do
                // nothing.
                addToCalendarIconImageView.setOnClickListener(null)
                stadiumInfoView.setOnClickListener(null)
                shareView.setOnClickListener(null)
                recordView.setOnClickListener(null)
                refereesSpotContainerView.visibility = View.GONE
                toggleRefereesView.setOnClickListener(null)
                // The stadium image still gets the bundled background, so the area never shows an
                // earlier match's picture.
                Glide.with(root.context)
                    .load(R.drawable.stadium_match_background)
                    .into(binding.stadiumImageView)

                stadiumTextView.text = ""
                stadiumWeatherIconImageView.setImageDrawable(null)
                stadiumWeatherTextView.text = ""

                // The referee slots are blanked the same way as for an empty list.
                // noRefereesView's visibility is not changed here.
                mainRefereeImageView.visibility = View.INVISIBLE
                mainRefereeAuxTextView.text = ""
                mainRefereeTextView.text = ""

                auxReferee1ImageView.visibility = View.INVISIBLE
                aux1RefereeAuxTextView.text = ""
                aux1RefereeTextView.text = ""

                auxReferee2ImageView.visibility = View.INVISIBLE
                aux2RefereeAuxTextView.text = ""
                aux2RefereeTextView.text = ""
            }
        }

    }

    /**
     * Fills up to five score rows in order, one per set. Each row's text is the raw string from
     * the set. Colors mark the higher score: the larger parsed number turns white and the other
     * turns set_lost. A tie is not greater, so local gets set_lost and visitor gets white. A null
     * score is read as -1, so "25" against null colors local white. A non-numeric string throws,
     * and the catch paints both sides set_lost. For example, "25" vs "23" gives local white and
     * visitor set_lost.
     */
    private fun setUpSets(sets: ArrayList<Set>?) {
        binding.setsView.apply {
            // The list order must match the index order in the when below: the first row is index
            // 0 and the fifth row is index 4.
            listOf(setsFirstPointsView, setsSecondPointsView, setsThirdPointsView, setsFourthSecondPointsView, setsFifthSecondPointsView).forEach {
                it.localResult.text = ""
                it.visitanteResult.text = ""
            }
            // With a null list, the rows stay cleared. Text colors are set only for rows that
            // receive a set, so cleared rows keep whatever color they had before.
            sets?.forEachIndexed { index, set ->
                when (index) {
                    0 -> {
                        val resultadoLocal = set.resultadoLocal
                        val resultadoVisitante = set.resultadoVisitante
                        setsFirstPointsView.localResult.text = resultadoLocal
                        setsFirstPointsView.visitanteResult.text = resultadoVisitante
                        try {
                            // Parsing happens inside the try so a NumberFormatException from
                            // either side reaches the catch below.
                            if (Integer.parseInt(resultadoLocal ?: "-1") > Integer.parseInt(resultadoVisitante ?: "-1")) {
                                setsFirstPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                                setsFirstPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            } else {
                                setsFirstPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                                setsFirstPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                            }
                        } catch (e: Exception) {
                            setsFirstPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            setsFirstPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                        }
                    }
                    // Second set: same parsing and coloring rule as the first, applied to the
                    // second row.
                    1 -> {
                        val resultadoLocal = set.resultadoLocal
                        val resultadoVisitante = set.resultadoVisitante
                        setsSecondPointsView.localResult.text = resultadoLocal
                        setsSecondPointsView.visitanteResult.text = resultadoVisitante
                        try {
                            if (Integer.parseInt(resultadoLocal ?: "-1") > Integer.parseInt(resultadoVisitante ?: "-1")) {
                                setsSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                                setsSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            } else {
                                setsSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                                setsSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                            }
                        } catch (e: Exception) {
                            setsSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            setsSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                        }
                    }
                    // Third set, on the third row, same rule.
                    2 -> {
                        val resultadoLocal = set.resultadoLocal
                        val resultadoVisitante = set.resultadoVisitante
                        setsThirdPointsView.localResult.text = resultadoLocal
                        setsThirdPointsView.visitanteResult.text = resultadoVisitante
                        try {
                            if (Integer.parseInt(resultadoLocal ?: "-1") > Integer.parseInt(resultadoVisitante ?: "-1")) {
                                setsThirdPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                                setsThirdPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            } else {
                                setsThirdPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                                setsThirdPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                            }
                        } catch (e: Exception) {
                            setsThirdPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            setsThirdPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                        }
                    }
                    // Fourth set goes to setsFourthSecondPointsView.
                    3 -> {
                        val resultadoLocal = set.resultadoLocal
                        val resultadoVisitante = set.resultadoVisitante
                        setsFourthSecondPointsView.localResult.text = resultadoLocal
                        setsFourthSecondPointsView.visitanteResult.text = resultadoVisitante
                        try {
                            if (Integer.parseInt(resultadoLocal ?: "-1") > Integer.parseInt(resultadoVisitante ?: "-1")) {
                                setsFourthSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                                setsFourthSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            } else {
                                setsFourthSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                                setsFourthSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                            }
                        } catch (e: Exception) {
                            setsFourthSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            setsFourthSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                        }
                    }
                    // Fifth and last handled set. The when has no other branches, so sets at index
                    // 5 or beyond are silently not shown.
                    4 -> {
                        val resultadoLocal = set.resultadoLocal
                        val resultadoVisitante = set.resultadoVisitante
                        setsFifthSecondPointsView.localResult.text = resultadoLocal
                        setsFifthSecondPointsView.visitanteResult.text = resultadoVisitante
                        try {
                            if (Integer.parseInt(resultadoLocal ?: "-1") > Integer.parseInt(resultadoVisitante ?: "-1")) {
                                setsFifthSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                                setsFifthSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            } else {
                                setsFifthSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                                setsFifthSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                            }
                        } catch (e: Exception) {
                            setsFifthSecondPointsView.localResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                            setsFifthSecondPointsView.visitanteResult.setTextColor(ContextCompat.getColor(root.context, R.color.set_lost))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the three referees of the current page. The page index times three gives the first
     * referee position, so page 0 shows positions 0–2, page 1 shows 3–5 and page 2 shows 6–8. A
     * null result from preview.referee blanks that slot and makes it invisible, which is how the
     * last page shows fewer than three referees.
     */
    private fun drawReferees(
        absoluteAdapterPosition: Int,
        match: Match,
        matchesRefereesIndex: ArrayList<Int>
    ) {
        binding.apply {
            // The index must exist for this position, or the list lookup throws before anything is
            // drawn.
            var refereePosition = matchesRefereesIndex[absoluteAdapterPosition] * 3
            // With no preview nothing in the referee area is touched, so whatever it showed before
            // stays.
            match.preview?.let { preview ->
                var referee = preview.referee(refereePosition)
                if (referee != null) {
                    mainRefereeImageView.visibility = View.VISIBLE
                    // The photo is circle-cropped. If it fails to load, the nested error request
                    // loads the bundled default referee drawable instead.
                    Glide.with(root.context).load(referee.foto).error(Glide.with(root.context).load(R.drawable.default_referee)).circleCrop()
                        .into(mainRefereeImageView)
                    mainRefereeAuxTextView.text = referee.type()
                    mainRefereeTextView.text = referee.name()
                } else {
                    mainRefereeImageView.visibility = View.INVISIBLE
                    mainRefereeAuxTextView.text = ""
                    mainRefereeTextView.text = ""
                }

                // Moves on to the first assistant's slot: base position + 1.
                refereePosition++
                referee = preview.referee(refereePosition)
                if (referee != null) {
                    auxReferee1ImageView.visibility = View.VISIBLE
                    Glide.with(root.context).load(referee.foto).error(Glide.with(root.context).load(R.drawable.default_referee)).circleCrop()
                        .into(auxReferee1ImageView)
                    aux1RefereeAuxTextView.text = referee.type()
                    aux1RefereeTextView.text = referee.name()
                } else {
                    auxReferee1ImageView.visibility = View.INVISIBLE
                    aux1RefereeAuxTextView.text = ""
                    aux1RefereeTextView.text = ""
                }

                // Moves on to the second assistant's slot: base position + 2.
                refereePosition++
                referee = preview.referee(refereePosition)
                if (referee != null) {
                    auxReferee2ImageView.visibility = View.VISIBLE
                    Glide.with(root.context).load(referee.foto).error(Glide.with(root.context).load(R.drawable.default_referee)).circleCrop()
                        .into(auxReferee2ImageView)
                    aux2RefereeAuxTextView.text = referee.type()
                    aux2RefereeTextView.text = referee.name()
                } else {
                    auxReferee2ImageView.visibility = View.INVISIBLE
                    aux2RefereeAuxTextView.text = ""
                    aux2RefereeTextView.text = ""
                }
            }
        }
    }

    /**
     * Highlights the spot that matches the page stored for this position, picking the dark or
     * light drawable by theme, then draws that page's referees. 0 selects the first spot, 1 the
     * second, and any other value the third.
     */
    private fun drawSpots(
        absoluteAdapterPosition: Int,
        match: Match,
        isDark: Boolean,
        matchesRefereesIndex: ArrayList<Int>
    ) {

        binding.apply {
            // The indicator reads the same entry that drawReferees uses, so the highlighted spot
            // and the referees shown always refer to the same page.
            when (matchesRefereesIndex[absoluteAdapterPosition]) {
                0 -> {
                    firstSpotView.setBackgroundResource(if (isDark) R.drawable.selected_spot else R.drawable.selected_spot_light)
                    secondSpotView.setBackgroundResource(if (isDark) R.drawable.non_selected_spot else R.drawable.non_selected_spot_light)
                    thirdSpotView.setBackgroundResource(if (isDark) R.drawable.non_selected_spot else R.drawable.non_selected_spot_light)
                }
                1 -> {
                    firstSpotView.setBackgroundResource(if (isDark) R.drawable.non_selected_spot else R.drawable.non_selected_spot_light)
                    secondSpotView.setBackgroundResource(if (isDark) R.drawable.selected_spot else R.drawable.selected_spot_light)
                    thirdSpotView.setBackgroundResource(if (isDark) R.drawable.non_selected_spot else R.drawable.non_selected_spot_light)
                }
                else -> {
                    firstSpotView.setBackgroundResource(if (isDark) R.drawable.non_selected_spot else R.drawable.non_selected_spot_light)
                    secondSpotView.setBackgroundResource(if (isDark) R.drawable.non_selected_spot else R.drawable.non_selected_spot_light)
                    thirdSpotView.setBackgroundResource(if (isDark) R.drawable.selected_spot else R.drawable.selected_spot_light)
                }
            }

            // Called last so every indicator change is followed by the matching referee content.
            // The toggle listener depends on this to update both with one call.
            drawReferees(absoluteAdapterPosition, match, matchesRefereesIndex)
        }
    }
}
