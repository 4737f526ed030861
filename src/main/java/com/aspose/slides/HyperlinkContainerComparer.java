/*
 * Compares hyperlink containers by their click and mouse-over hyperlinks, handing both hashing and
 * equality of each to the shared HyperlinkComparer.
 */
package com.aspose.slides;

class HyperlinkContainerComparer extends EqualityComparerBase<IHyperlinkContainer, HyperlinkContainerComparer> {
    @Override
    protected int hashCodeOf(IHyperlinkContainer container) {
        EqualityComparerBase<IHyperlink, HyperlinkComparer> hyperlinkComparer = HyperlinkComparer.INSTANCE;
        
        int hash2 = hyperlinkComparer.hashOf(container.getHyperlinkClick());
        int hash1 = hyperlinkComparer.hashOf(container.getHyperlinkMouseOver());
        
        // Uses the same seed and multiplier as HyperlinkComparer. The click hash is offset and
        // multiplied, then the mouse-over hash is added unmultiplied, so swapping the two
        // hyperlinks changes the hash.
        int combinedHash = (hash2 - 324743029) * 486187739;
        combinedHash += hash1;
        
        return combinedHash;
    }

    @Override
    protected boolean isEqual(IHyperlinkContainer container1, IHyperlinkContainer container2) {
        EqualityComparerBase<IHyperlink, HyperlinkComparer> hyperlinkComparer = HyperlinkComparer.INSTANCE;
        
        return hyperlinkComparer.equals(container1.getHyperlinkClick(), container2.getHyperlinkClick())
            && hyperlinkComparer.equals(container1.getHyperlinkMouseOver(), container2.getHyperlinkMouseOver());
    }

    public static final HyperlinkContainerComparer INSTANCE = new HyperlinkContainerComparer();
}
