/*
 * Holds one Gson-parsed player search hit and builds display strings from its raw fields. Each
 * accessor formats on its first call, caches the result in a private field and returns the cache
 * after that.
 */
package com.velvenex.isquad.entities.club

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted
import com.velvenex.isquadstyling.helpers.extensions.normalizeCommas

data class SearchPlayer(
    @SerializedName("id") val identifier: String?,
    @SerializedName("nombre") val unformattedName: String?,
    @SerializedName("imagen") val image: String?,
    @SerializedName("clase") val unformattedPlayerClass: String?,
    @SerializedName("apodo") val unformattedNickName: String?
) {

    /**
     * These caches are not constructor parameters, so data-class equals, hashCode and copy ignore
     * them.
     */
    private var formattedName: String? = null
    private var formattedNickName: String? = null
    private var formattedPlayerClass: String? = null

    fun name(): String {
        formattedName?.apply {
            return this
        }
        // A null raw name is cached as "", so later calls skip formatting.
        formattedName = unformattedName?.htmlFormatted()?.normalizeCommas()?.capitalizeEachWord() ?: ""
        return formattedName!!
    }

    fun playerClass(): String {
        formattedPlayerClass?.apply {
            return this
        }
        // Unlike name, class and nickname skip the HTML and comma cleanup.
        formattedPlayerClass = unformattedPlayerClass?.capitalizeEachWord() ?: ""
        return formattedPlayerClass!!
    }

    fun nickName(): String {
        formattedNickName?.apply {
            return this
        }
        formattedNickName = unformattedNickName?.capitalizeEachWord() ?: ""
        return formattedNickName!!
    }

}
