/*
 * Fills ARGB pixel buffers for a linear gradient. The constructor reduces the gradient and a
 * device matrix to a linear formula t = stepX·x + stepY·y + startOffset over pixel coordinates and
 * builds a ColorRamp from the stops. render walks pixels row by row, stepping t, and each t is
 * mapped by the spread mode before the ramp turns it into a color.
 */
package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.palette.ColorRamp;

public class GradientRasterizer {
   private final ColorRamp colorMap;
   private final int spreadMode;
   private final double stepX;
   private final double stepY;
   private final double startOffset;

   private int sampleColor(double t) {
      double adjusted = applySpread(t);
      return colorMap.getColor(adjusted).toArgb();
   }

   private void fillRows(int[] buf, int outOff, int scanSkip, int srcX, int srcY, int w, int h) {
      int end = outOff + w;
      double rowXStart = this.stepX * srcX;
      double rowT = rowXStart + this.startOffset;

      for(int row = 0; row < h; ++row) {
         // Row start combines the Y term with the X term for srcX; each pixel then adds stepX.
         double t = this.stepY * (srcY + row) + rowT;

         while(outOff < end) {
            buf[outOff] = this.sampleColor(t);
            ++outOff;
            t += this.stepX;
         }

         // scanSkip lets rows sit inside a wider buffer; render passes 0, so rows are packed w
         // apart.
         outOff += scanSkip;
         end = outOff + w;
      }

   }

   public int[] render(int srcX, int srcY, int w, int h) {
      int[] buf = new int[w * h];
      this.fillRows(buf, 0, 0, srcX, srcY, w, h);
      return buf;
   }

   GradientRasterizer(Matrix2 matrix, GradientParams params) {
      BufferHolder stops = new BufferHolder();
      stops.setValues(params.getOffsets());
      stops.setItems(params.getColors());
      PointF2[] pts = new PointF2[]{params.getStart().copy(), params.getEnd().copy()};
      matrix.transformPointsInPlace(pts);
      // The ramp gets the length between the end points after transforming them, not the
      // untransformed length.
      double gradientLength = GeometryUtils.distance(pts[0], pts[1]);
      this.colorMap = new ColorRamp(gradientLength, stops, params.isGammaCorrected());
      this.spreadMode = params.getSpreadMode();
      Matrix2 inverse = matrix.copy();
      // A matrix that cannot be inverted is used as it is.
      if (inverse.isInvertible()) {
         inverse.invert();
      }

      float[] m = inverse.getElements();
      double m0 = (double)m[0];
      double m1 = (double)m[1];
      double m2 = (double)m[2];
      double m3 = (double)m[3];
      double m4 = (double)m[4];
      double m5 = (double)m[5];
      double gx = params.getStart().getX();
      double gy = params.getStart().getY();
      double dx = (double)params.getEnd().getX() - gx;
      double dy = (double)params.getEnd().getY() - gy;
      // t is the projection of the inverse-mapped pixel onto start→end divided by the squared
      // length, so t = 0 at start and 1 at end; identity matrix, start (0,0), end (100,0) give
      // stepX = 0.01, stepY = 0, and pixel x = 50 gets 0.5.
      double normalizer = dx * dx + dy * dy;
      double nx = dx / normalizer;
      double ny = dy / normalizer;
      double outDirX = m0 * nx + m1 * ny;
      double outDirY = m2 * nx + m3 * ny;
      double outOffset = (m4 - gx) * nx + (m5 - gy) * ny;
      this.stepX = outDirX;
      this.stepY = outDirY;
      this.startOffset = outOffset;
   }

   // Maps the gradient parameter into [0, 1] according to the spread mode:
   // 0 and 2 repeat, 4 clamps, any other value reflects.
   private double applySpread(double t) {
      switch(this.spreadMode) {
         case 0:
         case 2:
            // Values within 1e-5 of a whole number, exactly 1.0 included, map to 0.
            if (Math.abs(t - (double)Math.round(t)) <= 1.0E-5) {
               return 0.0;
            }

            if (t < 0.0) {
               // Negatives move up by whole periods: -0.25 truncates to 0 and gives 0.75; 2.3
               // gives 0.3.
               t -= (double)((int)t) - 1.0;
            } else if (t > 1.0) {
               t -= (double)((int)t);
            }

            return t;
         case 1:
         case 3:
         default:
            if (t < 0.0) {
               t = -t;
            }

            int index = (int)t;
            t -= (double)index;
            // Odd periods run backwards: 1.3 gives 0.7, and -0.4 gives 0.4.
            if ((index & 1) == 1) {
               t = 1.0 - t;
            }

            return t;
         case 4:
            if (t > 1.0) {
               t = 1.0;
            } else if (t < 0.0) {
               t = 0.0;
            }

            return t;
      }
   }
}
