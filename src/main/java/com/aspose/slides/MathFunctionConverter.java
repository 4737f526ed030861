/*
 * Converts a math function between MathFunction and FunctionElement. The name and argument are
 * converted as blocks in each direction, and the control format travels in optional function
 * properties.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.FunctionElement;
import com.aspose.slides.internal.odf.MathFunctionProperties;

class MathFunctionConverter {

   public static MathFunction fromDto(FunctionElement dto, ResourceRegistry registry) {
      IMathElement nameElement = MathElementConverter.convertToMathBlock(dto.getFunctionName(), registry);
      IMathElement baseElement = MathElementConverter.convertToMathBlock(dto.getArgument(), registry);
      MathFunction function = new MathFunction(nameElement, baseElement);
      // Formatting is read only when properties exist; otherwise the format cache stays as the
      // constructor left it.
      if (dto.getFunctionProperties() != null) {
         PortionFormatApplier2.setFormat(function.getFormatCache(), dto.getFunctionProperties().getControlProperties(), registry);
      }

      return function;
   }

   public static FunctionElement toDto(MathFunction function, SerializationContext registry) {
      FunctionElement dto = new FunctionElement();
      MathElementConverter.wrapElementInto(dto.getFunctionName(), (IMathElement)function.getName(), registry);
      MathElementConverter.wrapElementInto(dto.getArgument(), (IMathElement)function.getBase(), registry);
      // A properties object is added only when the format cache holds something, so an unformatted
      // function is written with no properties element.
      if (!function.getFormatCache().isEmpty()) {
         MathFunctionProperties properties = dto.getAddFuncPrDelegate().add();
         PortionFormatApplier2.applyFormat(function.getFormatCache(), properties.getAddCtrlPrDelegate(), registry);
      }

      return dto;
   }
}
