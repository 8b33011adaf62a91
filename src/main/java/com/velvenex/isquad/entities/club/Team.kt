/*
 * Team holds a club's data as Gson fills it from JSON and derives display values from those raw
 * fields on demand. Most derived values (names, kit colours, competition, phase and group pairs,
 * grouped stats) are computed on first call and kept in private nullable fields, so later calls
 * reuse them. Competition, phase, group and team-count data arrive as parallel comma-separated
 * lists and are paired by index. processStats must run before groupDescription can return
 * anything. Parceling writes only the raw fields, in the same order the Parcel constructor reads
 * them.
 */
package com.velvenex.isquad.entities.club

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvenex.isquad.Application
import com.velvenex.isquad.R
import com.velvenex.isquad.helpers.db.DatabaseRepository
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import com.velvenex.isquadstyling.helpers.extensions.htmlFormatted

/**
 * Every property is nullable, so each accessor below has a fallback for a JSON key that is absent.
 */
data class Team(
        @field:SerializedName("id") val identifier: String?,
        @field:SerializedName("nombre") val unformattedName: String?,
        @field:SerializedName("imagen") val image: String?,
        @field:SerializedName("direccion") val unformattedAddress: String?,
        @field:SerializedName("localidad") val unformattedCity: String?,
        @field:SerializedName("provincia") val unformattedState: String?,
        @field:SerializedName("telefono") val phone: String?,
        @field:SerializedName("camiseta_rgb") val unformattedShirtColors: String?,
        @field:SerializedName("pantalon_rgb") val unformattedPantsColors: String?,
        @field:SerializedName("medias_rgb") val unformattedSocksColors: String?,
        @field:SerializedName("estadio") val unformattedStadiumName: String?,
        @field:SerializedName("diaDeseado") val desiredDay: String?,
        @field:SerializedName("horaDeseada") val desiredHour: String?,
        @field:SerializedName("url_imagen_estadio") val stadiumImage: String?,
        @field:SerializedName("id_estadio") val stadiumIdentifier: String?,
        @field:SerializedName("longitud") val longitude: Double?,
        @field:SerializedName("latitud") val latitude: Double?,
        @field:SerializedName("plantilla") val crew: List<TeamMember>?,
        @field:SerializedName("competicion") val unformattedCompetitionsList: String?,
        @field:SerializedName("fase") val unformattedPhasesList: String?,
        @field:SerializedName("grupo") val unformattedGroupsList: String?,
        @field:SerializedName("competicion_ids") val unformattedCompetitionsIdList: String?,
        @field:SerializedName("fase_ids") val unformattedPhasesIdList: String?,
        @field:SerializedName("grupo_ids") val unformattedGroupsIdList: String?,
        @field:SerializedName("trayectoria") val teamMatches: List<Match>?,
        @field:SerializedName("estadisticas") val unformattedTeamStats: List<TeamStat>?,
        @field:SerializedName("tipo_camiseta") val unformattedShirtType: String?,
        @field:SerializedName("equipos_totales") val unformattedTotalTeams: String?,
        @field:SerializedName("temporadas") val unformattedSeasons: List<TeamPlayerSeason>?
) : Parcelable {

	// These caches mean "not computed yet" while null, so a raw value that formats to null is
	// recomputed on every call.
	private var formattedTeamName: String? = null
	private var formattedTeamAddress: String? = null
	private var formattedTeamCity: String? = null
	private var formattedTeamState: String? = null
	private var formattedShirtColors: List<Int>? = null
	private var formattedPantsColors: List<Int>? = null
	private var formattedSocksColors: List<Int>? = null
	private var formattedStadiumName: String? = null
	private var formattedCompetitions: List<Pair<String, String>>? = null
	private var formattedPhases: List<Pair<String, String>>? = null
	private var formattedGroups: List<Pair<String, String>>? = null
	private var formattedTotalTeams: List<Pair<Int, String>>? = null
	private var formattedSeasons: List<TeamPlayerSeason>? = null

	// Filled only by processStats, keyed by group id.
	private var groupDescriptions: HashMap<String, String>? = null
	// Group id paired with that group's stats, in the order each group id first appears in the raw
	// list.
	private var teamStatsMap: MutableList<Pair<String, MutableList<TeamStat>>>? = null
	// Not written to the parcel, so a Team rebuilt from a Parcel starts unsubscribed.
	private var subscribed = false

	fun isSubscribed() = subscribed
	fun setSubscribed(value: Boolean) { subscribed = value }

	// Reads in exactly the order writeToParcel writes. Coordinates come back as 0.0 rather than
	// null when they were null, and null lists come back as empty lists.
	constructor(parcel: Parcel) : this(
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
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readDouble(),
			parcel.readDouble(),
			parcel.createTypedArray(TeamMember)?.asList(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.createTypedArray(Match)?.asList(),
			parcel.createTypedArray(TeamStat)?.asList(),
			parcel.readString(),
			parcel.readString(),
			parcel.createTypedArray(TeamPlayerSeason)?.asList()
	)

	// Adding a space after every comma and then collapsing the resulting double space normalises
	// the separators: "a,b, c" becomes "a, b,  c", then "a, b, c". If formatting gives null, the
	// raw name is returned, or "" when that is null too.
	fun teamName() = formattedTeamName ?: unformattedName?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord().also { formattedTeamName = it } ?: unformattedName ?: ""

	// Same comma normalisation and formatting as teamName, with the same fallback to the raw value
	// or "".
	fun address() = formattedTeamAddress ?: unformattedAddress?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord().also { formattedTeamAddress = it } ?: unformattedAddress ?: ""

	fun city() = formattedTeamCity ?: unformattedCity?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord().also { formattedTeamCity = it } ?: unformattedCity ?: ""

	fun state() = formattedTeamState ?: unformattedState?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord().also { formattedTeamState = it } ?: unformattedState ?: ""

	// A raw value such as "#FF0000/#FFFFFF/" splits into three pieces, and the empty last piece is
	// dropped, giving two colour ints. Color.parseColor throws IllegalArgumentException on any
	// piece it cannot parse. The result is null when the raw value is null.
	fun shirtColors() = formattedShirtColors ?: unformattedShirtColors?.split("/")?.filter { it != "" }?.map { Color.parseColor(it) }?.also { formattedShirtColors = it } ?: formattedShirtColors

	fun pantsColors() = formattedPantsColors ?: unformattedPantsColors?.split("/")?.filter { it != "" }?.map { Color.parseColor(it) }?.also { formattedPantsColors = it } ?: formattedPantsColors

	fun socksColors() = formattedSocksColors ?: unformattedSocksColors?.split("/")?.filter { it != "" }?.map { Color.parseColor(it) }?.also { formattedSocksColors = it } ?: formattedSocksColors

	// Unlike the name and address accessors, this returns null rather than "" when the raw stadium
	// name is null.
	fun stadiumName() = formattedStadiumName ?: unformattedStadiumName?.replace(",", ", ")?.replace(",  ", ", ")?.htmlFormatted()?.capitalizeEachWord().also { formattedStadiumName = it } ?: unformattedStadiumName

	// Pairs each name with the id at the same index: names "liga,copa" and ids "10,20" give two
	// pairs, with ids "10" and "20". If the two counts differ, the result is null and nothing is
	// cached.
	fun competitions() = formattedCompetitions
			?: unformattedCompetitionsList?.split(",")?.let { cList ->
				unformattedCompetitionsIdList?.split(",")?.takeIf {
					it.size == cList.size
				}?.let {
					(0..it.lastIndex).map { i ->
						cList[i].replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord() to it[i]
					}.also { fCompetitions -> formattedCompetitions = fCompetitions }
				}
			} ?: formattedCompetitions

	// Re-joins the ids with commas. Returns "" when competitions() is null.
	fun formattedCompetitionsIdList() = ArrayList<String>().apply { competitions()?.let { list -> for ((_, second) in list) add(second) } }.joinToString(",")

	fun formattedCompetitionsList() = ArrayList<String>().apply { competitions()?.let { list -> for ((first, _) in list) add(first) } }.joinToString(",")

	fun phases() = formattedPhases
			?: unformattedPhasesList?.split(",")?.let { cList ->
				unformattedPhasesIdList?.split(",")?.takeIf {
					it.size == cList.size
				}?.let {
					(0..it.lastIndex).map { i ->
						cList[i].replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord() to it[i]
					}.also { fPhases -> formattedPhases = fPhases }
				}


			} ?: formattedPhases

	// Same as formattedCompetitionsIdList, but over phases().
	fun formattedPhasesIdList() = ArrayList<String>().apply { phases()?.let { list -> for ((_, second) in list) add(second) } }.joinToString(",")

	fun formattedPhasesList() = ArrayList<String>().apply { phases()?.let { list -> for ((first, _) in list) add(first) } }.joinToString(",")

	// Same index pairing as competitions(), using the group names and group ids.
	fun groups() = formattedGroups
			?: unformattedGroupsList?.split(",")?.let { cList ->
				unformattedGroupsIdList?.split(",")?.takeIf {
					it.size == cList.size
				}?.let {
					(0..it.lastIndex).map { i ->
						cList[i].replace(",", ", ").replace(",  ", ", ").htmlFormatted().capitalizeEachWord() to it[i]
					}.also { fGroups -> formattedGroups = fGroups }
				}

			} ?: formattedGroups

	fun formattedGroupsIdList() = ArrayList<String>().apply { groups()?.let { list -> for ((_, second) in list) add(second) } }.joinToString(",")

	fun formattedGroupsList() = ArrayList<String>().apply { groups()?.let { list -> for ((first, _) in list) add(first) } }.joinToString(",")

	// Pairs each team count with the group id at the same index. toInt throws
	// NumberFormatException on any non-numeric entry.
	private fun totalTeams() = formattedTotalTeams ?: unformattedTotalTeams
			?.split(",")?.let { cList ->
				unformattedGroupsIdList?.split(",")?.takeIf {
					it.size == cList.size
				}?.let {
					(0..it.lastIndex).map { i ->
						cList[i].toInt() to it[i]
					}.also { fTotalTeams -> formattedTotalTeams = fTotalTeams }
				}


			} ?: formattedTotalTeams

	// apply resets the map before forEach fills it. forEach yields Unit, so the trailing let
	// returns the filled map; an empty raw list yields and caches an empty map. A stat with a null
	// groupId is stored under "".
	fun teamStats() = teamStatsMap ?: unformattedTeamStats
			?.apply {
				teamStatsMap = mutableListOf()
			}?.forEach {
				teamStatsMap?.find { (gid) -> gid == it.groupId }?.second?.add(it) ?: kotlin.run {
					teamStatsMap?.add(Pair(it.groupId ?: "", mutableListOf<TeamStat>().apply { add(it) }))
				}
			}?.let { teamStatsMap }

	// Asks the database whether notifications are on for this team. A null identifier is looked up
	// as -1, and a non-numeric identifier makes toLong throw.
	suspend fun isFavourite() = Application.getInstance().let { appl ->
		DatabaseRepository(appl).isNotifyingTeam((identifier ?: "-1").toLong())
	}

	// Null lists are written as empty arrays and null coordinates as 0.0. Caches and the
	// subscribed flag are not written.
	override fun writeToParcel(parcel: Parcel?, flags: Int) {
		parcel?.writeString(identifier)
		parcel?.writeString(unformattedName)
		parcel?.writeString(image)
		parcel?.writeString(unformattedAddress)
		parcel?.writeString(unformattedCity)
		parcel?.writeString(unformattedState)
		parcel?.writeString(phone)
		parcel?.writeString(unformattedShirtColors)
		parcel?.writeString(unformattedPantsColors)
		parcel?.writeString(unformattedSocksColors)
		parcel?.writeString(unformattedStadiumName)
		parcel?.writeString(desiredDay)
		parcel?.writeString(desiredHour)
		parcel?.writeString(stadiumImage)
		parcel?.writeString(stadiumIdentifier)
		parcel?.writeDouble(longitude ?: 0.0)
		parcel?.writeDouble(latitude ?: 0.0)
		(crew?.toTypedArray() ?: arrayListOf<TeamMember>().toTypedArray()).let {
			parcel?.writeTypedArray(it, 0)
		}
		parcel?.writeString(unformattedCompetitionsList)
		parcel?.writeString(unformattedPhasesList)
		parcel?.writeString(unformattedGroupsList)
		parcel?.writeString(unformattedCompetitionsIdList)
		parcel?.writeString(unformattedPhasesIdList)
		parcel?.writeString(unformattedGroupsIdList)
		(teamMatches?.toTypedArray() ?: arrayListOf<Match>().toTypedArray()).let {
			parcel?.writeTypedArray(it, 0)
		}
		(unformattedTeamStats?.toTypedArray() ?: arrayListOf<TeamStat>().toTypedArray()).let {
			parcel?.writeTypedArray(it, 0)
		}
		parcel?.writeString(unformattedShirtType)
		parcel?.writeString(unformattedTotalTeams)
		(unformattedSeasons?.toTypedArray() ?: arrayListOf<TeamPlayerSeason>().toTypedArray()).let {
			parcel?.writeTypedArray(it, 0)
		}
	}

	// Builds one line per index, such as "· A - P - G\n· B - Q - H", with no newline after the
	// last line. Falls back to the unknown-competitions string if any of the three lists is null
	// or their sizes differ.
	fun competitiNames(): String {
		competitions()?.let { cList ->
			phases()?.let { pList ->
				groups()?.takeIf { cList.size == pList.size && cList.size == it.size }?.let {
					return it.foldIndexed<Pair<String, String>, String>("") { i, acc, pair ->
						acc + "\u00b7 ${cList[i].first} - ${pList[i].first} - ${pair.first}" + if (i != cList.size - 1) "\n" else ""
					}
				}
			}
		}

		return Application.getInstance().getString(R.string.unknown_competitions)
	}

	// Returns the competition - phase - group triple at the index whose group id equals groupId.
	// Returns "" if there is no match or the list sizes differ.
	fun competitionName(groupId: String?): String {
		competitions()?.let { cList ->
			phases()?.let { pList ->
				groups()?.takeIf { cList.size == pList.size && cList.size == it.size }?.let {
					it.forEachIndexed { i, pair ->
						if (pair.second == groupId) {
							return "${cList[i].first} - ${pList[i].first} - ${pair.first}"
						}
					}
				}
			}
		}

		return ""
	}

	// Gives "day (hour)", uses a placeholder for a missing hour, and returns a different
	// placeholder when the day itself is missing.
	fun desiredDate() = desiredDay?.let { day ->
		desiredHour?.let {
			"$day ($it)"
		} ?: "$day (${Application.getInstance().getString(R.string.unknown_desired_hour)})"
	} ?: Application.getInstance().getString(R.string.unknown_desired_date)

	// Rebuilds groupDescriptions on each call. Only groups whose last stat is valid get an entry,
	// and that last stat supplies the current position, win percentage and goals.
	fun processStats() {
		teamStats()?.let { list ->
			Application.getInstance().let {
				groupDescriptions = HashMap()
				for ((gId, stats) in list) {
					if (stats.size > 0 && stats.last().isValid()) {
						val position = stats.last().position()

						// The last stat is valid, so at least one stat updates min. With valid
						// positions 3, 1, 5, min is 1 and max is 5. If every position is below 1,
						// max stays at 1.
						var min = 9999
						var max = 1
						val wonGamesPercent = stats.last().wonGamesPercent()
						val scoredGoals = stats.last().scoredGoals()
						val concededGoals = stats.last().concededGoals()

						for (stat in stats) {
							if (stat.isValid()) {
								if (stat.position() > max) {
									max = stat.position()
								}

								if (stat.position() < min) {
									min = stat.position()
								}
							}
						}

						// The template takes eight arguments in this order. "%.02f" uses the
						// default locale, so the decimal separator can vary by device.
						groupDescriptions?.set(gId, String.format(it.getString(R.string.team_stats_full_template), teamName(), position.toString(), competitionName(gId), min.toString(), max.toString(), String.format("%.02f", wonGamesPercent), scoredGoals.toString(), concededGoals.toString()))
					}
				}
			}
		}
	}

	// Null until processStats has run, and also null for any group whose last stat was not valid.
	fun groupDescription(groupId: String) = groupDescriptions?.get(groupId)

	// Returns 0 when no group id matches or when the counts and the group ids differ in number.
	fun totalTeamsForGroup(groupId: String?) = totalTeams()?.find { it.second == groupId }?.first ?: 0

	// Sorted once by name, highest first, and then cached.
	fun seasons() = formattedSeasons ?: unformattedSeasons?.sortedByDescending { it.name }?.also {
		formattedSeasons = it
	}

	override fun describeContents() = 0

	// Android's Parcelable machinery looks up a static field named CREATOR, which this named
	// companion object provides.
	companion object CREATOR : Parcelable.Creator<Team> {
		override fun createFromParcel(parcel: Parcel) = Team(parcel)

		override fun newArray(size: Int) = arrayOfNulls<Team>(size)
	}
}
