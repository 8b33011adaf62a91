// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.MarkerView (not served by any registry here): the view a chart shows over a selected value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> chartView;

    /** layoutResource is not inflated here: subclasses inflate their own content. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
    }

    public Chart<?> getChartView() { return chartView; }

    public void setChartView(Chart<?> chart) { chartView = chart; }

    /** Called by the chart with the selected entry; lays the view out for its new content. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker sits relative to the selected point. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }
}
