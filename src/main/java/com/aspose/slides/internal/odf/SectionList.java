/*
 * Models a p14 section list: parseContent collects every child element named section into a list
 * of SectionListElement and skips any other child. writeTo emits the list in the PowerPoint 2010
 * main namespace and writes each section under the p14 prefix. addSection, reached through the
 * delegate exposed by getAddSectionDelegate, appends a new empty section to the same list.
 * getSections returns the sections as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.IDisposable;

public class SectionList extends XmlElementBase {
    private static final NameTable sectionAttrNames = new NameTable("section");

    /**
     * Section order follows the order of parsing and then the order of addSection calls. writeTo
     * writes the sections in this same order.
     */
    private List<SectionListElement> sections;
    private SectionListElement.ExtLstSetter appendSectionDelegate;
    private SectionListElement.ExtLstFactory addSectionDelegate;

    public final SectionListElement.ExtLstFactory getAddSectionDelegate() {
        return addSectionDelegate;
    }

    public SectionList() {
        this.initialize();
    }

    @Override
    protected void reset() {
        this.sections = new List<SectionListElement>();
    }

    public SectionList(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void initDelegates() {
        // The delegate's create() calls addSection, so every section made through it is added to
        // this list. getDelegateId returns a fixed identifier string.
        this.addSectionDelegate = new SectionListElement.ExtLstFactory() {
            @Override
            public SectionListElement create() {
                return addSection();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionListElementData.AddSectionInternal()";
            }
        };

        // This delegate only supplies an identifier string through getDelegateId.
        this.appendSectionDelegate = new SectionListElement.ExtLstSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionListElementData.AppendSectionInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p14_CT_SectionElementData)";
            }
        };

    }

    @Override
    protected void onInitialized() {
    }

    /**
     * The element has no attributes to read, so the reader is left on the element as it was.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        // no known attributes
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        String rootName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;
        // node types: 1 = element, 15 = end element; after skip() the reader already stands on the next node
        boolean skipped = false;
        while ((skipped && !xmlReader.isEof() || xmlReader.read())
                && (xmlReader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringHelper.areEqual(xmlReader.getLocalName(), rootName))) {
            skipped = false;
            if (xmlReader.getNodeType() != 1)
                continue;
            // Child element names are looked up in the same name table that holds "section", and
            // only index 0 counts as a section.
            if (sectionAttrNames.indexOf(xmlReader.getLocalName()) == 0) {
                SectionListElement e = new SectionListElement(xmlReader);
                sections.addItem(e);
                // skipped stays false here, so the next pass calls read() to move on from where
                // the section parser left the reader.
                continue;
            }
            // Children that are not sections are skipped whole, including everything nested in
            // them.
            xmlReader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter xmlWriter, String nodeName) {
        xmlWriter.writeStartElement("p14", nodeName, "http://schemas.microsoft.com/office/powerpoint/2010/main");
        // The p prefix is declared on this element only when the writer has no prefix in scope for
        // the presentationml namespace. This avoids a duplicate declaration when an enclosing
        // element already binds it.
        String presentationNS = xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/presentationml/2006/main");
        if (presentationNS == null)
            xmlWriter.writeAttributeString("xmlns", "p", null, "http://schemas.openxmlformats.org/presentationml/2006/main");
        List.Enumerator<SectionListElement> enumerator = sections.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each section is written as p14:section, regardless of the prefix passed to this
                // method.
                enumerator.next().writeTo("p14", xmlWriter, "section");
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable. The finally block
            // still runs if a section's writeTo throws.
            if (TypeHelper.isInstanceOf(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        xmlWriter.writeEndElement();
    }

    /**
     * The new section is created empty through the no-argument constructor, added at the end of
     * the list, and returned to the delegate's caller.
     */
    private SectionListElement addSection() {
        final SectionListElement newSection = new SectionListElement();
        sections.addItem(newSection);
        return newSection;
    }

    public final SectionListElement[] getSections() {
        return sections.toArray(new SectionListElement[0]);
    }
}
