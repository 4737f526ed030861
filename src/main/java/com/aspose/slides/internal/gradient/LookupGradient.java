/*
 * Colors a point by its share of the distance from input.vertex1, found where a line through it
 * parallel to edge1 meets opposite1, read from one table built between the brush color and the
 * first given color.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.shading.GradientInput;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

public class LookupGradient extends GradientBase<GradientInput> {
   private Color2[] buffer;

   @Override
   public Color2 getColor(float x, float y, GradientInput input) {
      PointF2 point = new PointF2(x, y);
      Line line = Line.parallelThrough(input.edge1, point);
      PointF2 intersection = line.intersect(input.opposite1);
      if (intersection == null) {
         return null;
      } else {
         double t = GeometryUtils.distance(intersection, input.vertex1) / input.size1;
         // t is not flipped here; pickColor clamps values outside 0..1.
         return this.pickColor(this.buffer, t);
      }
   }

   public LookupGradient(GradientBrush settings, Color2[] colors) {
      super(settings);
      // Only colors[0] is used; an empty array throws.
      this.buffer = this.buildSegment(settings.getColor(), colors[0]);
   }
}
