// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (not served by any registry here): a line series and its circle style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private boolean drawCircles = true;
    private float circleRadius = 4f;
    private int circleColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public boolean isDrawCirclesEnabled() { return drawCircles; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public float getCircleRadius() { return circleRadius; }

    /**
     * Stores any radius; MPAndroidChart's LineDataSet ignores one below 1 and converts dp to
     * pixels.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    public int getCircleColor() { return circleColor; }

    public void setCircleColor(int color) { circleColor = color; }
}
