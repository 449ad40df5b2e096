// Stand-in for the Android-PickerView library (not served here): the framework's fade animations.
package com.bigkoo.pickerview.utils;

public class PickerViewAnimateUtil {
    public static int getAnimationResource(int gravity, boolean isIn) {
        // Ignores gravity; the library picks slide animations by gravity.
        return isIn ? android.R.anim.fade_in : android.R.anim.fade_out;
    }
}
