/*
 * Holds the eleven lock flags of one DrawingML shape locking element plus an optional extLst
 * child. The reader constructor hands the reader to the base class's parseElement. The
 * parseContent override reads each flag from its attribute, keeps an extLst child and skips every
 * other child. writeTo emits an attribute only for a flag that is true, always as "1", followed by
 * extLst when it is present. The associateFirst factory delegate lets outside code create the
 * extLst, at most once, through addExtLst.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeLockingElementData extends XmlElementBase {
    /**
     * Index 0 is the extLst child name, used only by parseContent; 1 to 11 are the attribute names
     * matched by parseAttributes, whose case numbers depend on this order.
     */
    private static final NameTable attributeNames = new NameTable("extLst", "noGrp", "noSelect", "noRot",
            "noChangeAspect", "noMove", "noResize", "noEditPoints", "noAdjustHandles", "noChangeArrowheads",
            "noChangeShapeType", "noTextEdit");

    /**
     * Read from and written as the noGrp attribute.
     */
    private boolean noGroup;

    private boolean noSelect;

    /**
     * Read from and written as the noRot attribute.
     */
    private boolean noRotate;

    private boolean noChangeAspect;

    private boolean noMove;

    private boolean noResize;

    private boolean noEditPoints;

    private boolean noAdjustHandles;

    private boolean noChangeArrowheads;

    private ExtensionList2 extLst;

    private boolean noChangeShapeType;

    /**
     * Factory delegate built in initDelegates; its create calls addExtLst, so it fails once a list
     * exists.
     */
    private ExtensibleElementData.ExtensionListFactory associateFirst;

    private boolean noTextEdit;

    /**
     * Setter delegate built in initDelegates that stores its argument through setExtLst;
     * getExtLstSetter returns it.
     */
    private ExtensibleElementData.ExtensionListSetter avoidZero;

    /**
     * Calls the base class's initialize for a new element; parsed instances come from the reader
     * constructor instead.
     */
    public ShapeLockingElementData() {
        initialize();
    }

    public final void setNoEditPoints(boolean value) {
        this.noEditPoints = value;
    }

    public final void setNoAdjustHandles(boolean value) {
        this.noAdjustHandles = value;
    }

    public final void setNoChangeArrowheads(boolean value) {
        this.noChangeArrowheads = value;
    }

    public final void setNoChangeShapeType(boolean value) {
        this.noChangeShapeType = value;
    }

    @Override
    protected void onInitialized() {
    }

    public final void setNoTextEdit(boolean value) {
        this.noTextEdit = value;
    }

    @Override
    protected void initDelegates() {
        this.associateFirst = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return ShapeLockingElementData.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeLockingElementData.AddExtLstInternal()";
            }
        };
        this.avoidZero = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void apply(ExtensibleElementData extensibleElementData) {
                ShapeLockingElementData.this.setExtLst(extensibleElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Returns null if initDelegates has not run on this instance.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return this.avoidZero;
    }

    public final void setNoMove(boolean value) {
        this.noMove = value;
    }

    public final void setNoResize(boolean value) {
        this.noResize = value;
    }

    /**
     * Fills the flags and extLst from the element at the reader's position through the base
     * class's parseElement.
     */
    public ShapeLockingElementData(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    /**
     * Walks each attribute once and ignores namespace declarations with the xmlns prefix. A name
     * is matched as given first, then through readQualifiedName. Index 0 (extLst) and unknown
     * names match no case and are dropped. For example noRot is index 3 and sets noRotate.
     */
    private void parseAttributes(XmlReader xmlReader) {
        while (true) {
            // Marks a first-lookup match so the qualified-name lookup runs only for unmatched
            // names; every path loops back to the next attribute.
            boolean handled = false;
            if (!xmlReader.moveToNextAttribute()) {
                break;
            } else if (!"xmlns".equals(xmlReader.getPrefix())) {
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    case 1:
                        // XmlIntegerConverter.parseBoolean turns the raw value into the flag;
                        // writeTo writes a true flag back as "1".
                        this.noGroup = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 2:
                        this.noSelect = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 3:
                        this.noRotate = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 4:
                        this.noChangeAspect = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 5:
                        this.noMove = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 6:
                        this.noResize = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 7:
                        this.noEditPoints = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 8:
                        this.noAdjustHandles = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 9:
                        this.noChangeArrowheads = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 10:
                        this.noChangeShapeType = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                    case 11:
                        this.noTextEdit = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                        handled = true;
                        break;
                }
                // Unknown name: try again with the name resolved by the base class.
                if (!handled) {
                    switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
                        case 1:
                            this.noGroup = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 2:
                            this.noSelect = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 3:
                            this.noRotate = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 4:
                            this.noChangeAspect = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 5:
                            this.noMove = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 6:
                            this.noResize = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 7:
                            this.noEditPoints = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 8:
                            this.noAdjustHandles = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 9:
                            this.noChangeArrowheads = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 10:
                            this.noChangeShapeType = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                        case 11:
                            this.noTextEdit = XmlIntegerConverter.parseBoolean(xmlReader.getValue());
                            continue;
                    }
                } else {
                    continue;
                }
            }
        }
        // Puts the reader back on the element after the attribute walk, so the isEmptyElement and
        // read calls in parseContent start from the element.
        xmlReader.moveToElement();
    }

    public final boolean getNoRotate() {
        return this.noRotate;
    }

    public final boolean getNoChangeAspect() {
        return this.noChangeAspect;
    }

    public final boolean getNoMove() {
        return this.noMove;
    }

    @Override
    protected void reset() {
        this.noGroup = false;
        this.noSelect = false;
        this.noRotate = false;
        this.noChangeAspect = false;
        this.noMove = false;
        this.noResize = false;
        this.noEditPoints = false;
        this.noAdjustHandles = false;
        this.noChangeArrowheads = false;
        this.noChangeShapeType = false;
        this.noTextEdit = false;
    }

    public final boolean getNoResize() {
        return this.noResize;
    }

    public final void setNoRotate(boolean value) {
        this.noRotate = value;
    }

    public final boolean getNoEditPoints() {
        return this.noEditPoints;
    }

    public final void setNoSelect(boolean value) {
        this.noSelect = value;
    }

    public final boolean getNoGroup() {
        return this.noGroup;
    }

    public final boolean getNoSelect() {
        return this.noSelect;
    }

    /**
     * Target of the avoidZero setter; the argument must be an ExtensionList2 or the cast throws
     * ClassCastException.
     */
    private void setExtLst(ExtensibleElementData extensibleElementData) {
        this.extLst = (ExtensionList2) extensibleElementData;
    }

    public final void setNoChangeAspect(boolean value) {
        this.noChangeAspect = value;
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        // A self-closing element has no content and no end tag, so reading further would consume
        // the parent's nodes.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // Reads child nodes up to the matching end element; after a skip the reader already sits on the next node.
        outer:
        while (true) {
            // Cleared on each outer pass so the next node is read, except right after skip(),
            // which has already moved the reader.
            boolean skipped = false;
            while ((skipped && !xmlReader.isEof() || xmlReader.read())
                    && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), elementName))) {
                // Any node that is not an element (type 1), such as whitespace, goes back to the
                // outer loop and the next read.
                if (xmlReader.getNodeType() != 1) {
                    continue outer;
                }
                if (attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
                    // The ExtensionList2 constructor consumes the child; a repeated extLst
                    // replaces the earlier one rather than throwing as addExtLst does.
                    this.extLst = new ExtensionList2(xmlReader);
                    continue outer;
                }
                // Drops an unknown child together with its whole subtree.
                xmlReader.skip();
                skipped = true;
            }
            // Reached at end of input or at this element's end tag, node type 15 with the saved
            // name.
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, "a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // Only true flags are written: noGroup set to true gives noGrp="1", and false leaves the
        // attribute out.
        boolean noGroup = this.noGroup;
        if (noGroup) {
            xmlWriter.writeAttributeString("noGrp", noGroup ? "1" : "0");
        }
        boolean noSelect = this.noSelect;
        if (noSelect) {
            xmlWriter.writeAttributeString("noSelect", noSelect ? "1" : "0");
        }
        boolean noRotate = this.noRotate;
        if (noRotate) {
            xmlWriter.writeAttributeString("noRot", noRotate ? "1" : "0");
        }
        boolean noChangeAspect = this.noChangeAspect;
        if (noChangeAspect) {
            xmlWriter.writeAttributeString("noChangeAspect", noChangeAspect ? "1" : "0");
        }
        boolean noMove = this.noMove;
        if (noMove) {
            xmlWriter.writeAttributeString("noMove", noMove ? "1" : "0");
        }
        boolean noResize = this.noResize;
        if (noResize) {
            xmlWriter.writeAttributeString("noResize", noResize ? "1" : "0");
        }
        boolean noEditPoints = this.noEditPoints;
        if (noEditPoints) {
            xmlWriter.writeAttributeString("noEditPoints", noEditPoints ? "1" : "0");
        }
        boolean noAdjustHandles = this.noAdjustHandles;
        if (noAdjustHandles) {
            xmlWriter.writeAttributeString("noAdjustHandles", noAdjustHandles ? "1" : "0");
        }
        boolean noChangeArrowheads = this.noChangeArrowheads;
        if (noChangeArrowheads) {
            xmlWriter.writeAttributeString("noChangeArrowheads", noChangeArrowheads ? "1" : "0");
        }
        boolean noChangeShapeType = this.noChangeShapeType;
        if (noChangeShapeType) {
            xmlWriter.writeAttributeString("noChangeShapeType", noChangeShapeType ? "1" : "0");
        }
        boolean noTextEdit = this.noTextEdit;
        if (noTextEdit) {
            xmlWriter.writeAttributeString("noTextEdit", noTextEdit ? "1" : "0");
        }
        ExtensionList2 extLst = this.extLst;
        // Written with prefix a after every attribute.
        if (extLst != null) {
            extLst.writeTo("a", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    public final void setNoGroup(boolean value) {
        this.noGroup = value;
    }

    /**
     * Creates and stores the list only while none exists; a second call throws instead of
     * replacing it.
     */
    private ExtensibleElementData addExtLst() {
        if (this.extLst == null) {
            ExtensionList2 created = new ExtensionList2();
            this.extLst = created;
            return created;
        }
        throw new Exception("Only one <extLst> element can be added.");
    }

    public final boolean getNoTextEdit() {
        return this.noTextEdit;
    }

    /**
     * Null when no extLst was read or added.
     */
    public final ExtensibleElementData getExtLst() {
        return this.extLst;
    }

    public final boolean getNoAdjustHandles() {
        return this.noAdjustHandles;
    }

    public final boolean getNoChangeArrowheads() {
        return this.noChangeArrowheads;
    }

    public final boolean getNoChangeShapeType() {
        return this.noChangeShapeType;
    }

    public static abstract class ShapeLockingElementDataSetter extends Delegate {
    }

    /**
     * Delegate type for code that creates a ShapeLockingElementData; subclasses implement create.
     */
    public static abstract class ShapeLockingElementDataAdder extends Delegate {
        public abstract ShapeLockingElementData create();
    }

    /** Alias of setNoRotate(boolean) (noRot). */ public final void setNoRot(boolean value) { setNoRotate(value); }

    /** Alias of setNoGroup(boolean) (noGrp). */ public final void setNoGrp(boolean value) { setNoGroup(value); }
}
