/*
 * On an OK response, processes the match record against the local team and stores it in the
 * repository under the match id. It then delivers the repository's stored entry rather than the
 * raw record. Failures carry a tag such as "L5 G2 ID9" built from the local team, group and match
 * ids.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.entities.matches.MatchRecordResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class MatchRecordCallback(val localTeamId: String,
                          val repository: RestRepository,
                          val matchId: String,
                          val callback: RestApiCallback<MatchRecord>,
                          val groupId: String) : RestApiCallback<MatchRecordResponse> {

    override fun onSuccess(response: MatchRecordResponse) {
        response.apply {
            if (isOK()) {
                record?.apply {
                    process(localTeamId = localTeamId)
                }
                // An OK response must carry a record, since !! throws here when it is null.
                repository.insertRecord(matchId, record!!)
                // Reading back from matchRecords means the caller gets whatever insertRecord kept
                // for this id, so insertRecord must leave an entry under matchId.
                callback.onSuccess(repository.matchRecords[matchId]!!)
            } else {
                callback.onFailure(Error(ErrorHelper.matchRecordError(error, "L" + localTeamId + " G" + groupId + " ID" + matchId)))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
