/*
 * Holds an outline level and an ordered list of index-source-style children, each parsed as a
 * Paragraph. Parsing reads text:outline-level, then walks the child nodes, appending a Paragraph
 * for every index-source-style element and skipping every other element. writeTo writes the
 * outline level, then each stored Paragraph in list order under the text namespace, so the
 * children come out in the order they were read. initDelegates sets two delegate fields whose only
 * shown member returns an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IndexSourceStyles extends XmlElementBase {
    abstract public static class AddStyleDelegate extends Delegate {
    }

    abstract public static class AppendStyleDelegate extends Delegate {
    }

    private static final NameTable attributeNames;

    static {
        attributeNames = new NameTable(new String[]{"index-source-style", "text:outline-level"});
    }


    //#region internal fields
    private long outlineLevel;

    private Paragraph.AddDelegate addStyleDelegate;

    /**
     * parseContent fills this in document order and writeTo walks it in the same order. reset
     * replaces it with an empty list, so an element with no index-source-style children writes
     * only its outline level.
     */
    private List<Paragraph> sourceStyles;

    private Paragraph.AppendDelegate appendStyleDelegate;
    //#endregion

    //#region constructors
    public IndexSourceStyles() {
        initialize();
    }
    //#endregion

    //#region parsing
    @Override
    protected void reset() {
        sourceStyles = new List();
    }

    public IndexSourceStyles(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        parseAttributes(xmlReader);

        if (xmlReader.isEmptyElement()) {
            return;
        }

        boolean readed = false;

        while ((readed && !xmlReader.isEndOfContent()) || xmlReader.read()) {
            // 15: end element
            if (xmlReader.getNodeType() == 15 && StringHelper.isEqual(xmlReader.getName(), elementName)) {
                break;
            }

            // only a skip() leaves the reader on a node that has not been handled yet
            readed = false;

            // 1: element
            if (xmlReader.getNodeType() != 1) {
                continue;
            }

            // Entry 0 is the unprefixed child element name. Entry 1 is an attribute name and never
            // matches a child here, so such a child would be skipped.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 0:
                    // Each matching child gets its own Paragraph, so duplicates are all kept
                    // rather than overwritten.
                    Paragraph paragraph = new Paragraph(xmlReader);
                    sourceStyles.addItem(paragraph);
                    break;
                default:
                    xmlReader.skip();
                    readed = true;
                    break;
            }
        }
    }
    //#endregion

    //#region writing
    @Override
    public void writeTo(String namespace, XmlWriter xmlWriter, String nodeName) {
        xmlWriter.writeStartElement(namespace, nodeName, null);

        // Always written. Only parseAttributes assigns outlineLevel, so when the attribute was
        // absent the value written is the field's initial 0.
        xmlWriter.writeAttributeString("text:outline-level", XmlIntegerConverter.format(outlineLevel));

        // The enumerator is disposed in finally when it implements IDisposable, so it is released
        // even if writing a Paragraph throws.
        List.Enumerator<Paragraph> enumerator = sourceStyles.iterator();
        try {
            while (enumerator.hasNext()) {
                Paragraph sourceStyle = enumerator.next();
                sourceStyle.writeTo("text", xmlWriter, "index-source-style");
            }
        } finally {
            if (TypeUtil.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        xmlWriter.writeEndElement();
    }
    //#endregion

    //#region parsing

    private void parseAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getAttributeName())) {
                continue;
            }

            boolean attributeFound = true;
            switch (attributeNames.indexOf(xmlReader.getAttributeLocalName())) {
                case 1:
                    // The mask keeps the low 32 bits as an unsigned value. A parsed -1 becomes
                    // 4294967295, while 3 stays 3.
                    outlineLevel = (long) 0xFFFFFFFFl & (long) XmlIntegerConverter.parse(xmlReader.getAttributeValue());
                    break;
                default:
                    attributeFound = false;
                    break;
            }

            if (!attributeFound) {
                switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
                    case 1:
                        outlineLevel = (long) 0xFFFFFFFFl & (long) XmlIntegerConverter.parse(xmlReader.getAttributeValue());
                        break;
                }
            }
        }

        xmlReader.moveToElement();
    }
    //#endregion

    //#region helper methods
    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate is an anonymous subclass that overrides only getDelegateId, returning a
        // fixed identifier string.
        addStyleDelegate = new Paragraph.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStylesElementData.AddIndexSourceStyleInternal()";
            }
        };

        appendStyleDelegate = new Paragraph.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStylesElementData.AppendIndexSourceStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_IndexSourceStyleElementData)";
            }
        };
    }
    //#endregion
}
