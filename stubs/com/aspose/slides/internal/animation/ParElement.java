package com.aspose.slides.internal.animation;

import com.aspose.slides.internal.odf.XmlElementBase;
import com.aspose.slides.internal.odf.NamedValue;

/** Stand-in for the library's presentation animation par element (anim:par) (not in the tree): written from
 *  AnimationSequenceProcessor, which reads its node type (5, the timing root in odf.TriggerType's list) and its named
 *  children (those named "seq" are sequences). Nothing here reads the document, so its members say they are not
 *  available here; it is an element (XmlElementBase) and abstract, since nothing makes one. */
public abstract class ParElement extends XmlElementBase {
    /** The node type: an index in odf.TriggerType's list. */
    public int getType() {
        throw new UnsupportedOperationException("ParElement.getType is not available here");
    }
    /** The child elements, each under its local name. */
    public NamedValue[] getChildren() {
        throw new UnsupportedOperationException("ParElement.getChildren is not available here");
    }
}
