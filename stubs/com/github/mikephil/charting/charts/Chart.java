// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (not served by any registry here): a chart view that keeps the data, parts, marker and listener the app gives it and draws a plain placeholder.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends View {
    private T data;
    private String noDataText = "No chart data available.";
    private final ComponentBase description = new ComponentBase() { };
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private MarkerView marker;
    private OnChartValueSelectedListener selectionListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics()));
    }

    public T getData() { return data; }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data; the chart shows its no-data text again. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String text) { noDataText = text; }

    public ComponentBase getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public MarkerView getMarker() { return marker; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    /** No animation in the placeholder. */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) { }

    /**
     * Selects the value at x in the given data set, as a tap would: the marker is refreshed with
     * it and the listener told; with no such value the listener hears onNothingSelected.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry e = null;
        if (data != null && dataSetIndex >= 0 && dataSetIndex < data.getDataSetCount())
            e = data.getDataSetByIndex(dataSetIndex).getEntryForXValue(x);
        if (e == null) {
            if (selectionListener != null) selectionListener.onNothingSelected();
            return;
        }
        Highlight h = new Highlight(x, e.getY(), dataSetIndex);
        if (marker != null) marker.refreshContent(e, h);
        if (selectionListener != null) selectionListener.onValueSelected(e, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = noDataText;
        if (data != null && data.getDataSetCount() > 0) {
            StringBuilder labels = new StringBuilder();
            for (int i = 0; i < data.getDataSetCount(); i++)
                labels.append(i == 0 ? "" : " / ").append(data.getDataSetByIndex(i).getLabel());
            text = labels.toString();
        }
        canvas.drawText(text == null ? "" : text, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
