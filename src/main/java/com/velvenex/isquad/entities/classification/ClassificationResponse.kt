/*
 * A standings reply counts as OK only when its status equals "ok" ignoring case and its list is
 * non-null.
 */
package com.velvenex.isquad.entities.classification

import com.google.gson.annotations.SerializedName

data class ClassificationResponse(val status: String,
																	val error: String?,
																	@SerializedName("clasificacion") var classifications: List<Classification>?) {

	val isOK: Boolean get() = (status.lowercase() == "ok") && (classifications != null)
}
