/*
 * Helpers for gradients with several stops: a position in 0..1 is matched to the pair of stop
 * offsets around it, rescaled to 0..1 within that pair, and turned into a color, either from the
 * pair's table or by mixing the pair's two colors.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.shading.GradientInputBase;

import java.util.List;

public abstract class MultiStopGradient<T extends GradientInputBase> extends GradientBase<T> {
   protected double inverseLerp(double s, double min, double max) {
      // Where s lies between min and max: 0.75 in [0.5, 1] gives 0.5.
      return (s - min) / (max - min);
   }

   protected Color2 colorAtSegment(double t, Color2 color, double min, double max) {
      return this.scaleColor(color, this.inverseLerp(t, min, max));
   }

   protected Color2 colorInStops(double t, List<Color2[]> segments, float[] parts) {
      t = Math.max(0.0, Math.min(1.0, t));
      // Expects one table per neighbouring pair of parts, in order, so the last pair uses the last
      // table.
      int segmentIndex = segments.size() - 1;

      // Pairs are scanned from the high end, so a t on a shared offset uses the higher pair: parts
      // {0, 0.5, 1} with t = 0.5 picks table 1 with f = 0.
      for(int i = parts.length - 1; i > 0; --i) {
         float ldb = parts[i - 1];
         float rdb = parts[i];
         if (ldb > rdb) {
            double tmp = (double)ldb;
            ldb = rdb;
            rdb = (float)tmp;
         }

         if ((double)ldb <= t && t <= (double)rdb) {
            double f = this.inverseLerp(t, (double)ldb, (double)rdb);
            Color2[] lookup = segments.get(segmentIndex);
            return this.pickColor(lookup, f);
         }

         --segmentIndex;
      }

      // Reached when no pair covers t, e.g. parts {0.2, 1} with t = 0.1.
      return Color2.fromArgb(0);
   }

   protected Color2 scaleColorInverse(double factor, Color2 color, double a, double b) {
      return this.scaleColor(color, 1.0 - this.inverseLerp(factor, a, b));
   }

   protected Color2 blendAt(double t, Color2[] colors, float[] parts) {
      t = Math.max(0.0, Math.min(1.0, t));

      for(int i = parts.length - 1; i > 0; --i) {
         Color2 from = colors[i];
         Color2 backup = colors[i - 1];
         float ldb = parts[i - 1];
         float rdb = parts[i];
         if (ldb > rdb) {
            from = colors[i - 1];
            backup = colors[i];
            float tmp = ldb;
            ldb = rdb;
            rdb = tmp;
         }

         if ((double)ldb <= t && t <= (double)rdb) {
            // from is weighted by the position within the pair and backup by its complement: reds
            // 200 at the lower offset and 100 at the upper, at the midpoint, give 100·0.5 +
            // 200·0.5 = 150, with alpha forced to 255.
            from = this.colorAtSegment(t, from, (double)ldb, (double)rdb);
            backup = this.scaleColorInverse(t, backup, (double)ldb, (double)rdb);
            from.getAlpha();
            backup.getAlpha();
            int r = (from.getRed() & 255) + (backup.getRed() & 255);
            int g = (from.getGreen() & 255) + (backup.getGreen() & 255);
            int b = (from.getBlue() & 255) + (backup.getBlue() & 255);
            return this.makeColor(255, r, g, b);
         }
      }

      return Color2.fromArgb(0);
   }

   protected MultiStopGradient(GradientBrush settings) {
      super(settings);
   }
}
