package com.velvenex.isquad.helpers.rest.endpoints

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Base URL for the Retrofit clients. When the system property "isquad.server" is set (for example
 * http://127.0.0.1:8080), its scheme, host and port replace those of url and the path is kept;
 * unset, url is returned as it is.
 */
fun serverUrl(url: String): String = System.getProperty("isquad.server")?.takeIf { it.isNotBlank() }?.toHttpUrl()?.let {
    url.toHttpUrl().newBuilder().scheme(it.scheme).host(it.host).port(it.port).build().toString()
} ?: url
