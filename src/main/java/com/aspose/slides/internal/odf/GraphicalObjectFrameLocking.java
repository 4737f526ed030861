/*
 * Holds six boolean lock flags (group, drilldown, select, aspect change, move, resize) plus an
 * optional extension list. Parsing reads the flags from attributes through
 * XmlIntegerConverter.toBoolean, then parses extLst children into ExtensionList2 and skips every
 * other child element. writeTo writes only the flags that are true, each as "1", followed by
 * extLst under prefix "a". The extension list can be created through the private factory delegate,
 * which refuses a second list, or replaced through the setter delegate returned by
 * getExtLstSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class GraphicalObjectFrameLocking extends XmlElementBase {
    // Static fields
    private static final NameTable attributeNames = new NameTable(
        new String[] {
            "extLst",
            "noGrp",
            "noDrilldown",
            "noSelect",
            "noChangeAspect",
            "noMove",
            "noResize"
        }
    );
    
    // Instance fields
    private ExtensionList2 extLst;
    /**
     * Both delegates are built in initDelegates; only the setter is handed out, through
     * getExtLstSetter.
     */
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    /**
     * Each flag starts false, is set back to false by reset, and is written only when true.
     */
    private boolean noGroup;
    private boolean noSelect;
    private boolean noDrilldown;
    private boolean noChangeAspect;
    private boolean noMove;
    private boolean noResize;
    
    // Constructors
    public GraphicalObjectFrameLocking() {
        super();
        initialize();
    }
    
    @Override
    protected void onInitialized() {
    }
    
    @Override
    protected void initDelegates() {
        // create forwards to createExtLst, which throws if a list is already present.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectFrameLockingElementData.AddExtLstInternal()";
            }
        };
        
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GraphicalObjectFrameLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }
    
    /**
     * Callers set or replace extLst through this delegate; its set forwards to setExtLst.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }
    
    public final void setNoMove(final boolean noMove) {
        this.noMove = noMove;
    }
    
    public final void setNoResize(final boolean noResize) {
        this.noResize = noResize;
    }
    
    public GraphicalObjectFrameLocking(
            final XmlReader xmlReader) {
        super();
        parseElement(xmlReader);
    }
    
    private void readAttributes(
            final XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }
            // The first lookup uses the attribute name as written, prefix included, so only
            // unprefixed names such as noMove match here; matched text is converted by
            // XmlIntegerConverter.toBoolean.
            switch (attributeNames.indexOf(xmlReader.getName())) {
            case 1: {
                noGroup = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                continue;
            }
            case 2: {
                noDrilldown = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                continue;
            }
            case 3: {
                noSelect = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                continue;
            }
            case 4: {
                noChangeAspect = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                continue;
            }
            case 5: {
                noMove = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                continue;
            }
            case 6: {
                noResize = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                continue;
            }
            default: {
                // fall back to the name as resolved by the base class
                switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
                case 1: {
                    noGroup = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    continue;
                }
                case 2: {
                    noDrilldown = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    continue;
                }
                case 3: {
                    noSelect = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    continue;
                }
                case 4: {
                    noChangeAspect = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    continue;
                }
                case 5: {
                    noMove = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    continue;
                }
                case 6: {
                    noResize = XmlIntegerConverter.toBoolean(xmlReader.getValue());
                    continue;
                }
                }
                // An attribute unknown under both lookups, and one named extLst, is ignored rather
                // than rejected.
                continue;
            }
            }
        }
        // Moves the reader back from the attributes to the element so parseContent can test
        // isEmptyElement and read the children.
        xmlReader.moveToElement();
    }
    
    @Override
    protected void reset() {
        // Only the six flags are cleared; extLst is left as it is.
        noGroup = false;
        noDrilldown = false;
        noSelect = false;
        noChangeAspect = false;
        noMove = false;
        noResize = false;
    }
    
    public final void setNoSelect(final boolean noSelect) {
        this.noSelect = noSelect;
    }
    
    public final void setNoDrilldown(final boolean noDrilldown) {
        this.noDrilldown = noDrilldown;
    }
    
    public final boolean getNoGroup() {
        return noGroup;
    }
    
    public final boolean getNoDrilldown() {
        return noDrilldown;
    }
    
    public final void setNoChangeAspect(final boolean noChangeAspect) {
        this.noChangeAspect = noChangeAspect;
    }
    
    private void setExtLst(final ExtensibleElementData extLst) {
        // The cast requires an ExtensionList2; any other ExtensibleElementData subtype throws
        // ClassCastException, while null clears the list.
        this.extLst = (ExtensionList2)extLst;
    }
    
    @Override
    protected void parseContent(
            final XmlReader xmlReader) {
        // Local name of this element, used to recognise its own end tag.
        final java.lang.String prefix = xmlReader.getLocalName();
        // Attributes are read first, while the reader still stands on the element.
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // after a skip the reader already stands on the next node and is not advanced
        boolean getContent = false;
        while ((getContent && !xmlReader.isEof() || xmlReader.read()) && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), prefix))) {
            getContent = false;
            if (xmlReader.getNodeType() == 1) {
                switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 0: {
                    // A repeated extLst child replaces the earlier one.
                    extLst = new ExtensionList2(xmlReader);
                    continue;
                }
                default: {
                    // skip moves past the whole subtree, so an unexpected child and everything
                    // nested in it are dropped without error.
                    xmlReader.skip();
                    getContent = true;
                    continue;
                }
                }
            }
        }
    }
    
    @Override
    public void writeTo(final java.lang.String prefix, final XmlWriter xmlWriter, final java.lang.String elementName) {
        // The DrawingML main namespace URI is passed only when the writer does not already map
        // prefix "a" to it, so an existing declaration is reused.
        xmlWriter.writeStartElement(prefix, elementName, (!"a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main"))) ? "http://schemas.openxmlformats.org/drawingml/2006/main" : null);
        // Because each attribute is written only inside its own true check, its value is always
        // "1" and a false flag is simply omitted; for example, noMove true and noResize false
        // write noMove="1" alone.
        if (noGroup) {
            xmlWriter.writeAttributeString("noGrp", noGroup ? "1" : "0");
        }
        if (noDrilldown) {
            xmlWriter.writeAttributeString("noDrilldown", noDrilldown ? "1" : "0");
        }
        if (noSelect) {
            xmlWriter.writeAttributeString("noSelect", noSelect ? "1" : "0");
        }
        if (noChangeAspect) {
            xmlWriter.writeAttributeString("noChangeAspect", noChangeAspect ? "1" : "0");
        }
        if (noMove) {
            xmlWriter.writeAttributeString("noMove", noMove ? "1" : "0");
        }
        if (noResize) {
            xmlWriter.writeAttributeString("noResize", noResize ? "1" : "0");
        }
        // extLst follows the attributes as the only child element.
        if (extLst != null) {
            extLst.writeTo("a", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }
    
    public final void setNoGroup(final boolean noGroup) {
        this.noGroup = noGroup;
    }
    
    private ExtensibleElementData createExtLst() {
        // The factory path refuses a second list, whereas the setter path replaces it freely.
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionList2();
    }
    
    public final boolean getNoSelect() {
        return noSelect;
    }
    
    public final boolean getNoChangeAspect() {
        return noChangeAspect;
    }
    
    public final boolean getNoMove() {
        return noMove;
    }
    
    public final boolean getNoResize() {
        return noResize;
    }
    
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }
    
    /**
     * Abstract delegate type that declares no members of its own.
     */
    public abstract static class ExtLstSetter extends Delegate {
        
    }
    
    public abstract static class ExtLstFactory extends Delegate {
        
        /**
         * Implementations supply a GraphicalObjectFrameLocking to the caller.
         */
        public abstract GraphicalObjectFrameLocking create();
    }
}
