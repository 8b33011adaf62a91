// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IDataSet (not served by any registry here): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The entry a selection at x picks, or null. */
    T getEntryForXValue(float x);
}
