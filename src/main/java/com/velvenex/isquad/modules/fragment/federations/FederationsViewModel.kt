/*
 * Holds the state of the competitions request for FederationsFragment. competitions publishes
 * loading first, then either success with the list or an error wrapping an AppException, all
 * through one LiveData that the fragment observes.
 */
package com.velvenex.isquad.modules.fragment.federations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.initialdata.Competition

class FederationsViewModel : ViewModel() {

    /**
     * Live data
     */
    val competitionsLiveData: MutableLiveData<Resource<ArrayList<Competition>>> = MutableLiveData()


    /**
     * Rest calls
     */
    fun competitions(seasonId: String) {
        // Set before the request so that observers see LOADING first; value is assigned directly,
        // which LiveData allows only on the main thread.
        competitionsLiveData.value = Resource.loading()
        RestRepository.getInstance()
            .competitions(seasonId, object : RestApiCallback<ArrayList<Competition>> {
                override fun onSuccess(response: ArrayList<Competition>) {
                    competitionsLiveData.value = Resource.success(response)
                }

                override fun onFailure(throwable: Throwable) {
                    // The error message is the localized message when it is non-empty, else the
                    // throwable's toString, which for an exception without a message is its class
                    // name.
                    competitionsLiveData.value =
                        Resource.error(
                            AppException(
                                if (throwable.localizedMessage.isNullOrEmpty()) {
                                    throwable.toString()
                                } else throwable.localizedMessage
                            )
                        )
                }
            })
    }

}
