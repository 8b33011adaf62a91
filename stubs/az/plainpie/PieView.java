// Stand-in for PlainPie's az.plainpie.PieView (not served by any registry here): a pie that keeps and draws its percentage, inner text and colours.
package az.plainpie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

public class PieView extends View {
    private float percentage;
    private String innerText;
    private int innerBackgroundColor = Color.WHITE;
    private int percentageBackgroundColor = Color.GRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setPercentageTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
    }

    public float getPercentage() { return percentage; }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
        invalidate();
    }

    /** The text in the middle: the one set, else the percentage. */
    public String getInnerText() {
        return innerText != null ? innerText : String.format(Locale.getDefault(), "%d%%", (int) percentage);
    }

    public void setInnerText(String text) {
        innerText = text;
        invalidate();
    }

    public int getInnerBackgroundColor() { return innerBackgroundColor; }

    public void setInnerBackgroundColor(int color) {
        innerBackgroundColor = color;
        invalidate();
    }

    public int getPercentageBackgroundColor() { return percentageBackgroundColor; }

    public void setPercentageBackgroundColor(int color) {
        percentageBackgroundColor = color;
        invalidate();
    }

    public float getPercentageTextSize() { return textPaint.getTextSize(); }

    public void setPercentageTextSize(int unit, float size) {
        textPaint.setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        paint.setColor(percentageBackgroundColor);
        canvas.drawArc(bounds, -90f, 3.6f * percentage, true, paint);
        paint.setColor(innerBackgroundColor);
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), size * 0.4f, paint);
        textPaint.setColor(innerBackgroundColor == Color.WHITE ? Color.BLACK : Color.WHITE);
        canvas.drawText(getInnerText(), bounds.centerX(), bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
