// Stand-in for CustomGauge: an arc gauge that holds its value and draws the filled share of its range.
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomGauge extends View {
    public int value;
    public int endValue = 120;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Ignores attrs in this stub: CustomGauge reads stroke width, colour, angles and end value
     * from its XML attributes, which are fixed here.
     */
    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12.0f);
        paint.setColor(0xFF29B6F6);
    }

    public final void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public final int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF bounds = new RectF(8, 8, getWidth() - 8, getHeight() - 8);
        canvas.drawArc(bounds, 135, 270.0f * Math.min(value, endValue) / endValue, false, paint);
    }
}
