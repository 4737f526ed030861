package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.CharBuilder;

/**
 * Stand-in for the library's canonical-XML node (not in the tree): written from the canonical node classes of this
 * package. A node writes its canonical form into a hash transform (bytes) or a character builder; addEndLine tells
 * whether it stands before (0), inside (1) or after (2) the document element.
 */
public interface CanonicalNode {
    void writeCanonicalBytes(ExtraAttribute output, int addEndLine, CanonicalVisitor nsVisitor);

    void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor);

    void setCanonical(boolean value);
}
