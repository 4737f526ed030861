/*
 * Comment node that writes itself as <!--value--> into canonical output, as UTF-8 bytes or as
 * text. It writes only when built with both the canonical and withComments flags. The caller's
 * addEndLine code places a newline: 2 puts one before the comment, 0 puts one after, and 1 adds
 * none.
 */
package com.aspose.slides.internal.xmlwriter;

import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.encoding.Utf8Encoding;
import com.aspose.slides.ms.System.Xml.XmlComment;
import com.aspose.slides.ms.System.Xml.XmlDocument;

public class CommentNode extends XmlComment implements CanonicalNode
{
    private boolean canonical;
    private boolean withComments;

    @Override
    public final void writeCanonicalBytes(ExtraAttribute output, int addEndLine, CanonicalVisitor nsvisitor)
    {
        // When either flag is false the comment writes nothing, which drops it from the output.
        if (isCanonical() && isWithComments())
        {
            Encoding encoding = new Utf8Encoding(false);
            // The newline bytes are encoded once and reused for both the leading and the trailing
            // newline.
            byte[] writeNewLine = encoding.encode("\n");
            if (addEndLine == 2)
            {
                output.transformBlock(writeNewLine, 0, writeNewLine.length, writeNewLine, 0);
            }

            byte[] writeOpenning = encoding.encode("<!--");
            output.transformBlock(writeOpenning, 0, writeOpenning.length, writeOpenning,
                    0);

            // The value is written as stored, with no escaping.
            byte[] commentData = encoding.encode(getValue());
            output.transformBlock(commentData, 0, commentData.length, commentData,
                    0);

            byte[] writeClosing = encoding.encode("-->");
            output.transformBlock(writeClosing, 0, writeClosing.length, writeClosing,
                    0);
            // Example: value " x " with addEndLine 0 yields "<!-- x -->\n"; with 2 it yields
            // "\n<!-- x -->".
            if (addEndLine == 0)
            {
                output.transformBlock(writeNewLine, 0, writeNewLine.length, writeNewLine, 0);
            }
        }
    }

    @Override
    public final void writeCanonicalText(CharBuilder output, int addEndLine, CanonicalVisitor nsvisitor)
    {
        if (isCanonical() && isWithComments())
        {
            if (addEndLine == 2)
            {
                output.append('\n');
            }

            output.appendString("<!--");
            output.appendString(getValue());
            output.appendString("-->");

            if (addEndLine == 0)
            {
                output.append('\n');
            }
        }
    }

    /**
     * Updates only the canonical flag; withComments stays as set by the constructor.
     */
    @Override
    public final void setCanonical(boolean value)
    {
        canonical = value;
    }

    public final boolean isCanonical()
    {
        return canonical;
    }

    public CommentNode(String sData, XmlDocument doc, boolean isCanonical, boolean withComments)
    {
        super(sData, doc);
        this.canonical = isCanonical;
        this.withComments = withComments;
    }

    public final boolean isWithComments()
    {
        return withComments;
    }
}
