/*
 * Binds one sanction to its row. Theme-dependent backgrounds and colors are applied first. Then
 * the reason, the article and a shortened punishment text are filled in. Every property is set on
 * each call because holders are reused for other sanctions.
 */
package com.velvenex.isquad.modules.fragment.player.recyclerview.viewholder

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.velvenex.isquad.R
import com.velvenex.isquad.databinding.ViewholderPlayerSanctionBinding
import com.velvenex.isquad.entities.club.PlayerSanction
import java.util.Locale

class PlayerSanctionsViewHolder(
    val binding: ViewholderPlayerSanctionBinding,
): RecyclerView.ViewHolder(binding.root) {

    fun render(sanction: PlayerSanction, isDark: Boolean) {
        // Dark uses almostGray as primary and almostBlack as secondary, and light inverts them.
        val primaryColor: Int = if (isDark) {
            ContextCompat.getColor(binding.root.context, R.color.almostGray)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        }

        val secondaryColor: Int = if (isDark) {
            ContextCompat.getColor(binding.root.context, R.color.almostBlack)
        } else {
            ContextCompat.getColor(binding.root.context, R.color.almostGray)
        }

        // Set background
        if (isDark) {
            binding.reasonBackgroundView.setBackgroundResource(R.drawable.match_background_unfolded)
        } else {
            binding.reasonBackgroundView.setBackgroundResource(R.drawable.match_background_unfolded_light)
        }

        binding.reasonAuxTextView.setTextColor(primaryColor)
        // The reason label and its value share the primary color, while the article and punishment
        // fields use the secondary color.
        binding.reasonTextView.setTextColor(primaryColor)

        if (isDark) {
            binding.lowContainerView.setBackgroundResource(R.drawable.bottom_buttons_expanded)
        } else {
            binding.lowContainerView.setBackgroundResource(R.drawable.bottom_buttons_expanded_light)
        }

        // The article icon's current drawable is tinted in place, so its color follows the theme
        // on every bind.
        DrawableCompat.setTint(
            binding.articleImageView.drawable,
            secondaryColor
        )

        binding.articleAuxTextView.setTextColor(secondaryColor)
        binding.articleTextView.setTextColor(secondaryColor)
        binding.punishmentAuxTextView.setTextColor(secondaryColor)
        binding.punishmentTextView.setTextColor(secondaryColor)

        // A reason with no characters is replaced by the localized reason_unknown string.
        binding.reasonTextView.text = if (sanction.reason.count() > 0) {
            sanction.reason
        } else {
            binding.root.context.getString(R.string.reason_unknown)
        }

        binding.articleTextView.text = sanction.article
        // The text is lowercased with the default locale before matching. The plural is replaced
        // before the singular, because replacing the singular first would turn the plural into
        // "p.s". For example, "2 Partidos" becomes "2 partidos" and then "2 p.".
        binding.punishmentTextView.text = sanction.punishment.lowercase(Locale.getDefault())
            .replace("partidos", "p.")
            .replace("partido", "p.")
    }

}
