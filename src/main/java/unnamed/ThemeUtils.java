/*
 * Reads colors from, and checks, the current theme of a Context. Single-attribute lookups reuse
 * one static one-element array and a per-thread TypedValue instead of allocating each time. Every
 * TypedArray is recycled in a finally block, even when a lookup throws. getDisabledThemeAttrColor
 * builds on the other two lookups.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {

  public static final ThreadLocal TYPED_VALUE = new ThreadLocal<>();
  public static final int[] DISABLED_STATE_SET = new int[] {-android.R.attr.state_enabled};
  public static final int[] FOCUSED_STATE_SET = new int[] {android.R.attr.state_focused};
  public static final int[] PRESSED_STATE_SET = new int[] {android.R.attr.state_pressed};
  public static final int[] CHECKED_STATE_SET = new int[] {android.R.attr.state_checked};
  public static final int[] EMPTY_STATE_SET = new int[0];

  public static final int[] TEMP_ARRAY = new int[1];

  public static void checkAppCompatTheme(Context context, View view) {
    TypedArray a = context.obtainStyledAttributes(StyleableAttrs.APP_COMPAT_THEME);
    try {
      // Only logs an error; nothing is thrown.
      if (!a.hasValue(117)) {
        Log.e(
            "ThemeUtils",
            "View "
                + view.getClass()
                + " is an AppCompat widget that can only be used with a Theme.AppCompat theme "
                + "(or descendant).");
      }
    } finally {
      a.recycle();
    }
  }

  public static int getDisabledThemeAttrColor(Context context, int attr) {
    ColorStateList csl = getThemeAttrColorStateList(context, attr);
    // A stateful list already holds its disabled color; otherwise the plain color is faded by the
    // theme's disabledAlpha.
    if (csl != null && csl.isStateful()) {
      return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
    } else {
      ThreadLocal localValue = (ThreadLocal) TYPED_VALUE;
      TypedValue tv = (TypedValue) localValue.get();
      if (tv == null) {
        tv = new TypedValue();
        localValue.set(tv);
      }
      context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
      float disabledAlpha = tv.getFloat();

      int baseColor = getThemeAttrColor(context, attr);
      // Example: an opaque color with disabledAlpha 0.5 gets alpha round(255 * 0.5) = 128.
      return ColorBlender.withAlpha(baseColor, Math.round(Color.alpha(baseColor) * disabledAlpha));
    }
  }

  public static int getThemeAttrColor(Context context, int attr) {
    int[] tempArray = ThemeUtils.TEMP_ARRAY;
    tempArray[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, tempArray);
    try {
      // Gives 0, fully transparent black, when the attribute has no color.
      return a.getColor(0, 0);
    } finally {
      a.recycle();
    }
  }

  public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
    int[] tempArray = ThemeUtils.TEMP_ARRAY;
    tempArray[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, tempArray);
    try {
      ColorStateList result = null;
      if (a.hasValue(0)) {
        int resourceId = a.getResourceId(0, 0);
        // A resource reference goes through PermissionCompat first; a plain color value or a null
        // result falls back to the TypedArray, which may itself return null.
        if (resourceId != 0) {
          result = PermissionCompat.getColorStateList(context, resourceId);
        }
      }
      if (result != null) {
        return result;
      }
      return a.getColorStateList(0);
    } finally {
      a.recycle();
    }
  }
}
