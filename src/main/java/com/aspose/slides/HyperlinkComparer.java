/*
 * Defines value equality for hyperlinks over their action type, action source, target slide,
 * target frame and tooltip, and the history, highlight-click and stop-sound flags. The hash is
 * built from the same fields, so equal hyperlinks hash alike. INSTANCE is the shared comparer.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.BooleanHelper;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

class HyperlinkComparer extends EqualityComparerBase<IHyperlink, HyperlinkComparer> {
    @Override
    protected int hashCodeOf(IHyperlink hyperlink) {
        // Seeds with the action type, then for each later field adds its hash and multiplies by
        // 486187739, letting int overflow wrap. The last field is added without a final multiply.
        // Field order matters, so swapping two fields changes the result.
        int hash = com.aspose.slides.ms.System.HashUtil.hashOf(hyperlink.getActionType());
        int combinedHash = (hash - 324743029) * 486187739;

        // The action source is read through the concrete Hyperlink class, so any other IHyperlink
        // implementation throws ClassCastException here and in isEqual.
        combinedHash += EqualityComparerBase.hashOfNullable(((Hyperlink) hyperlink).getActionSource());
        combinedHash *= 486187739;

        combinedHash += EqualityComparerBase.hashOfNullable(hyperlink.getTargetSlide());
        combinedHash *= 486187739;

        combinedHash += EqualityComparerBase.hashOfNullable(hyperlink.getTargetFrame());
        combinedHash *= 486187739;

        combinedHash += EqualityComparerBase.hashOfNullable(hyperlink.getTooltip());
        combinedHash *= 486187739;

        combinedHash += BooleanHelper.hashOf(hyperlink.getHistory());
        combinedHash *= 486187739;

        combinedHash += BooleanHelper.hashOf(hyperlink.getHighlightClick());
        combinedHash *= 486187739;

        combinedHash += BooleanHelper.hashOf(hyperlink.getStopSoundOnClick());

        return combinedHash;
    }
    
    @Override
    protected boolean isEqual(IHyperlink hyperlink1, IHyperlink hyperlink2) {
        // Compares fields in the same order as the hash and stops checking at the first mismatch.
        // Strings and the target slide go through helper equality rather than reference
        // comparison.
        boolean resultant = hyperlink1.getActionType() == hyperlink2.getActionType();
        if (resultant) {
            resultant = StringHelper.areEqual(((Hyperlink) hyperlink1).getActionSource(), ((Hyperlink) hyperlink2).getActionSource());
        }
        if (resultant) {
            resultant = TypeHelper.areEqual(hyperlink1.getTargetSlide(), hyperlink2.getTargetSlide());
        }
        if (resultant) {
            resultant = StringHelper.areEqual(hyperlink1.getTargetFrame(), hyperlink2.getTargetFrame());
        }
        if (resultant) {
            resultant = StringHelper.areEqual(hyperlink1.getTooltip(), hyperlink2.getTooltip());
        }
        if (resultant) {
            resultant = hyperlink1.getHistory() == hyperlink2.getHistory();
        }
        if (resultant) {
            resultant = hyperlink1.getHighlightClick() == hyperlink2.getHighlightClick();
        }
        if (resultant) {
            resultant = hyperlink1.getStopSoundOnClick() == hyperlink2.getStopSoundOnClick();
        }
        return resultant;
    }
    
    public static final HyperlinkComparer INSTANCE = new HyperlinkComparer();
}
