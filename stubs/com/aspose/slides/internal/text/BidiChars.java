package com.aspose.slides.internal.text;

import com.aspose.slides.Collections.Generic.List;

/** Stand-in for the table of bidirectional formatting characters (not in the tree): written from its caller ParagraphLayout, which skips them when it measures text and splits runs at embedding codes. */
public final class BidiChars {
    private BidiChars() {
    }

    /** LRM, RLM, ALM, the embeddings and overrides (LRE, RLE, PDF, LRO, RLO) and the isolates (LRI, RLI, FSI, PDI). */
    public static final List<Character> bidiControls = new List<Character>();

    /**
     * The codes that open or close a directional embedding run: PDF, LRO and RLO (their low two
     * bits give 0, 1 and 2, the pop, left-to-right and right-to-left actions).
     */
    public static final List<Character> directionalControls = new List<Character>();

    static {
        for (char c : new char[] { '\u202C', '\u202D', '\u202E' }) {
            directionalControls.addItem(c);
        }
        char[] controls = { '\u200E', '\u200F', '\u061C', '\u202A', '\u202B', '\u202C', '\u202D', '\u202E',
                '\u2066', '\u2067', '\u2068', '\u2069' };
        for (char c : controls) {
            bidiControls.addItem(c);
        }
    }
}
