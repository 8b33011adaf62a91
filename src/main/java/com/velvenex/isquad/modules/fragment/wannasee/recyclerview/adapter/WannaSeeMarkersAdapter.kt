/*
 * Builds the info window shown for Google Maps markers, filling one layout with a match's date,
 * competition name and city. Both adapter callbacks run render on a single shared view. It finds
 * the match through the marker map first and, failing that, by comparing coordinates with the
 * match list.
 */
package com.velvenex.isquad.modules.fragment.wannasee.recyclerview.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.velvenex.isquad.R
import com.velvenex.isquad.entities.matches.WannaSeeMatch
import com.velvenex.isquadstyling.helpers.extensions.capitalizeEachWord
import java.util.Locale

class WannaSeeMarkersAdapter (
    val activity: Activity,
    private val matches: List<WannaSeeMatch>?,
    private val markersMap: Map<Marker, WannaSeeMatch>?
) : GoogleMap.InfoWindowAdapter {


    /**
     * Inflated once and shared by every marker, so each render overwrites what the previous marker
     * wrote.
     */
    private val markerView: View = LayoutInflater.from(activity)
        .inflate(R.layout.marker_wanna_see, null)



    override fun getInfoWindow(marker: Marker): View {
        // returning the view
        render(marker, markerView)
        return markerView
    }



    override fun getInfoContents(marker: Marker): View {
        // returning the view
        render(marker, markerView)
        return markerView
    }



    private fun render(marker: Marker, view: View) {

        val txtNombre = view.findViewById<TextView>(R.id.txtNombreMarket)
        val txtFecha = view.findViewById<TextView>(R.id.txtFechaMarket)
        val txtLugar = view.findViewById<TextView>(R.id.txtLugarMarket)

        // Null when the map itself is null or has no entry for this marker.
        var match = if (markersMap?.get(marker) != null)  markersMap[marker] else null

        // fall back to the match placed at the marker's position
        if (match == null && matches != null) {
            for (candidate in matches) {
                // Uses exact equality of double coordinates; the first match found at the marker's
                // position is used.
                if (marker.position.latitude == candidate.latitude() &&
                    marker.position.longitude == candidate.longitude()) {
                    match = candidate
                    break
                }
            }
        }

        // When no match is found, the views keep whatever text the previous marker left in them.
        if (match != null) {
            txtFecha.text = match.matchDate()
            txtNombre.text = match.fullCompetitionName().lowercase(Locale.ROOT).capitalizeEachWord()
            txtLugar.text = match.city().lowercase(Locale.ROOT).capitalizeEachWord()
        }
    }

}
