/*
 * Binds one season chip: its label, font, size, colours and background depend on the theme and on
 * whether the season is the current one. Gradient lists and typefaces are built once per holder
 * and reused on every render. A tap hands the season back through the selection callback.
 */
package com.velvenex.isquad.modules.fragment.team.recyclerview.viewholder

import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bakhtiyor.gradients.Gradients
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderTeamPlayerSeasonsBinding
import com.velvenex.isquad.entities.club.TeamPlayerSeason

class TeamPlayerSeasonsViewHolder(val binding: ViewholderTeamPlayerSeasonsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Ten dark-theme and eleven light-theme gradients, used only as backgrounds for seasons other
     * than the current one.
     */
    private val darkGradients = listOf(
        Gradients.morpheusDen(),
        Gradients.plumPlate(),
        Gradients.deepBlue(),
        Gradients.dirtyBeauty(),
        Gradients.redSalvation(),
        Gradients.spikyNaga(),
        Gradients.aquaSplash(),
        Gradients.jungleDay(),
        Gradients.eternalConstance(),
        Gradients.midnightBloom()
    )

    private val lightGradients = listOf(
        Gradients.warmFlame(),
        Gradients.nightFade(),
        Gradients.heavyRain(),
        Gradients.rareWind(),
        Gradients.everlastingSky(),
        Gradients.oldHat(),
        Gradients.februaryInk(),
        Gradients.softGrass(),
        Gradients.kindSteel(),
        Gradients.cloudyApple(),
        Gradients.sunVeggie()
    )

    /**
     * Both typefaces are loaded once from the holder's context when it is created, not on each
     * bind.
     */
    private val tfLight = ResourcesCompat.getFont(binding.root.context, R.font.regular)

    private val tfBold = ResourcesCompat.getFont(binding.root.context, R.font.lemonmilkbold)

    fun render(
        season: TeamPlayerSeason, isDark: Boolean,
        selection: (TeamPlayerSeason) -> Unit,
        currentSeason: String,
    ) {

        val textColorPrimary =
            ContextCompat.getColor(
                binding.root.context,
                if (isDark) R.color.almostGray else R.color.almostBlack
            )

        val textColorSecondary =
            ContextCompat.getColor(
                binding.root.context,
                if (isDark) R.color.almostBlack else R.color.almostGray
            )

        binding.seasonsTextView.apply {

            // A season counts as current when its identifier equals currentSeason. It gets the
            // bold font and title size; every other season gets the regular font and default size.
            typeface =
                if (season.identifier == currentSeason) tfBold else tfLight

            val textSize = if (season.identifier == currentSeason)
                R.dimen.title_textsize else R.dimen.default_textsize

            // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; the
            // default SP unit would scale the size a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(textSize))

            text = season.name

            if (season.identifier == currentSeason) {

                // The current season is drawn inverted: secondary text on solid white (dark theme)
                // or black (light theme), so it stands out from the gradients.
                setTextColor(textColorSecondary)

                setBackgroundColor(
                    if (isDark) Color.WHITE else Color.BLACK
                )

            } else {

                setTextColor(textColorPrimary)

                // random() runs on every bind, so a recycled or re-bound row can show a different
                // gradient each time.
                background =
                    if (isDark) darkGradients.random()
                    else lightGradients.random()

            }

            setOnClickListener {
                selection.invoke(season)
            }

        }

    }

}
