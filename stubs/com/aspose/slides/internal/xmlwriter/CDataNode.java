package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.ms.System.Xml.XmlCDataSection;
import com.aspose.slides.ms.System.Xml.XmlDocument;

/** Stand-in for the library's canonical CDATA node (not in the tree), made by CanonicalDocument: its content as escaped text. */
public class CDataNode extends XmlCDataSection implements CanonicalNode {
    private boolean canonical;

    public CDataNode(String data, XmlDocument doc, boolean isCanonical) {
        super(data, doc);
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
            StringBuilder sb = new StringBuilder();
            text(sb, addEndLine);
            byte[] bytes = new Utf8Encoding(false).encode(sb.toString());
            output.transformBlock(bytes, 0, bytes.length, bytes, 0);
        }
    }

    @Override
    public final void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor) {
        if (isCanonical()) {
            StringBuilder sb = new StringBuilder();
            text(sb, addEndLine);
            output.appendString(sb.toString());
        }
    }

    private void text(StringBuilder sb, int addEndLine) {
        sb.append(XmlUtil.escapeTextData(getValue()));
    }
}
