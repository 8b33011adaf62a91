/*
 * Fetches the detail text for one url through the shared RestRepository and reports the request as
 * a Resource on newDetailsLiveData: loading when it starts, then success carrying the response
 * string or error wrapping an AppException.
 */
package com.velvenex.isquad.modules.fragment.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class NewDetailViewModel : ViewModel() {

    val newDetailsLiveData = MutableLiveData<Resource<String>>()

    fun newdetails(url : String) {
        // Set before the request is made, so observers see loading before any success or error
        // replaces it.
        this.newDetailsLiveData.value = Resource.loading()
        RestRepository.getInstance().newDetails(url, object: RestApiCallback<String> {
            override fun onSuccess(response: String) {
                this@NewDetailViewModel.newDetailsLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // Falls back to toString() when the localized message is null or empty
                this@NewDetailViewModel.newDetailsLiveData.value = Resource.error(AppException(throwable.localizedMessage?.takeIf { it.isNotEmpty() } ?: throwable.toString()))
            }
        })
    }

}
