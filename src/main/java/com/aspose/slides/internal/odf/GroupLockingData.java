/*
 * Carries seven boolean attribute flags and an optional extension list for one XML element.
 * readLockAttributes fills the flags from attribute values through
 * XmlIntegerConverter.parseBoolean. parseContent then reads an "extLst" child and skips all other
 * children. writeTo emits only the flags that are true, plus the extension list; reset sets every
 * flag to false, so an absent attribute stands for false. The extension list can also be created
 * through extLstFactory or attached through extLstSetter.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringExtensions;

public class GroupLockingData extends com.aspose.slides.internal.odf.XmlElementBase
{
    /**
     * Index 0 is the child element name "extLst"; indexes 1 to 7 are the attribute names matched
     * in readLockAttributes. The switches depend on this order, so inserting a name shifts every
     * case.
     */
    private static final com.aspose.slides.internal.util.NameTable groupLockAttrNames = new com.aspose.slides.internal.util.NameTable( new String[]{ "extLst", "noGrp", "noUngrp", "noSelect", "noRot", "noChangeAspect", "noMove", "noResize" } );
    private boolean noResize;
    private com.aspose.slides.internal.odf.ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;
    private boolean noGrp;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private boolean noSelect;
    private boolean noUngrp;
    private boolean noRot;
    private boolean noChangeAspect;
    private boolean noMove;
    
    public GroupLockingData()
    {
        this.initialize();
    }
    
    public final void setNoResize(final boolean noResize)
    {
        this.noResize = noResize;
    }
    
    @Override
    protected void onInitialized()
    {
    }
    
    @Override
    protected void initDelegates()
    {
        // The factory routes create() to addExtLstInternal, so it shares that method's
        // single-instance rule; getDelegateId only returns a fixed identifier string.
        this.extLstFactory = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupLockingElementData.AddExtLstInternal()";
            }
            
            @Override
            public ExtensibleElementData create() {
                return addExtLstInternal();
            }
        };
        // extLstSetter replaces the stored extension list through setExtLst, without the
        // single-instance check the factory applies.
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
            
            @Override
            public void set(final ExtensibleElementData extensionList) {
                setExtLst(extensionList);
            }
        };
    }
    
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return this.extLstSetter;
    }
    
    public final void setNoChangeAspect(final boolean noChangeAspect) {
        this.noChangeAspect = noChangeAspect;
    }
    
    public final void setNoMove(final boolean noMove) {
        this.noMove = noMove;
    }

    public GroupLockingData(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        this.parseElement(xmlReader);
    }
    
    /**
     * Walks every attribute of the current element; unrecognised names are ignored and leave the
     * flag at its reset value.
     */
    private void readLockAttributes(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            // Only an attribute named exactly xmlns is passed over here; prefixed declarations
            // fall into the name lookup.
            if ("xmlns".equals(xmlReader.getName())) {
                continue;
            }
            boolean b = false;
            // The first lookup uses the attribute's local name; for example noRot maps to case 4
            // and sets noRot. Index 0 has no case, so an extLst attribute leaves b false.
            switch (GroupLockingData.groupLockAttrNames.indexOf(xmlReader.getAttributeLocalName())) {
                case 1: {
                    this.noGrp = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                    b = true;
                    break;
                }
                case 2: {
                    this.noUngrp = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                    b = true;
                    break;
                }
                case 3: {
                    this.noSelect = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                    b = true;
                    break;
                }
                case 4: {
                    this.noRot = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                    b = true;
                    break;
                }
                case 5: {
                    this.noChangeAspect = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                    b = true;
                    break;
                }
                case 6: {
                    this.noMove = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                    b = true;
                    break;
                }
                case 7: {
                    this.noResize = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                    b = true;
                    break;
                }
            }
            // Each case in the second switch continues the attribute loop directly, so b is not
            // consulted after it.
            if (!b) {
                // Retry the lookup with the attribute name as resolved by the base class
                switch (GroupLockingData.groupLockAttrNames.indexOf(this.resolveAttributeName(xmlReader))) {
                    case 1: {
                        this.noGrp = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                    case 2: {
                        this.noUngrp = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                    case 3: {
                        this.noSelect = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                    case 4: {
                        this.noRot = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                    case 5: {
                        this.noChangeAspect = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                    case 6: {
                        this.noMove = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                    case 7: {
                        this.noResize = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        continue;
                    }
                }
            }
        }
        // Returns the reader from its last attribute to the element node, so parseContent's
        // isEmptyElement check and read loop start from the element itself.
        xmlReader.moveToElement();
    }
    
    public final boolean getNoSelect() {
        return this.noSelect;
    }
    
    @Override
    protected void reset() {
        // extLst is not cleared here; only the seven flags return to false.
        this.noGrp = false;
        this.noUngrp = false;
        this.noSelect = false;
        this.noRot = false;
        this.noChangeAspect = false;
        this.noMove = false;
        this.noResize = false;
    }
    
    public final void setNoSelect(final boolean noSelect) {
        this.noSelect = noSelect;
    }
    
    public final void setNoUngrp(final boolean noUngrp) {
        this.noUngrp = noUngrp;
    }
    
    public final boolean getNoGrp() {
        return this.noGrp;
    }
    
    public final boolean getNoUngrp() {
        return this.noUngrp;
    }
    
    public final void setNoRot(final boolean noRot) {
        this.noRot = noRot;
    }
    
    /**
     * Casts to ExtensionList2, so passing any other ExtensibleElementData subtype fails with
     * ClassCastException.
     */
    private void setExtLst(final ExtensibleElementData extLst) {
        this.extLst = (ExtensionList2)extLst;
    }
    
    public final void setNoGrp(final boolean noGrp) {
        this.noGrp = noGrp;
    }
    
    @Override
    protected void parseContent(final com.aspose.slides.ms.System.Xml.XmlReader xmlReader) {
        final String localName = xmlReader.getLocalName();
        this.readLockAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // n is set when skip() has already moved the reader to the next node
        int n = 0;
        // When n is 1 the reader is already on the node after a skipped subtree, so read() is not
        // called again; this keeps a sibling that directly follows an unknown child from being
        // missed.
        while ((n != 0 && !xmlReader.isDone()) || xmlReader.read()) {
            n = 0;
            // Ends at the end tag (type 15) carrying this element's own local name.
            if (xmlReader.getNodeType() == 15 && StringExtensions.equals(xmlReader.getLocalName(), localName)) {
                break;
            }
            if (xmlReader.getNodeType() != 1) {
                continue;
            }
            // Index 0 is extLst; a second extLst child replaces the first rather than raising the
            // error that addExtLstInternal raises.
            if (GroupLockingData.groupLockAttrNames.indexOf(xmlReader.getLocalName()) == 0) {
                this.extLst = new ExtensionList2(xmlReader);
            }
            else {
                xmlReader.skip();
                n = 1;
            }
        }
    }

    @Override
    public void writeTo(final String s, final XmlWriter xmlWriter, final String s2) {
        // Attributes must be written before any child element, so all flags come ahead of extLst.
        xmlWriter.writeStartElement(s, s2, null);
        // Each flag is written only when true, so the ternary always yields "1"; with only noMove
        // and noResize set, the output carries noMove="1" noResize="1" and nothing else.
        if (this.noGrp) {
            xmlWriter.writeAttributeString("noGrp", this.noGrp ? "1" : "0");
        }
        if (this.noUngrp) {
            xmlWriter.writeAttributeString("noUngrp", this.noUngrp ? "1" : "0");
        }
        if (this.noSelect) {
            xmlWriter.writeAttributeString("noSelect", this.noSelect ? "1" : "0");
        }
        if (this.noRot) {
            xmlWriter.writeAttributeString("noRot", this.noRot ? "1" : "0");
        }
        if (this.noChangeAspect) {
            xmlWriter.writeAttributeString("noChangeAspect", this.noChangeAspect ? "1" : "0");
        }
        if (this.noMove) {
            xmlWriter.writeAttributeString("noMove", this.noMove ? "1" : "0");
        }
        if (this.noResize) {
            xmlWriter.writeAttributeString("noResize", this.noResize ? "1" : "0");
        }
        if (this.extLst != null) {
            this.extLst.writeTo("a", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }
    
    private ExtensibleElementData addExtLstInternal() {
        // Allows one extension list per element: a second call throws rather than replacing the
        // existing one.
        if (this.extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return this.extLst = new ExtensionList2();
    }
    
    public final boolean getNoRot() {
        return this.noRot;
    }
    
    public final boolean getNoChangeAspect() {
        return this.noChangeAspect;
    }
    
    public final boolean getNoMove() {
        return this.noMove;
    }
    
    public final boolean getNoResize() {
        return this.noResize;
    }
    
    public final ExtensibleElementData getExtLst() {
        return this.extLst;
    }
    
    /**
     * Delegate type whose create() yields a GroupLockingData; ExtLstSetter below declares no
     * members of its own.
     */
    public abstract static class ExtLstFactory extends Delegate
    {
        public abstract GroupLockingData create();
    }
    
    public abstract static class ExtLstSetter extends Delegate
    {
    }
}
