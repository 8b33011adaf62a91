package com.velvenex.isquadstyling.helpers.rest.endpoints

import com.velvenex.isquadstyling.entities.ispot.ClienteRRHH

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Calls of the push and ads service that the login view needs: a form POST to a fixed path.
 */
interface ISpotApiEndpoint {
    companion object Factory {
        fun create(client: OkHttpClient): ISpotApiEndpoint {
            // The base URL must end in a slash, or baseUrl throws.
            return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(serverUrl("https://push-ads.example/ws/")).client(client).build().create(ISpotApiEndpoint::class.java)
        }
    }

    /* SPORTS (CLIENTS) A LOGIN CAN BE MADE AGAINST */
    @FormUrlEncoded
    @POST("getclientesrrhh")
    fun clientesRRHH(@Field("pid") clientID: String): Observable<MutableList<ClienteRRHH>>
}
