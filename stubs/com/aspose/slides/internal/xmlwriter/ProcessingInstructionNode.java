package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.ms.System.Xml.XmlProcessingInstruction;
import com.aspose.slides.ms.System.Xml.XmlDocument;

/** Stand-in for the library's canonical processing instruction (not in the tree), made by CanonicalDocument: a line of its own outside the document element. */
public class ProcessingInstructionNode extends XmlProcessingInstruction implements CanonicalNode {
    private boolean canonical;

    public ProcessingInstructionNode(String target, String data, XmlDocument doc, boolean isCanonical) {
        super(target, data, doc);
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
        if (addEndLine == 2) {
            sb.append('\n');
        }
        sb.append("<?").append(getTarget());
        if (getData().length() > 0) {
            sb.append(' ').append(getData());
        }
        sb.append("?>");
        if (addEndLine == 0) {
            sb.append('\n');
        }
    }
}
