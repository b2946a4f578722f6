/*
 * Eases animation time through a PathInterpolator that the constructor picks once by kind. Each
 * call to getInterpolation hands its input straight to that curve.
 */
package interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * A cubic Bezier easing curve from (0,0) to (1,1): kind 0 is linear out, slow in; kind 1 fast
 * out, slow in; FAST_OUT_LINEAR_IN fast out, linear in.
 */
public final class CubicBezierInterpolator implements Interpolator {
    public static final int FAST_OUT_LINEAR_IN = 2;
    public final int kind;
    public PathInterpolator curve;

    public CubicBezierInterpolator(int kind) {
        this.kind = kind;
        // Any other kind leaves curve null, and getInterpolation then throws NullPointerException.
        switch (kind) {
            case 0:
                // The arguments are the two control points (x1, y1) and (x2, y2) between the fixed
                // ends (0,0) and (1,1).
                curve = new PathInterpolator(0.0F, 0.0F, 0.2F, 1.0F);
                break;
            case 1:
                curve = new PathInterpolator(0.4F, 0.0F, 0.2F, 1.0F);
                break;
            case FAST_OUT_LINEAR_IN:
                // A second control point at (1, 1) makes the curve end straight, while the first,
                // at (0.4, 0), makes it start flat.
                curve = new PathInterpolator(0.4F, 0.0F, 1.0F, 1.0F);
                break;
        }
    }

    @Override
    public final float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
