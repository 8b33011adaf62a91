/*
 * Recomputes the competition name label from RestRepository's fullName, using the fragment's
 * categoria, competicion and torneo as they are at call time; it must run in a coroutine.
 */
package com.velvenex.isquad.modules.fragment.competitions

import com.velvenex.isquad.databinding.FragmentCompetitionsBinding
import com.velvenex.isquad.helpers.rest.RestRepository

internal suspend fun onResumeCoroutine(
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
