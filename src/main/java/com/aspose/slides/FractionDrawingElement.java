/*
 * Lays out and draws one math fraction. It builds child layout elements for the numerator and
 * denominator, sizes itself to the union of their bounds, positions them, and draws a bar whose
 * shape depends on the fraction type. Font metrics come from an effective portion format chosen
 * once in the constructor. updateSpacing derives the shared layoutSize (and barThickness for type
 * 3) from those metrics and the child sizes, and both arrangeChildren and drawFractionBar read
 * that state. Types 1 and 4 stack the children vertically; types 2 and 3 place the denominator to
 * the right of the numerator.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Predicate;

class FractionDrawingElement extends LayoutElement {
   /**
    * Built from the fraction's numerator and denominator and added as children in that order;
    * measureChildren later unions their bounds.
    */
   private final LayoutElement numeratorElement;
   private final LayoutElement denominatorElement;
   private final MathFraction fraction;
   private final MathTextContext context;
   /**
    * Starts from the math defaults and may be replaced or refined in initializeFormats. It
    * supplies the font height for the metrics, the bar color, and the type 3 padding.
    */
   private IPortionFormatEffectiveData effectiveFormat;
   private FontMetrics metrics;
   /**
    * Space reserved between the children, recomputed by updateSpacing. For types 1 and 4 its
    * height is the vertical gap and its width is the wider child. For types 2 and 3 its width is
    * how far the denominator is pushed right past the numerator.
    */
   private SizeF layoutSize;
   /**
    * Set only for type 3, to a fifth of the ascent; it insets both ends of that type's bar.
    */
   private float barThickness;

   FractionDrawingElement(MathTextContext context, MathFraction fraction) {
      super(fraction);
      this.layoutSize = new SizeF();
      this.context = context;
      this.fraction = fraction;
      this.numeratorElement = ((MathElementBase)fraction.getNumerator()).createLayoutElement(context.getNotifier());
      this.addChild(this.numeratorElement);
      this.denominatorElement = ((MathElementBase)fraction.getDenominator()).createLayoutElement(context.getNotifier());
      this.addChild(this.denominatorElement);
      this.initializeFormats();
   }

   /**
    * Precedence: the defaults come first. Next comes the format of the first portion of the
    * frame's first paragraph, when that paragraph, portion and format all exist. Last, the first
    * descendant MathTextLayout that has its own format overwrites the chosen data through
    * initFrom. The metrics are built only after all of this, so they use the final font height.
    */
   private void initializeFormats() {
      this.effectiveFormat = (IPortionFormatEffectiveData)MathFormatDefaults.getMathFormat().getEffective();
      if (this.context.getFrame().getParagraphs().getCount() > 0 && this.context.getFrame().getParagraphs().get_Item(0).getPortions().getCount() > 0 && this.context.getFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat() != null) {
         this.effectiveFormat = (IPortionFormatEffectiveData)this.context.getFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat().getEffective();
      }

      List children = this.findAll(MathTextLayout.class, new Predicate() {
         public boolean matches(MathTextLayout item) {
            return FractionDrawingElement.isNotEmptyFormat(item);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.MathText.Rendering.FractionDrawingElement.IsNotEmptyFormat(Aspose.Slides.MathText.Rendering.MathTextDrawingElement)";
         }

         @Override
         public boolean invoke(Object o) {
            return matches((MathTextLayout)o);
         }
      });
      if (children.size() != 0) {
         ((PortionFormatEffectiveImpl)this.effectiveFormat).initFrom((PortionFormat)((MathTextLayout)children.get_Item(0)).getMathText().getFormat());
      }

      this.metrics = new FontMetrics(this.effectiveFormat.getFontHeight());
   }

   private static boolean isNotEmptyFormat(MathTextLayout layout) {
      return layout.getMathText().getFormat() != null;
   }

   @Override
   protected void measureChildren(PointF2 constraint) {
      // Starts from a NaN, zero-size rectangle that counts as empty, so the first child's bounds
      // are copied over and later children are unioned in. Only the resulting width and height are
      // kept, not the position.
      RectangleF bounds = new RectangleF(Float.NaN, Float.NaN, 0.0F, 0.0F);
      for (LayoutElement child : this.getChildren()) {
         (bounds.isEmpty() ? child.getBounds() : RectangleF.union(bounds.cloneRect(), child.getBounds().cloneRect())).copyTo(bounds);
      }

      this.setHeight(bounds.getHeight());
      this.setWidth(bounds.getWidth());
   }

   /**
    * updateSpacing runs after the children draw and also at the start of arrangement, so layoutSize
    * is current before the children are placed.
    */
   @Override
   protected void drawElement(PointF2 baseline) {
      this.numeratorElement.draw(baseline);
      this.denominatorElement.draw(baseline);
      this.updateSpacing(baseline);
   }

   @Override
   protected void drawFractionBar() {
      LineFormat lineFormat = new LineFormat((IPresentationComponent)null);
      // Line width is the metrics' strikeout position. The color is black unless the effective
      // fill format supplies a getPresentationFlags value, which then replaces it.
      lineFormat.setWidth((double)this.metrics.getStrikeoutPosition());
      lineFormat.setCapStyle((byte)2);
      lineFormat.getFillFormat().setFillType((byte)1);
      ((ColorFormat)lineFormat.getFillFormat().getSolidFillColor()).setColorValue(Color2.getBlack().copy());
      if (this.effectiveFormat.getFillFormat() != null && ((EffectiveFillFormat)this.effectiveFormat.getFillFormat()).getPresentationFlags() != null) {
         ((ColorFormat)lineFormat.getFillFormat().getSolidFillColor()).setColorValue(((EffectiveFillFormat)this.effectiveFormat.getFillFormat()).getPresentationFlags().copy());
      }

      PointF2 start;
      PointF2 finish;
      switch(this.fraction.getFractionType()) {
      case 1:
         // Type 1: a horizontal bar across the layoutSize width, centered in the gap below the
         // numerator, minus half the stroke width. With Y 0, numerator height 20, gap 6 and stroke
         // 2, y = 20 + 3 - 1 = 22.
         float baseOffset = this.getY() + this.numeratorElement.getHeight() + this.layoutSize.getHeight() / 2.0F - (float)lineFormat.getWidth() / 2.0F;
         start = new PointF2(this.getX(), baseOffset);
         finish = new PointF2(this.getX() + this.layoutSize.getWidth(), baseOffset);
         MathFormatDefaults.renderLine(start, finish, Color2.getBlack().copy(), lineFormat, this.context);
         break;
      case 2:
         // Type 2: a slanted bar that starts at the numerator's right edge and is ascent wide. Its
         // ends sit halfHeight on either side of numerator height below Y, and both are shifted by
         // spaceWidth plus underlinePosition.
         float startX = this.getX() + this.numeratorElement.getWidth();
         float endX = startX + this.layoutSize.getWidth();
         float halfHeight = this.layoutSize.getHeight() / 2.0F;
         float top = this.getY() + this.numeratorElement.getHeight() + halfHeight - this.metrics.getSpaceWidth() - this.metrics.getUnderlinePosition();
         float bottom = this.getY() + this.numeratorElement.getHeight() - halfHeight - this.metrics.getSpaceWidth() - this.metrics.getUnderlinePosition();
         start = new PointF2(startX, top);
         finish = new PointF2(endX, bottom);
         MathFormatDefaults.renderLine(start, finish, Color2.getBlack().copy(), lineFormat, this.context);
         break;
      case 3:
         // Type 3: a diagonal from the larger-y edge on the left to the smaller-y edge on the
         // right. It is inset horizontally by barThickness and vertically by 15% of the font
         // height, so a font height of 20 gives 3 units of padding.
         startX = this.getX() + this.numeratorElement.getWidth() + this.barThickness;
         endX = startX + this.layoutSize.getWidth() - this.barThickness;
         float padding = this.effectiveFormat.getFontHeight() * 0.15F;
         top = this.getY() + padding;
         bottom = this.getY() + this.layoutSize.getHeight() - padding;
         start = new PointF2(startX, bottom);
         finish = new PointF2(endX, top);
         MathFormatDefaults.renderLine(start, finish, Color2.getBlack().copy(), lineFormat, this.context);
      // Type 4 draws no bar, and type 3 falls through into this empty case.
      case 4:
      }

   }

   @Override
   protected void arrangeChildren(PointF2 finalSize) {
      PointF2 baseline = new PointF2(finalSize.getX(), finalSize.getY());
      // Runs first so that the denominator's x offset for types 2 and 3 uses the current
      // layoutSize width.
      this.updateSpacing(baseline);
      // For types 1 and 4, a narrower numerator is centered over the denominator: widths 10 and 30
      // give an x offset of 10.
      boolean numeratorIsNarrower = this.numeratorElement.getWidth() < this.denominatorElement.getWidth() && (this.fraction.getFractionType() == 1 || this.fraction.getFractionType() == 4);
      float offsetX = numeratorIsNarrower ? (this.denominatorElement.getWidth() - this.numeratorElement.getWidth()) / 2.0F : 0.0F;
      float offsetY = 0.0F;
      this.alignElement(this.numeratorElement, offsetX, offsetY);
      // For every type except 3, the numerator's Y grows by emHeight + spaceWidth - baseline after
      // alignment.
      if (this.fraction.getFractionType() != 3) {
         this.numeratorElement.setY(this.numeratorElement.getTop() + (this.metrics.getEmHeight() + this.metrics.getSpaceWidth() - this.metrics.getBaseline()));
      }

      PointF2 numeratorFinalRect = new PointF2(baseline.getX(), baseline.getY() - this.numeratorElement.getHeight());
      boolean denominatorIsNarrower;
      PointF2 denominatorFinalRect;
      switch(this.fraction.getFractionType()) {
      case 1:
      case 4:
         // Types 1 and 4: a narrower denominator is centered under the numerator the same way. Its
         // Y offset is the numerator height plus spaceWidth plus underlinePosition.
         denominatorIsNarrower = this.denominatorElement.getWidth() < this.numeratorElement.getWidth();
         offsetX = denominatorIsNarrower ? (this.numeratorElement.getWidth() - this.denominatorElement.getWidth()) / 2.0F : 0.0F;
         offsetY = offsetY + (this.numeratorElement.getHeight() + this.metrics.getSpaceWidth() + this.metrics.getUnderlinePosition());
         this.alignElement(this.denominatorElement, offsetX, offsetY);
         denominatorFinalRect = new PointF2(numeratorFinalRect.getX(), numeratorFinalRect.getY() - this.layoutSize.getHeight() - this.denominatorElement.getHeight());
         this.denominatorElement.getHeight();
         break;
      case 2:
         // Type 2: the denominator starts past the numerator width plus the layoutSize width (the
         // ascent). Its Y is the numerator top plus baseline, descent, spaceWidth and strikeout
         // position.
         offsetX = offsetX + (this.numeratorElement.getWidth() + this.layoutSize.getWidth());
         offsetY = this.numeratorElement.getTop() + this.metrics.getBaseline() + this.metrics.getDescent() + this.metrics.getSpaceWidth() + this.metrics.getStrikeoutPosition();
         this.alignElement(this.denominatorElement, offsetX, offsetY);
         break;
      case 3:
         // Type 3: the same x placement but a Y offset of 0, so both children share the same top
         // offset.
         offsetX = offsetX + (this.numeratorElement.getWidth() + this.layoutSize.getWidth());
         this.alignElement(this.denominatorElement, offsetX, offsetY);
         denominatorFinalRect = new PointF2(numeratorFinalRect.getX() - this.layoutSize.getWidth() - this.denominatorElement.getWidth(), numeratorFinalRect.getY());
         this.denominatorElement.getWidth();
      }

   }

   private void alignElement(LayoutElement element, float centerX, float centerY) {
      // Adds the CenteredPoint values, derived from the element's own size, to the given offsets,
      // then invalidates the element.
      CenteredPoint center = new CenteredPoint(element.getWidth(), element.getHeight(), 0.0F, 0.0F);
      element.setX(centerX + center.getCenterX());
      element.setY(centerY + center.getCenterY());
      element.invalidate();
   }

   private void updateSpacing(PointF2 baseline) {
      // Type 3 example: an ascent of 10 gives barThickness 2 and width 10 + 2 * 2 = 14; the height
      // is the taller child's.
      switch(this.fraction.getFractionType()) {
      case 1:
      case 4:
         this.layoutSize.setHeight(this.metrics.getSpaceWidth() + this.metrics.getStrikeoutPosition() + this.metrics.getUnderlinePosition());
         this.layoutSize.setWidth(MathHelper.max(this.numeratorElement.getWidth(), this.denominatorElement.getWidth()));
         break;
      case 2:
         this.layoutSize.setWidth(this.metrics.getAscent());
         this.layoutSize.setHeight(this.metrics.getMidHeight());
         break;
      case 3:
         float height = this.metrics.getAscent();
         this.barThickness = height / 5.0F;
         this.layoutSize.setWidth(height + this.barThickness * 2.0F);
         this.layoutSize.setHeight(MathHelper.max(this.numeratorElement.getHeight(), this.denominatorElement.getHeight()));
      }

   }
}
