/*
 * Usable only when status is "ok", case-insensitively, and a preview was returned.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName

data class MatchPreviewResponse(val status: String, val error: String?, @SerializedName("previo") val preview: MatchPreview?) {
    fun isOK(): Boolean = status.toLowerCase() == "ok" && null != preview
}
