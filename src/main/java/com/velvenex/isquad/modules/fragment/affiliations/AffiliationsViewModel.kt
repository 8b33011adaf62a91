/*
 * Exposes three network requests of the affiliation flow to the UI as LiveData: localidades for a
 * province, a document-and-email check, and the final affiliation upload. Each public method
 * writes Resource.loading() into its own LiveData and starts a call on the RestRepository
 * singleton with an anonymous RestApiCallback. That callback later replaces the value with
 * Resource.success, or with Resource.error wrapping an AppException. The methods share no state,
 * but repeated calls to one method write into the same LiveData, so observers see whichever
 * callback arrives last.
 */
package com.velvenex.isquad.modules.fragment.affiliations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.affiliations.UploadAffiliationResponse
import com.velvenex.isquad.entities.localidades.Localidades
import com.velvenex.isquad.entities.validarDniEmailAfiliaciones.ValidationDocumentEmail
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AffiliationsViewModel : ViewModel() {
    /**
     * Written only by getLocalidadesByProvinciaId, so it holds the localidades of the last
     * province requested.
     */
    var federationsLiveData: MutableLiveData<Resource<Localidades>> = MutableLiveData()
    val validateEmailDniLiveData: MutableLiveData<Resource<ValidationDocumentEmail>> = MutableLiveData()
    val uploadAffiliationLiveData: MutableLiveData<Resource<UploadAffiliationResponse>> = MutableLiveData()

    fun getLocalidadesByProvinciaId(provinceId: Int) {
        // Published before the request starts so observers can show a waiting state. The value is
        // assigned directly, so this method and the callbacks must run on the main thread, as
        // LiveData.setValue requires.
        federationsLiveData.value = Resource.loading()

        RestRepository.getInstance()
            .localidades(
                idProvincia = provinceId,
                object : RestApiCallback<Localidades> {
                    override fun onSuccess(response: Localidades) {
                        federationsLiveData.value = Resource.success(response)
                    }

                    // Falls back to throwable.toString() when the localized message is null or
                    // empty. For an IOException with no message this yields java.io.IOException,
                    // so the string handed to AppException is never empty.
                    override fun onFailure(throwable: Throwable) {
                        federationsLiveData.value = Resource.error(
                            AppException(
                                if (throwable.localizedMessage.isNullOrEmpty()) {
                                    throwable.toString()
                                } else {
                                    throwable.localizedMessage
                                }
                            )
                        )
                    }
                }
            )
    }


    /**
     * Sends the dni and email together for one check, and reports the outcome through
     * validateEmailDniLiveData with the same loading, success and error sequence.
     */
    fun validateDocumentEmail(dni: String, email: String) {
        validateEmailDniLiveData.value = Resource.loading()

        RestRepository.getInstance()
            .validateDocumentEmail(
                numeroDocumento = dni,
                email = email,
                object : RestApiCallback<ValidationDocumentEmail> {
                    override fun onSuccess(response: ValidationDocumentEmail) {
                        validateEmailDniLiveData.value = Resource.success(response)
                    }

                    // Uses the same message fallback as the localidades failure handler.
                    override fun onFailure(throwable: Throwable) {
                        validateEmailDniLiveData.value = Resource.error(
                            AppException(
                                if (throwable.localizedMessage.isNullOrEmpty()) {
                                    throwable.toString()
                                } else {
                                    throwable.localizedMessage
                                }
                            )
                        )
                    }
                }
            )
    }


    /**
     * Sends the whole affiliation form in one request: 25 text fields arrive as RequestBody and
     * five file parts as MultipartBody.Part, all built by the caller.
     */
    fun uploadAffiliationData(
        nationalityCode: RequestBody,
        idType: RequestBody,
        idNumber: RequestBody,
        federationId: RequestBody,
        provincialId: RequestBody,
        birthDate: RequestBody,
        email: RequestBody,
        password: RequestBody,
        parentName: RequestBody,
        parentSurname: RequestBody,
        parentIdType: RequestBody,
        parentIdNumber: RequestBody,
        parentSex: RequestBody,
        parentBirthCountry: RequestBody,
        parentAuthDocumentUri: MultipartBody.Part,
        parentIdDocumentUri: MultipartBody.Part,
        userName: RequestBody,
        userSurname: RequestBody,
        userPhone: RequestBody,
        userSex: RequestBody,
        userBirthCountry: RequestBody,
        userResidenceCountry: RequestBody,
        userDirection: RequestBody,
        userProvinceId: RequestBody,
        userLocalidadId: RequestBody,
        userPostalCode: RequestBody,
        userProfilePhotoUri: MultipartBody.Part,
        userFrontDocumentPhotoUri: MultipartBody.Part,
        userBackDocumentPhotoUri: MultipartBody.Part,
        userDocumentEndDate: RequestBody,
    ) {
        uploadAffiliationLiveData.value = Resource.loading()

        // Arguments are passed by position, and most share the RequestBody type, so swapping two
        // would still compile. This order must match the repository method's parameter order.
        RestRepository.getInstance().uploadAffiliationData(
            nationalityCode,
            idType,
            idNumber,
            federationId,
            provincialId,
            birthDate,
            email,
            password,
            parentName,
            parentSurname,
            parentIdType,
            parentIdNumber,
            parentSex,
            parentBirthCountry,
            parentAuthDocumentUri,
            parentIdDocumentUri,
            userName,
            userSurname,
            userPhone,
            userSex,
            userBirthCountry,
            userResidenceCountry,
            userDirection,
            userProvinceId,
            userLocalidadId,
            userPostalCode,
            userProfilePhotoUri,
            userFrontDocumentPhotoUri,
            userBackDocumentPhotoUri,
            userDocumentEndDate,
            object : RestApiCallback<UploadAffiliationResponse> {
                override fun onSuccess(response: UploadAffiliationResponse) {
                    uploadAffiliationLiveData.value = Resource.success(response)
                }

                // An upload failure surfaces only through uploadAffiliationLiveData, with the same
                // message fallback as the other requests.
                override fun onFailure(throwable: Throwable) {
                    uploadAffiliationLiveData.value = Resource.error(
                        AppException(
                            if (throwable.localizedMessage.isNullOrEmpty()) {
                                throwable.toString()
                            } else {
                                throwable.localizedMessage
                            }
                        )
                    )
                }
            }
        )
    }

}
