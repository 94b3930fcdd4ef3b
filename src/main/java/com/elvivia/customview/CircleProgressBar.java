/*
 * Draws a light grey full ring as a track, with a blue round-capped arc over it that starts at 12
 * o'clock and sweeps progress / max of 360 degrees. setProgress and setMax store their value and
 * invalidate so onDraw repaints. setProgressWithAnimation drives setProgress through an
 * ObjectAnimator over one second with deceleration.
 */
package com.elvivia.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * A ring that fills clockwise from the top in proportion to progress / max.
 */
public class CircleProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * A max of zero or less draws no arc rather than dividing by zero.
     */
    private int mMax = 100;
    private float mProgress = 0;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6 dp to pixels, so the ring keeps the same physical thickness on every screen
        // density.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    /**
     * ObjectAnimator reads this getter for the start value, because ofFloat below is given only an
     * end value.
     */
    public float getProgress() {
        return mProgress;
    }

    /** Used by the animator. */
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // The name "progress" is resolved by reflection to setProgress and getProgress, so
        // renaming either method stops the animation.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centred on the path, so insetting by half the stroke width keeps the whole
        // ring inside the view bounds.
        float inset = mTrackPaint.getStrokeWidth() / 2;
        mOval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mOval, mTrackPaint);
        // Progress above max is clamped to a full circle. For example, max 100 and progress 25
        // give 360 * 25 / 100 = 90 degrees.
        float sweep = mMax > 0 ? 360f * Math.min(mProgress, mMax) / mMax : 0;
        // Canvas angles start at 3 o'clock and run clockwise, so -90 puts the start at 12 o'clock.
        canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
    }
}
