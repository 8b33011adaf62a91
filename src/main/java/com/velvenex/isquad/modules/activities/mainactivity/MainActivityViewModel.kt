/*
 * Loads the competitions of a season through the shared RestRepository and exposes the request's
 * state as a Resource in LiveData: loading first, then success with the list, or an error.
 */
package com.velvenex.isquad.modules.activities.mainactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.initialdata.Competition

class MainActivityViewModel : ViewModel() {

    // LiveData
    val competitionsLiveData = MutableLiveData<Resource<ArrayList<Competition>>>()

    // Rest Calls
    fun competitions(seasonId: String) {
        // Uses setValue, so competitions must be called on the main thread, and the repository
        // callbacks below must also run there.
        competitionsLiveData.value = Resource.loading()
        RestRepository.getInstance().competitions(seasonId, object : RestApiCallback<ArrayList<Competition>> {
            override fun onFailure(throwable: Throwable) {
                // The error message is the throwable's localized message, or its toString when
                // that message is null or empty.
                competitionsLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
            }

            override fun onSuccess(response: ArrayList<Competition>) {
                competitionsLiveData.value = Resource.success(response)
            }
        })
    }

}
