/*
 * Holds a gradient fill: a type, five doubles (degree, left, right, top, bottom) and an ordered
 * list of stop children, parsed from an XmlReader and written back as XML. parseAttributes fills
 * the scalar fields, then parseContent turns each "stop" child into a GradientStopElementData
 * appended to the list. writeTo writes each scalar attribute only when it differs from the default
 * set in reset, then every stop in list order. A fill with all defaults and no stops therefore
 * becomes a bare element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GradientFillElementData extends XmlElementBase {
    private int type;
    private double degree;
    private double left;
    private double right;
    private double top;
    private double bottom;
    private GradientStopElementData.AddColorDelegate addStopDelegate;
    /**
     * The linear type code comes from parsing the string "linear", so reset and writeTo compare
     * against whatever code LinearGradientTypeExtensions maps it to.
     */
    public static final int LINEAR = LinearGradientTypeExtensions.parse("linear");

    private List<GradientStopElementData> stops;

    /**
     * Index 0 names the child element; indices 1 to 6 name attributes and must stay aligned with
     * the case labels in parseAttributes.
     */
    private static final NameTable attributeKeys = new NameTable("stop", "type", "degree", "left", "right", "top", "bottom");

    private GradientStopElementData.AppendColorDelegate appendStopDelegate;

    public GradientFillElementData() {
        initialize();
    }

    @Override
    protected void reset() {
        // These defaults define what writeTo omits: a linear type and all five doubles at 0.0.
        type = LINEAR;
        degree = 0.0d;
        left = 0.0d;
        right = 0.0d;
        top = 0.0d;
        bottom = 0.0d;
        // Stops parsed in parseContent are appended here in document order.
        stops = new List<GradientStopElementData>();
    }

    public GradientFillElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // set after skip(), which already moves the reader to the next node
        int entityDepth = 0;
        final String tagName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (true) {
            // read() is skipped only right after a skip() that left the reader short of end of
            // file; the loop ends when read() fails or at a type-15 node named like this element.
            if (((entityDepth != 0) && !reader.isEof() || reader.read()) && !((reader.getNodeType() == 15) && StringExtensions.areEqual(reader.getLocalName(), tagName))) {
                entityDepth = 0;
                if (reader.getNodeType() == 1)    {
                if ((attributeKeys.indexOf(reader.getLocalName()) == 0))   {
                    GradientStopElementData element = new GradientStopElementData(reader);
                    stops.addItem(element);
                } else {
                    // Unrecognized children are skipped along with their subtrees.
                    reader.skip();
                    entityDepth = 1;
                }
                }
            } else {
                break;
            }
        }
    }

    @Override
    public void writeTo(final String namespaceBase
            , XmlWriter writer, String name) {
        writer.writeStartElement(namespaceBase, name, null);
        int type = this.type;
        // Only a non-linear type is written, formatted back through LinearGradientTypeExtensions.
        if ((type != LINEAR)) {
            writer.writeAttributeString("type", LinearGradientTypeExtensions.format(type));
        }
        double degree = this.degree;
        // Java's != treats -0.0 as equal to 0.0, so a negative zero is omitted, while NaN compares
        // unequal and is written; the same holds for the four checks below.
        if (degree != 0.0) {
            writer.writeAttributeString("degree", XmlIntegerConverter.formatDouble(degree));
        }
        double left = this.left;
        if (left != 0.0) {
            writer.writeAttributeString("left", XmlIntegerConverter.formatDouble(left));
        }
        double right = this.right;
        if (right != 0.0) {
            writer.writeAttributeString("right", XmlIntegerConverter.formatDouble(right));
        }
        double top = this.top;
        if (top != 0.0) {
            writer.writeAttributeString("top", XmlIntegerConverter.formatDouble(top));
        }
        double bottom = this.bottom;
        if (bottom != 0.0) {
            writer.writeAttributeString("bottom", XmlIntegerConverter.formatDouble(bottom));
        }
        List.Enumerator<GradientStopElementData> enumerator = stops.iterator();
        try {
            while (enumerator.hasNext()) {
                // Stops are written with the "ssml" namespace key and the "stop" tag.
                enumerator.next().writeTo("ssml", writer, "stop");
            }
        } finally {
            // The enumerator is disposed in finally even when writing a stop throws.
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean processed = false;
            // Case numbers follow attributeKeys order: 1 type, 2 degree, 3 left, 4 right, 5 top, 6
            // bottom. An attribute named "stop" matches index 0 and is ignored.
            int key = attributeKeys.indexOf(reader.getName());
            switch (key) {
                case 1:
                    type = LinearGradientTypeExtensions.parse(reader.getValue());
                    processed = true;
                    break;
                case 2:
                    degree = parseDouble(reader.getValue());
                    processed = true;
                    break;
                case 3:
                    left = parseDouble(reader.getValue());
                    processed = true;
                    break;
                case 4:
                    right = parseDouble(reader.getValue());
                    processed = true;
                    break;
                case 5:
                    top = parseDouble(reader.getValue());
                    processed = true;
                    break;
                case 6:
                    bottom = parseDouble(reader.getValue());
                    processed = true;
                    break;
            }
            if (!processed) {
                // Only when the raw name matched no case is the name from readQualifiedName tried,
                // with the same field mapping.
                final String qname = readQualifiedName(reader);
                switch (attributeKeys.indexOf(qname)) {
                    case 1:
                        type = LinearGradientTypeExtensions.parse(reader.getValue());
                        break;
                    case 2:
                        degree = parseDouble(reader.getValue());
                        break;
                    case 3:
                        left = parseDouble(reader.getValue());
                        break;
                    case 4:
                        right = parseDouble(reader.getValue());
                        break;
                    case 5:
                        top = parseDouble(reader.getValue());
                        break;
                    case 6:
                        bottom = parseDouble(reader.getValue());
                        break;
                }
            }
        }
        // Repositions the reader on the element after the attribute walk.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        addStopDelegate = new GradientStopElementData.AddColorDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_GradientFillElementData.AddStopInternal()";
            }
        };
        appendStopDelegate = new GradientStopElementData.AppendColorDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_GradientFillElementData.AppendStopInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_GradientStopElementData)";
            }
        };
    }

}
