/*
 * Colors a point by where a line through it, parallel to input.edge1, meets input.opposite1: the
 * distance from that point to input.vertex1, as a share of input.size1 and flipped, picks a color
 * from segment tables built once per instance.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.shading.GradientInput;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

import java.util.List;

public class CachedGradient extends GradientBase2<GradientInput> {
   /**
    * The initializer runs right after super(settings) returns, so the tables exist before any
    * getColor call.
    */
   private List<Color2[]> segments = this.createSegmentColors();

   @Override
   public Color2 getColor(float x, float y, GradientInput input) {
      PointF2 point = new PointF2(x, y);
      Line line = Line.parallelThrough(input.edge1, point);
      PointF2 intersection = line.intersect(input.opposite1);
      if (intersection == null) {
         return null;
      } else {
         // t = 1 - d / size1, so a meeting point on vertex1 gives 1 and one size1 away gives 0.
         double t = 1.0 - GeometryUtils.distance(intersection, input.vertex1) / input.size1;
         return this.colorAt(this.segments, input, t);
      }
   }

   public CachedGradient(GradientBrush settings) {
      super(settings);
   }
}
