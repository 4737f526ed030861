package com.aspose.slides.internal.animation;

import com.aspose.slides.internal.odf.XmlElementBase;

/** Stand-in for the library's presentation animation seq element (anim:seq) (not in the tree): written from
 *  AnimationSequenceProcessor, which reads its node type (6 the main sequence, 7 an interactive sequence, as
 *  odf.TriggerType lists them). Nothing here reads the document, so its member says it is not available here; it is an
 *  element (XmlElementBase, as a named child's value is) and abstract, since nothing makes one (callers get it from a
 *  par element's children). */
public abstract class SeqElement extends XmlElementBase {
    /** The node type: an index in odf.TriggerType's list. */
    public int getType() {
        throw new UnsupportedOperationException("SeqElement.getType is not available here");
    }
}
