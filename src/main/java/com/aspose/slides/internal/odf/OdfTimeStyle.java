/*
 * Reads and writes an ODF element with the text:fixed, style:data-style-name and text:time-value
 * attributes and its text. Attributes are read first by readAttributes, then parseContent passes
 * over child elements and collects text into content, and writeTo writes back only the attributes
 * that were given a value. fixed at -1 and timeValue equal to the sentinel sharedHelper mean
 * unset; reset puts both into that state.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class OdfTimeStyle extends XmlElementBase {
    /**
     * Sentinel set to DateTime.MinValue; a timeValue equal to it means no time, so writeTo omits
     * text:time-value.
     */
    public static final DateTime sharedHelper;

    static {
        sharedHelper = DateTime.MinValue.copyValue();
    }

    private static final NameTable attrNames = new NameTable("text:fixed", "style:data-style-name",
            "text:time-value");
    private String styleName;
    /**
     * Three states: -1 leaves the attribute out, 1 is written as true, any other value as false.
     */
    private byte /* Nullable<bool> */ fixed;
    private String content;
    /**
     * Separate instance that copyTo fills, so parsing and resetting never alter the shared
     * sentinel.
     */
    private DateTime timeValue = new DateTime();

    public OdfTimeStyle() {
        initialize();
    }

    @Override
    protected void reset() {
        fixed = -1;
        // Copying the value, not the reference, matters: if timeValue pointed at sharedHelper,
        // parseExact's copyTo(timeValue) would change the sentinel for every instance.
        sharedHelper.copyTo(timeValue);
    }

    public OdfTimeStyle(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is saved before the attributes are read; the loop ends at a node of type 15
        // with this name.
        String nodeName = reader.getName();
        readAttributes(reader);
        // A self-closing element has no content and no end tag to read.
        if (reader.isEmptyElement())
            return;
        // child elements are skipped, text nodes are collected into the content
        boolean done = false;
        while ((done && !reader.isEndElement() || reader.isStartElement())
                && (reader.nodeType() != 15 || !StringHelper.equals(reader.getName(), nodeName))) {
            // A child element is skipped whole, and done keeps the loop running while the reader
            // is not on an end element.
            if (reader.nodeType() == 1) {
                attrNames.idx(reader.getName());
                {
                    {
                        reader.skip();
                    }
                }
                done = true;
                continue;
            }
            // Values of node types 3, 13 and 14 are appended to content; any other node clears
            // done.
            if (reader.nodeType() == 3 || reader.nodeType() == 13 || reader.nodeType() == 14) {
                content = StringHelper.concat(content, reader.getValue());
            }
            // other nodes are ignored
            done = false;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // For example, fixed 1 writes text:fixed="true"; -1 writes nothing.
        if (fixed != (byte) -1)
            writer.writeAttributeString("text:fixed", fixed == 1 ? "true" : "false");
        if (styleName != null)
            writer.writeAttributeString("style:data-style-name", styleName);
        // Written only when timeValue differs from the sentinel, with seven fractional second
        // digits and the K zone marker.
        if (DateTime.notEquals(timeValue, sharedHelper))
            writer.writeAttributeString("text:time-value",
                    XmlIntegerConverter.formatDateTime(timeValue.copyValue(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
        if (content != null)
            writer.writeString(content);
        writer.writeEndElement();
    }

    private void readAttributes(XmlReader reader) {
        for (; reader.moveToNextAttribute();) {
            // Attributes with the xmlns prefix declare namespaces and are skipped.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean done = false;
            // Cases 0 to 2 match the order of names in attrNames; done notes whether one of them
            // applied.
            int i = attrNames.idx(reader.getLocalName());
            switch (i) {

            case 0: {
                {
                    {
                        {
                            done = true;
                            fixed = parseBoolean(reader.getValue());
                        }
                    }
                }
                break;
            }

            case 1: {
                {
                    {
                        done = true;
                        styleName = reader.getValue();
                    }
                }
                break;
            }

            case 2: {
                {
                    {
                        done = true;
                        DateTime.parseExact(reader.getValue(), CultureInfo.invariantCulture(), 16)
                                .copyTo(timeValue);
                    }
                }
                break;
            }

            }
            // If the local name hit no case, the same cases are tried with the name from
            // readQualifiedName.
            if (done)
                continue;
            // fall back to the qualified name of the attribute
            switch (attrNames.idx(readQualifiedName(reader))) {

            case 0: {
                {
                    {
                        {
                            fixed = parseBoolean(reader.getValue());
                        }
                    }
                }
                break;
            }

            case 1: {
                {
                    {
                        styleName = reader.getValue();
                    }
                }
                break;
            }

            case 2: {
                {
                    {
                        DateTime.parseExact(reader.getValue(), CultureInfo.invariantCulture(), 16)
                                .copyTo(timeValue);
                    }
                }
                break;
            }

            }
        }
        // Returns the reader to the element after the last attribute, so that the isEmptyElement
        // check in parseContent tests the element itself.
        reader.moveToElement();
    }

    /**
     * Nothing to set up; reset supplies the unset values of fixed and timeValue.
     */
    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }
}
