/*
 * Binds one match-record incident row in a RecyclerView and serves as the sticky-header source for
 * that list. render paints every themed color and background from isDark, then fills either a
 * team-timeout row (team shield and name) or a player event row (player photo, name, and a partial
 * score for goals). It places the content in the local or visitor card and hides the other cards.
 * Player cards look up the tapped player in matchRecord.players and pass it to playerSelection.
 * The header methods read matchRecord.eventos and its bloque values, so render and the decoration
 * share one MatchRecord.
 */
package com.velvenex.isquad.modules.fragment.matchrecord.recyclerview.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderLineUpHeaderBinding
import com.velvenex.isquad.databinding.ViewholderMatchRecordBinding
import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.MatchRecordIncident
import com.velvenex.isquad.entities.matches.MatchRecordIncidentType
import com.velvenex.isquad.entities.matches.Player
import com.velvenex.isquad.helpers.StickHeaderItemDecoration

/**
 * matchRecord supplies both the players used for click lookups and the eventos list used for
 * headers. isDark picks every color and drawable variant. playerSelection receives the image view,
 * text view and player of a tapped card.
 */
class MatchRecordIncidentViewHolder(
    val binding: ViewholderMatchRecordBinding,
    val matchRecord: MatchRecord,
    private val selectedMatch: Match?,
    val isDark: Boolean,
    val playerSelection: (Triple<ImageView, TextView, Player>) -> Unit,
) : RecyclerView.ViewHolder(binding.root),
    StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Holders are reused, so each call sets the visibility of all four incident cards and both
     * partial-result labels in both branches. Stale content from the previously bound incident
     * therefore never shows through.
     */
    fun render(incident: MatchRecordIncident) {

        // The two theme colors swap roles. In dark mode, minutes use almostGray and incident names
        // use almostBlack; in light mode it is the reverse.
        val textColorPrimary = ContextCompat.getColor(
            binding.root.context,
            if (isDark) R.color.almostGray else R.color.almostBlack
        )

        val textRoundBackground = ContextCompat.getColor(
            binding.root.context,
            if (isDark) R.color.almostBlack else R.color.almostGray
        )

        // Used only for the two partial-result labels, so a goal score reads as secondary next to
        // the minute.
        val timeTextColor = ContextCompat.getColor(
            binding.root.context,
            if (isDark) R.color.transAlmostGray else R.color.transAlmostBlack
        )

        binding.localIncidentImageView.setBackgroundResource(
            if (isDark) R.drawable.player_background else R.drawable.player_background_light
        )
        binding.visitorIncidentImageView.setBackgroundResource(
            if (isDark) R.drawable.player_background else R.drawable.player_background_light
        )


        binding.localSubstitutionIncidentImageView.setBackgroundResource(
            if (isDark) R.drawable.player_background else R.drawable.player_background_light
        )

        binding.localIncidentContainerView.setBackgroundResource(
            if (isDark) R.drawable.match_unfolded_background else R.drawable.match_unfolded_background_light
        )
        binding.localSubstitutionIncidentContainerView.setBackgroundResource(
            if (isDark) R.drawable.match_unfolded_background else R.drawable.match_unfolded_background_light
        )
        binding.visitorIncidentContainerView.setBackgroundResource(
            if (isDark) R.drawable.match_unfolded_background else R.drawable.match_unfolded_background_light
        )
        binding.visitorSubstitutionIncidentContainerView.setBackgroundResource(
            if (isDark) R.drawable.match_unfolded_background else R.drawable.match_unfolded_background_light
        )

        // Colors are applied before the type switch, so both branches share them and neither has
        // to repeat them.
        binding.localIncidentTextView.setTextColor(textRoundBackground)
        binding.visitorIncidentTextView.setTextColor(textRoundBackground)
        binding.localSubstitutionIncidentTextView.setTextColor(textRoundBackground)
        binding.visitorSubstitutionIncidentTextView.setTextColor(textRoundBackground)
        binding.minutesTextView.setTextColor(textColorPrimary)
        binding.partialLocalResult.setTextColor(timeTextColor)
        binding.partialVisitorResult.setTextColor(timeTextColor)

        // TiempoMuerto has its own layout path. Every other type, goals included, goes through the
        // player path below.
        when (incident.type) {
            MatchRecordIncidentType.TiempoMuerto -> {
                binding.timeCardView.setVisibility(View.VISIBLE)
                // A holder reused from another incident keeps the heights forced there, so the
                // layout's wrap_content is set back.
                binding.timeCardView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.matchRecordEventContainerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Timeouts always use the plain event background; only goals get the goal
                // background in the other branch.
                binding.timeContainerView.setBackgroundResource(
                    if (isDark) R.drawable.match_record_event_background else R.drawable.match_record_event_background_light
                )
                // GONE removes the minutes label from layout entirely. The wrap_content height set
                // above then lets the card shrink to fit.
                binding.minutesTextView.setVisibility(
                    if (incident.showMinutes) View.VISIBLE else View.GONE
                )
                binding.minutesTextView.setText(incident.minute)

                // The event icon URL follows the theme: localImage in light mode, localImageDark
                // in dark mode.
                if (!isDark) {
                    Glide.with(binding.root.context)
                        .load(incident.localImage)
                        .into(binding.eventImageView)
                } else {
                    Glide.with(binding.root.context)
                        .load(incident.localImageDark)
                        .into(binding.eventImageView)
                }

                // Shield requests use default_team as both placeholder and error image, cropped to
                // a circle. The player branch uses default_player_circle instead.
                val options = RequestOptions()
                    .error(R.drawable.default_team)
                    .placeholder(R.drawable.default_team)
                    .apply(
                        RequestOptions.circleCropTransform()
                    )

                // isLocal chooses the side. Other cards are set INVISIBLE rather than GONE, so
                // they keep their space and the center time column does not shift between rows.
                if (incident.isLocal) {
                    binding.visitorIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.visitorSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.localSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.localIncidentCardView.setVisibility(View.VISIBLE)
                    if (selectedMatch?.localShieldUrl != null) {
                        Glide.with(binding.root.context)
                            .load(selectedMatch.localShieldUrl)
                            .apply(options)
                            .into(binding.localIncidentImageView)
                    } else {
                        // With no shield URL, the bundled player circle is loaded directly,
                        // without the circle-crop options.
                        Glide.with(binding.root.context)
                            .load(R.drawable.default_player_circle)
                            .into(binding.localIncidentImageView)
                    }
                    binding.localIncidentTextView.setText(
                        selectedMatch?.localName() ?: ""
                    )
                    // Clears any player-click listener left from an earlier bind, so tapping a
                    // timeout row does nothing.
                    binding.localIncidentCardView.setOnClickListener(null)
                } else {
                    binding.localIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.localSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.visitorIncidentCardView.setVisibility(View.VISIBLE)
                    binding.visitorSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    if (selectedMatch?.visitorShieldUrl != null) {
                        Glide.with(binding.root.context)
                            .load(selectedMatch.visitorShieldUrl)
                            .apply(options)
                            .into(binding.visitorIncidentImageView)
                    } else {
                        Glide.with(binding.root.context)
                            .load(R.drawable.default_player_circle)
                            .into(binding.visitorIncidentImageView)
                    }
                    binding.visitorIncidentTextView.setText(
                        selectedMatch?.visitorName() ?: ""
                    )
                    binding.visitorIncidentCardView.setOnClickListener(null)
                }

                // A timeout never shows a partial score, so both labels are hidden. INVISIBLE
                // keeps their space.
                binding.partialLocalResult.visibility = View.INVISIBLE
                binding.partialVisitorResult.visibility = View.INVISIBLE

                binding.localSubstitutionIncidentCardView.visibility = View.INVISIBLE
                binding.visitorSubstitutionIncidentCardView.visibility = View.INVISIBLE
            }

            else -> {
                // Covers every incident type other than TiempoMuerto.
                binding.timeCardView.setVisibility(View.VISIBLE)

                binding.minutesTextView.setVisibility(
                    if (incident.showMinutes) View.VISIBLE else View.GONE
                )

                binding.minutesTextView.setText(incident.minute)

                // Heights are fixed here from dimens, one value for rows with minutes and one
                // without. This is why the timeout branch must reset them to WRAP_CONTENT.
                if (!incident.showMinutes) {
                    binding.timeCardView.getLayoutParams().height =
                        binding.root.context.resources.getDimensionPixelOffset(R.dimen.match_record_time_cardview_no_minutes_height)
                } else {
                    binding.timeCardView.getLayoutParams().height =
                        binding.root.context.resources.getDimensionPixelOffset(R.dimen.match_record_time_cardview_minutes_height)
                }

                if (!isDark) {
                    Glide.with(binding.root.context)
                        .load(incident.localImage)
                        .into(binding.eventImageView)
                } else {
                    Glide.with(binding.root.context)
                        .load(incident.localImageDark)
                        .into(binding.eventImageView)
                }


                // Only goals get the goal background and a partial score.
                if (incident.type == MatchRecordIncidentType.Gol) {
                    binding.timeContainerView.setBackgroundResource(
                        if (isDark) R.drawable.match_record_goal_event_background else R.drawable.match_record_goal_event_background_light
                    )
                    // The partial result is shown on the side opposite to the scoring team
                    if (incident.isLocal == true && !incident.partialResult.isNullOrEmpty()) {
                        // Example: a local goal with partialResult "2-1" fills
                        // partialVisitorResult with "2-1" and makes partialLocalResult GONE. A
                        // visitor goal does the mirror image.
                        binding.partialLocalResult.visibility = View.GONE
                        binding.partialVisitorResult.visibility = View.VISIBLE
                        binding.partialVisitorResult.text = incident.partialResult ?: ""
                    } else if (incident.isLocal == false && !incident.partialResult.isNullOrEmpty()) {
                        binding.partialLocalResult.text = incident.partialResult ?: ""
                        binding.partialVisitorResult.visibility = View.GONE
                        binding.partialLocalResult.visibility = View.VISIBLE
                    } else {
                        // Reached for a goal whose partialResult is null or empty; both labels are
                        // hidden but keep their space.
                        binding.partialVisitorResult.visibility = View.INVISIBLE
                        binding.partialLocalResult.visibility = View.INVISIBLE
                    }
                } else {
                    // Non-goal events never show a partial score, whatever partialResult holds.
                    binding.partialVisitorResult.visibility = View.INVISIBLE
                    binding.partialLocalResult.visibility = View.INVISIBLE
                    binding.timeContainerView.setBackgroundResource(
                        if (isDark) R.drawable.match_record_event_background else R.drawable.match_record_event_background_light
                    )
                }


                // The event container is pinned to the simple_match_record_event height, unlike
                // the timeout branch, which wraps its content.
                binding.matchRecordEventContainerView.layoutParams.height =
                    binding.root.context.resources.getDimensionPixelOffset(R.dimen.simple_match_record_event)

                // Player photos use default_player_circle as both placeholder and error image,
                // cropped to a circle.
                val options = RequestOptions()
                    .error(R.drawable.default_player_circle)
                    .placeholder(R.drawable.default_player_circle)
                    .apply(
                        RequestOptions.circleCropTransform()
                    )

                if (incident.isLocal) {
                    binding.visitorIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.visitorSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.localSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.localIncidentCardView.setVisibility(View.VISIBLE)
                    // The remote photo is used only when the URL is non-null and does not contain
                    // "default", checked case-insensitively. Example: a URL ending in
                    // "Default_Avatar.png" lowercases to contain "default", so the bundled circle
                    // is loaded instead.
                    if (incident.playerImage != null && !incident.playerImage!!.lowercase()
                            .contains("default")
                    ) {
                        Glide.with(binding.root.context)
                            .load(incident.playerImage ?: "")
                            .apply(options)
                            .into(binding.localIncidentImageView)
                    } else {
                        Glide.with(binding.root.context)
                            .load(R.drawable.default_player_circle)
                            .into(binding.localIncidentImageView)
                    }
                    binding.localIncidentTextView.setText(incident.playerName ?: "")
                    // The player is looked up at click time by matching identifier to
                    // incident.playerId. If players is null or has no match, the tap does nothing.
                    // The callback receives this side's image and text views together with the
                    // player.
                    binding.localIncidentCardView.setOnClickListener {
                        matchRecord
                            .players
                            ?.firstOrNull { it.identifier == incident.playerId }?.let { player ->
                                playerSelection(
                                    Triple(
                                        first = binding.localIncidentImageView,
                                        second = binding.localIncidentTextView,
                                        third = player
                                    )
                                )
                            }
                    }
                } else {
                    binding.localIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.localSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    binding.visitorIncidentCardView.setVisibility(View.VISIBLE)
                    binding.visitorSubstitutionIncidentCardView.setVisibility(View.INVISIBLE)
                    // Same photo rule as the local side: a URL that is null or contains "default"
                    // falls back to the bundled circle.
                    if (incident.playerImage != null && !incident.playerImage!!.lowercase()
                            .contains("default")
                    ) {
                        Glide.with(binding.root.context)
                            .load(incident.playerImage ?: "")
                            .apply(options)
                            .into(binding.visitorIncidentImageView)
                    } else {
                        Glide.with(binding.root.context)
                            .load(R.drawable.default_player_circle)
                            .into(binding.visitorIncidentImageView)
                    }
                    binding.visitorIncidentTextView.setText(incident.playerName ?: "")
                    binding.visitorIncidentCardView
                        .setOnClickListener {
                            // Mirrors the local lookup, but hands over the visitor image and text
                            // views.
                            matchRecord
                                .players
                                ?.firstOrNull { it.identifier == incident.playerId }?.let { player ->
                                    playerSelection(
                                        Triple(
                                            first = binding.visitorIncidentImageView,
                                            second = binding.visitorIncidentTextView,
                                            third = player
                                        )
                                    )
                                }
                        }
                }
            }
        }
    }

    /**
     * Walks backwards from itemPosition until isHeader is true. Example: with bloques [A, A, B, B,
     * C], item 2 is not a header, item 1 is, so the result is 1. Item 4 steps back to 3. Because
     * isHeader(0) is always true, the walk stops at 0 at the latest for any valid position.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var initialHeaderPosition = itemPosition
        while (!this.isHeader(initialHeaderPosition)) {
            initialHeaderPosition -= 1

            if (initialHeaderPosition < 0) {
                initialHeaderPosition = 0
                break
            }
        }
        return initialHeaderPosition
    }

    /**
     * The header view passed in by the decoration is bound on each call.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        // The decoration supplies the header view, and it is re-bound on every call. Theme colors
        // are therefore reapplied here rather than cached.
        val headerBinding = ViewholderLineUpHeaderBinding.bind(header)

        // Header text follows the same dark/light rule as the minutes label in render.
        val textColorHeader = ContextCompat.getColor(
            headerBinding.root.context,
            if (isDark) R.color.almostGray else R.color.almostBlack
        )

        headerBinding.backgroundView.setBackgroundResource(
            if (isDark) R.drawable.recycler_header_background else R.drawable.recycler_header_background_light
        )
        headerBinding.headerTextView.setTextColor(textColorHeader)

        // The label shows the bloque of the event after headerPosition when one exists. Example:
        // with bloques [A, A, B, B, C], header 1 shows B and header 3 shows C. At the last
        // position, the position's own bloque is used instead. A null bloque or eventos list
        // leaves the label empty.
        val initialHeaderPosition = headerPosition + 1
        if(initialHeaderPosition < (matchRecord.eventos?.size ?: 0)) {
            headerBinding.headerTextView.setText(
                matchRecord.eventos?.get(initialHeaderPosition)?.bloque ?: ""
            )
        }else{
            headerBinding.headerTextView.setText(
                matchRecord.eventos?.get(headerPosition)?.bloque ?: ""
            )
        }
    }

    // A position is a header when it is the first one or its bloque differs from the next event's
    override fun isHeader(itemPosition: Int): Boolean {
        // With bloques [A, A, B, B, C], positions 0, 1 and 3 are headers and 2 and 4 are not. The
        // last position is never a header unless it is also position 0.
        val eventoCurrent = matchRecord.eventos?.get(itemPosition)
        if (itemPosition == 0) {
            return true
        }else if(itemPosition + 1 < (matchRecord.eventos?.size ?: 0)){
            val eventoPrevious = matchRecord.eventos?.get(itemPosition + 1)
            return eventoPrevious?.bloque != eventoCurrent?.bloque
        }else{
            return false
        }
    }

    /**
     * Every header position uses the same line-up header layout, which bindHeaderData then fills.
     */
    override fun getHeaderLayout(headerPosition: Int): Int =
        R.layout.viewholder_line_up_header
}
