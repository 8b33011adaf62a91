/*
 * Declares the Retrofit interface for a news source whose base URL the caller passes in. Both
 * methods are GETs, and the scalars converter hands back the raw body as a String, so parsing is
 * left to the subscriber.
 */
package com.velvenex.isquad.helpers.rest.endpoints

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsApiEndPoint {
    companion object Factory {
        fun create(client: OkHttpClient, url: String): NewsApiEndPoint {
            return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create()).baseUrl(serverUrl(url)).client(client).build().create(NewsApiEndPoint::class.java)
        }
    }

    /* GET NEWS*/
    @GET("feed")
    fun news(@Query("page") page: Int): Observable<String>

    /* GET NEWS DETAILS */
    @GET("post/{path}")
    fun newDetails(@Path("path") path: String): Observable<String>

}
