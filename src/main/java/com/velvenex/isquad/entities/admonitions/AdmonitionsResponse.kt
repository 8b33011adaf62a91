/*
 * Wraps the admonitions reply; isOK accepts "ok" in any letter case only when the list is present.
 */
package com.velvenex.isquad.entities.admonitions

import com.google.gson.annotations.SerializedName

data class AdmonitionsResponse(val status : String,
                               val error : String?,
                               @SerializedName("amonestados") var admonitions : List<Admonition>?) {
	
	fun isOK() = status.lowercase() == "ok" && admonitions != null
	
}
