package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.ms.System.Xml.XmlAttribute;
import com.aspose.slides.ms.System.Xml.XmlDocument;

/**
 * Stand-in for the library's canonical attribute (not in the tree): written from CanonicalDocument and ElementNode.
 * It is included in the canonical form when it is marked canonical, and writes itself as  name="escaped value".
 */
public class AttributeNode extends XmlAttribute implements CanonicalNode {
    private boolean canonical;

    public AttributeNode(String prefix, String localName, String namespaceURI, XmlDocument doc, boolean isCanonical) {
        super(prefix, localName, namespaceURI, doc);
        canonical = isCanonical;
    }

    @Override
    public final void setCanonical(boolean value) {
        canonical = value;
    }

    public final boolean isIncluded() {
        return canonical;
    }

    private String text() {
        return " " + getName() + "=\"" + XmlUtil.escapeAttributeValue(getValue()) + "\"";
    }

    @Override
    public final void writeCanonicalBytes(ExtraAttribute output, int addEndLine, CanonicalVisitor nsVisitor) {
        byte[] bytes = new Utf8Encoding(false).encode(text());
        output.transformBlock(bytes, 0, bytes.length, bytes, 0);
    }

    @Override
    public final void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsVisitor) {
        output.appendString(text());
    }
}
