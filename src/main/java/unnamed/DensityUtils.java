/*
 * Converts between dp and pixels with the context's display density, and measures the activity's
 * content view in dp. Each dp result is the pixel value divided by density, rounded by
 * MathUtils3.round. toPx goes the other way, multiplying through TypedValue and rounding up. When
 * there is no window or content view, the measuring helpers report zero for both numbers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

public abstract class DensityUtils {
   /**
    * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is i × density rounded up: 10 dp at
    * density 2.75 gives 27.5, returned as 28.
    */
   public static final int toPx(final Context context, final int i) {
      // Fails here with a NullPointerException when context is null.
      context.getClass();
      return (int)(float) Math.ceil(TypedValue.applyDimension(1, (float)i, DensityUtils.getDisplayMetrics(context)));
   }

   /**
    * Each edge is divided by density and rounded on its own. At density 2, Rect(3, 10, 101, 50)
    * becomes (round(1.5), 5, round(50.5), 25), and MathUtils3.round settles the halves.
    */
   public static final Rect rectToDp(final Context context, final Rect rect) {
      final int round = MathUtils3.round((float)rect.left / DensityUtils.getDisplayMetrics(context).density);
      final float top = (float)rect.top;
      final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      displayMetrics.getClass();
      final int round2 = MathUtils3.round(top / displayMetrics.density);
      final float right = (float)rect.right;
      final DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
      displayMetrics2.getClass();
      final int round3 = MathUtils3.round(right / displayMetrics2.density);
      final float bottom = (float)rect.bottom;
      final DisplayMetrics displayMetrics3 = context.getResources().getDisplayMetrics();
      displayMetrics3.getClass();
      return new Rect(round, round2, round3, MathUtils3.round(bottom / displayMetrics3.density));
   }

   public static final DisplayMetrics getDisplayMetrics(final Context context) {
      context.getClass();
      final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
      displayMetrics.getClass();
      return displayMetrics;
   }

   /**
    * At density 2, 300 px gives 150 dp.
    */
   public static final int toDp(final Context context, final int i) {
      context.getClass();
      return MathUtils3.round((float)i / DensityUtils.getDisplayMetrics(context).density);
   }

   /**
    * Gives the content view's top and bottom in dp as a ValuePair; as with View.getTop and
    * getBottom, they are relative to the view's parent.
    */
   public static final ValuePair getContentVerticalBoundsDp(final Activity activity) {
      final Integer zero = 0;
      final Window window = activity.getWindow();
      View viewById;
      if (window != null) {
         viewById = window.findViewById(android.R.id.content);
      } else {
         viewById = null;
      }
      ValuePair bounds;
      if (viewById != null) {
         final Integer top = viewById.getTop();
         final Integer bottom = viewById.getBottom();
         bounds = new ValuePair(top, bottom);
      } else {
         // With no window or content view the pair is (0, 0), which is still (0, 0) after
         // conversion.
         bounds = new ValuePair(zero, zero);
      }
      // The boxed Integers are read back as Number to unpack them for the division.
      final int intValue = ((Number)bounds.first).intValue();
      final int intValue2 = ((Number)bounds.second).intValue();
      final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
      displayMetrics.getClass();
      final Integer round = MathUtils3.round((float)intValue / displayMetrics.density);
      final DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
      displayMetrics2.getClass();
      final Integer round2 = MathUtils3.round((float)intValue2 / displayMetrics2.density);
      return new ValuePair(round, round2);
   }

   /**
    * Works like getContentVerticalBoundsDp but with width and height; before the first layout a
    * view reports 0 for both, so the result is (0, 0).
    */
   public static final ValuePair getContentSizeDp(final Activity activity) {
      final Integer zero = 0;
      activity.getClass();
      final Window window = activity.getWindow();
      View viewById;
      if (window != null) {
         viewById = window.findViewById(android.R.id.content);
      } else {
         viewById = null;
      }
      ValuePair size;
      if (viewById != null) {
         final Integer width = viewById.getWidth();
         final Integer height = viewById.getHeight();
         size = new ValuePair(width, height);
      } else {
         size = new ValuePair(zero, zero);
      }
      final int intValue = ((Number)size.first).intValue();
      final int intValue2 = ((Number)size.second).intValue();
      final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
      displayMetrics.getClass();
      final Integer round = MathUtils3.round((float)intValue / displayMetrics.density);
      final DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
      displayMetrics2.getClass();
      final Integer round2 = MathUtils3.round((float)intValue2 / displayMetrics2.density);
      return new ValuePair(round, round2);
   }
}
