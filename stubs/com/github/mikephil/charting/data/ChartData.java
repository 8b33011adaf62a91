// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (not served by any registry here): the data sets a chart shows, plus value text style.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;
    private Typeface valueTypeface;
    private float valueTextSize = 10f;
    private int valueTextColor;
    private boolean drawValues = true;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    public T getDataSetByIndex(int index) { return dataSets.get(index); }

    public boolean removeDataSet(int index) {
        if (index < 0 || index >= dataSets.size()) return false;
        dataSets.remove(index);
        return true;
    }

    public Typeface getValueTypeface() { return valueTypeface; }

    public void setValueTypeface(Typeface typeface) { valueTypeface = typeface; }

    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public int getValueTextColor() { return valueTextColor; }

    /**
     * Like the other value setters here, this is kept on this object only; MPAndroidChart's
     * ChartData passes it on to each of its data sets instead.
     */
    public void setValueTextColor(int color) { valueTextColor = color; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }
}
