/*
 * Shared channel arithmetic and color-table helpers for per-point gradient sources that keep a
 * GradientBrush as their settings. Channels are clamped to 0..255, scaled or mixed by a factor,
 * and colors are picked from tables by a position in 0..1; one table is built per pair of
 * neighbouring colors.
 */
package com.aspose.slides.internal.gradient;

import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.shading.GradientInputBase;
import com.aspose.slides.internal.palette.GradientBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class GradientBase<T extends GradientInputBase> implements GradientSource<T> {
   protected GradientBrush settings;

   protected int clampByte(int v) {
      return v > 255 ? 255 : Math.max(0, v);
   }

   protected int scaleChannel(int ch, double t) {
      // Only the low byte of ch is used; t = 0.5 with 200 gives 100, and t = 1.5 gives 300,
      // clamped to 255.
      return this.clampByte((int)(t * (double)(ch & 255)));
   }

   protected int lerpChannel(int from, int to, double t) {
      if (t < 0.0) {
         t = 0.0;
      } else if (t > 1.0) {
         t = 1.0;
      }

      double u = 1.0 - t;
      // t weights from and 1 - t weights to, so t = 0 yields to and t = 1 yields from; from = 200,
      // to = 0, t = 0.25 gives 50.
      double res = (double)(to & 255) * u + (double)(from & 255) * t;
      return this.clampByte((int)res);
   }

   protected Color2 makeColor(int a, int r, int g, int b) {
      return Color2.fromArgbValues(this.clampByte(a), this.clampByte(r), this.clampByte(g), this.clampByte(b));
   }

   protected Color2 scaleColor(Color2 color, double t) {
      int a = this.scaleChannel(color.getAlpha(), t);
      int r = this.scaleChannel(color.getRed(), t);
      int g = this.scaleChannel(color.getGreen(), t);
      int b = this.scaleChannel(color.getBlue(), t);
      return Color2.fromArgbValues(a, r, g, b);
   }

   protected Color2 pickColor(Color2[] buffer, double t) {
      t = Math.max(0.0, Math.min(1.0, t));
      // Rounds to the nearest index; for 256 entries t = 0.5 gives 127.5, rounded to 128.
      int len = (int)Math.round(t * (double)(buffer.length - 1));
      return buffer[len];
   }

   protected List<Color2[]> buildSegments(Color2[] colors) {
      List<Color2[]> result = new ArrayList();

      // n colors give n - 1 tables, one per neighbouring pair in order; fewer than two colors give
      // an empty list.
      for(int i = 0; i < colors.length - 1; ++i) {
         result.add(this.buildSegment(colors[i], colors[i + 1]));
      }

      return result;
   }

   protected Color2[] buildSegment(Color2 first, Color2 second) {
      GradientBuilder builder = new GradientBuilder(256);
      return builder.buildGradient(first, second);
   }

   protected GradientBase(GradientBrush settings) {
      this.settings = settings;
   }
}
