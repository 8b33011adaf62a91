package com.velvenex.isquadstyling.helpers.rest.endpoints

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * When the system property "isquad.server" is set (e.g. "http://127.0.0.1:8080"), its scheme,
 * host and port replace those of url and the path stays. Unset, url is returned as given.
 */
internal fun serverUrl(url: String): String {
    val server = System.getProperty("isquad.server")?.takeIf { it.isNotBlank() }?.toHttpUrl()
        ?: return url
    return url.toHttpUrl().newBuilder()
        .scheme(server.scheme).host(server.host).port(server.port)
        .build().toString()
}
