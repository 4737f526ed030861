/*
 * Holds eleven picture lock flags, such as noGrp, noCrop and noResize, and an optional extension
 * list. Reading sets each flag from its attribute through XmlIntegerConverter.toBoolean and parses
 * an extLst child into ExtensionList2, skipping other children. reset clears every flag to false,
 * and writeTo writes a flag only when it is true, so false is the default on both sides. Extension
 * lists can also come through the delegates that initDelegates builds: the factory refuses a
 * second list, while the setter replaces the current one.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PictureLockingElementData extends XmlElementBase {
    /**
     * Each flag is false until a setter or a matching attribute sets it.
     */
    private boolean noGrp;
    private boolean noSelect;
    private boolean noRot;
    private boolean noChangeAspect;
    private boolean noMove;
    private boolean noResize;
    private boolean noEditPoints;
    private boolean noAdjustHandles;
    private boolean noChangeArrowheads;
    private boolean noChangeShapeType;
    private boolean noCrop;
    /**
     * Null until an extLst child is parsed or a list is created or set through the delegates.
     */
    private ExtensionList2 extLst;

    public final boolean isNoGrp() {
        return noGrp;
    }

    public final void setNoGrp(boolean value) {
        noGrp = value;
    }

    public final boolean isNoSelect() {
        return noSelect;
    }

    public final void setNoSelect(boolean value) {
        noSelect = value;
    }

    public final boolean isNoRot() {
        return noRot;
    }

    public final void setNoRot(boolean value) {
        noRot = value;
    }

    public final boolean isNoChangeAspect() {
        return noChangeAspect;
    }

    public final void setNoChangeAspect(boolean value) {
        noChangeAspect = value;
    }

    public final boolean isNoMove() {
        return noMove;
    }

    public final void setNoMove(boolean value) {
        noMove = value;
    }

    public final boolean isNoResize() {
        return noResize;
    }

    public final void setNoResize(boolean value) {
        noResize = value;
    }

    public final boolean isNoEditPoints() {
        return noEditPoints;
    }

    public final void setNoEditPoints(boolean value) {
        noEditPoints = value;
    }

    public final boolean isNoAdjustHandles() {
        return noAdjustHandles;
    }

    public final void setNoAdjustHandles(boolean value) {
        noAdjustHandles = value;
    }

    public final boolean isNoChangeArrowheads() {
        return noChangeArrowheads;
    }

    public final void setNoChangeArrowheads(boolean value) {
        noChangeArrowheads = value;
    }

    public final boolean isNoChangeShapeType() {
        return noChangeShapeType;
    }

    public final void setNoChangeShapeType(boolean value) {
        noChangeShapeType = value;
    }

    public final boolean isNoCrop() {
        return noCrop;
    }

    public final void setNoCrop(boolean value) {
        noCrop = value;
    }

    /**
     * Returned as the base type ExtensibleElementData, though the field holds an ExtensionList2.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    /**
     * Builds the object from the element the reader is positioned on, through the base class parse
     * routine.
     */
    public PictureLockingElementData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Starts an empty object through the base class initialize routine instead of reading XML.
     */
    public PictureLockingElementData() {
        initialize();
    }

    /**
     * Index 0 is the extLst child element name; indexes 1 to 11 are attribute names, in the order
     * the flags are declared.
     */
    private static final NameTable attributeMap;

    static {
        attributeMap = new NameTable("extLst", "noGrp", "noSelect", "noRot", "noChangeAspect", "noMove", "noResize", "noEditPoints", "noAdjustHandles", "noChangeArrowheads", "noChangeShapeType", "noCrop");
    }

    private void parseAttributes(XmlReader reader) {
        // Each attribute of the current element is visited once; namespace declarations with the
        // xmlns prefix are passed over.
        while (reader.moveToNextAttribute()) {
            boolean known = false;
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Index 0 has no case here, so an attribute named extLst is ignored.
            switch (attributeMap.getIndex(reader.getName())) {
                case 1:
                    noGrp = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 2:
                    noSelect = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 3:
                    noRot = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 4:
                    noChangeAspect = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 5:
                    noMove = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 6:
                    noResize = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 7:
                    noEditPoints = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 8:
                    noAdjustHandles = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 9:
                    noChangeArrowheads = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 10:
                    noChangeShapeType = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
                case 11:
                    noCrop = XmlIntegerConverter.toBoolean(reader.getValue());
                    known = true;
                    break;
            }

            // When the name as read matched no flag, the name from readQualifiedName is tried
            // against the same table.
            if (!known) {
                switch (attributeMap.getIndex(readQualifiedName(reader))) {
                    case 1:
                        noGrp = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 2:
                        noSelect = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 3:
                        noRot = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 4:
                        noChangeAspect = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 5:
                        noMove = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 6:
                        noResize = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 7:
                        noEditPoints = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 8:
                        noAdjustHandles = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 9:
                        noChangeArrowheads = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 10:
                        noChangeShapeType = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;

                    case 11:
                        noCrop = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;
                }
            }
        }
        // Returns the reader from the attributes to the element itself, where the content walk
        // starts.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag to look for, so reading stops
        // here.
        if (reader.isEmptyElement()) {
            return;
        }
        boolean skipRead = false;
        // node type 1 starts an element, 15 ends one
        while ((skipRead && !reader.isEOF() || reader.read())
                && (reader.getNodeType() != 15
                        || !com.aspose.slides.ms.System.StringExtensions.equals(reader.getLocalName(), elementName))) {
            skipRead = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // An extLst child replaces any list read earlier; skipRead stays false, so the loop
            // head reads on from where the list parser left the reader.
            if (attributeMap.getIndex(reader.getLocalName()) == 0) {
                extLst = new ExtensionList2(reader);
                continue;
            }
            // Any other child is skipped whole; skip() already moves to the next node, so skipRead
            // stops the loop head from calling read() and losing that node.
            reader.skip();
            skipRead = true;
        }
    }

    @Override
    protected void reset() {
        // All flags return to false, the value writeTo treats as absent; extLst is left as it is.
        noGrp = false;
        noSelect = false;
        noRot = false;
        noChangeAspect = false;
        noMove = false;
        noResize = false;
        noEditPoints = false;
        noAdjustHandles = false;
        noChangeArrowheads = false;
        noChangeShapeType = false;
        noCrop = false;
    }

    @Override
    protected void initDelegates() {
        // The factory creates the list through createExtLst, so asking for a second list throws.
        extLstFactory = new ExtensibleElementData.ExtensionListFactory() { // a_CT_PictureLockingElementData.AddExtLstInternal
            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PictureLockingElementData.AddExtLstInternal()";
            }
        };
        // The setter goes through setExtLst, which replaces the current list without the
        // single-list check.
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() { // a_CT_PictureLockingElementData.SetExtLstInternal
            @Override
            public void set(ExtensibleElementData element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PictureLockingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    /**
     * Delegate types for this element; a factory implementation must return a
     * PictureLockingElementData from create().
     */
    public static abstract class PictureLockingElementDataSetter2 extends Delegate {
    }

    public static abstract class PictureLockingElementDataFactory2 extends Delegate {
        public abstract PictureLockingElementData create();
    }

    private ExtensibleElementData.ExtensionListFactory extLstFactory;

    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Null until initDelegates has run.
     */
    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    /**
     * Keeps at most one extension list: a second call throws rather than replacing the list.
     */
    private ExtensibleElementData createExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        return extLst = new ExtensionList2();
    }

    /**
     * The value must be an ExtensionList2, or the cast throws ClassCastException; null clears the
     * list.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionList2) value;
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        // Passes no namespace when the writer already maps the DrawingML namespace to prefix a, so
        // the declaration is not repeated; otherwise the namespace is given on this element.
        writer.writeStartElement(ns, name, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // A flag is written as "1" only when true; false flags are left out, the same state reset
        // produces.
        if (noGrp) {
            writer.writeAttributeString("noGrp", (noGrp ? "1" : "0") );
        }
        if (noSelect) {
            writer.writeAttributeString("noSelect", (noSelect ? "1" : "0") );
        }
        if (noRot) {
            writer.writeAttributeString("noRot", (noRot ? "1" : "0") );
        }
        if (noChangeAspect) {
            writer.writeAttributeString("noChangeAspect", (noChangeAspect ? "1" : "0") );
        }
        if (noMove) {
            writer.writeAttributeString("noMove", (noMove ? "1" : "0") );
        }
        if (noResize) {
            writer.writeAttributeString("noResize", (noResize ? "1" : "0") );
        }
        if (noEditPoints) {
            writer.writeAttributeString("noEditPoints", (noEditPoints ? "1" : "0") );
        }
        if (noAdjustHandles) {
            writer.writeAttributeString("noAdjustHandles", (noAdjustHandles ? "1" : "0") );
        }
        if (noChangeArrowheads) {
            writer.writeAttributeString("noChangeArrowheads", (noChangeArrowheads ? "1" : "0") );
        }
        if (noChangeShapeType) {
            writer.writeAttributeString("noChangeShapeType", (noChangeShapeType ? "1" : "0") );
        }
        if (noCrop) {
            writer.writeAttributeString("noCrop", (noCrop ? "1" : "0") );
        }
        // The extension list is written after all attributes, since attributes must come before
        // child content.
        if (extLst != null) {
            extLst.writeTo("a", writer, "extLst");
        }

        writer.writeEndElement();
    }
}
