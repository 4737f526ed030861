/*
 * Reads and writes one custom show element: a name and an unsigned 32-bit id from attributes, a
 * slide list from its sldLst child and an optional extension list from its extLst child. Parsing
 * runs parseContent, then readAttributes, then the child parsers, and each child constructor
 * consumes its own subtree from the shared reader; unknown children are skipped. A show built in
 * code starts from the no-argument constructor, whose initialization gives it an empty slide list,
 * and the extLst delegates add at most one extension list. writeTo emits the attributes, then the
 * slide list, then the extension list when present.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomShow2 extends XmlElementBase {
    /**
     * Indices 0 and 1 are matched against child element names and 2 and 3 against attribute names;
     * parseContent handles only 0 and 1, so a child element called name or id falls to its default
     * branch and is skipped.
     */
    private static final NameTable childNames = new NameTable("sldLst", "extLst", "name", "id");
    private String name;
    private SlideRelationshipListElement slideList;
    private long id;
    private ExtensionListElement extLst;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public CustomShow2() {
        initialize();
    }

    public final String getName() {
        return name;
    }

    public CustomShow2(XmlReader src) {
        parseElement(src);
    }

    private void readAttributes(XmlReader src) {
        // Each attribute is matched first by local name and, failing that, by its qualified name,
        // so plain and prefixed spellings set the same field; a repeated attribute overwrites the
        // earlier value.
        while (src.moveToNextAttribute()) {
            if ("xmlns".equals(src.getAttributeName())) {
                continue;
            }

            boolean processed = false;
            switch (childNames.indexOf(src.getAttributeLocalName())) {
                case 2:
                    name = src.getValue();
                    processed = true;
                    break;
                case 3:
                    // The mask keeps only the low 32 bits, so id stays within 0 to 4294967295; if
                    // the parser returned the int -1, it would be stored as 4294967295.
                    id = XmlIntegerConverter.parseUnsigned(src.getValue()) & 0xFFFFFFFFL;
                    processed = true;
                    break;
            }

            if (!processed) {
                String n = readQualifiedName(src);
                switch (childNames.indexOf(n)) {
                    case 2:
                        name = src.getValue();
                        break;
                    case 3:
                        id = XmlIntegerConverter.parseUnsigned(src.getValue()) & 0xFFFFFFFFL;
                        break;
                }
            }
        }

        // Moves the reader from the last attribute back to the element, which parseContent needs
        // before it tests isEmptyElement and walks the children.
        src.moveToElement();
    }

    @Override
    protected void reset() {

    }

    public final void setId(long value) {
        id = value;
    }

    private void setExtLst(ExtensibleElementData data) {
        // The cast accepts only an ExtensionListElement; any other ExtensibleElementData subtype
        // throws ClassCastException.
        extLst = (ExtensionListElement) data;
    }

    @Override
    protected void parseContent(XmlReader src) {
        // Keeping the parent's local name lets the loop stop at this element's own end tag and not
        // at the end tag of a child.
        String parentLocalName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }

        // Set after a skip so that the loop's next test examines the node the skip left the reader
        // on; without it, the sibling that follows an unknown child would be passed over.
        boolean disableRead = false;
        // node type 1 is an element start, 15 an element end
        while (((disableRead && !src.isEndOfContent()) || src.hasCurrent()) && (src.getNodeType() != 15 || !StringExtensions.equals(src.getLocalName(), parentLocalName))) {
            // only the check right after a skip must not read again
            disableRead = false;
            if (src.getNodeType() == 1) {
                switch (childNames.indexOf(src.getLocalName())) {
                    case 0:
                        // The child constructor reads the whole sldLst subtree; if the input has a
                        // second sldLst, it replaces the first.
                        SlideRelationshipListElement slideListLocal = new SlideRelationshipListElement(src);
                        slideList = slideListLocal;
                        break;
                    case 1:
                        ExtensionListElement extension = new ExtensionListElement(src);
                        extLst = extension;
                        break;
                    default:
                        src.skip();
                        disableRead = true;
                        break;
                }
            }
        }
    }

    public final void setName(String value) {
        name = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter dest, String name) {
        dest.writeStartElement(prefix, name, null);
        // Both attributes are written in every case; a newly constructed show writes id as 0
        // because reset sets nothing.
        dest.writeAttribute("name", this.name);
        dest.writeAttribute("id", XmlIntegerConverter.formatUnsigned(this.id));
        // Output order is fixed as sldLst then extLst, whatever order the input had.
        slideList.writeTo("p", dest, "sldLst");
        if (extLst != null) {
            extLst.writeTo("p", dest, "extLst");
        }

        dest.writeEndElement();
    }

    private ExtensibleElementData createExtLst() {
        if (extLst != null) {
            // Keeps the one-extension-list rule for code that adds lists through extLstFactory; a
            // second call throws and leaves the first list in place.
            throw new Exception("Only one <extLst> element can be added.");
        }

        ExtensionListElement extension = new ExtensionListElement();
        extLst = extension;
        return extension;
    }

    @Override
    protected void onInitialized() {
        // Gives a show built in code an empty slide list, so writeTo has one to emit.
        slideList = new SlideRelationshipListElement();
    }

    @Override
    protected void initDelegates() {
        // These two delegates wrap createExtLst and setExtLst so that generic extension handling
        // can create or replace this show's list; getDelegateId returns a fixed label for each
        // operation.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData obj) {
                setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomShowElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final long getId() {
        return id;
    }

    public final SlideRelationshipListElement getSlideList() {
        return slideList;
    }


    /// Types --------------------------------
    public static abstract class ExtLstFactory extends com.aspose.slides.ms.System.Delegate {
        /**
         * CustomShowList implements this: its create appends a new show to its list and returns
         * it.
         */
        public abstract CustomShow2 create();
    }

    public static abstract class ExtLstSetter extends com.aspose.slides.ms.System.Delegate {
    }

}
