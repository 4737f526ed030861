package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlEntityReference;

/** Stand-in for the library's canonical entity reference (not in the tree): canonical XML writes its expansion, its children. */
public class EntityReferenceNode extends XmlEntityReference implements CanonicalNode {
    private boolean canonical;

    public EntityReferenceNode(String name, XmlDocument doc, boolean isCanonical) {
        super(name, doc);
        canonical = isCanonical;
    }

    @Override
    public final void setCanonical(boolean value) {
        canonical = value;
    }

    public final boolean isCanonical() {
        return canonical;
    }

    @Override
    public final void writeCanonicalBytes(ExtraAttribute output, int addEndLine, CanonicalVisitor nsVisitor) {
        if (isCanonical()) {
            CanonicalNodeWriter.writeChildrenBytes(this, output, addEndLine, nsVisitor);
        }
    }

    @Override
    public final void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor) {
        if (isCanonical()) {
            CanonicalNodeWriter.writeChildrenText(this, output, addEndLine, nsVisitor);
        }
    }
}
