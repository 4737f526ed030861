package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

/** Stand-in for the library's ArrangingTextRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ArrangingTextRenderer extends TextRenderer {
    public ArrangingTextRenderer(Dictionary<Byte,ParagraphHolder> p0, int p1, ReferenceTable p2, TextResultHolder p3) {
    }
}
