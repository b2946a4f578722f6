/*
 * Holds shared interpolator instances and small interpolation helpers that map an animation
 * fraction onto float or int ranges.
 */
package ui.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.CubicBezierInterpolator;

public abstract class AnimationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final CubicBezierInterpolator fastOutSlowInInterpolator = new CubicBezierInterpolator(1);
    public static final CubicBezierInterpolator linearOutSlowInInterpolator = new CubicBezierInterpolator(0);
    public static final CubicBezierInterpolator fastOutLinearInInterpolator = new CubicBezierInterpolator(CubicBezierInterpolator.FAST_OUT_LINEAR_IN);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * The result is not clamped: a fraction of 0 gives startValue, 1 gives endValue, and lerp(10,
     * 20, 1.5) gives 25.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return ((endValue - startValue) * fraction) + startValue;
    }

    /**
     * Rescales fraction inside [startFraction, endFraction] to 0..1 before lerping, so (0, 100,
     * 0.2, 0.6, 0.4) gives 0.2 / 0.4 = 0.5, which is 50. Because of the check order, equal bounds
     * never reach the division.
     */
    public static float interpolateRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /**
     * Rounds the offset before adding it, so lerpInt(0.5f, 0, 5) gives round(2.5) = 3.
     */
    public static int lerpInt(float fraction, int startValue, int endValue) {
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
