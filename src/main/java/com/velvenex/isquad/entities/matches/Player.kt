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
     * Filled on first read. Properties declared in the body are left out of the data class equals,
     * hashCode, copy and toString.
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

    private var isHeader = false

    fun isHeader(): Boolean {
        return isHeader
    }

    fun setHeader(header: Boolean) {
        isHeader = header
    }

    private var isGoalkeeper = false
    private var goalkeeperSet = false

    fun setGoalkeeper(goalkeeper: Boolean) {
        isGoalkeeper = goalkeeper
        goalkeeperSet = true
    }

    fun isGoalkeeper(): Boolean {
        // Unless set, only the exact string "1" counts as true; null or any other value gives false.
        return if (goalkeeperSet) isGoalkeeper else goalkeeper == "1"
    }

    private var isCaptain = false
    private var captainSet = false

    fun setCaptain(captain: Boolean) {
        isCaptain = captain
        captainSet = true
    }

    fun isCaptain(): Boolean {
        return if (captainSet) isCaptain else captain == "1"
    }

    private var isStarting: Boolean = true
    private var startingSet = false

    fun isStarting(): Boolean {
        return if (startingSet) isStarting else starting == "1"
    }

    fun setStarting(starting: Boolean) {
        isStarting = starting
        startingSet = true
    }

    private var isStaff = false
    private var staffSet = false

    fun setStaff(staff: Boolean) {
        isStaff = staff
        staffSet = true
    }

    fun isStaff(): Boolean {
        return if (staffSet) isStaff else staff == "1"
    }

    fun name(): String {
        if (formattedName == null)
            // The second replace undoes doubling: "Perez,Juan" becomes "Perez, Juan", and "Perez,
            // Juan" goes to "Perez,  Juan" and back to "Perez, Juan". A null raw name leaves the
            // cache null, so the result is recomputed on each call and "" is returned.
            formattedName = this.unformattedName?.replace(",", ", ")?.replace(",  ", ", ")?.let { htmlFormatted(it) }?.capitalizeEachWord()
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
