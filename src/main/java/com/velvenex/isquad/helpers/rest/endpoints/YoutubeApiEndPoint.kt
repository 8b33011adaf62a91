/*
 * Declares the Retrofit interface that fetches the "videos" page under a fixed channel base URL.
 * The response is returned unparsed as an OkHttp ResponseBody through an RxJava 2 Observable.
 */
package com.velvenex.isquad.helpers.rest.endpoints

import io.reactivex.Observable

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface YoutubeApiEndPoint {
    companion object Factory {
        fun create(client: OkHttpClient): YoutubeApiEndPoint {
            // Retrofit's built-in converter handles ResponseBody ahead of any added factory. The
            // body therefore reaches the subscriber buffered but not run through Gson, and the
            // subscriber should read and close it.
            return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(serverUrl("https://www.youtube.com/channel/CHANNEL_ID/")).client(client).build().create(YoutubeApiEndPoint::class.java)
        }
    }

    /* GET LATEST VIDEOS */
    @GET("videos")
    fun latestVideos(): Observable<ResponseBody>
}
