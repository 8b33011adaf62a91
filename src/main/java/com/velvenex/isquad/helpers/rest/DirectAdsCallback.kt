/*
 * Sorts the ads of an OK response into shared preferences by type. Each splash ad stores its image
 * and link as plain strings. Main, sponsor and coupon ads are gathered into lists and stored as
 * JSON. Every ad's image is queued for download so it is cached before display, whatever its type.
 * The caller gets a bare success even when the ad list is null, and a non-OK response fails with
 * the fixed direct-ads error.
 */
package com.velvenex.isquad.helpers.rest

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.velvenex.isquad.Application
import com.velvenex.isquad.entities.ispot.ISpotDirectAd
import com.velvenex.isquad.entities.ispot.ISpotDirectAdsResponse
import com.velvenex.isquad.enums.ISpotAdType
import com.velvenex.isquad.helpers.ErrorHelper
import com.velvenex.isquad.helpers.rest.restcallbacks.NoParametersRestApiCallback
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback
import com.velvenex.isquadstyling.helpers.extensions.getPrefs

class DirectAdsCallback(val callback: NoParametersRestApiCallback) : RestApiCallback<ISpotDirectAdsResponse> {

    override fun onSuccess(response: ISpotDirectAdsResponse) {
        response.apply {
            if (isOK) {
                ads?.let { list ->
                    var mainAds: ArrayList<ISpotDirectAd>? = null
                    var patrocinioAds: ArrayList<ISpotDirectAd>? = null
                    var cuponesAds: ArrayList<ISpotDirectAd>? = null
                    // All writes go into one editor and are stored together by apply() only after
                    // every ad has been handled.
                    getPrefs(Application.instance).edit().apply {
                        list.forEach {
                            if (it.isType(ISpotAdType.SplashBottom)) {
                                // Splash slots keep one image and one link each. If several ads of
                                // the same type arrive, the last one overwrites the earlier ones.
                                putString("iSpotBottomAdsImageUrl", it.image)
                                putString("iSpotBottomAdsLinkUrl", it.link)
                            } else if (it.isType(ISpotAdType.SplashTop)) {
                                putString("iSpotTopAdsImageUrl", it.image)
                                putString("iSpotTopAdsLinkUrl", it.link)
                            } else if (it.isType(ISpotAdType.Main)) {
                                if (mainAds == null) {
                                    mainAds = ArrayList()
                                }
                                mainAds?.add(it)
                            } else if (it.isType(ISpotAdType.Patrocinador)) {
                                if (patrocinioAds == null) {
                                    patrocinioAds = ArrayList()
                                }
                                patrocinioAds?.add(it)
                            } else if (it.isType(ISpotAdType.Cupones)) {
                                if (cuponesAds == null) {
                                    cuponesAds = ArrayList()
                                }
                                cuponesAds?.add(it)
                            }
                            // Pre-download the ad image so it is cached for later display
                            Glide.with(Application.instance).downloadOnly().load(it.image).submit()
                        }
                        // Only lists that were created are written. When a response has no ads of
                        // a type, the JSON stored earlier for that type stays in place.
                        mainAds?.let {
                            putString("iSpotMainAds", Gson().toJson(it))
                        }
                        patrocinioAds?.let {
                            putString("iSpotPatrocinioAds", Gson().toJson(it))
                        }
                        cuponesAds?.let {
                            putString("iSpotCupones", Gson().toJson(it))
                        }
                    }.apply()
                }
                // A null ads list writes nothing and still reports success.
                callback.onSuccess()
            } else {
                callback.onFailure(Error(ErrorHelper.iSpotDirectAdsError))
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        callback.onFailure(throwable)
    }
}
