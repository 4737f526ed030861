/*
 * Reads and writes one slide id list entry: a numeric id, a relationship id in the r namespace and
 * an optional extension list. Parsing takes the unprefixed id and the r:id value from the
 * attributes and an extLst child from the content. writeTo writes id and r:id on every call, and
 * declares the r prefix first when the writer has none bound to the relationships namespace. The
 * extension list can also be created through addExtLst or set through the delegate from
 * getSetExtLstDelegate.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDelegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideIdListEntry extends XmlElementBase {
    /**
     * Index 0 is the child element name, 1 the id attribute and 2 the prefixed r:id name.
     */
    private static final NameTable attributeNames = new NameTable("extLst", "id", "r:id");

    /**
     * An unsigned 32-bit id kept in a long. reset does not set it, so an entry with no id
     * attribute keeps 0 and is written as id="0".
     */
    private long slideId;
    private ExtensionListElement extLst;
    private String relId;

    public abstract static class AddExtLstDelegate extends IDelegate {
        public abstract SlideIdListEntry invoke();
    }

    private ExtensibleElementData.ExtensionListFactory addExtLstDelegate;

    public abstract static class SetExtLstDelegate extends IDelegate {
    }

    private ExtensibleElementData.ExtensionListSetter setExtLstDelegate;

    public final ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate() { return setExtLstDelegate; }

    public SlideIdListEntry() {
        initialize();
    }

    public SlideIdListEntry(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isProcessed = false;
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 1: {
                    // An attribute whose local name is id but which carries a prefix, such as
                    // r:id, is left for the qualified-name lookup below.
                    if (reader.getPrefix() != null && reader.getPrefix().length() > 0) {
                        break;
                    }
                    // Masking keeps only the low 32 bits as a non-negative long, so a parsed
                    // 32-bit value with all bits set becomes 4294967295 rather than -1.
                    slideId = (long) (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL);
                    isProcessed = true;
                    break;
                }

                case 2: {
                    relId = reader.getValue();
                    isProcessed = true;
                    break;
                }
            }
            if (isProcessed) {
                continue;
            }
            // This is the fallback for attributes not matched above, such as r:id. They are
            // matched by the prefixed name from readQualifiedName.
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 1: {
                    slideId = (long) (XmlIntegerConverter.parseUnsignedInt(reader.getValue()) & 0xffffffffL);
                    break;
                }

                case 2: {
                    relId = reader.getValue();
                    break;
                }
            }
        }
        // Moves the reader back to the element node so the caller's isEmptyElement and read act on
        // the element.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // A state of 1 means reader.skip has already moved to the next node, so the loop test must
        // not read again.
        int state = 0;
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // node type 15 is an end element, 1 is an element
        while ((state != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), name))) {
            state = 0;
            if (reader.getNodeType() == 1) {
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        // A second extLst child replaces the first here, whereas addExtLst throws
                        // in that case.
                        extLst = new ExtensionListElement(reader);
                        break;
                    }

                    default: {
                        reader.skip();
                        state = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        writer.writeAttributeString("id", XmlIntegerConverter.formatUnsignedInt(slideId));
        // The r prefix is declared only when the writer has no prefix for the relationships
        // namespace in scope, so a declaration made by an ancestor is reused.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            writer.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        writer.writeAttributeString("r:id", relId);
        if (extLst != null) {
            // The extension list is written with prefix "p" and local name extLst, whatever prefix
            // this entry uses.
            extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        addExtLstDelegate = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData invoke() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData.AddExtLstInternal()";
            }
        };
        // The setter delegate passes callers through to setExtLst; getDelegateId returns its fixed
        // identifier.
        setExtLstDelegate = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void invoke(ExtensibleElementData extensibleElementData) {
                setExtLst(extensibleElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final long getSlideId() {
        return slideId;
    }

    public final void setSlideId(long value) {
        slideId = value;
    }

    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    private void setExtLst(ExtensibleElementData value) {
        // The cast throws ClassCastException for an ExtensibleElementData that is not an
        // ExtensionListElement.
        extLst = (ExtensionListElement) value;
    }

    /**
     * Creates and stores an empty extension list, and throws if one is already present.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionListElement();
    }

    public final String getRelId() {
        return relId;
    }

    public final void setRelId(String value) {
        relId = value;
    }

}
