// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.RadarChart (not served by any registry here): keeps its data, y axis and web style.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() { return yAxis; }

    public float getWebLineWidth() { return webLineWidth; }

    /**
     * Keeps the width as given, unlike MPAndroidChart, which converts it from dp to pixels;
     * setWebLineWidthInner does the same.
     */
    public void setWebLineWidth(float width) { webLineWidth = width; }

    public float getWebLineWidthInner() { return webLineWidthInner; }

    public void setWebLineWidthInner(float width) { webLineWidthInner = width; }

    public int getWebColor() { return webColor; }

    public void setWebColor(int color) { webColor = color; }

    public int getWebColorInner() { return webColorInner; }

    public void setWebColorInner(int color) { webColorInner = color; }

    public int getWebAlpha() { return webAlpha; }

    public void setWebAlpha(int alpha) { webAlpha = alpha; }
}
