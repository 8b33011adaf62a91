package com.velvenex.isquad.modules.fragment.competitions

import com.velvenex.isquad.entities.club.Match

internal class MatchDateComparator : Comparator<Match> {
    /**
     * Sorts ascending by match date; if a date is null, compareValues places it first.
     */
    override fun compare(a: Match, b: Match): Int = compareValues(a.matchDate(), b.matchDate())
}
