/*
 * Compares and hashes paragraph formats by value for EqualityComparerBase, through the shared
 * INSTANCE. isEqual tests the scalar properties first and leaves tabs, bullet and default portion
 * format to their own comparers. computeHash mixes the same members into one int.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.HashHelper;
import com.aspose.slides.ms.System.ShortHelper;

class ParagraphFormatEqualityComparer extends EqualityComparerBase<IParagraphFormat, ParagraphFormatEqualityComparer> {
    public static final ParagraphFormatEqualityComparer INSTANCE = new ParagraphFormatEqualityComparer();

    @Override
    public boolean isEqual(IParagraphFormat a, IParagraphFormat b) {
        // Both arguments are dereferenced at once, so neither may be null. The cheap scalar checks
        // come first and short-circuit ahead of the collection and portion comparisons; float
        // properties go through ExceptionHandler.areEqual rather than ==.
        return a.getDepth() == b.getDepth()
            && a.getAlignment() == b.getAlignment()
            && ExceptionHandler.areEqual(a.getSpaceWithin(), b.getSpaceWithin())
            && ExceptionHandler.areEqual(a.getSpaceBefore(), b.getSpaceBefore())
            && ExceptionHandler.areEqual(a.getSpaceAfter(), b.getSpaceAfter())
            && a.getEastAsianLineBreak() == b.getEastAsianLineBreak()
            && a.getRightToLeft() == b.getRightToLeft()
            && a.getLatinLineBreak() == b.getLatinLineBreak()
            && a.getHangingPunctuation() == b.getHangingPunctuation()
            && ExceptionHandler.areEqual(a.getMarginLeft(), b.getMarginLeft())
            && ExceptionHandler.areEqual(a.getMarginRight(), b.getMarginRight())
            && ExceptionHandler.areEqual(a.getIndent(), b.getIndent())
            && ExceptionHandler.areEqual(a.getDefaultTabSize(), b.getDefaultTabSize())
            && a.getFontAlignment() == b.getFontAlignment()
            && TabCollectionComparer.INSTANCE.equals(a.getTabs(), b.getTabs())
            && BulletFormatComparer.INSTANCE.equals(a.getBullet(), b.getBullet())
            && PortionFormatComparer.instance.equals((IPortionFormat) a.getDefaultPortionFormat(), (IPortionFormat) b.getDefaultPortionFormat());
    }

    @Override
    public int computeHash(IParagraphFormat x) {
        // Combines the member hashes in a fixed order; overflow wraps around
        int hash = BulletFormatComparer.INSTANCE.getHashCode(x.getBullet()) - 324743029;
        hash = hash * 486187739 + ShortHelper.getHashCode((short) x.getDepth());
        hash = hash * 486187739 + HashHelper.getIntHash(x.getAlignment());
        hash = hash * 486187739 + FloatHelper.getHashCode(x.getSpaceWithin());
        hash = hash * 486187739 + FloatHelper.getHashCode(x.getSpaceBefore());
        hash = hash * 486187739 + FloatHelper.getHashCode(x.getSpaceAfter());
        hash = hash * 486187739 + HashHelper.getIntHash(x.getEastAsianLineBreak());
        hash = hash * 486187739 + HashHelper.getIntHash(x.getRightToLeft());
        hash = hash * 486187739 + HashHelper.getIntHash(x.getLatinLineBreak());
        hash = hash * 486187739 + HashHelper.getIntHash(x.getHangingPunctuation());
        hash = hash * 486187739 + FloatHelper.getHashCode(x.getMarginLeft());
        hash = hash * 486187739 + FloatHelper.getHashCode(x.getMarginRight());
        hash = hash * 486187739 + FloatHelper.getHashCode(x.getIndent());
        hash = hash * 486187739 + FloatHelper.getHashCode(x.getDefaultTabSize());
        hash = hash * 486187739 + TabCollectionComparer.INSTANCE.getHashCode(x.getTabs());
        hash = hash * 486187739 + HashHelper.getIntHash(x.getFontAlignment());
        // The default portion format is cast to IPortionFormat, as in isEqual, so both methods
        // hand PortionFormatComparer the same type.
        hash = hash * 486187739 + PortionFormatComparer.instance.getHashCode((IPortionFormat) x.getDefaultPortionFormat());
        return hash;
    }
}
