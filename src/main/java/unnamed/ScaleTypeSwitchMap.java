/*
 * Maps each StudioScaleType ordinal to a small case number for switch statements: CENTER_CROP 1,
 * FIT_CENTER 2, FIT_XY 3.
 */
package unnamed;

import com.garrenex.printer.model.StudioScaleType;

public abstract class ScaleTypeSwitchMap {
   public static final int[] $SwitchMap$com$garrenex$printer$model$StudioScaleType;

   static {
      // Every slot starts at 0, and a constant missing at runtime keeps its slot at 0.
      int[] map = new int[StudioScaleType.values().length];
      try {
         map[StudioScaleType.CENTER_CROP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         // Constant missing at runtime
      }
      try {
         map[StudioScaleType.FIT_CENTER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         // Constant missing at runtime
      }
      try {
         map[StudioScaleType.FIT_XY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         // Constant missing at runtime
      }
      $SwitchMap$com$garrenex$printer$model$StudioScaleType = map;
   }
}
