// Stand-in for MPAndroidChart's LineChart: holds its data and axes and draws the first data set as a plain line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import J0.ChartAnimator;
import L0.ComponentBase;
import L0.XAxis;
import L0.YAxis;

import chartdata.ChartData;
import chartdata.EntryValue;
import chartdata.LineData;
import chartdata.LineDataSetBase;
import chartutil.AxisValue;
import chartutil.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws only the first data set, as plain segments without axes, grid, labels, legend or fill;
 * MPAndroidChart's LineChart draws every set with these.
 */
public class LineChart extends View {
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final ComponentBase legend = new ComponentBase();
    public final ChartAnimator K = new ChartAnimator(animation -> invalidate());
    public final ViewPortHandler J = new ViewPortHandler();
    // Jobs waiting for the first layout.
    public final ArrayList<Runnable> S = new ArrayList<>();
    public final AxisValue transformer = new AxisValue();
    // Set when the screen supplies its own viewport.
    public boolean y0;
    public Object description;
    public boolean touchEnabled;
    public boolean dragEnabled;
    public boolean scaleEnabled;
    public boolean pinchZoom;
    public boolean drawGridBackground;
    public float visibleXRangeMaximum = Float.MAX_VALUE;
    public LineData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4.0f);
    }

    public final void setDescription(Object description) {
        this.description = description;
    }

    public final void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public final void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public final void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public final void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public final void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public final XAxis getXAxis() {
        return xAxis;
    }

    public final YAxis getAxisLeft() {
        return axisLeft;
    }

    public final YAxis getAxisRight() {
        return axisRight;
    }

    public final ComponentBase getLegend() {
        return legend;
    }

    public final ChartData getData() {
        return data;
    }

    public final LineData getLineData() {
        return data;
    }

    public final void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    // notifyDataSetChanged
    public final void d() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public final void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    // The transformer of an axis side.
    public final AxisValue f(int axis) {
        // Both sides share one transformer here; the library keeps one per side.
        return transformer;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        J.width = width;
        J.height = height;
        for (Runnable job : S) {
            post(job);
        }
        S.clear();
    }

    // The latest entries that fit the visible range, scaled to the left axis bounds.
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.dataSets.isEmpty()) {
            return;
        }
        LineDataSetBase set = (LineDataSetBase) data.dataSets.get(0);
        List<EntryValue> entries = set.entries;
        // The range counts entries, not x units as in the library: 10 entries at range 4 give from
        // 6.
        int from = (int) Math.max(0, entries.size() - Math.min(visibleXRangeMaximum, entries.size()));
        float count = Math.max(1, entries.size() - from - 1);
        float range = axisLeft.w - axisLeft.x <= 0 ? 1 : axisLeft.w - axisLeft.x;
        paint.setColor(set.colors.isEmpty() ? 0xFF000000 : set.colors.get(0));
        for (int i = from + 1; i < entries.size(); i++) {
            float x0 = (i - 1 - from) * getWidth() / count;
            float x1 = (i - from) * getWidth() / count;
            float y0 = getHeight() * (1 - (entries.get(i - 1).y - axisLeft.x) / range);
            float y1 = getHeight() * (1 - (entries.get(i).y - axisLeft.x) / range);
            canvas.drawLine(x0, y0, x1, y1, paint);
        }
    }
}
