/*
 * Holds a set of HTML export settings read from and written to one XML element. parseContent takes
 * the values from the element's attributes through readAttributes and skips any child elements.
 * writeTo writes the element back with an attribute only for a setting that differs from the value
 * reset gives it, so a defaulted setting leaves no attribute behind. The eight fields are the only
 * state, and reset and writeTo must agree on every default.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HtmlExportOptions extends XmlElementBase {
    public abstract static class AddDelegate extends Delegate {
    }

    public static abstract class AppendDelegate extends Delegate {

        public abstract void invoke(HtmlExportOptions arg);
    }

    /**
     * Each name's position is the case number in readAttributes, css at 0 through codePage at 7,
     * so reordering this table without renumbering the cases would store values in the wrong
     * fields.
     */
    private static final NameTable attributeNames = new NameTable("css", "thicket", "longFileNames", "vml", "allowPng", "targetScreenSize", "dpi", "codePage");
    private boolean css;
    private boolean thicket;
    private boolean longFileNames;
    private boolean vml;
    private boolean allowPng;
    private int targetScreenSize;
    /**
     * dpi and codePage are long so they can hold the full unsigned 32-bit range that the masked
     * parse in readAttributes produces.
     */
    private long dpi;
    private long codePage;
    /**
     * Parsed once when the class loads, and compared against in writeTo, so a targetScreenSize
     * equal to 800x600 is never written out.
     */
    public static final int defaultTargetScreenSize = ScreenSizeConverter.parse("800x600");

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void reset() {
        // Each default here is matched by a test in writeTo that leaves the attribute out while
        // the field still holds it, so a changed default must be changed in both places.
        css = true;
        thicket = true;
        longFileNames = true;
        vml = false;
        allowPng = false;
        targetScreenSize = HtmlExportOptions.defaultTargetScreenSize;
        dpi = 96L;
        // All 32 bits set works as the value meaning no code page was given; writeTo skips
        // codePage while it holds this.
        codePage = 0xFFFFFFFFL;
    }

    public HtmlExportOptions() {
        initialize();
    }

    public HtmlExportOptions(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is taken before readAttributes moves among the attributes and is used to
        // recognise this element's own end tag.
        String elName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no end tag, so the loop below would otherwise read on into
        // the following nodes.
        if (reader.isEmptyElement()) {
            return;
        }

        // after a skip the reader already stands on the next node
        boolean skipped = false;
        // node types: 1 = element, 15 = end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elName))) {
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            // No child element carries data for this type, so the lookup result is not used and
            // the whole subtree is skipped.
            attributeNames.indexOf(reader.getLocalName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String defaultNamespace, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(defaultNamespace, name, null);

        // The three settings that default to true reach their write only when false, so each
        // writes "0".
        if (css == false) {
            xmlWriter.writeAttributeString("css", css ? "1" : "0");
        }

        if (thicket == false) {
            xmlWriter.writeAttributeString("thicket", thicket ? "1" : "0");
        }

        if (longFileNames == false) {
            xmlWriter.writeAttributeString("longFileNames", longFileNames ? "1" : "0");
        }

        // vml and allowPng default to false, so they are written only as "1".
        if (vml) {
            xmlWriter.writeAttributeString("vml", vml ? "1" : "0");
        }

        if (allowPng) {
            xmlWriter.writeAttributeString("allowPng", allowPng ? "1" : "0");
        }

        if (targetScreenSize != HtmlExportOptions.defaultTargetScreenSize) {
            xmlWriter.writeAttributeString("targetScreenSize", ScreenSizeConverter.toXmlString(targetScreenSize));
        }

        // For example, dpi 120 is written as "120", while 96 is left out.
        if (dpi != 96L) {
            xmlWriter.writeAttributeString("dpi", XmlIntegerConverter.toXmlString(((dpi))));
        }

        if (codePage != 0xFFFFFFFFL) {
            xmlWriter.writeAttributeString("codePage", XmlIntegerConverter.toXmlString(((codePage))));
        }

        xmlWriter.writeEndElement();
    }

    /**
     * Visits every attribute of the current element, and the last value seen for a name wins.
     * Attributes whose names match no entry are ignored.
     */
    private void readAttributes(XmlReader reader) {
        int type = 0;
        boolean processed = false;
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not settings and must not reach the name lookup.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            processed = false;
            // First try the attribute's name as it appears in the document.
            switch ((type = attributeNames.indexOf(reader.getName()))) {
                case 0: {
                    this.css = XmlIntegerConverter.parseBoolean(reader.getValue());
                    processed = true;
                    break;
                }
                case 1: {
                    this.thicket = XmlIntegerConverter.parseBoolean(reader.getValue());
                    processed = true;
                    break;
                }
                case 2: {
                    this.longFileNames = XmlIntegerConverter.parseBoolean(reader.getValue());
                    processed = true;
                    break;
                }
                case 3: {
                    this.vml = XmlIntegerConverter.parseBoolean(reader.getValue());
                    processed = true;
                    break;
                }
                case 4: {
                    this.allowPng = XmlIntegerConverter.parseBoolean(reader.getValue());
                    processed = true;
                    break;
                }
                case 5: {
                    this.targetScreenSize = ScreenSizeConverter.parse(reader.getValue());
                    processed = true;
                    break;
                }
                case 6: {
                    // The mask keeps only the low 32 bits as a non-negative long, so the full
                    // unsigned range survives the conversion.
                    this.dpi = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    processed = true;
                    break;
                }
                case 7: {
                    this.codePage = XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL;
                    processed = true;
                    break;
                }
            }
            if (processed) {
                continue;
            }

            // When the name as written matched nothing, the name from resolveAttributeName is
            // looked up instead.
            type = attributeNames.indexOf(resolveAttributeName(reader));
            switch (type) {
                case 0: {
                    this.css = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 1: {
                    this.thicket = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 2: {
                    this.longFileNames = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 3: {
                    this.vml = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 4: {
                    this.allowPng = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
                case 5: {
                    this.targetScreenSize = ScreenSizeConverter.parse(reader.getValue());
                    break;
                }
                case 6: {
                    this.dpi = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;
                }
                case 7: {
                    this.codePage = (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which parseContent then
        // tests with isEmptyElement.
        reader.moveToElement();
    }
}
