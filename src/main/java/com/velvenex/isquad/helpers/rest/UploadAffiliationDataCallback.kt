/*
 * Passes an OK upload-affiliation response through unchanged. Any other response fails with the
 * fixed ErrorHelper.iSpotDirectAdsError, so no response details reach the Error. Transport
 * throwables are forwarded as they are.
 */
package com.velvenex.isquad.helpers.rest

import com.velvenex.isquad.entities.affiliations.UploadAffiliationResponse
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class UploadAffiliationDataCallback(private val callback: RestApiCallback<UploadAffiliationResponse>) : RestApiCallback<UploadAffiliationResponse> {
    override fun onSuccess(response: UploadAffiliationResponse) {
        when {
            response.isOK -> callback.onSuccess(response)
            else -> callback.onFailure(Error(ErrorHelper.iSpotDirectAdsError))
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }

}
