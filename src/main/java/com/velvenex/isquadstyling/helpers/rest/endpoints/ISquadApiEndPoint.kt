package com.velvenex.isquadstyling.helpers.rest.endpoints

import com.velvenex.isquadstyling.entities.Rol

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Calls of the sports web service that the login view needs.
 */
interface ISquadApiEndPoint {
    companion object Factory {
        fun create(client: OkHttpClient): ISquadApiEndPoint {
            // The base URL must end in a slash, or baseUrl throws.
            return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(serverUrl("https://sports-api.example/ws/")).client(client).build().create(ISquadApiEndPoint::class.java)
        }
    }

    /* ROLES OFFERED AT LOGIN */
    @FormUrlEncoded
    @POST("rolesFairPlay")
    fun rolesFairPlay(@Field("token") token: String): Observable<MutableList<Rol>>
}
