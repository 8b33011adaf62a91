/*
 * Fetches a match record through the shared RestRepository and publishes its progress on
 * matchRecordLiveData as a Resource: loading first, then success or error from the callback. A
 * successful response is also stored in record, which stays uninitialised until the first success.
 */
package com.velvenex.isquad.modules.fragment.matchrecord

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.matches.MatchRecord
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class MatchRecordViewModel : ViewModel() {

    val matchRecordLiveData = MutableLiveData<Resource<MatchRecord>>()
    lateinit var record: MatchRecord

    fun matchRecord(matchId: String, groupId: String, localTeamId: String) {
        matchRecordLiveData.value = Resource.loading()
        RestRepository.getInstance()
            .matchRecord(matchId, groupId, localTeamId, object : RestApiCallback<MatchRecord> {
                override fun onSuccess(response: MatchRecord) {
                    record = response
                    matchRecordLiveData.value = Resource.success(response)
                }

                override fun onFailure(throwable: Throwable) {
                    matchRecordLiveData.value = Resource.error(
                        AppException(
                            throwable.localizedMessage.let {
                                // A null or empty localized message falls back to
                                // throwable.toString(), which at least names the exception class.
                                if (it.isNullOrEmpty()) throwable.toString() else it
                            }
                        )
                    )
                }
            })
    }
}
