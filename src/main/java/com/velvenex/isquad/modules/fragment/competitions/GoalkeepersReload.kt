package com.velvenex.isquad.modules.fragment.competitions

/**
 * When invoked, reloads goalkeepers for the fragment's tournament and its requested goalkeepers
 * match day.
 */
class GoalkeepersReload(private val fragment: CompetitionsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.goalkeepers(fragment.torneo.toString(), fragment.requestingGoalkeepersMatchDay)
        }
        
}
