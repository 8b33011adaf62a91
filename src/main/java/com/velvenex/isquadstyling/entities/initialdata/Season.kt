package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName

/**
 * name is the raw season text, e.g. "2021/2022".
 */
data class Season(
    @SerializedName("id") val identifier: String,
    @SerializedName("nombre") val name: String,
    @SerializedName("activa") val active: String?
) {
    /**
     * The service flags the current season with "1" (or "true").
     */
    val isActive: Boolean
        get() = active == "1" || active == "true"
}
