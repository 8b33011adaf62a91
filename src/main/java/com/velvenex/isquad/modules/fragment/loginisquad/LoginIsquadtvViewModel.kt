/*
 * Sends a username and password to RestRepository.loginIsquad and reports the request through
 * loginIsquadDataLiveData. The LiveData shows loading first, then either success with the
 * IsquadLogin or error with an AppException.
 */
package com.velvenex.isquad.modules.fragment.loginisquad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.entities.isquad.IsquadLogin
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class LoginIsquadtvViewModel : ViewModel() {

    /**
     * Declared var so the fragment can swap in a fresh instance after a successful login; anything
     * still observing the old instance gets no further updates.
     */
    var loginIsquadDataLiveData = MutableLiveData<Resource<IsquadLogin>>()

    fun loginIsquad(usuario: String, password: String) {
        loginIsquadDataLiveData.value = Resource.loading()
        RestRepository.getInstance().loginIsquad(usuario, password, object : RestApiCallback<IsquadLogin> {

            override fun onSuccess(response: IsquadLogin) {
                loginIsquadDataLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // Uses toString() when the localized message is null or empty, the same rule as
                // the licence view model.
                val errorMessage: String = if (!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()
                val appException = AppException(errorMessage)
                loginIsquadDataLiveData.value = Resource.error(appException)
            }
        })
    }
}
