/*
 * Groups several integer-keyed maps of anchors, text builders and text-result holders. The set
 * methods accumulate per key: the first object given for an index is stored as is, and each later
 * one for that index is appended into it, so a caller's first builder or holder context is changed
 * in place. The metrics setters then attach layout results to holders already stored under an
 * index.
 */
package com.aspose.slides;

import com.aspose.slides.internal.encoding.CharBuilder;

class ReferenceTable {
    /**
     * Anchor getters hand out the map itself, so callers add and read entries directly; no method
     * here fills them.
     */
    private com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> privatePrimaryAnchors = new com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> getPrimaryAnchors() {
        return privatePrimaryAnchors;
    }

    private com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> privateTertiaryAnchors = new com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> getTertiaryAnchors() {
        return privateTertiaryAnchors;
    }

    /**
     * Filled by setPlainContent; the getter returns the map itself.
     */
    private final com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder> privatePrimaryBlobs = new com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder> getPrimaryBlobs() {
        return privatePrimaryBlobs;
    }

    private com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> privateSecondaryAnchors = new com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry>();

    /**
     * Only setSecondaryContent touches this map; it has no getter.
     */
    private final com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder> privateSecondaryBlobs = new com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder>();

    /**
     * Filled by setChartContent.
     */
    private final com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder> privateTertiaryBlobs = new com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, CharBuilder> getTertiaryBlobs() {
        return privateTertiaryBlobs;
    }

    /**
     * Holders stored by setTextResult; later holders for the same index contribute only their
     * context text, not their other state.
     */
    private final com.aspose.slides.Collections.Generic.Dictionary<Integer, TextResultHolder> privatePrimaryPlugs = new com.aspose.slides.Collections.Generic.Dictionary<Integer, TextResultHolder>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, TextResultHolder> getPrimaryPlugs() {
        return privatePrimaryPlugs;
    }

    private com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> privateQuaternaryAnchors = new com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> getQuaternaryAnchors() {
        return privateQuaternaryAnchors;
    }

    private final com.aspose.slides.Collections.Generic.Dictionary<Integer, TextResultHolder> privateSecondaryPlugs = new com.aspose.slides.Collections.Generic.Dictionary<Integer, TextResultHolder>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, TextResultHolder> getSecondaryPlugs() {
        return privateSecondaryPlugs;
    }

    private com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> privateQuinaryAnchors = new com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry>();

    public final com.aspose.slides.Collections.Generic.Dictionary<Integer, AnchorEntry> getQuinaryAnchors() {
        return privateQuinaryAnchors;
    }

    /**
     * Example: calling with index 3 and builder A, then with builder B, leaves A under 3 with B
     * appended to it; B itself is not stored.
     */
    public final void setChartContent(int index, CharBuilder b) {
        if (!getTertiaryBlobs().containsKey(index)) {
            getTertiaryBlobs().addItem(index, b);
        }
        else {
            getTertiaryBlobs().get_Item(index).appendObject(b);
        }
    }

    /**
     * Same rule as setChartContent: the first builder is kept by reference and later ones are
     * appended to it.
     */
    public final void setPlainContent(int index, CharBuilder b) {
        if (!getPrimaryBlobs().containsKey(index)) {
            getPrimaryBlobs().addItem(index, b);
        }
        else {
            getPrimaryBlobs().get_Item(index).appendObject(b);
        }
    }

    /**
     * When the index is taken, the new holder's text-result context is appended to the stored
     * holder's context and the new holder is dropped; the stored holder keeps its own results.
     */
    public final void setTextResult(int index, TextResultHolder holder) {
        if (!getPrimaryPlugs().containsKey(index)) {
            getPrimaryPlugs().addItem(index, holder);
        }
        else {
            getPrimaryPlugs().get_Item(index).getTextResult().getContext().appendObject(holder.getTextResult().getContext());
        }
    }

    /**
     * Same rule as setPlainContent, applied to the secondary blob map.
     */
    public final void setSecondaryContent(int index, CharBuilder b) {
        if (!privateSecondaryBlobs.containsKey(index)) {
            privateSecondaryBlobs.addItem(index, b);
        }
        else {
            privateSecondaryBlobs.get_Item(index).appendObject(b);
        }
    }

    /**
     * Same merge rule as setTextResult, applied to the secondary plug map.
     */
    public final void setAlternateTextResult(int index, TextResultHolder holder) {
        if (!getSecondaryPlugs().containsKey(index)) {
            getSecondaryPlugs().addItem(index, holder);
        }
        else {
            getSecondaryPlugs().get_Item(index).getTextResult().getContext().appendObject(holder.getTextResult().getContext());
        }
    }

    /**
     * Replaces the results on the holder stored for index, so setTextResult must have added that
     * index first.
     */
    public final void setTextMetrics(int index, com.aspose.slides.Collections.Generic.List<TextLayoutMetrics> metrics) {
        getPrimaryPlugs().get_Item(index).setResults(metrics);
    }

    /**
     * Counterpart for holders added by setAlternateTextResult.
     */
    public final void setAlternateTextMetrics(int index, com.aspose.slides.Collections.Generic.List<TextLayoutMetrics> metrics) {
        getSecondaryPlugs().get_Item(index).setResults(metrics);
    }
}
