/*
 * Asks the repository to register or unregister for push. The request is tracked through
 * registerLiveData, which goes to loading first and then to success or error when the callback
 * answers.
 */
package com.velvenex.isquad.modules.fragment.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class SettingsViewModel : ViewModel() {

    /**
     * Holds the last requested flag, so observers can tell which request a result belongs to.
     */
    var registering = false
    val registerLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    fun registerPush(register: Boolean) {

        registering = register
        registerLiveData.value = Resource.loading()

        // Setting LiveData.value must happen on the main thread, so these callbacks have to arrive
        // there.
        RestRepository.getInstance().registerForPush(register, object : RestApiCallback<Boolean> {
            override fun onSuccess(response: Boolean) {
                registerLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // Uses toString when the localized message is null or empty.
                val exception = AppException(
                    (if (throwable.localizedMessage.isNullOrEmpty())
                        throwable.toString() else
                        throwable.localizedMessage)
                )
                registerLiveData.value = Resource.error(exception)
            }
        })
    }
}
