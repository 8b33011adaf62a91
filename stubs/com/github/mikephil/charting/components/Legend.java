// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served by any registry here): the placement and spacing the app sets on a legend.
package com.github.mikephil.charting.components;

/**
 * MPAndroidChart's Legend works out mNeededHeight from its entries when the chart lays it out.
 * This stub has no such step, so mNeededHeight holds only the value last assigned to it, or 0 if
 * none has been.
 */
public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    /** Height the legend takes; the app sets it directly. */
    public float mNeededHeight;

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private boolean wordWrap;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }

    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }

    public LegendOrientation getOrientation() { return orientation; }

    public void setOrientation(LegendOrientation value) { orientation = value; }

    public boolean isDrawInsideEnabled() { return drawInside; }

    public void setDrawInside(boolean value) { drawInside = value; }

    public boolean isWordWrapEnabled() { return wordWrap; }

    public void setWordWrapEnabled(boolean value) { wordWrap = value; }

    public float getXEntrySpace() { return xEntrySpace; }

    public void setXEntrySpace(float space) { xEntrySpace = space; }

    public float getYEntrySpace() { return yEntrySpace; }

    public void setYEntrySpace(float space) { yEntrySpace = space; }
}
