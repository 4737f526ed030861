/*
 * Models an error-message element with a title, a display flag, a message type and a list of text
 * paragraphs. readAttributes fills the three scalar fields, and parseContent gathers "p" children
 * as ErrorParagraphElement objects. writeTo emits only the attributes that differ from their
 * defaults, then the paragraphs. One name table serves both attribute matching and child matching.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ErrorMessageElement extends XmlElementBase {
    private ErrorParagraphElement.AppendParagraphDelegate paragraphAppender;
    /**
     * The message type parsed from "stop". reset uses it as the default, and writeTo leaves the
     * attribute out when the type equals it.
     */
    public static final int stopValue = MessageTypeConverter.parse("stop");
    /**
     * Defaults to false; writeTo writes it only when true.
     */
    private boolean display;
    /**
     * Null unless an attribute sets it, since reset does not touch it; a null title is not
     * written.
     */
    private String title;
    private int messageType;
    /**
     * Paragraph children in document order.
     */
    private List<ErrorParagraphElement> paragraphs;
    private ErrorParagraphElement.AddParagraphDelegate paragraphFactory;

    @Override
    protected void reset() {
        // display starts false and the type starts as stopValue; these are the values writeTo
        // treats as defaults.
        this.display = false;
        this.messageType = stopValue;
        paragraphs = new List<ErrorParagraphElement>();
    }

    public ErrorMessageElement() {
        this.initialize();
    }

    public ErrorMessageElement(XmlReader cpReader) {
        this.load(cpReader);
    }

    private final void readAttributes(XmlReader cpReader) {
        while (cpReader.moveToNextAttribute()) {
            if ("xmlns".equals(cpReader.getPrefix())) //$NON-NLS-1$
            {
                continue;
            }

            // The raw attribute name is matched first. If no case fits, the name from
            // readQualifiedName is tried. Index 0 has no case here, so an attribute named "p" is
            // ignored.
            switch (attributeKeys.indexOf(cpReader.getName())) {
                case 1:
                    title = cpReader.getValue();
                    continue;
                case 2:
                    // The text value is converted to a boolean by XmlIntegerConverter.
                    display = XmlIntegerConverter.toBoolean(cpReader.getValue());
                    continue;
                case 3:
                    // The text is turned into the int code that MessageTypeConverter.format turns
                    // back into text in writeTo.
                    messageType = MessageTypeConverter.parse(cpReader.getValue());
                    continue;
            }

            switch (attributeKeys.indexOf(readQualifiedName(cpReader))) {
                case 1:
                    title = cpReader.getValue();
                    continue;
                case 2:
                    display = XmlIntegerConverter.toBoolean(cpReader.getValue());
                    continue;
                case 3:
                    messageType = MessageTypeConverter.parse(cpReader.getValue());
                    continue;
            }
        }
        cpReader.moveToElement();
    }

    /**
     * Shared by two lookups: attributes match indexes 1 to 3 by qualified name, and children match
     * by local name. Only "p" carries no prefix, so only it can match a child's local name.
     */
    private static final NameTable attributeKeys = new NameTable(new String[]{
        "p",
        "table:title",
        "table:display",
        "table:message-type"
    });

    @Override
    protected void parseContent(XmlReader cpReader) {
        ErrorParagraphElement p = null;
        // Saved so the loop ends at this element's own end tag.
        String currentElementName = cpReader.getLocalName();
        readAttributes(cpReader);
        // A self-closing element has no paragraphs.
        if (cpReader.isEmptyElement()) {
            return; // Element is closed.
        }
        // After skip() the reader already stands on the next node, so no read() is needed then.
        boolean contentRead = false;
        while ((contentRead && !cpReader.isEof() || cpReader.read())
                && (cpReader.getNodeType() != 15 // end element
                || !StringHelper.areEqual(cpReader.getLocalName(), currentElementName))) {
            contentRead = false;
            if (cpReader.getNodeType() != 1) { // element
                continue;
            }
            // A child's local name has no prefix, so for example "title" finds nothing, and only
            // "p" (index 0) is kept.
            switch (attributeKeys.indexOf(cpReader.getLocalName())) {
                case 0: {
                    p = new ErrorParagraphElement(cpReader);
                    paragraphs.addItem(p);
                    continue;
                }
                default: {
                    // Skips any other child with its subtree; the reader then stands on the next
                    // node.
                    cpReader.skip();
                    contentRead = true;
                    continue;
                }
            }
        }
    }

    @Override
    public void writeTo(final String nsPrefix, final XmlWriter writer, final String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        if (title != null) {
            writer.writeAttributeString("table:title", title);
        }
        // Because display defaults to false, the attribute is written only when it is true.
        if (display) {
            writer.writeAttributeString("table:display", display ? "true" : "false");
        }
        // For example, if the type was parsed from "stop", no attribute is written; any other type
        // is written as formatted text.
        if (messageType != stopValue) {
            writer.writeAttributeString("table:message-type", MessageTypeConverter.format(messageType));
        }

        List.Enumerator<ErrorParagraphElement> paragraphEnumerator = paragraphs.iterator();
        try {
            while (paragraphEnumerator.hasNext()) {
                // Paragraphs are written as "p" with the "text" prefix, independent of nsPrefix.
                paragraphEnumerator.next().writeTo("text", writer, "p");
            }
        } finally {
            // Disposed in finally even if a paragraph write throws.
            if (TypeUtil.isInstanceOf(paragraphEnumerator, IDisposable.class)) {
                paragraphEnumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {

    }

    @Override
    protected void initDelegates() {
        // Both delegates only report fixed identifier strings.
        paragraphFactory = new ErrorParagraphElement.AddParagraphDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ErrorMessageElementData.AddPInternal()"; //$NON-NLS-1$
            }
        };
        paragraphAppender = new ErrorParagraphElement.AppendParagraphDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_ErrorMessageElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)"; //$NON-NLS-1$
            }
        };
    }
}
