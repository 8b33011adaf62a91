package com.velvenex.isquad.modules.fragment.competitions

/**
 * When invoked, reloads the calendar for the fragment's current tournament, passing no match day.
 */
class CalendarReload(private val fragment: CompetitionsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.calendar(fragment.torneo.toString())
        }
        
}
