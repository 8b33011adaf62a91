/*
 * Holds four observable request states for the home screen: client data, direct ads, news and
 * latest videos. Each public method first sets its LiveData to loading. It then asks the
 * RestRepository singleton for data, and the callback replaces that value with either success or
 * an error wrapped in AppException. Observers therefore see loading, followed by one result for
 * each call.
 */
package com.velvenex.isquad.modules.fragment.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.entities.ispot.ISpotDirectAdsResponse
import com.velvenex.isquad.entities.isquad.Video
import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.NoParametersRestApiCallback
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class HomeViewModel : ViewModel() {

	var clientDataLiveData: MutableLiveData<Resource<ISpotClientDataResponse>> = MutableLiveData()

	/**
	 * This is nullable because the direct ads request reports success with no response body.
	 */
	var directAdsDataLiveData: MutableLiveData<Resource<ISpotDirectAdsResponse?>> = MutableLiveData()

	val newLiveData: MutableLiveData<Resource<List<New>>> = MutableLiveData()

	val latestYoutubeVideos: MutableLiveData<Resource<List<Video>>> = MutableLiveData()

	fun refreshClientData(iSpotClientId: String) {
		clientDataLiveData.value = Resource.loading()
		RestRepository.getInstance().
		clientData(
			iSpotClientId,
			object : RestApiCallback<ISpotClientDataResponse> {
				override fun onSuccess(response: ISpotClientDataResponse) {
					// LiveData's value may only be set directly on the main thread, so this
					// callback must run there.
					clientDataLiveData.value = Resource.success(response)
				}

				override fun onFailure(throwable: Throwable) {
					// The error text falls back to toString() when the localized message is null
					// or empty. For example, an IOException with no message becomes
					// "java.io.IOException".
					clientDataLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
				}
			}
		)
	}

	fun refreshDirectAds(iSpotClientId: String) {
		directAdsDataLiveData.value = Resource.loading()
		RestRepository.getInstance().
		directAds(
			iSpotClientId,
			object : NoParametersRestApiCallback {
				override fun onSuccess() {
					// Success carries null because NoParametersRestApiCallback provides no
					// response object.
					directAdsDataLiveData.value = Resource.success(null)
				}

				override fun onFailure(throwable: Throwable) {
					directAdsDataLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
				}
			}
		)
	}

	fun news(shouldClear: Boolean = false) {
		newLiveData.value = Resource.loading()
		// Clearing runs only when shouldClear is true, after loading is posted and before the new
		// request. The default false skips it.
		if (shouldClear) RestRepository.getInstance().clearNews()
		RestRepository.getInstance().news(
			0,
			object : RestApiCallback<List<New>> {
				override fun onSuccess(response: List<New>) {
					newLiveData.value = Resource.success(response)
				}

				override fun onFailure(throwable: Throwable) {
					newLiveData.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
				}
			},
			true
		)
	}

	fun latestYoutubeVideos() {
		latestYoutubeVideos.value = Resource.loading()
		RestRepository.getInstance().latestsVideos(
			object : RestApiCallback<List<Video>> {
				override fun onSuccess(response: List<Video>) {
					latestYoutubeVideos.value = Resource.success(response)
				}

				override fun onFailure(throwable: Throwable) {
					latestYoutubeVideos.value = Resource.error(AppException(if (throwable.localizedMessage.isNullOrEmpty()) throwable.toString() else throwable.localizedMessage))
				}
			}
		)
	}
}
