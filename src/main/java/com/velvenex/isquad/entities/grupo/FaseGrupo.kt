/*
 * Holds one group-phase record filled by Gson, where annotated fields read the JSON keys shown and
 * the rest read their own names. Keys missing from the JSON leave the defaults: null strings and 0
 * ids.
 */
package com.velvenex.isquad.entities.grupo

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FaseGrupo : Serializable {

    @SerializedName("grupo")
    var grupoName: String? = null
    var torneoName: String? = null
    @SerializedName("fase")
    var faseName: String? = null
    @SerializedName("fase_grupo")
    var mixtoName: String? = null
    var categoriaName: String? = null
    var aliasAmbito: String? = null
    @SerializedName("id")
    var idFase: Long = 0
    @SerializedName("id_categoria")
    var idCategoria: Long = 0
    @SerializedName("id_competicion")
    var idCompeticion: Long = 0
    @SerializedName("id_federacion_ambito")
    var idAmbito: Long = 0
    @SerializedName("id_tipo_torneo")
    var tipoTorneo: Int = 0
    /**
     * Nullable, so a missing key stays null instead of becoming false.
     */
    var isPlaya: Boolean? = null
}
