package com.velvenex.isquadstyling.entities.rest

import com.google.gson.annotations.SerializedName

/**
 * The bare answer of a service call: a status and, when it failed, an error code.
 */
open class RestBaseObject(
    @SerializedName("status") val status: String? = null,
    @SerializedName("error") val error: String? = null
) {
    /**
     * Case-insensitive; a null status is not OK.
     */
    fun isOK() = status?.lowercase() == "ok"

    /**
     * The error code, so callers can turn a failed answer into its message.
     */
    override fun toString(): String = error ?: ""
}
