/*
 * Builds a sideways shake: a 0 to 10 px move replayed as five sine cycles in 500 ms.
 */
package com.company.lepay.util;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * A short sideways shake that marks a field in error.
 */
public class AnimationUtil {

    public static TranslateAnimation shakeAnimation() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        // Each 100 ms cycle swings to +10 and -10 px and ends back at 0.
        shake.setInterpolator(new CycleInterpolator(5));
        shake.setDuration(500);
        return shake;
    }

    public static TranslateAnimation createShakeAnimation() {
        return shakeAnimation();
    }
}
