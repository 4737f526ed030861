/*
 * Builds presentation math script elements (a left sub-superscript, a right sub-superscript, a
 * subscript and a superscript) from parsed XML data objects. Each method converts the base with
 * MathElementConverter.convertToMathBlock and each script with convertWithByteResult, which
 * reports an optional size through a one-slot array. A size that comes back set is copied onto
 * that script's argument. The control-character format is applied from the element's ctrlPr only
 * when a properties object is present. The methods share no state and need no call order.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.SSubElementData;
import com.aspose.slides.internal.odf.SSubSupElementData;
import com.aspose.slides.internal.odf.SSupElementData;
import com.aspose.slides.internal.odf.SubSupElement;
import com.aspose.slides.ms.System.Nullable;

class MathElementFactory {
    public static MathLeftSubSuperscriptElement createLeftSubSuperscript(SubSupElement sSup, ResourceRegistry resources) {
        Nullable<Byte> __dummyTrySubResult = new Nullable<Byte>();
        Nullable<Byte> __dummyOutParameter1 = new Nullable<Byte>();
        // The one-element arrays act as out parameters: convertWithByteResult may replace slot 0,
        // so the size must be read back from the array after the call, not from the local Nullable
        // created above.
        Nullable<Byte>[] subSize = new Nullable[]{__dummyTrySubResult};
        Nullable<Byte>[] supSize = new Nullable[]{__dummyOutParameter1};

        MathLeftSubSuperscriptElement leftSup
                = new MathLeftSubSuperscriptElement(MathElementConverter.convertToMathBlock(sSup.getE(), resources), MathElementConverter.convertWithByteResult(sSup.getSub(), subSize, resources), MathElementConverter.convertWithByteResult(sSup.getSup(), supSize, resources));

        // The slots are read only after construction, because the converter calls inside the
        // constructor arguments are what fill them.
        Nullable<Byte> subSizeResult = subSize[0];
        Nullable<Byte> supSizeResult = supSize[0];

        // An empty result leaves the argument size at the new element's default. The cast requires
        // the script argument to be a MathArgumentInfo.
        if (subSizeResult.hasValue()) {
            ((MathArgumentInfo) leftSup.getSubscript()).setArgumentSize((Byte) subSizeResult.getValue());
        }

        if (supSizeResult.hasValue()) {
            ((MathArgumentInfo) leftSup.getSuperscript()).setArgumentSize((Byte) supSizeResult.getValue());
        }

        // Without pre-script properties the control-character format is left unchanged. With them,
        // their ctrlPr goes through PortionFormatApplier2 with the shared resources.
        if (sSup.getSPrePr() != null) {
            PortionFormatApplier2.setFormat(leftSup.getControlCharacterFormat(), sSup.getSPrePr().getCtrlPr(), resources);
        }

        return leftSup;
    }

    public static MathRightSubSuperscriptElement createRightSubSuperscript(com.aspose.slides.internal.odf.SSubSupElementData subSup, ResourceRegistry resources) {
        Nullable<Byte> __dummyOutParameter = new Nullable<Byte>();
        Nullable<Byte> __dummyOutParameter1 = new Nullable<Byte>();
        Nullable<Byte>[] subSize = new Nullable[]{__dummyOutParameter};
        Nullable<Byte>[] supSize = new Nullable[]{__dummyOutParameter1};

        MathRightSubSuperscriptElement rightSup
                = new MathRightSubSuperscriptElement(MathElementConverter.convertToMathBlock(subSup.getBase(), resources), MathElementConverter.convertWithByteResult(subSup.getSub(), subSize, resources), MathElementConverter.convertWithByteResult(subSup.getSup(), supSize, resources));

        Nullable<Byte> subSizeResult = subSize[0];
        Nullable<Byte> supSizeResult = supSize[0];
        if (subSizeResult.hasValue()) {
            ((MathArgumentInfo) rightSup.getSubscript()).setArgumentSize((Byte) subSizeResult.getValue());
        }

        if (supSizeResult.hasValue()) {
            ((MathArgumentInfo) rightSup.getSuperscript()).setArgumentSize((Byte) supSizeResult.getValue());
        }

        // When the properties are absent, alignScripts is not set here at all, so the element
        // keeps its constructor value. When they are present but lack an align-scripts entry, it
        // is forced to false.
        if (subSup.getSubSupPr() != null) {
            if (subSup.getSubSupPr().getAlignScriptsElement() != null) {
                // Values 0 and 1 both turn script alignment on.
                rightSup.setAlignScripts(subSup.getSubSupPr().getAlignScriptsElement().getValue() == 0
                        || subSup.getSubSupPr().getAlignScriptsElement().getValue() == 1);
            } else {
                rightSup.setAlignScripts(false);
            }

            PortionFormatApplier2.setFormat(rightSup.getControlCharacterFormat(), subSup.getSubSupPr().getCtrlPr(), resources);
        }

        return rightSup;
    }

    public static MathSubscriptElement createSubscript(SSubElementData sSub, ResourceRegistry resources) {
        Nullable<Byte> __dummyOutParameter = new Nullable<Byte>();
        Nullable<Byte>[] subSize = new Nullable[]{__dummyOutParameter};

        // This uses the same pattern with a single script: the base is converted without a size
        // result, and only the subscript fills a size slot.
        MathSubscriptElement subscript = new MathSubscriptElement(MathElementConverter.convertToMathBlock(sSub.getBase(), resources), MathElementConverter.convertWithByteResult(sSub.getSub(), subSize, resources));

        Nullable<Byte> subSizeResult = subSize[0];
        if (subSizeResult.hasValue()) {
            ((MathArgumentInfo) subscript.getSubscript()).setArgumentSize((Byte) subSizeResult.getValue());
        }

        if (sSub.getSubPr() != null) {
            PortionFormatApplier2.setFormat(subscript.getControlCharacterFormat(), sSub.getSubPr().getCtrlPr(), resources);
        }

        return subscript;
    }

    public static MathSuperscriptElement createSuperscript(SSupElementData sSup, ResourceRegistry resources) {
        Nullable<Byte> __dummyOutParameter = new Nullable<Byte>();
        Nullable<Byte>[] supSize = new Nullable[]{__dummyOutParameter};

        MathSuperscriptElement superscript = new MathSuperscriptElement(MathElementConverter.convertToMathBlock(sSup.getBase(), resources), MathElementConverter.convertWithByteResult(sSup.getSup(), supSize, resources));

        Nullable<Byte> supSizeResult = supSize[0];
        if (supSizeResult.hasValue()) {
            ((MathArgumentInfo) superscript.getSuperscript()).setArgumentSize((Byte) supSizeResult.getValue());
        }

        // As with the subscript, missing superscript properties leave the control-character format
        // untouched.
        if (sSup.getSSupPr() != null) {
            PortionFormatApplier2.setFormat(superscript.getControlCharacterFormat(), sSup.getSSupPr().getCtrlPr(), resources);
        }

        return superscript;
    }
}
