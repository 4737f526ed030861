/*
 * Immutable set of inputs for GradientRasterizer: start and end points, stop offsets with matching
 * colors, a spread mode and a gamma flag. The constructor is package-private, so only raster
 * classes create it; GradientRenderer fills it from a brush. Arrays are stored and returned as
 * given, so holders share them.
 */
package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;

public class GradientParams {
   private final PointF2 start;
   private final PointF2 end;
   private final float[] offsets;
   private final Color2[] colors;
   private final int spreadMode;
   private final boolean gammaCorrected;

   GradientParams(PointF2 start, PointF2 end, float[] offsets, Color2[] colors, int spreadMode, boolean gammaCorrected) {
      this.start = start;
      this.end = end;
      this.offsets = offsets;
      this.colors = colors;
      this.spreadMode = spreadMode;
      this.gammaCorrected = gammaCorrected;
   }

   public PointF2 getStart() {
      return this.start;
   }

   public float[] getOffsets() {
      return this.offsets;
   }

   public PointF2 getEnd() {
      return this.end;
   }

   public Color2[] getColors() {
      return this.colors;
   }

   public int getSpreadMode() {
      return this.spreadMode;
   }

   public boolean isGammaCorrected() {
      return this.gammaCorrected;
   }
}
