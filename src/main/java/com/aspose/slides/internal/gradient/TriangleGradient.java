/*
 * Colors a point by mixing the brush color, input.color2 and input.color3, each scaled by its own
 * weight. Weight i is 1 minus the distance from vertex i to where a line through the point,
 * parallel to edge i, meets opposite i, over size i. The scaled channels are summed and clamped to
 * 255, and alpha is fixed at 255, so the alpha that scaleColor computes is dropped.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.shading.GradientInput;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

public class TriangleGradient extends GradientBase<GradientInput> {
   @Override
   public Color2 getColor(float x, float y, GradientInput input) {
      PointF2 point = new PointF2(x, y);
      Line line = Line.parallelThrough(input.edge1, point);
      PointF2 intersection = line.intersect(input.opposite1);
      // If any of the three lines gives no meeting point, the whole point gets null.
      if (intersection == null) {
         return null;
      } else {
         double weight1 = 1.0 - GeometryUtils.distance(intersection, input.vertex1) / input.size1;
         Color2 c1 = this.scaleColor(this.settings.getColor(), weight1);
         line = Line.parallelThrough(input.edge2, point);
         intersection = line.intersect(input.opposite2);
         if (intersection == null) {
            return null;
         } else {
            double weight2 = 1.0 - GeometryUtils.distance(intersection, input.vertex2) / input.size2;
            Color2 c2 = this.scaleColor(input.color2, weight2);
            line = Line.parallelThrough(input.edge3, point);
            intersection = line.intersect(input.opposite3);
            if (intersection == null) {
               return null;
            } else {
               double weight3 = 1.0 - GeometryUtils.distance(intersection, input.vertex3) / input.size3;
               Color2 c3 = this.scaleColor(input.color3, weight3);
               int a = 255;
               // Weights 0.5, 0.3 and 0.2 on reds 200, 100 and 0 give 100 + 30 + 0 = 130; larger
               // sums clamp to 255.
               int r = this.clampByte((c1.getRed() & 255) + (c2.getRed() & 255) + (c3.getRed() & 255));
               int g = this.clampByte((c1.getGreen() & 255) + (c2.getGreen() & 255) + (c3.getGreen() & 255));
               int b = this.clampByte((c1.getBlue() & 255) + (c2.getBlue() & 255) + (c3.getBlue() & 255));
               return Color2.fromArgbValues(a, r, g, b);
            }
         }
      }
   }

   public TriangleGradient(GradientBrush settings) {
      super(settings);
   }
}
