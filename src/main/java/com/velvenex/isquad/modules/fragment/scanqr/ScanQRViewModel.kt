/*
 * Holds the QR login state as one LiveData. qrLogin posts loading, calls the repository and posts
 * success or error from its callback. It sets .value, so qrLogin and the callbacks must run on the
 * main thread.
 */
package com.velvenex.isquad.modules.fragment.scanqr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.entities.rest.RestBaseObject

class ScanQRViewModel: ViewModel() {
    var qrLoginLiveData: MutableLiveData<Resource<RestBaseObject>> = MutableLiveData()

    fun qrLogin(user: String, token: String, tokenSession: String, loginTo: String) {
        // Loading is set synchronously before the request starts, so observers see it first; the
        // fragment's observer ignores it.
        qrLoginLiveData.value = Resource.loading()
        RestRepository.getInstance().qrLogin(user, token, tokenSession, loginTo, object : RestApiCallback<RestBaseObject> {
            override fun onSuccess(response: RestBaseObject) {
                qrLoginLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // Uses toString() when localizedMessage is null or empty, so an exception without
                // a message still yields its class name as the error text.
                qrLoginLiveData.value = Resource.error(AppException(
                    if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
            }
        })
    }
}
