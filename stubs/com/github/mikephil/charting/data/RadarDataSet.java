// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.RadarDataSet (not served by any registry here): a radar series and its fill/highlight style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> implements IRadarDataSet {
    private int fillColor;
    private int fillAlpha = 85;
    private boolean drawFilled;
    private boolean drawHighlightCircle;
    private boolean drawHighlightIndicators = true;

    public RadarDataSet(List<? extends RadarEntry> entries, String label) {
        super(entries, label);
        fillColor = getColor();
    }

    /** On a radar the x of a selection is the entry's index (its spoke). */
    @Override public RadarEntry getEntryForXValue(float x) {
        int i = (int) x;
        return i >= 0 && i < getEntryCount() ? getEntryForIndex(i) : null;
    }

    public int getFillColor() { return fillColor; }

    public void setFillColor(int color) { fillColor = color; }

    public int getFillAlpha() { return fillAlpha; }

    public void setFillAlpha(int alpha) { fillAlpha = alpha; }

    public boolean isDrawFilledEnabled() { return drawFilled; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public boolean isDrawHighlightCircleEnabled() { return drawHighlightCircle; }

    public void setDrawHighlightCircleEnabled(boolean enabled) { drawHighlightCircle = enabled; }

    public boolean isDrawHighlightIndicatorsEnabled() { return drawHighlightIndicators; }

    public void setDrawHighlightIndicators(boolean enabled) { drawHighlightIndicators = enabled; }
}
