/*
 * Whitespace node that writes its escaped value into canonical output, as UTF-8 bytes or as text,
 * only when canonical and only for addEndLine 1. ElementNode passes its own 1 down to its
 * children, so whitespace inside such nodes is written, while document-level whitespace with 0 or
 * 2 is dropped.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlWhitespace;

public class WhitespaceNode extends XmlWhitespace implements CanonicalNode
{
    private boolean canonical;

    @Override
    public final void writeCanonicalBytes(ExtraAttribute output, int addEndLine, CanonicalVisitor nsvisitor)
    {
        if (isCanonical())
        {
            // Example: at document level after the type-1 node, addEndLine is 2, so a "\n"
            // whitespace node there writes nothing.
            if (addEndLine == 1)
            {
                byte[] bytes = new Utf8Encoding(false).encode(XmlUtil.escapeWhitespaceData(getValue()));
                output.transformBlock(bytes, 0, bytes.length, bytes, 0);
            }
        }
    }

    /**
     * Text counterpart with the same two conditions, appending the escaped value.
     */
    @Override
    public final void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsvisitor)
    {
        if (isCanonical())
        {
            if (addEndLine == 1)
            {
                output.appendString(XmlUtil.escapeWhitespaceData(getValue()));
            }
        }
    }

    @Override
    public final void setCanonical(boolean value)
    {
        canonical = value;
    }

    public final boolean isCanonical()
    {
        return canonical;
    }

    public WhitespaceNode(String strData, XmlDocument doc, boolean isCanonical)
    {
        super(strData, doc);
        canonical = isCanonical;
    }
}
