/*
 * Callbacks a competition selector uses to report its levels: opening a level, closing it or
 * failing to open it, each given as a CompetitionSelectorItemType, and the choice of a season,
 * modality, competition, phase or group.
 */
package com.velvenex.isquad.custom.competitionselector

import com.velvenex.isquadstyling.entities.initialdata.Competition
import com.velvenex.isquadstyling.entities.initialdata.Group
import com.velvenex.isquadstyling.entities.initialdata.Modality
import com.velvenex.isquadstyling.entities.initialdata.Phase
import com.velvenex.isquadstyling.entities.initialdata.Season

interface CompetitionSelectorItemInterface {

    fun opened(type: CompetitionSelectorItemType)

    fun closed(type: CompetitionSelectorItemType)

    /**
     * Each selection callback also receives a String named previous alongside the chosen entity.
     */
    fun seasonSelected(season: Season, previous: String)

    fun modalitySelected(modality: Modality, previous: String)

    fun cannotOpen(type: CompetitionSelectorItemType)

    fun competitionSelected(competition: Competition, previous: String)

    fun phaseSelected(phase: Phase, previous: String)

    fun groupSelected(group: Group, previous: String)

}
