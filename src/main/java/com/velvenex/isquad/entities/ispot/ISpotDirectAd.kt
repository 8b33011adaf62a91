/*
 * One ad entry read from JSON with Spanish keys. isType checks its type string against a fixed
 * code for each ISpotAdType.
 */
package com.velvenex.isquad.entities.ispot

import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.enums.ISpotAdType

data class ISpotDirectAd(
    @SerializedName("enlace") val link: String,
    @SerializedName("id_tipo") val type: String,
    @SerializedName("img") val image: String,
    @SerializedName("titulo") val title: String
) {

    fun isType(typeToCheck: ISpotAdType) : Boolean {
        // The when returns a value, so it must cover every ISpotAdType; a new enum value won't
        // compile until a branch is added. For example, a Main ad has type "2".
        return when (typeToCheck) {
            ISpotAdType.SplashTop -> type == "5"
            ISpotAdType.Patrocinador -> type == "38"
            ISpotAdType.Cupones -> type == "39"
            ISpotAdType.SplashBottom -> type == "4"
            ISpotAdType.Main -> type == "2"
            ISpotAdType.Circular -> type == "1"
        }
    }
}
