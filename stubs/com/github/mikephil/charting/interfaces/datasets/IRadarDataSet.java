// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IRadarDataSet (not served by any registry here).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface IRadarDataSet extends IDataSet<RadarEntry> {
}
