/*
 * Declares the Retrofit interface for a separate push-and-ads service. Every method is a form POST
 * to a fixed path and sends the client ID in the "pid" field. addUser also sends the system and
 * token fields. Gson parses each JSON reply into its response type, delivered through an RxJava 2
 * Observable.
 */
package com.velvenex.isquad.helpers.rest.endpoints

import com.velvenex.isquad.entities.ispot.ISpotAddUserResponse
import com.velvenex.isquad.entities.ispot.ISpotClientDataResponse
import com.velvenex.isquad.entities.ispot.ISpotDirectAdsResponse
import com.velvenex.isquad.entities.ispot.ISpotNotificationsResponse

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ISpotApiEndpoint {
    companion object Factory {
        fun create(client: OkHttpClient): ISpotApiEndpoint {
            // Built the same way as the football endpoint, with the same Gson converter and
            // synchronous Rx adapter, but against its own base URL. No User-Agent header is set
            // here, so only what the supplied client adds is sent.
            return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(serverUrl("https://push-ads.example/ws/")).client(client).build().create(ISpotApiEndpoint::class.java)
        }
    }

    /* NOTIFICATIONS */
    @FormUrlEncoded
    @POST("getPushes")
    fun notifications(@Field("pid") clientID: String): Observable<ISpotNotificationsResponse>

    /* DIRECT ADS */
    @FormUrlEncoded
    @POST("getappdirectpubli")
    fun directAds(@Field("pid") clientID: String): Observable<ISpotDirectAdsResponse>

    /* CLIENT INFO */
    @FormUrlEncoded
    @POST("getdataclient")
    fun clientData(@Field("pid") clientID: String): Observable<ISpotClientDataResponse>

    /* ADD USER*/
    @FormUrlEncoded
    @POST("adduser")
    fun addUser(@Field("pid") clientID:String,@Field("sistem")so:String,@Field("token")token:String): Observable<ISpotAddUserResponse>

}
