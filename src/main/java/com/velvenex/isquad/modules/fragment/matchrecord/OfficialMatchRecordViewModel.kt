package com.velvenex.isquad.modules.fragment.matchrecord

import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.club.Match
import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.helpers.rest.RestRepository

class OfficialMatchRecordViewModel : ViewModel() {

    /**
     * Looks up the record already held by RestRepository; returns null when none is stored for
     * matchId.
     */
    fun matchRecord(matchId: String): MatchRecord? {
        return RestRepository.getInstance().matchRecords[matchId]
    }

    fun official(match: Match): String {
        if (RestRepository.getInstance().initialDataResponse != null) {
            matchRecord(match.identifier ?: "")
        }
        return ""
    }
}
