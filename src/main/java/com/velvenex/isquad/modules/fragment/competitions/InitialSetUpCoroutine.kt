/*
 * Fills the competition name label with RestRepository's fullName for the fragment's categoria,
 * competicion and torneo; being suspend, it must be called from a coroutine.
 */
package com.velvenex.isquad.modules.fragment.competitions

import com.velvenex.isquad.databinding.FragmentCompetitionsBinding
import com.velvenex.isquad.helpers.rest.RestRepository

internal suspend fun initialSetUpCoroutine(
    binding: FragmentCompetitionsBinding,
    fragment: CompetitionsFragment,
) {
    binding.competitionNameTextView.text = RestRepository.getInstance().fullName(
        binding.root.context,
        fragment.categoria,
        fragment.competicion,
        fragment.torneo.toString()
    )
}
