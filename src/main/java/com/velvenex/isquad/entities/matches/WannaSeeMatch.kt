/*
 * A Gson-mapped football match record whose raw string fields come from JSON keys, with display
 * accessors that format each value on first call and cache it in a private nullable field. Each
 * accessor checks its cache first, then formats the raw string, stores the result and falls back
 * to a default when the result is null. A secondary constructor builds header rows that carry only
 * a competition name and have isHeader set. Location accessors turn the raw coordinate strings
 * into numbers for LatLng.
 */
package com.velvenex.isquad.entities.matches

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class WannaSeeMatch(
    @SerializedName("id") val identifier: String,
    @SerializedName("id_local") val localTeamIdentifier: String,
    @SerializedName("id_visitante") val visitorTeamIdentifier: String,
    @SerializedName("nombre_local") val unformattedLocalName: String,
    @SerializedName("imagen_local") val localImageUrl: String,
    @SerializedName("nombre_visitante") val unformattedVisitorName: String,
    @SerializedName("imagen_visitante") val visitorImageUrl: String,
    @SerializedName("fecha") val unformattedMatchDate: String,
    @SerializedName("competicion") val unformattedCompetitionName: String,
    @SerializedName("fase") val unformattedPhaseName: String,
    @SerializedName("grupo") val unformattedGroupName: String,
    @SerializedName("id_competicion") val competitionIdentifier: String,
    @SerializedName("id_fase") val phaseIdentifier: String,
    @SerializedName("id_grupo") val groupIdentifier: String,
    @SerializedName("nombre_estadio") val unformattedStadiumName: String,
    @SerializedName("direccion") val unformattedAddress: String,
    @SerializedName("ciudad") val unformattedCity: String,
    @SerializedName("provincia") val unformattedState: String,
    @SerializedName("codigo_postal") val unformattedPostalCode: String,
    @SerializedName("capacidad") val unformattedCapacity: String,
    @SerializedName("latitud") val unformattedLatitude: String,
    @SerializedName("longitud") val unformattedLongitude: String,
    @SerializedName("luz") val unformattedLight: String,
    @SerializedName("superficie") val unformattedSurface: String
) {

    // Per-instance caches filled lazily by the matching accessor below; null means not yet
    // computed or formatting gave null, so the next call recomputes.
    private var formattedLatitude: Double? = null
    private var formattedLongitude: Double? = null

    private var formattedLocalName: String? = null
    private var formattedVisitorName: String? = null

    private var formattedMatchDate: String? = null

    private var formattedCompetitionName: String? = null
    private var formattedPhaseName: String? = null
    private var formattedGroupName: String? = null

    private var formattedStadiumName: String? = null

    private var formattedAddress: String? = null
    private var formattedCity: String? = null
    private var formattedState: String? = null
    private var formattedPostalCode: String? = null
    private var formattedCapacity: String? = null

    private var formattedLight: String? = null
    private var formattedSurface: String? = null

    // Mutable and starting at 0.0; nothing in this class sets it.
    var distance: Double = 0.0

    var isHeader = false

    // Header entry that only carries a competition name
    constructor(name: String) : this("", "", "", "", "",
        "", "", "", name, "",
        "", "", "", "", "",
        "", "", "", "", "",
        "", "", "", "") {
        // The name goes into the competition slot (ninth argument), so competitionName() returns
        // it while every other raw field is empty.
        isHeader = true
    }

    fun getLatLng() = LatLng(latitude(), longitude())

    // Parses the raw date with the same pattern matchDate() uses; a malformed string throws
    // ParseException to the caller.
    @Throws(ParseException::class)
    fun datee() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("es", "ES")).parse(unformattedMatchDate)

    fun latitude() = formattedLatitude ?: unformattedLatitude.replace(",", ".").toDouble().also { formattedLatitude = it }

    fun longitude() = formattedLongitude ?: unformattedLongitude.replace(",", ".").toDouble().also { formattedLongitude = it }

    // The two replaces normalise commas to one following space: "A,B" becomes "A, B", and "A, B"
    // first becomes "A,  B" then back to "A, B".
    fun localName() = formattedLocalName ?: unformattedLocalName.replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord().also { formattedLocalName = it } ?: ""

    fun visitorName() = formattedVisitorName ?: unformattedVisitorName.replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord().also { formattedVisitorName = it } ?: ""

    // Reformats "yyyy-MM-dd HH:mm:ss" to " dd/MM HH:mm " with a leading and trailing space kept in
    // the output; a parse failure is not caught here.
    fun matchDate(): String =
        if (formattedMatchDate == null) SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("es", "ES")).let { format ->
            SimpleDateFormat(" dd/MM HH:mm ", Locale("es", "ES")).format(format.parse(unformattedMatchDate))
        }.also { formattedMatchDate = it } else formattedMatchDate ?: ""

    // Any exception from formatting yields null, which stores null in the cache and returns an
    // empty string.
    fun competitionName() = formattedCompetitionName ?: try {
        unformattedCompetitionName.htmlFormatted()
    } catch (ignored: Exception) {
        null
    }.also { formattedCompetitionName = it } ?: ""

    private fun phaseName() = formattedPhaseName ?: unformattedPhaseName.htmlFormatted().also { formattedPhaseName = it } ?: ""

    private fun groupName() = formattedGroupName ?: unformattedGroupName.htmlFormatted().also { formattedGroupName = it } ?: ""

    // Parts are joined with single spaces, so an empty phase and group leave two trailing spaces
    // after the competition name.
    fun fullCompetitionName() = competitionName() + " " + phaseName() + " " + groupName()

    // The string resource is read through the Application singleton only when formatting yields
    // null.
    fun stadiumName() = formattedStadiumName ?: unformattedStadiumName.htmlFormatted().also { formattedStadiumName = it } ?: Application.getInstance().getString(R.string.stadium_default_name)

    fun address() = formattedAddress ?: unformattedAddress.htmlFormatted().also { formattedAddress = it } ?: ""

    // Formatting failures are swallowed the same way as in competitionName().
    fun city() = formattedCity ?: try {
        unformattedCity.htmlFormatted()
    } catch (ignored: Exception) {
        null
    }.also { formattedCity = it } ?: ""

    fun state() = formattedState ?: unformattedState.htmlFormatted().also { formattedState = it } ?: ""

    fun postalCode() = formattedPostalCode ?: unformattedPostalCode.htmlFormatted().also { formattedPostalCode = it } ?: ""

    fun capacity() = formattedCapacity ?: unformattedCapacity.htmlFormatted().also { formattedCapacity = it } ?: ""

    fun light() = formattedLight ?: unformattedLight.htmlFormatted().also { formattedLight = it } ?: ""

    fun surface() = formattedSurface ?: unformattedSurface.htmlFormatted().also { formattedSurface = it } ?: ""
}
