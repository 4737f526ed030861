/*
 * Holds a DrawingML QuickTime file reference: the relationship id from r:link and an optional
 * extLst extension list. Parsing reads r:link, then builds an ExtensionList2 from any extLst child
 * and skips other children. writeTo declares the relationships namespace when the writer has no
 * prefix for it, then writes r:link and then extLst. Two delegates, extLstFactory and
 * extLstSetter, let callers create or replace the extension list through addExtLst and setExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

// PPT: a:CT_QuickTimeFileElementData
public class QuickTimeFileElementData extends XmlElementBase {
    // child element name [0] and attribute name [1]
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(
            "extLst",
            "r:link");

    /**
     * Relationship id read from r:link and written back unchanged.
     */
    private String linkId;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public QuickTimeFileElementData() {
        initialize();
    }

    public QuickTimeFileElementData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Creates the extension list on the first call; a second call throws while one is held.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }

        extLst = new ExtensionList2();
        return extLst;
    }

    private void readAttributes(XmlReader reader) {
        boolean found;

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            found = true;

            // The table holds the prefixed name r:link, so this first match works when the
            // attribute is written with the r prefix; otherwise the name from readQualifiedName is
            // tried.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 1:
                    linkId = reader.getValue();

                    break;
                default:
                    found = false;
                    break;
            }
            if (!found) {
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 1:
                        linkId = reader.getValue();
                        break;
                    default:
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    private void setExtLst(ExtensibleElementData value) {
        // value must be an ExtensionList2; any other subtype makes the cast throw
        // ClassCastException.
        extLst = (ExtensionList2) value;
    }

    /**
     * Parses the content of the current element.
     */
    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        boolean isEmpty;
        boolean needRead;

        readAttributes(reader);
        isEmpty = reader.isEmptyElement();
        if (isEmpty) {
            return;
        }
        needRead = false;
        // node type 1 is an element, 15 an end element; stops at this element's end tag
        while ((needRead && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            if (reader.getNodeType() != 1) {
                needRead = false;
                continue;
            }
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 0:
                    // A parsed extLst replaces any list already held, with no check like the one
                    // in addExtLst.
                    extLst = new ExtensionList2(reader);
                    break;
                default:
                    // Other children are skipped with their content; needRead then keeps the loop
                    // on the node that skip moved to.
                    reader.skip();
                    needRead = true;
                    continue;
            }

            needRead = false;
        }
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localname) {
        writer.writeStartElement(prefix, localname, null);
        // lookupPrefix returns null when no prefix is bound to the relationships namespace on the
        // writer, and only then is xmlns:r declared on this element.
        String relNs = writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        if (relNs == null) {
            writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        // The attribute name carries the r prefix directly.
        writer.writeAttribute("r:link", linkId);
        if (extLst != null) {
            extLst.writeTo("a", writer, "extLst");
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                // Overriding create ends the forwarding among the ExtensionListFactory methods, so
                // each of them reaches addExtLst.
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_QuickTimeFileElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_QuickTimeFileElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }


            @Override
            public void set(ExtensibleElementData obj) {
                // Overriding set makes every method of the ExtensionListSetter chain end in
                // setExtLst.
                setExtLst(obj);
            }
        };
    }
}
