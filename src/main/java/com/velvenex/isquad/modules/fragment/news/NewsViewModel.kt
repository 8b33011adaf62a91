package com.velvenex.isquad.modules.fragment.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvenex.isquad.entities.news.New
import com.velvenex.isquad.helpers.AppException
import com.velvenex.isquad.helpers.rest.Resource
import com.velvenex.isquad.helpers.rest.RestRepository
import com.velvenex.isquad.helpers.rest.restcallbacks.RestApiCallback

class NewsViewModel : ViewModel() {

    val newLiveData = MutableLiveData<Resource<List<New>>>()
    /**
     * Page sent to the server, counted from 0. It starts at 0; refresh sets it back to 0. For
     * example, 0 on first load, 1 after the next loadMore, and 0 after a refresh.
     */
    var page : Int = 0

    /**
     * Posts loading, then success or error, for the current page without changing it.
     */
    fun news() {
        this.newLiveData.value = Resource.loading()

        RestRepository.getInstance().news(this.page, object : RestApiCallback<List<New>> {
            override fun onSuccess(response: List<New>) {
                this@NewsViewModel.newLiveData.value = Resource.success(response)
            }

            override fun onFailure(throwable: Throwable) {
                // Falls back to toString() when the localized message is null or empty
                this@NewsViewModel.newLiveData.value = Resource.error(AppException(throwable.localizedMessage?.takeIf { it.isNotEmpty() } ?: throwable.toString()))
            }
        })
    }

    fun loadMore() {
        this.page++
        this.news()
    }

    fun refresh() {
        this.page = 0
        this.news()
    }

}
