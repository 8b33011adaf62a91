// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.RadarEntry (not served by any registry here): a radar value; its place on the web is its index in the data set.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() { return getY(); }
}
