/*
 * Holds four edge offsets (left, top, right, bottom) as floats and moves them between these fields
 * and an XML element whose attributes are named l, t, r and b. parseContent first takes the
 * attributes through readAttributes, then skips every child element until it reaches the matching
 * end tag. Attribute values ending in '%' are stored as the plain number, and all others are
 * divided by 1000. writeTo reverses this according to the writer's usePercent flag and leaves out
 * any edge equal to zero.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Margins extends XmlElementBase {
    /**
     * The index returned by indexOf picks the case in readAttributes' switches, so the order l, t,
     * r, b must stay matched to left, top, right, bottom there.
     */
    private static final NameTable transformKeys = new NameTable(new String[] {
        "l",
        "t",
        "r",
        "b"
    });
    /**
     * Holds the value left after parsing: a thousandths attribute of 12500 gives 12.5, and a
     * percent attribute of 25% gives 25.
     */
    private float left;
    public final float getLeft() {
        return left;
    }
    
    public final void setLeft(float value) {
        left = value;
    }

    public final void setRight(float value) {
        right = value;
    }

    public final void setTop(float value) {
        top = value;
    }

    public final void setBottom(float value) {
        bottom = value;
    }
    private float right;

    private float top;

    private float bottom;

    public Margins() {
        initialize();
    }

    @Override
    protected void reset() {
        // Zero is also the value writeTo treats as absent, so a freshly reset instance writes an
        // element with no attributes.
        left = 0;
        top = 0;
        right = 0;
        bottom = 0;
    }

    @Override
    protected void onInitialized() {}

    @Override
    protected void initDelegates() {}

    /**
     * Fills the edges from the reader by handing it to the base class's parseElement; unlike the
     * no-argument constructor, it does not call initialize here.
     */
    public Margins(XmlReader xmlReader) {
        super();
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        // The opening name is captured before readAttributes walks the attributes; that method
        // returns the reader to the element, so isEmptyElement can be checked right after.
        String text = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // After a skip the reader already stands on the next node, so it is only read again when that is not the case.
        int num = 0;
        while (true) {
            if ((num != 0 && !xmlReader.isEOF()) || xmlReader.read()) {
                // 15: end element
                if (xmlReader.getNodeType() != 15) {
                    // 1: element
                    if (xmlReader.getNodeType() == 1) {
                        // No key has a case, so every child element is skipped whole, and num is
                        // set so the loop does not read past the node that skip left the reader
                        // on.
                        int num2 = transformKeys.indexOf(xmlReader.getName());
                        switch (num2) {
                            default:
                                xmlReader.skip();
                                break;
                        }
                        num = 1;
                    } else {
                        num = 0;
                    }

                    continue;
                }

                // Only the end tag carrying the opening name stops the loop; any other end tag
                // just clears num, and reading goes on.
                if (StringHelper.areEqual(xmlReader.getName(), text)) {
                    break;
                }
                num = 0;
            } else {
                break;
            }
        }
    }

    @Override
    public void writeTo(String name, XmlWriter w, String ns) {
        // The namespace argument is null when the writer already maps the DrawingML main namespace
        // to the prefix a, and is that namespace otherwise.
        w.writeStartElement(name, ns, "a".equals(w.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (left != 0) {
            // With usePercent the value is written as a float plus '%'; otherwise it is multiplied
            // by 1000 and rounded, so 12.5 becomes 12500, the inverse of the division in
            // readAttributes.
            w.writeAttributeString("l", w.usePercent ? StringHelper.concat(XmlIntegerConverter.formatFloat(left), "%") : XmlIntegerConverter.formatNumber(TypeUtil.convert(Double.valueOf(MathHelper.round(left * 1000)), 14)));
        }

        if (top != 0) {
            w.writeAttributeString("t", w.usePercent ? StringHelper.concat(XmlIntegerConverter.formatFloat(top), "%") : XmlIntegerConverter.formatNumber(TypeUtil.convert(Double.valueOf(MathHelper.round(top * 1000)), 14)));
        }

        if (right != 0) {
            w.writeAttributeString("r", w.usePercent ? StringHelper.concat(XmlIntegerConverter.formatFloat(right), "%") : XmlIntegerConverter.formatNumber(TypeUtil.convert(Double.valueOf(MathHelper.round(right * 1000)), 14)));
        }

        if (bottom != 0) {
            w.writeAttributeString("b", w.usePercent ? StringHelper.concat(XmlIntegerConverter.formatFloat(bottom), "%") : XmlIntegerConverter.formatNumber(TypeUtil.convert(Double.valueOf(MathHelper.round(bottom * 1000)), 14)));
        }

        w.writeEndElement();
    }

    private void readAttributes(XmlReader xmlReader) {
        // A trailing '%' marks a percentage; otherwise the value is given in thousandths.
        while (xmlReader.moveToNextAttribute()) {
            // Namespace declarations are passed over so they are never taken for an edge
            // attribute.
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }

            // The local name is tried first; on a match the case stores the edge and continues to
            // the next attribute, so the qualified-name lookup below runs only when the local name
            // is not l, t, r or b.
            int num = transformKeys.indexOf(xmlReader.getLocalName());
            switch (num) {
                case 0:
                    // Trace: "25%" loses its last character and is parsed as 25.0, while "12500"
                    // is parsed as an integer and divided by 1000.0f to give 12.5.
                    left = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    continue;
                case 1:
                    top = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    continue;
                case 2:
                    right = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    continue;
                case 3:
                    bottom = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    continue;
            }

            int num2 = transformKeys.indexOf(readQualifiedName(xmlReader));
            switch (num2) {
                case 0:
                    left = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    break;
                case 1:
                    top = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    break;
                case 2:
                    right = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    break;
                case 3:
                    bottom = xmlReader.getValue().charAt(xmlReader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.toDouble(StringHelper.substring(xmlReader.getValue(), 0, xmlReader.getValue().length() - 1))
                            : XmlIntegerConverter.toInt32(xmlReader.getValue()) / 1000.0f;
                    break;
            }
        }

        // Returns the reader from the last attribute to the element node that parseContent goes on
        // to inspect.
        xmlReader.moveToElement();
    }

    public final float getTop() {
        return top;
    }

    public final float getRight() {
        return right;
    }

    public final float getBottom() {
        return bottom;
    }

    public abstract static class MarginsBase extends Delegate {
    }

    /**
     * Delegate type whose create builds a Margins instance.
     */
    public abstract static class MarginsFactory extends Delegate {
        public abstract Margins create();
    }
}
