package com.velvenex.isquad.helpers.rest.endpoints

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Observable

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * AEMET OpenData's municipality forecasts: each answers {"descripcion", "estado", "datos",
 * "metadatos"}, and "datos" is the absolute URL of the forecast itself.
 */
interface AemetApiEndPoint {
    companion object Factory {
        fun create(client: OkHttpClient): AemetApiEndPoint {
            return Retrofit.Builder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(serverUrl("https://opendata.aemet.es/opendata/api/")).client(client).build().create(AemetApiEndPoint::class.java)
        }
    }

    /* GET DAILY FORECAST */
    @GET("prediccion/especifica/municipio/diaria/{municipio}")
    fun daily(@Path("municipio") municipality: String, @Query("api_key") apiKey: String?): Observable<JsonObject>

    /* GET HOURLY FORECAST */
    @GET("prediccion/especifica/municipio/horaria/{municipio}")
    fun hourly(@Path("municipio") municipality: String, @Query("api_key") apiKey: String?): Observable<JsonObject>

    /* GET FORECAST DATA */
    @GET
    fun data(@Url url: String): Observable<JsonArray>
}
