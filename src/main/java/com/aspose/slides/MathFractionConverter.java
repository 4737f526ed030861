/*
 * Converts math fractions between MathFraction and the serialized FractionElement in both
 * directions. Numerator and denominator pass through MathElementConverter as blocks, while the
 * fraction type and control format travel in the optional properties object.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.FractionElement;
import com.aspose.slides.internal.odf.MathArgument;
import com.aspose.slides.internal.odf.MathFractionProperties;
import com.aspose.slides.internal.odf.MathFractionType;

class MathFractionConverter {
   public static MathFraction fromDto(FractionElement dto, ResourceRegistry registry) {
      MathArgument numerator = dto.getNumerator();
      MathArgument denominator = dto.getDenominator();
      MathFraction fraction = new MathFraction(MathElementConverter.convertToMathBlock(numerator, registry), MathElementConverter.convertToMathBlock(denominator, registry));
      // Without a properties object the fraction keeps its constructor defaults. The type is set
      // only when present, after remapping its value with SlotIndexMapper.zeroToOne.
      if (dto.getFractionProperties() != null) {
         if (dto.getFractionProperties().getFractionType() != null) {
            fraction.setFractionType(SlotIndexMapper.zeroToOne(dto.getFractionProperties().getFractionType().getValue()));
         }

         PortionFormatApplier2.setFormat(fraction.getFormatCache(), dto.getFractionProperties().getControlProperties(), registry);
      }

      return fraction;
   }

   public static FractionElement toDto(MathFraction fraction, SerializationContext registry) {
      FractionElement dto = new FractionElement();
      MathElementConverter.wrapElementInto(dto.getNumerator(), (IMathElement)fraction.getNumerator(), registry);
      MathElementConverter.wrapElementInto(dto.getDenominator(), (IMathElement)fraction.getDenominator(), registry);
      // Inline fractions are written without a properties object, so neither their type nor their
      // control format is emitted. All other fractions carry the type through
      // SlotIndexMapper.keepLong and pass the format cache to applyFormat.
      if (!fraction.isInlineFraction()) {
         MathFractionProperties props = new MathFractionProperties();
         MathFractionType t = new MathFractionType();
         t.setValue(SlotIndexMapper.keepLong(fraction.getFractionType()));
         props.getSetTypeDelegate().invoke(t);
         PortionFormatApplier2.applyFormat(fraction.getFormatCache(), props.getAddCtrlPrDelegate(), registry);
         dto.getSetPropertiesDelegate().accept(props);
      }

      return dto;
   }
}
