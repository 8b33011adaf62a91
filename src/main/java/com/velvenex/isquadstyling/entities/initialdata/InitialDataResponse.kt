package com.velvenex.isquadstyling.entities.initialdata

import com.google.gson.annotations.SerializedName

/**
 * Everything the app needs before its first screen: seasons, modalities and competitions for the
 * menus, the event types of a match record, and the lists of the affiliation form. The form lists
 * get a prompt entry at index 0 from the caller, so they stay mutable.
 */
data class InitialDataResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("error") val error: String?,
    @SerializedName("temporadas") val seasons: ArrayList<Season>?,
    @SerializedName("modalidades") val modalities: ArrayList<Modality>?,
    @SerializedName("competiciones") var competitions: ArrayList<Competition>?,
    @SerializedName("eventos") val eventos: ArrayList<EventType>?,
    @SerializedName("paises") val countries: ArrayList<Country>,
    @SerializedName("federacionesTerritoriales") val federacionesTerritoriales: ArrayList<FederacionTerritorial>,
    @SerializedName("federacionesProvinciales") val federacionesProvinciales: ArrayList<FederacionProvincial>,
    @SerializedName("tiposDocumento") val documentTypes: ArrayList<DocumentType>,
    @SerializedName("sexos") val sex: ArrayList<Sex>,
    @SerializedName("provincias") val provinces: ArrayList<Province>
) {
    /**
     * A null status is not OK.
     */
    fun isOK() = status?.lowercase() == "ok"
}
