/*
 * Runs the two splash requests, client data and initial data, through RestRepository and publishes
 * each request's state as a Resource in its own LiveData. Each call first posts loading, then its
 * callback sets either success or an error. The error's message is the throwable's localized
 * message, or its toString when that is null or empty. The activity observes both and starts
 * initialData itself once client data settles.
 */
package com.velvenex.isquad.modules.activities.splashactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.initialdata.InitialDataResponse

class SplashActivityViewModel: ViewModel() {

    // LiveData
    val clientDataLiveData = MutableLiveData<Resource<ISpotClientDataResponse>>()
    val initialDataLiveData = MutableLiveData<Resource<InitialDataResponse>>()

    // Rest Calls
    fun iSpotClientData(iSpotClientId: String) {
        // postValue can be called from any thread, but the callbacks use setValue, which requires
        // the main thread.
        clientDataLiveData.postValue(Resource.loading())
        RestRepository.getInstance().clientData(iSpotClientId, object : RestApiCallback<ISpotClientDataResponse> {
            override fun onFailure(throwable: Throwable) {
                clientDataLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
            }

            override fun onSuccess(response: ISpotClientDataResponse) {
                clientDataLiveData.value = Resource.success(response)
            }
        })
    }

    /**
     * Also called again by the activity's retry action, so it can run several times in one
     * session.
     */
    fun initialData() {
        initialDataLiveData.postValue(Resource.loading())
        RestRepository.getInstance().initialData(object : RestApiCallback<InitialDataResponse> {
            override fun onFailure(throwable: Throwable) {
                initialDataLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
            }

            override fun onSuccess(response: InitialDataResponse) {
                initialDataLiveData.value = Resource.success(response)
            }
        })
    }

}
