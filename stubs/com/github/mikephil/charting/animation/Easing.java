// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (not served by any registry here): the one easing curve the app names.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
}
