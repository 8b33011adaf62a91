/*
 * Match represents one fixture as Gson fills it from JSON keys, plus extra fields (preview,
 * weather, season) that are assigned after construction. The name getters format the raw strings
 * lazily and cache the result. The date helpers parse the "yyyy-MM-dd HH:mm:ss" string on each
 * call, and matchDate() also writes the time into the attached preview. Instances travel between
 * Android components as a Parcel: writeToParcel and the Parcel constructor must keep the same
 * field order. equals and hashCode cover only the constructor properties.
 */
package com.velvenex.isquad.entities.club

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Match(
    @SerializedName("id") val identifier: String?,
    @SerializedName("id_estadio") val stadiumId: String?,
    @SerializedName("id_local") val localTeamId: String?,
    @SerializedName("posicion_local") val localPosition: String?,
    @SerializedName("nombre_local") val unformattedLocalName: String?,
    @SerializedName("url_escudo_local") val localShieldUrl: String?,
    @SerializedName("resultado_local") val localResult: String?,
    @SerializedName("sets") val sets: ArrayList<Set>?,
    @SerializedName("id_visitante") val visitorTeamId: String?,
    @SerializedName("posicion_visitante") val visitorPosition: String?,
    @SerializedName("nombre_visitante") val unformattedVisitorName: String?,
    @SerializedName("url_escudo_visitante") val visitorShieldUrl: String?,
    @SerializedName("resultado_visitante") val visitorResult: String?,
    @SerializedName("estado_partido") val status: String?,
    @SerializedName("fecha") val date: String?,
    @SerializedName("acta_subida") val recordUploaded: String?,
    @SerializedName("jornada") var matchDay: String?,
    @SerializedName("nombre_competicion") var unformattedCompetitionName: String?,
    @SerializedName("id_grupo") val groupId: String?
) : Parcelable {
    /**
     * Caches filled on the first call to the matching name getter. They are not parceled, so an
     * unparceled copy formats again on first use.
     */
    private var formattedCompetitionName: String? = null
    private var formattedLocalName: String? = null
    private var formattedVisitorName: String? = null
    /**
     * These fields are outside the primary constructor, so equals and hashCode below ignore them.
     * They still travel through the Parcel after the constructor properties.
     */
    var preview: MatchPreview? = null
    var weatherIcon: Int? = null
    var weatherDescription: String? = null
    var seasonId: String? = null

    /**
     * Reads must follow exactly the order writeToParcel writes. Swapping two reads shifts every
     * later field into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Set),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
        // Read after all constructor properties because writeToParcel writes these four last.
        preview = parcel.readParcelable(MatchPreview::class.java.classLoader)
        weatherIcon = parcel.readInt()
        weatherDescription = parcel.readString()
        seasonId = parcel.readString()
    }

    /**
     * Only the exact string "1" counts; null or any other value gives false.
     */
    fun isRecordUploaded() = this.recordUploaded == "1"

    /**
     * The two replaces normalise commas: "a,b" becomes "a, b", and "a, b" first becomes "a,  b"
     * and then collapses back to "a, b". The result then passes through htmlFormatted and
     * capitalizeEachWord. If the raw name is null, the cache stays null and the chain is tried
     * again on each call.
     */
    fun localName(): String {
        if (formattedLocalName == null) {
            formattedLocalName = unformattedLocalName?.replace(",", ", ")
                    ?.replace(",  ", ", ")
                    ?.htmlFormatted()
                    ?.capitalizeEachWord()
        }

        // Falls back to the raw name, then to an empty string, so callers never get null.
        return formattedLocalName ?: unformattedLocalName ?: ""
    }

    /**
     * Same formatting and caching as localName, applied to the visitor name.
     */
    fun visitorName(): String {
        if (formattedVisitorName == null) {
            formattedVisitorName = unformattedVisitorName?.replace(",", ", ")
                    ?.replace(",  ", ", ")
                    ?.htmlFormatted()
                    ?.capitalizeEachWord()
        }
        return formattedVisitorName ?: unformattedVisitorName ?: ""
    }

    /**
     * Same formatting and caching as localName, applied to the competition name.
     */
    fun competitionName(): String {
        if (formattedCompetitionName == null) {
            formattedCompetitionName = unformattedCompetitionName?.replace(",", ", ")
                    ?.replace(",  ", ", ")
                    ?.htmlFormatted()
                    ?.capitalizeEachWord()
        }

        return formattedCompetitionName ?: unformattedCompetitionName ?: ""
    }

    @Throws(ParseException::class)
    fun isSameDayAs(predictionDate: Date): Boolean {
        // A null date returns false. A string the pattern cannot read makes parse throw, which is
        // why the method declares ParseException.
        val matchDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this.date ?: return false) ?: return false
        val predictionCalendar = Calendar.getInstance()
        val matchCalendar = Calendar.getInstance()
        predictionCalendar.time = predictionDate
        matchCalendar.time = matchDate
        // Both sides are compared in the default time zone. Both fields must match: 31 December of
        // two consecutive years share DAY_OF_YEAR but differ in YEAR, so the result is false.
        return predictionCalendar[Calendar.DAY_OF_YEAR] == matchCalendar[Calendar.DAY_OF_YEAR]
                && predictionCalendar[Calendar.YEAR] == matchCalendar[Calendar.YEAR]
    }

    fun matchDate(): Date? {
        return try {
            // A null or unparsable date throws here, and the catch turns that into a null result.
            val matchDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(date)
            // The deprecated Date getters are joined without zero padding, so a kickoff at
            // 20:05:00 gives "20:5:0".
            val hour =  matchDate.hours.toString() + ":" + matchDate.minutes + ":" + matchDate.seconds
            // This call has a side effect: it overwrites the preview's hour whenever a preview is
            // attached.
            preview?.hour = hour
            matchDate
        } catch (e: Exception) {
            null
        }
    }

    /**
     * isOficial selects the numeric "dd/MM/yyyy HH:mm" pattern; otherwise the month is written out
     * by name.
     */
    fun formattedDate(isOficial: Boolean = false): String {
        return try {
            val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val formatter = SimpleDateFormat(if (isOficial) "dd/MM/yyyy HH:mm" else "dd 'de' MMMM, HH:mm", Locale.getDefault())
            // Removes a midnight time: a result ending in ", 00:00" keeps its trailing ", ".
            formatter.format(parser.parse(date)).replace("00:00", "")
        } catch (e: Exception) {
            // Any failure, including a null date, shows the unknown_date string resource.
            Application.getInstance().getString(R.string.unknown_date)
        }
    }

    /**
     * Without a preview, the hour counts as unknown.
     */
    fun isHourKnown() =  preview?.isHourKnown() ?: false

    /**
     * The write order must mirror the Parcel constructor: first the 19 constructor properties,
     * then preview, weatherIcon, weatherDescription and seasonId.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(identifier)
        parcel?.writeString(stadiumId)
        parcel?.writeString(localTeamId)
        parcel?.writeString(localPosition)
        parcel?.writeString(unformattedLocalName)
        parcel?.writeString(localShieldUrl)
        parcel?.writeString(localResult)
        parcel?.writeTypedList(sets)
        parcel?.writeString(visitorTeamId)
        parcel?.writeString(visitorPosition)
        parcel?.writeString(unformattedVisitorName)
        parcel?.writeString(visitorShieldUrl)
        parcel?.writeString(visitorResult)
        parcel?.writeString(status)
        parcel?.writeString(date)
        parcel?.writeString(recordUploaded)
        parcel?.writeString(matchDay)
        parcel?.writeString(unformattedCompetitionName)
        parcel?.writeString(groupId)
        parcel?.writeParcelable(preview, 0)
        // A null icon is written as -1, and the constructor reads it back as -1 rather than null.
        parcel?.writeInt(weatherIcon ?: -1)
        parcel?.writeString(weatherDescription)
        parcel?.writeString(seasonId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the 19 constructor properties; preview, weather, seasonId and the cached names
     * play no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Match) return false

        if (identifier != other.identifier) return false
        if (stadiumId != other.stadiumId) return false
        if (localTeamId != other.localTeamId) return false
        if (localPosition != other.localPosition) return false
        if (unformattedLocalName != other.unformattedLocalName) return false
        if (localShieldUrl != other.localShieldUrl) return false
        if (localResult != other.localResult) return false
        if (sets != other.sets) return false
        if (visitorTeamId != other.visitorTeamId) return false
        if (visitorPosition != other.visitorPosition) return false
        if (unformattedVisitorName != other.unformattedVisitorName) return false
        if (visitorShieldUrl != other.visitorShieldUrl) return false
        if (visitorResult != other.visitorResult) return false
        if (status != other.status) return false
        if (date != other.date) return false
        if (recordUploaded != other.recordUploaded) return false
        if (matchDay != other.matchDay) return false
        if (unformattedCompetitionName != other.unformattedCompetitionName) return false
        if (groupId != other.groupId) return false

        return true
    }

    /**
     * Combines the same 19 properties as equals, multiplying by 31 and counting null as 0.
     * matchDay and unformattedCompetitionName are var, so changing them changes the hash.
     */
    override fun hashCode(): Int {
        var result = identifier?.hashCode() ?: 0
        result = 31 * result + (stadiumId?.hashCode() ?: 0)
        result = 31 * result + (localTeamId?.hashCode() ?: 0)
        result = 31 * result + (localPosition?.hashCode() ?: 0)
        result = 31 * result + (unformattedLocalName?.hashCode() ?: 0)
        result = 31 * result + (localShieldUrl?.hashCode() ?: 0)
        result = 31 * result + (localResult?.hashCode() ?: 0)
        result = 31 * result + (sets?.hashCode() ?: 0)
        result = 31 * result + (visitorTeamId?.hashCode() ?: 0)
        result = 31 * result + (visitorPosition?.hashCode() ?: 0)
        result = 31 * result + (unformattedVisitorName?.hashCode() ?: 0)
        result = 31 * result + (visitorShieldUrl?.hashCode() ?: 0)
        result = 31 * result + (visitorResult?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (recordUploaded?.hashCode() ?: 0)
        result = 31 * result + (matchDay?.hashCode() ?: 0)
        result = 31 * result + (unformattedCompetitionName?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery can find it. It rebuilds
     * instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Match> {
        override fun createFromParcel(parcel: Parcel): Match {
            return Match(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills itself.
         */
        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }
}
