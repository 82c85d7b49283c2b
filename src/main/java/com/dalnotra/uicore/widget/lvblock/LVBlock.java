/*
 * Draws three grey squares, and an animator that sweeps a phase from 0 to 3 picks which one is
 * dark. Each update stores the phase and redraws. onDraw lights a square only while the animator
 * exists, so stopping or detaching returns all three squares to light grey.
 */
package com.dalnotra.uicore.widget.lvblock;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading block: three squares in a row, lit one after another while the animation runs.
 */
public class LVBlock extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private ValueAnimator animator;
  private float phase;

  public LVBlock(Context context) {
    this(context, null);
  }

  public LVBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void startAnim() {
    // Cancels any running animator first, so that two animators never drive the phase at once.
    stopAnim();
    // Over 900 ms the phase covers 0 to 3, so each square stays lit for about 300 ms before the
    // next one.
    animator = ValueAnimator.ofFloat(0f, 3f);
    animator.setDuration(900);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        phase = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    animator.start();
  }

  public void stopAnim() {
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    phase = 0;
    invalidate();
  }

  /**
   * Stops the infinite animator so it does not keep invalidating a view that is off screen.
   */
  @Override protected void onDetachedFromWindow() {
    stopAnim();
    super.onDetachedFromWindow();
  }

  @Override protected void onDraw(Canvas canvas) {
    // Side is bounded by both the width and the height. With a width of 200 and a height of 40,
    // side is min(50, 40) = 40, the gap is 20, left is (200 - 120 - 40) / 2 = 20 and top is 0.
    float side = Math.min(getWidth() / 4f, getHeight());
    float gap = side / 2;
    float left = (getWidth() - 3 * side - 2 * gap) / 2;
    float top = (getHeight() - side) / 2;
    for (int i = 0; i < 3; i++) {
      boolean lit = animator != null && (int) phase == i;
      paint.setColor(lit ? Color.DKGRAY : Color.LTGRAY);
      float x = left + i * (side + gap);
      canvas.drawRect(x, top, x + side, top + side, paint);
    }
  }
}
