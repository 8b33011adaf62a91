/*
 * Loads one stadium by id from the REST repository and reports the request's progress through a
 * single LiveData: it shows loading first, then either success with the stadium or an error
 * carrying the failure message.
 */
package com.velvenex.isquad.modules.fragment.stadium

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.matches.Stadium
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class StadiumViewModel : ViewModel() {
    var stadiumLiveData: MutableLiveData<Resource<Stadium>> = MutableLiveData()

    fun stadium(stadiumId: String) {
        // Loading is published before the request starts. LiveData.setValue must run on the main
        // thread, so this method and both callbacks are expected to run there.
        stadiumLiveData.value = Resource.loading()
        RestRepository.getInstance().stadium(stadiumId, object : RestApiCallback<Stadium> {
            override fun onSuccess(response: Stadium) {
                stadiumLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                stadiumLiveData.setValue(
                    Resource.error(
                        AppException(if (throwable.localizedMessage.isNullOrEmpty())
                            throwable.toString() else throwable.localizedMessage
                        )
                    )
                )
            }
        })
    }
}
