/*
 * Models one entry element that refers to a notes master through a relationship id held in the
 * r:id attribute, with an optional extLst child. The XmlReader constructor runs parseElement,
 * which reads r:id in readAttributes and then parses any extLst child, skipping other children.
 * writeTo declares the relationships namespace when the writer has no prefix bound to it, then
 * writes r:id and the extension list. The extLst child can also be created or replaced through the
 * delegates from initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class NotesMasterIdEntry extends XmlElementBase {
    /**
     * Index 0 is the child element name and index 1 is the attribute name. The attribute entry
     * includes the r prefix, so the getName lookup matches the literal name r:id, and other
     * spellings depend on the readQualifiedName fallback.
     */
    private static final NameTable attributeIndex = new NameTable("extLst", "r:id");
    private String relationshipId;

    @Override
    protected void reset() {
    }


    /**
     * Stores r:id when either lookup finds it. Namespace declarations are ignored, and any other
     * attribute is dropped.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                int handled = 0;
                int i = attributeIndex.indexOf(reader.getName());
                switch (i) {
                    case 1:
                        relationshipId = reader.getValue();
                        handled = 1;
                        break;

                }
                if (0 == handled) {
                    i = attributeIndex.indexOf(readQualifiedName(reader));
                    switch (i) {
                        case 1:
                            relationshipId = reader.getValue();
                            break;

                    }
                }
            }
        }

        // Moves back from the attributes to the element so parseContent can test isEmptyElement
        // and read the children.
        reader.moveToElement();
    }


    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();

        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // after skip() the reader already stands on the next node, so read() is not needed then
        boolean skipped = false;
        // Stops at this element's own end tag (node type 15) or at end of input. Only start
        // elements (node type 1) are dispatched: extLst is built, and everything else is skipped
        // whole.
        while ((skipped && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                int nameIndex = attributeIndex.indexOf(reader.getLocalName());
                switch (nameIndex) {
                    case 0:
                        extLst = new ExtensionListElement(reader);
                        break;

                    default:
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }

    }


    public final String getRelationshipId() {
        return relationshipId;
    }

    public final void setRelationshipId(String value) {
        relationshipId = value;
    }


    private ExtensibleElementData addExtLst() {
        // Refuses a second extension list instead of replacing the one already read or added.
        if (extLst != null) throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        return extLst = new ExtensionListElement();
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(prefix, elementName, null);

        // declare the relationships namespace for "r:id" unless it is already in scope
        if (xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships") == null) {
            xmlWriter.writeAttributeString("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }
        // Written unconditionally, after the namespace declaration that the r prefix depends on.
        xmlWriter.writeAttributeString("r:id", relationshipId);
        if (extLst != null) extLst.writeTo("p", xmlWriter, "extLst");

        xmlWriter.writeEndElement();

    }


    public NotesMasterIdEntry(XmlReader reader) {
        parseElement(reader);
    }


    public final ExtensibleElementData getExtLst() {
        return extLst;

    }

    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensionListElement extLst;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionListElement) value;
    }


    /**
     * Exposes the delegate that replaces extLst, which installs a list without the single-instance
     * check of addExtLst.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }


    public static abstract class ExtLstSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class ExtLstAdder extends com.aspose.slides.ms.System.Delegate {
        /**
         * NotesMasterIdList implements this to create its notesMasterId child, with invoke
         * returning the new entry.
         */
        public abstract NotesMasterIdEntry invoke();
    }


    public NotesMasterIdEntry() {
        initialize();
    }

    @Override
    protected void onInitialized() {

    }


    @Override
    protected void initDelegates() {
        // Both delegates wrap the private add and set methods and report fixed identifier strings
        // through getDelegateId.
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListEntryElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_NotesMasterIdListEntryElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }


}
