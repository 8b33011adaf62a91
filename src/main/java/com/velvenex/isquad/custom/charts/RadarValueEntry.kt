/*
 * Radar entry carrying an integer, default 0, that RadarMarkerView shows instead of the entry's x.
 */
package com.velvenex.isquad.custom.charts

import com.github.mikephil.charting.data.RadarEntry

class RadarValueEntry : RadarEntry {

    var markerValue: Int = 0

    constructor(value: Float, data: Any?) : super(value, data)

    constructor(value: Float) : this(value, null)
}
