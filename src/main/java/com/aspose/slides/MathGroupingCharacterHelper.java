/*
 * Converts a math grouping-character element between its document form and a MathGroupingCharacter
 * object in both directions. On reading, defaults fill any missing properties; on writing, all
 * three properties are always emitted, followed by the format and then the argument.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;

class MathGroupingCharacterHelper
{
    public static MathGroupingCharacter createGroupingCharacter(com.aspose.slides.internal.odf.MathGroupCharacter elementData, ResourceRegistry registry)
    {
        if (elementData == null)
            throw new ArgumentNullException("elementData");

        char chr;
        int position;
        int verticalJustification;

        // When a properties block exists, each missing part gets its own default: the character
        // '\0', position 2 and vertical justification 2. Present values are converted through
        // DistributionConverter.toPosition.
        if (elementData.getGroupCharacterProperties() != null)
        {
            chr = (elementData.getGroupCharacterProperties().getChr() != null) ? elementData.getGroupCharacterProperties().getChr().getChrValue() : '\0';
            position = (elementData.getGroupCharacterProperties().getPos() != null) ? DistributionConverter.toPosition(elementData.getGroupCharacterProperties().getPos().getValue()) : 2;
            verticalJustification = (elementData.getGroupCharacterProperties().getVertJc() != null) ? DistributionConverter.toPosition(elementData.getGroupCharacterProperties().getVertJc().getValue()) : 2;
        }
        else
        {
            // With no properties block at all, the defaults differ: the character '⏟', position 2,
            // vertical justification 1, and no control format is read.
            chr = '⏟';
            position = 2;
            verticalJustification = 1;
        }

        // The argument is converted first because the constructor takes it together with the
        // character and the two position values.
        IMathElement argument = MathElementConverter.convertToMathBlock(elementData.getArgument(), registry);
        MathGroupingCharacter domObject = new MathGroupingCharacter(argument, chr, position, verticalJustification);

        if (elementData.getGroupCharacterProperties() != null)
        {
            // The run format is copied into the format cache only when properties were present, so
            // without them the object keeps the cache it was built with.
            PortionFormatApplier2.setFormat(domObject.getFormatCache(), elementData.getGroupCharacterProperties().getCtrlPr(), registry);
        }

        return domObject;
    }

    public static void writeGroupingCharacter(MathGroupingCharacter domObject, com.aspose.slides.internal.odf.MathGroupCharacter elementData, SerializationContext context)
    {
        if (domObject == null)
            throw new ArgumentNullException("domObject");
        if (elementData == null)
            throw new ArgumentNullException("elementData");

        // A full properties block is written even when the values came from reading defaults, so a
        // character of '\0' is written out explicitly.
        com.aspose.slides.internal.odf.GroupChrPr chrPr = new com.aspose.slides.internal.odf.GroupChrPr();

        com.aspose.slides.internal.odf.MathEnumAttr posAttr = new com.aspose.slides.internal.odf.MathEnumAttr();
        posAttr.setValue(DistributionConverter.fromPosition(domObject.getPosition()));
        chrPr.getSetPosDelegate().set(posAttr);

        com.aspose.slides.internal.odf.MathEnumAttr vertAttr = new com.aspose.slides.internal.odf.MathEnumAttr();
        vertAttr.setValue(DistributionConverter.fromPosition(domObject.getVerticalJustification()));
        chrPr.getSetVertJcDelegate().set(vertAttr);

        com.aspose.slides.internal.odf.MathChrElement chr = new com.aspose.slides.internal.odf.MathChrElement();
        chr.setChrValue(domObject.getCharacter());
        chrPr.getSetChrDelegate().invoke(chr);

        // The cached run format is written as the control properties through the block's add
        // delegate.
        PortionFormatApplier2.applyFormat(domObject.getFormatCache(), chrPr.getAddCtrlPrDelegate(), context);

        elementData.getSetGroupChrPrDelegate().invoke(chrPr);

        // The base element is written into elementData's argument, which mirrors the argument that
        // createGroupingCharacter converted on reading.
        MathElementConverter.wrapElementInto(elementData.getArgument(), domObject.getBase(), context);
    }
}
