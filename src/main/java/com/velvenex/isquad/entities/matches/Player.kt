/*
 * Models one line-up entry that Gson fills from JSON with Spanish keys, keeping the raw strings
 * and deriving display values from them on demand. Each flag getter returns a value set through
 * its setter if there is one, and otherwise checks the raw field for "1". The text getters format
 * the raw name, team and class once and cache the result. A second constructor builds title-only
 * header rows.
 */
package com.velvenex.isquad.entities.matches

import com.google.gson.annotations.SerializedName
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

data class Player(
        @SerializedName("id") val identifier: String,
        @SerializedName("nombre") val unformattedName: String?,
        @SerializedName("imagen") val image: String?,
        @SerializedName("clase") val unformattedPlayerClass: String?,
        @SerializedName("id_equipo") val teamId: String?,
        @SerializedName("nombre_equipo") val unformattedTeamName: String?,
        @SerializedName("tipo_humano") val human: String?,
        @SerializedName("titular") val starting: String?,
        @SerializedName("es_portero") val goalkeeper: String?,
        @SerializedName("es_staff") val staff: String?,
        @SerializedName("dorsal") val dorsal: String?,
        @SerializedName("es_capitan") val captain: String?
) {

    /**
     * A null cache means the value has not been computed yet, so a null raw value is run through
     * the formatting again on every call.
     */
    private var formattedName: String? = null
    private var formattedPlayerClass: String? = null
    private var formattedTeamName: String? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var type: LineUpType

    // Builds a header row that only carries a title.
    constructor(name: String): this("-1", name, null, null, null, null, null, null, null, null, null, null) {
        isHeader = true
    }

    /**
     * Kotlin runs this initializer inside the primary constructor, before the secondary
     * constructor's body, so the true set there is not overwritten.
     */
    private var isHeader = false

    fun isHeader(): Boolean {
        return isHeader
    }

    fun setHeader(header: Boolean) {
        isHeader = header
    }

    /**
     * Null means no override. Once the setter is called, its value wins over the raw string, and
     * nothing resets it to null.
     */
    private var isGoalkeeper: Boolean? = null

    fun setGoalkeeper(goalkeeper: Boolean) {
        isGoalkeeper = goalkeeper
    }

    fun isGoalkeeper(): Boolean {
        // Unless set, only the exact string "1" counts as true; null or any other value gives false.
        return isGoalkeeper ?: (goalkeeper == "1")
    }

    private var isCaptain: Boolean? = null

    fun setCaptain(captain: Boolean) {
        isCaptain = captain
    }

    fun isCaptain(): Boolean {
        return isCaptain ?: (captain == "1")
    }

    private var isStarting: Boolean? = null

    fun isStarting(): Boolean {
        return isStarting ?: (starting == "1")
    }

    fun setStarting(starting: Boolean) {
        isStarting = starting
    }

    private var isStaff: Boolean? = null

    fun setStaff(staff: Boolean) {
        isStaff = staff
    }

    fun isStaff(): Boolean {
        return isStaff ?: (staff == "1")
    }

    fun name(): String {
        if (formattedName == null)
            // Example: "A,B" becomes "A, B". If the source already had "A, B", the first replace
            // gives "A,  B" and the second collapses it back to "A, B".
            formattedName = this.unformattedName?.replace(",", ", ")?.replace(",  ", ", ")?.let { htmlFormatted(it) }?.capitalizeEachWord()
        // A missing raw name gives an empty string.
        return formattedName ?: unformattedName ?: ""
    }

    fun teamName(): String {
        if (formattedTeamName == null)
            formattedTeamName = this.unformattedTeamName?.replace(",", ", ")?.replace(",  ", ", ")?.let { htmlFormatted(it) }?.capitalizeEachWord()
        return formattedTeamName ?: unformattedTeamName ?: ""
    }

    fun playerClass(): String {
        if (formattedPlayerClass == null)
            formattedPlayerClass = this.unformattedPlayerClass?.replace(",", ", ")?.replace(",  ", ", ")?.let { htmlFormatted(it) }?.capitalizeEachWord()
        return formattedPlayerClass ?: unformattedPlayerClass ?: ""
    }

}
