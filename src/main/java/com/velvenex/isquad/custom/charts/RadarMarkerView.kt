/*
 * Chart marker that shows the highlighted entry's value in a popup above the touched point.
 * refreshContent fills its text, and getOffset places it.
 */
package com.velvenex.isquad.custom.charts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.velvenex.isquad.databinding.RadarMarkerviewBinding

class RadarMarkerView(context: Context, layoutResource: Int) :
    MarkerView(context, layoutResource) {
    val binding: RadarMarkerviewBinding = RadarMarkerviewBinding.inflate(
        LayoutInflater.from(
            context
        ), this, true
    )

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val radarValueEntry = e as? RadarValueEntry
        // A RadarValueEntry always shows its markerValue. Any other entry shows its x truncated,
        // so 3.7 gives "3", and a null entry shows "-".
        binding.radarMarkerTextView.text = radarValueEntry?.markerValue?.toString() ?: e?.x?.toInt()?.let { String.format("%d", it) } ?: "-"
        // The text is set before super, which measures and lays out the marker, so the marker's
        // size fits the new text.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Centers the marker on the point and lifts its bottom 10px above it: width 80 and height
        // 40 give (-40, -50).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat() - 10f)
    }

}
