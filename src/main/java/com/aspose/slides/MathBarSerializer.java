/*
 * Converts a math bar between its element data form and the MathBar object. readBar builds the
 * object from the base element and optional bar properties. writeBar fills element data from an
 * object, using the same position converter and portion-format helper in the other direction.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.BarElementData;
import com.aspose.slides.internal.odf.BarPrElementData;
import com.aspose.slides.internal.odf.MathEnumAttr;

class MathBarSerializer {
    public static MathBar readBar(BarElementData elementData, ResourceRegistry resourceRegsitry) {
        if (elementData == null) {
            throw new ArgumentNullException("elementData");
        }
        IMathElement baseElement = MathElementConverter.convertToMathBlock(elementData.getE(), resourceRegsitry);
        MathBar mathBar = new MathBar(baseElement);
        // Without bar properties, or without a position, the MathBar keeps whatever position its
        // constructor sets; without bar properties no control format is read either.
        if (elementData.getBarPr() != null) {
            if (elementData.getBarPr().getPos() != null) {
                mathBar.setPosition(DistributionConverter.toPosition(elementData.getBarPr().getPos().getValue()));
            }

            PortionFormatApplier2.setFormat(mathBar.getFormatCache(), elementData.getBarPr().getCtrlPr(), resourceRegsitry);
        }
        return mathBar;
    }


    public static void writeBar(MathBar domObject, BarElementData elementData, SerializationContext context){
        if(domObject == null){
            throw new ArgumentNullException("domObject");
        }
        if(elementData == null){
            throw new ArgumentNullException("elementData");
        }
        // A position attribute is always written, whatever its value. The properties element is
        // attached to elementData before the base element is wrapped.
        BarPrElementData barPrElementData = new BarPrElementData();
        MathEnumAttr positionAttribute = new MathEnumAttr();
        positionAttribute.setValue(DistributionConverter.fromPosition(domObject.getPosition()));
        barPrElementData.getSetPosDelegate().set(positionAttribute);
        PortionFormatApplier2.applyFormat(domObject.getFormatCache(), barPrElementData.getAddCtrlPrDelegate(), context);
        elementData.getSetBarPrDelegate().invoke(barPrElementData);
        MathElementConverter.wrapElementInto(elementData.getE(), domObject.getBase(), context);
    }
}
