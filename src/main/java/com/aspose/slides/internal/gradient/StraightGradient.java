/*
 * Same lookup as InvertedGradient with the flip off, so the meeting point's distance from vertex1
 * over size1 is used as it is: 0.25 stays 0.25.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.shading.GradientInput;

public class StraightGradient extends InvertedGradient {
   @Override
   public Color2 getColor(float x, float y, GradientInput input) {
      PointF2 point = new PointF2(x, y);
      float[] parts = this.settings.getInterpolationColors().getValues();
      return this.computeColor(input, point, this.segments, parts, false);
   }

   public StraightGradient(GradientBrush settings) {
      super(settings);
   }
}
