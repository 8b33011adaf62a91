/*
 * Orders matches by matchDate, earliest first, via compareValues, so a match with a null date
 * sorts ahead of all dated ones.
 */
package com.velvenex.isquad.modules.fragment.competitions

import com.velvenex.isquad.entities.club.Match
import java.util.Comparator

class MatchDateComparator2<T> : Comparator<Match> {
    override fun compare(o1: Match, o2: Match): Int {
        return compareValues(o1.matchDate(), o2.matchDate())
    }
}
