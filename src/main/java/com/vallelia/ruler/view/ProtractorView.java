/*
 * Draws a half-circle protractor centred in the view and follows touches on it. onTouchEvent
 * stores the last down or move point in touched, touchX and touchY, computes that point's angle,
 * asks for a redraw and notifies the listener. onDraw reads the same fields to draw the arm. Both
 * methods take the centre from the current size, so the arm and the reported angle always share
 * one centre.
 */
package com.vallelia.ruler.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A protractor drawn over the camera preview: a half circle with degree marks from 0 to 180 on a
 * horizontal baseline and, once touched, a line from the centre to the touch point. The angle of
 * the touch point around the centre, counter-clockwise from the baseline's 0 side (right), goes to
 * the listener as 0 <= angle < 360.
 */
public class ProtractorView extends View {

    public interface OnTouchChagedListener {
        void onTouchChangedAngle(double angle);
    }

    /**
     * One paint serves the baseline, arc, ticks and labels, so the labels are also drawn in stroke
     * style, 3px wide, in orange.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchChagedListener listener;
    /**
     * Stays false until the first down or move, so no arm is drawn before a touch. It is never
     * reset, so the last arm remains after the finger lifts.
     */
    private boolean touched = false;
    private float touchX;
    private float touchY;

    public ProtractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(255, 152, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setTextSize(20);
    }

    public void setOnTouchChagedListener(OnTouchChagedListener listener) {
        this.listener = listener;
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = centerX();
        float cy = centerY();
        // The radius fits the smaller half-size minus an 8px margin. For example, a 400x300 view
        // gives cx 200, cy 150 and r 142.
        float r = Math.min(cx, cy) - 8;
        canvas.drawLine(cx - r, cy, cx + r, cy, paint);
        // Android arc angles run clockwise from the right. Starting at 180 (the left end) and
        // sweeping 180 therefore passes through the top.
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 180, 180, false, paint);
        for (int degree = 0; degree <= 180; degree++) {
            double rad = Math.toRadians(degree);
            // Ticks are 24px long every 10°, 16px on other multiples of 5° and 8px otherwise. For
            // example, 30 gives 24, 45 gives 16 and 47 gives 8.
            float mark = degree % 10 == 0 ? 24 : degree % 5 == 0 ? 16 : 8;
            float cos = (float) Math.cos(rad);
            float sin = (float) Math.sin(rad);
            // Screen y grows downward, so y is subtracted. At 90° the tick therefore runs from
            // (cx, cy - r) to (cx, cy - r + 24), above the centre.
            canvas.drawLine(cx + r * cos, cy - r * sin, cx + (r - mark) * cos, cy - (r - mark) * sin, paint);
            if (degree % 30 == 0) {
                // Labels every 30° sit 50px inside the rim and are shifted 10px left of that
                // point.
                canvas.drawText(String.valueOf(degree), cx + (r - 50) * cos - 10, cy - (r - 50) * sin, paint);
            }
        }
        if (touched) {
            canvas.drawLine(cx, cy, touchX, touchY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Up, cancel and other actions change nothing, so the arm stays at the last down or move
        // point.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        touched = true;
        touchX = event.getX();
        touchY = event.getY();
        // The y offset is negated so that up is positive. A touch 100px right of and 100px above
        // the centre gives atan2(100, 100) = 45°. A touch 100px right and 10px below gives -5.7°,
        // which the next step turns into 354.3°.
        double angle = Math.toDegrees(Math.atan2(centerY() - touchY, touchX - centerX()));
        if (angle < 0) {
            angle += 360;
        }
        invalidate();
        if (listener != null) {
            listener.onTouchChangedAngle(angle);
        }
        // Returning true for every action, even the ignored ones, keeps the rest of the gesture
        // coming to this view.
        return true;
    }
}
