package com.cyveria.soundgenerator.sounddecibel.HelperClasses;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.sound.KnobChangeListener;

/**
 * Rotary control turned by dragging around its centre; two value units per degree.
 */
public class Knob extends View {
    // The tone maps value v to 10 * 10^(v/200) Hz, so 0..661 spans 10 Hz to about 20 kHz.
    public static final float MIN = 0f;
    public static final float MAX = 661f;
    public static final float UNITS_PER_DEGREE = 2f;
    public float value = 400f;
    public float lastAngle;
    public KnobChangeListener listener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Knob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnKnobChangeListener(KnobChangeListener listener) {
        this.listener = listener;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float newValue) {
        // Clamped to 0..661 before drawing and before the listener hears it; for example, 700
        // becomes 661.
        value = Math.max(MIN, Math.min(MAX, newValue));
        invalidate();
        if (listener != null) {
            // Fires even when clamping left the value unchanged, as in a drag past either end.
            listener.onKnobChange(value);
        }
    }

    // Clockwise angle in degrees of the touch point around the centre, 0 at the top.
    public final float angleOf(MotionEvent event) {
        double dx = event.getX() - getWidth() / 2f;
        double dy = event.getY() - getHeight() / 2f;
        // Screen y grows downward, so atan2(dx, -dy) gives 0 at the top, 90 to the right and -90
        // to the left.
        return (float) Math.toDegrees(Math.atan2(dx, -dy));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float angle = angleOf(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Stops a scrolling parent from taking the drag over.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float delta = angle - lastAngle;
            // Crossing the bottom wraps the angle by 360; take the short way round.
            if (delta > 180f) {
                delta -= 360f;
            } else if (delta < -180f) {
                // For example, a move from 170 to -170 is -340, taken as +20.
                delta += 360f;
            }
            setValue(value + delta * UNITS_PER_DEGREE);
        }
        // Saved on every event, so a new drag starts from its touch-down angle.
        lastAngle = angle;
        // Every event is consumed so that move events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#242537"));
        canvas.drawCircle(cx, cy, radius, paint);
        // The pointer sweeps evenly around the dial, centred on the top at mid range.
        double angle = Math.toRadians((value - (MIN + MAX) / 2f) / UNITS_PER_DEGREE);
        paint.setColor(Color.parseColor("#FF9800"));
        paint.setStrokeWidth(radius / 8f);
        canvas.drawLine(cx, cy, cx + (float) (Math.sin(angle) * radius), cy - (float) (Math.cos(angle) * radius), paint);
    }
}
