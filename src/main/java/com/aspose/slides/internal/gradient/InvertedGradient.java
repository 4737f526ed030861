/*
 * Maps a point to a position along the gradient and looks its color up in per-pair tables built
 * from the brush's interpolation colors. StraightGradient reuses computeColor with the flip turned
 * off.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.shading.GradientInput;
import com.aspose.slides.internal.geometry9.GeometryUtils;
import com.aspose.slides.internal.geometry9.Line;

import java.util.List;

public class InvertedGradient extends MultiStopGradient<GradientInput> {
   protected List<Color2[]> segments;

   @Override
   public Color2 getColor(float x, float y, GradientInput input) {
      PointF2 point = new PointF2(x, y);
      float[] parts = this.settings.getInterpolationColors().getValues();
      return this.computeColor(input, point, this.segments, parts, true);
   }

   protected Color2 computeColor(GradientInput input, PointF2 point, List<Color2[]> segments, float[] parts, boolean inverse) {
      Line line = Line.parallelThrough(input.edge1, point);
      // The line through the point parallel to edge1 is met with opposite1; a null meeting point
      // leaves the pixel uncolored.
      PointF2 intersection = line.intersect(input.opposite1);
      if (intersection == null) {
         return null;
      } else {
         // Position is the meeting point's distance from vertex1 over size1; with inverse set it
         // becomes 1 - d, so 0.25 turns into 0.75.
         double d = GeometryUtils.distance(intersection, input.vertex1) / input.size1;
         if (inverse) {
            d = 1.0 - d;
         }

         return this.colorInStops(d, segments, parts);
      }
   }

   public InvertedGradient(GradientBrush settings) {
      super(settings);
      // Segments are built once here. Stop offsets are read again on each getColor call.
      this.segments = this.buildSegments(settings.getInterpolationColors().getItems());
   }
}
