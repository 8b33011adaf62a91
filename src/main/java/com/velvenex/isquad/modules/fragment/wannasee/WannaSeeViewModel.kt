/*
 * Requests matches near a location and publishes the request's state through LiveData. It sets
 * loading first, then either success with the list or an error that wraps the failure's message.
 */
package com.velvenex.isquad.modules.fragment.wannasee

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

import java.util.ArrayList

class WannaSeeViewModel : ViewModel() {

    val wannaSeeLiveData = MutableLiveData<Resource<ArrayList<WannaSeeMatch>>>()

    fun nearMatches(latitude: Double, longitude: Double, hours: Int, distancia: Int) {
        // LiveData.setValue must run on the main thread, so nearMatches and both callbacks are
        // expected to run there.
        wannaSeeLiveData.value = Resource.loading()

        RestRepository.getInstance()
            .wannaSee(latitude, longitude, hours, distancia, object : RestApiCallback<ArrayList<WannaSeeMatch>> {
                override fun onSuccess(response: ArrayList<WannaSeeMatch>) {
                    wannaSeeLiveData.value = Resource.success(response)
                }

                override fun onFailure(throwable: Throwable) {
                    // Falls back to throwable.toString() when the localized message is null or
                    // empty, so the error always carries some text.
                    wannaSeeLiveData.value =
                        Resource.error(
                            AppException(
                            if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
                }

            })
    }
}
