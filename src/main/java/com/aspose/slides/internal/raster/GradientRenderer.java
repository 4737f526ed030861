/*
 * Turns a linear gradient brush into a texture brush. buildParams takes stops from the brush's
 * interpolation colors, its blend, or its two colors, in that order of preference. createPaint
 * combines the caller's transform with the brush transform, renders the gradient once into a small
 * tile, and wraps it in a TextureBrush whose matrix maps tile pixels back to the start-to-end box
 * and through that combined transform.
 */
package com.aspose.slides.internal.raster;

import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.FloatArrayPair;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.render5.ColorHelper;

public class GradientRenderer {
   private final LinearGradientBrush source;

   private Bitmap2 renderGradient(Size2 size, GradientParams params) {
      int w = size.getWidth();
      int h = size.getHeight();
      Bitmap2 bmp = new Bitmap2(w, h, 2498570);
      Graphics.wrapGraphics(bmp);
      // An identity matrix is enough because params are already in tile pixel coordinates.
      int[] argb = (new GradientRasterizer(new Matrix2(), params)).render(0, 0, w, h);
      bmp.getNativeImage().setPixels2(argb, 0, 0, w, h);
      return bmp;
   }

   private TextureBrush composePaint(Bitmap2 image, Matrix2 inverted, Matrix2 transform) {
      // inverted maps the box to the tile; its inverse maps tile pixels back to the box and is
      // then combined with transform using order flag 1.
      Matrix2 mat = inverted.copy();
      mat.invert();
      mat.multiplyWithOrder(transform, 1);
      TextureBrush tb = new TextureBrush(image, this.source.getWrapMode());
      tb.setTransform(mat);
      return tb;
   }

   public TextureBrush createPaint(Matrix2 transform) {
      Matrix2 m = transform.copy();
      m.multiply(this.source.getTransform());
      GradientParams params = this.buildParams();
      return this.buildPaint(m, params);
   }

   private TextureBrush buildPaint(Matrix2 transform, GradientParams params) {
      PointF2 startPt = this.source.getStartPoint();
      PointF2 endPt = this.source.getEndPoint();
      RectangleF bounds = RectangleF.fromLTRB(startPt.getX(), startPt.getY(), endPt.getX(), endPt.getY());
      Size2 size = this.computeTileSize(bounds);
      Matrix2 tf = this.computeTransform(bounds, size);
      // The tile gradient runs from (0,0) to the tile's far corner, the scaled image of start to
      // end, keeping the brush's offsets, colors, spread mode and gamma flag.
      Bitmap2 img = this.renderGradient(size, new GradientParams(new PointF2(0.0F, 0.0F), new PointF2((float)size.getWidth(), (float)size.getHeight()), params.getOffsets(), params.getColors(), params.getSpreadMode(), params.isGammaCorrected()));
      return this.composePaint(img, tf, transform);
   }

   private Size2 computeTileSize(RectangleF bounds) {
      double ratio = bounds.getWidth() / bounds.getHeight();
      double outW;
      double outH;
      if (ratio > 1.0) {
         outW = 256.0;
         outH = 256.0 / ratio;
      } else {
         outH = 256.0;
         outW = 256.0 * ratio;
      }

      double dstSize = outW * outH;
      double srcSize = (double)(bounds.getWidth() * bounds.getHeight());
      // A tile larger in area than the box shrinks to the box's area: 100×50 first gives 256×128,
      // area 32768 against 5000, factor 6.5536, sides divided by 2.56 to 100×50; a 1000×500 box
      // keeps 256×128.
      if (dstSize > srcSize) {
         double factor = dstSize / srcSize;
         outW /= Math.sqrt(factor);
         outH /= Math.sqrt(factor);
      }

      // Each side is at least one pixel after rounding.
      return new Size2(Math.max(1, (int)Math.round(outW)), Math.max(1, (int)Math.round(outH)));
   }

   private Matrix2 computeTransform(RectangleF bounds, Size2 size) {
      // Uniform scale from the longer box side to the longer tile side, e.g. 256 / 1000 = 0.256
      // for a 1000×500 box, plus a shift by the negated box origin.
      float scale = (float)Math.max(size.getWidth(), size.getHeight()) / Math.max(bounds.getWidth(), bounds.getHeight());
      float ox = -bounds.getX();
      float oy = -bounds.getY();
      Matrix2 mat = new Matrix2();
      mat.scale(scale, scale);
      mat.translate(ox, oy);
      return mat;
   }

   public GradientParams buildParams() {
      // Defaults are stops at 0 and 1 with the brush's first two colors, which are read up front,
      // so the brush needs at least two.
      float[] offsets = new float[]{0.0F, 1.0F};
      Color2[] stops = this.source.getColors();
      boolean flip = true;
      Color2 colorA = stops[0];
      Color2 colorB = stops[1];
      FloatArrayPair blendData = this.source.getBlend();
      BufferHolder ics = this.source.isInterpolationColorsSet() ? this.source.getInterpolationColors() : null;
      // Interpolation colors win when set and non-empty; blend data is used only when blending is
      // on and data exists; otherwise the defaults stand.
      if (ics != null && ics.getItems() != null && ics.getItems().length > 0) {
         offsets = new float[ics.getValues().length];
         stops = new Color2[ics.getItems().length];

         int i;
         for(i = 0; i < ics.getValues().length; ++i) {
            offsets[i] = ics.getValues()[i];
         }

         for(i = 0; i < ics.getItems().length; ++i) {
            // Colors go through ColorHelper.convertArgb only when blending is off and gamma
            // correction is on.
            stops[i] = !this.source.isBlendEnabled() && this.source.isGammaCorrected() ? Color2.fromArgb(ColorHelper.convertArgb(ics.getItems()[i].toArgb())) : ics.getItems()[i];
         }
      } else if (this.source.isBlendEnabled() && blendData != null) {
         offsets = new float[blendData.getFirst().length];
         stops = new Color2[blendData.getSecond().length];

         int k;
         for(k = 0; k < blendData.getFirst().length; ++k) {
            offsets[k] = blendData.getFirst()[k];
         }

         float diffA = (float)((colorB.getAlpha() & 255) - (colorA.getAlpha() & 255));
         float diffR = (float)((colorB.getRed() & 255) - (colorA.getRed() & 255));
         float diffG = (float)((colorB.getGreen() & 255) - (colorA.getGreen() & 255));
         float diffB = (float)((colorB.getBlue() & 255) - (colorA.getBlue() & 255));

         // Stops alternate between being derived from the end color and from the start color.
         for(k = 0; k < blendData.getSecond().length; ++k) {
            Color2 blended = null;
            float factor = blendData.getSecond()[k];

            // If building a color throws, stops[k] stays null and the loop goes on, still toggling
            // flip.
            try {
               if (flip) {
                  // Both branches equal start + diff·factor in exact arithmetic: start red 0, end
                  // red 200 and factor 0.5 give 100 either way.
                  blended = Color2.fromArgbValues((int)((float)(colorB.getAlpha() & 255) - diffA * (1.0F - factor)), (int)((float)(colorB.getRed() & 255) - diffR * (1.0F - factor)), (int)((float)(colorB.getGreen() & 255) - diffG * (1.0F - factor)), (int)((float)(colorB.getBlue() & 255) - diffB * (1.0F - factor)));
               } else {
                  blended = Color2.fromArgbValues((int)((float)(colorA.getAlpha() & 255) + diffA * factor), (int)((float)(colorA.getRed() & 255) + diffR * factor), (int)((float)(colorA.getGreen() & 255) + diffG * factor), (int)((float)(colorA.getBlue() & 255) + diffB * factor));
               }

               stops[k] = blended;
            } catch (Exception ignored) {
            }

            flip = !flip;
         }
      }

      PointF2 s = this.source.getStartPoint();
      PointF2 e = this.source.getEndPoint();
      // The brush wrap mode is passed as the spread mode that GradientRasterizer switches on.
      return new GradientParams(s, e, offsets, stops, this.source.getWrapMode(), this.source.isGammaCorrected());
   }

   public GradientRenderer(LinearGradientBrush source) {
      this.source = source;
   }
}
