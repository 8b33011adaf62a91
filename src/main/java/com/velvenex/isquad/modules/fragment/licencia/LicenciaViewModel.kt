/*
 * Asks RestRepository for an affiliate's licences using the user token and reports progress
 * through licenciaLiveData. Observers first see a loading Resource, then a success carrying the
 * LicenciasResponse or an error wrapping an AppException.
 */
package com.velvenex.isquad.modules.fragment.licencia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvenex.isquad.entities.licencia.LicenciasResponse
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class LicenciaViewModel : ViewModel() {

    val licenciaLiveData = MutableLiveData<Resource<LicenciasResponse>>()


    fun getLicenciasAfiliado(tokenUser: String) {
        // setValue is used here and in both callbacks, so they must all run on the main thread.
        licenciaLiveData.value = Resource.loading()
        RestRepository.getInstance().getLicenciasAfiliado(tokenUser, object : RestApiCallback<LicenciasResponse>{

            override fun onSuccess(response: LicenciasResponse) {
                licenciaLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // Falls back to toString() when the localized message is null or empty, so the
                // AppException gets at least the exception's class name.
                val errorMessage: String = if (!throwable.localizedMessage.isNullOrEmpty()) throwable.localizedMessage else throwable.toString()
                val appException = AppException(errorMessage)
                licenciaLiveData.value = Resource.error(appException)
            }
        })
    }
}
