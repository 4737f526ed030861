/*
 * Holds a range value made of a type code and two optional numbers, val and maxVal, all taken from
 * attributes. RangeValueTypeConverter turns the type into text and back. NaN marks a number as
 * absent, and writeTo leaves absent numbers out. Child elements are skipped during parsing and
 * never written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DoubleExtensions;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class RangeValue extends XmlElementBase {
    /**
     * Indices 0 to 2 name the attributes that readAttributes reads; parseContent also looks child
     * names up here but handles none of them.
     */
    private static final NameTable attributeNames =
            new NameTable("type", "val", "maxVal");
    /**
     * An integer code converted to and from XML text by RangeValueTypeConverter; reset sets it to
     * 0.
     */
    private
    int type;
    private
    double val;
    private
    double maxVal;

    public RangeValue() {
        initialize();
    }

    @Override
    protected void reset() {
        type = 0;
        // NaN means not given; writeTo tests for it before writing either number.
        val = Double.NaN;
        maxVal = Double.NaN;
    }

    /***
     * Constructor for reading from XmlReader.
     */
    public RangeValue(XmlReader reader) {
        parseElement(reader);
    }

    /***
     * Parses content of the current XML element from XmlReader.
     *
     * @param reader XmlReader.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String elementName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // The loop stops at the matching end tag or when read() returns false at end of input.
        do {
            // after a skip the reader already stands on the next node
            if ((!skipped || reader.isEof())
                    && !reader.read()) {
                break;
            }
            skipped = false;
            // This local variable hides the field type; here it holds the XML node type, not the
            // range value type.
            int type = reader.getNodeType();
            // 15: end element node
            if (type == 15
                    && StringExtensions.areEqual(reader.getLocalName(), elementName)) {
                break;
            }
            // 1: element node
            if (type != 1) {
                continue;
            }
            switch (attributeNames.indexOf(reader.getLocalName())) {
                default:
                    reader.skip();
                    // The flag keeps the next iteration from calling read() and passing over the
                    // node that skip() moved to.
                    skipped = true;
                    break;
            }
        } while (true);
    }

    /***
     * Writes content of the current XML element to XmlWriter.
     *
     * @param nsPrefix NS's prefix.
     * @param writer XmlWriter.
     * @param name Element name.
     */
    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String name) {
        writer.writeStartElement(nsPrefix, name, null);
        // type is always written, even at its reset value 0, while val and maxVal are written only
        // when set.
        writer.writeAttributeString("type",
                RangeValueTypeConverter.toXmlValue(type));
        // For example, val 0.5 with maxVal never set writes type and val, and leaves maxVal out.
        if (!DoubleExtensions.isNaN(val)) {
            writer.writeAttributeString("val",
                    XmlIntegerConverter.doubleToString(val));
        }
        if (!DoubleExtensions.isNaN(maxVal)) {
            writer.writeAttributeString("maxVal",
                    XmlIntegerConverter.doubleToString(maxVal));
        }
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isImported = false;
            if (!isImported) {
                // Matches the name as written; a hit sets isImported so that the fallback lookup
                // below is skipped.
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        type = RangeValueTypeConverter.fromXmlValue(reader.getValue());
                        isImported = true;
                        break;
                    case 1:
                        val = parseDouble(reader.getValue());
                        isImported = true;
                        break;
                    case 2:
                        maxVal = parseDouble(reader.getValue());
                        isImported = true;
                        break;
                }
            }
            if (!isImported) {
                // This fallback looks up the name that readQualifiedName gives, for attributes
                // whose written name did not match.
                switch (attributeNames.indexOf(readQualifiedName(reader))) {
                    case 0:
                        type = RangeValueTypeConverter.fromXmlValue(reader.getValue());
                        break;
                    case 1:
                        val = parseDouble(reader.getValue());
                        break;
                    case 2:
                        maxVal = parseDouble(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader to the element node for parseContent's isEmptyElement check and read
        // loop.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
