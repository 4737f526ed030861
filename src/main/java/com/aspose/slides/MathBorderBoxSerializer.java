/*
 * Converts a math border box between its element data and MathBorderBox. Reading copies four hide
 * flags, four strikethrough flags and the control format from the optional properties element.
 * Writing builds a new properties element from the object. Both directions also convert the
 * wrapped base element through MathElementConverter, and both throw ArgumentNullException on null
 * arguments.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.BorderBoxElementData;
import com.aspose.slides.internal.odf.BorderBoxPrElement;

class MathBorderBoxSerializer {
    public static MathBorderBox readBorderBox(BorderBoxElementData elementData, ResourceRegistry resourREgistry) {
        if (elementData == null) {
            throw new ArgumentNullException("elementData");
        }

        // The base element is converted before the properties are read, and it is converted even
        // when no properties element is present.
        IMathElement base = MathElementConverter.convertToMathBlock(elementData.getE(), resourREgistry);
        MathBorderBox mathBorderBox = new MathBorderBox(base);
        // With no properties element, every flag keeps the value set by the MathBorderBox
        // constructor and no control format is applied.
        if (elementData.getBorderBoxPr() != null) {
            mathBorderBox.setHideTop(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getHideTop()));
            mathBorderBox.setHideBottom(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getHideBot()));
            mathBorderBox.setHideLeft(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getHideLeft()));
            mathBorderBox.setHideRight(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getHideRight()));

            mathBorderBox.setStrikethroughHorizontal(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getStrikeH()));
            mathBorderBox.setStrikethroughVertical(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getStrikeV()));
            mathBorderBox.setStrikethroughBottomLeftToTopRight(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getStrikeBLTR()));
            mathBorderBox.setStrikethroughTopLeftToBottomRight(BooleanConverter.toBoolean(elementData.getBorderBoxPr().getStrikeTLBR()));

            PortionFormatApplier2.setFormat(mathBorderBox.getFormatCache(), elementData.getBorderBoxPr().getCtrlPr(), resourREgistry);
        }

        return mathBorderBox;
    }

    public static void writeBorderBox(MathBorderBox borderBox, BorderBoxElementData elementData, SerializationContext context) {
        if(borderBox == null){
            throw new ArgumentNullException("borderBox");
        }

        if(elementData == null){
            throw new ArgumentNullException("elementData");
        }

        // Only flags that are true are written; a false flag leaves its attribute unset rather
        // than writing false, so the converted value passed to each setter is always the true one.
        BorderBoxPrElement prElement = new BorderBoxPrElement();
        if(borderBox.getHideTop()){
            prElement.getHideTopSetter().invoke(BooleanConverter.fromBoolean(borderBox.getHideTop()));
        }
        if(borderBox.getHideBottom()){
            prElement.getHideBotSetter().invoke(BooleanConverter.fromBoolean(borderBox.getHideBottom()));
        }
        if(borderBox.getHideLeft()){
            prElement.getHideLeftSetter().invoke(BooleanConverter.fromBoolean(borderBox.getHideLeft()));
        }
        if(borderBox.getHideRight()){
            prElement.getHideRightSetter().invoke(BooleanConverter.fromBoolean(borderBox.getHideRight()));
        }

        if(borderBox.getStrikethroughHorizontal()){
            prElement.getStrikeHSetter().invoke(BooleanConverter.fromBoolean(borderBox.getStrikethroughHorizontal()));
        }
        if(borderBox.getStrikethroughVertical()){
            prElement.getStrikeVSetter().invoke(BooleanConverter.fromBoolean(borderBox.getStrikethroughVertical()));
        }
        if(borderBox.getStrikethroughBottomLeftToTopRight()){
            prElement.getStrikeBLTRSetter().invoke(BooleanConverter.fromBoolean(borderBox.getStrikethroughBottomLeftToTopRight()));
        }
        if(borderBox.getStrikethroughTopLeftToBottomRight()){
            prElement.getStrikeTLBRSetter().invoke(BooleanConverter.fromBoolean(borderBox.getStrikethroughTopLeftToBottomRight()));
        }

        // The control format is added to the properties element before that element is attached to
        // elementData, and the base element is wrapped last.
        PortionFormatApplier2.applyFormat(borderBox.getFormatCache(), prElement.getCtrlPrAdder(), context);
        elementData.getSetBorderBoxPrDelegate().apply(prElement);
        MathElementConverter.wrapElementInto(elementData.getE(), borderBox.getBase(), context);
    }
}
