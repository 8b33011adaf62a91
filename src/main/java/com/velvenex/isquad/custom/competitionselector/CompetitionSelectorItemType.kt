/*
 * Five selector levels in order, each with an integer value from 0 through 4.
 */
package com.velvenex.isquad.custom.competitionselector

enum class CompetitionSelectorItemType(val value: Int) {
    SEASON(0),
    MODALITY(1),
    COMPETITION(2),
    PHASE(3),
    GROUP(4)
}
