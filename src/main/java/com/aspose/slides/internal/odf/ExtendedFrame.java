/*
 * Parses a container whose only recognized child is E2oFrame; each one is read by
 * GraphicFrameParser and stored as a named value labelled graphicFrame, and other children are
 * skipped. Initialization creates the non-visual group properties returned by getChild and the
 * group shape properties returned by getParser. Code can add children through the delegate
 * returned by getDelegate, which turns a requested element name into a new entry, and can create
 * or replace the optional extension list through the extLst delegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ExtendedFrame extends ElementData {
    /**
     * Parsing matches index 0, E2oFrame; addShape accepts only index 1, sp.
     */
    private static final NameTable childNames = new NameTable("E2oFrame", "sp");
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private NonVisualGroupShapeProps shapeTree;
    private List<NamedValue> shapes;
    private GroupShapePropertiesData extensions;
    private ExtensionListModifyElement extLst;
    private NamedValue.NamedValueFactory shapeFactory;
    private ExtensibleElementData.ExtensionListFactory extLstFactory;

    public ExtendedFrame() {
        initialize();
    }


    @Override
    public ShapeElementBase getChild() {
        return shapeTree;
    }


    public ExtendedFrame(XmlReader src) {
        parseElement(src);
    }

    /**
     * addShape("sp") appends an entry named cxnSp holding a new ConnectorShape and returns it;
     * addShape("E2oFrame") or any other name throws, with the name in the message.
     */
    private NamedValue addShape(String name) {
        int index = childNames.indexOf(name);
        switch (index) {
            case 1:
                NamedValue result = new NamedValue("cxnSp", new ConnectorShape());
                shapes.addItem(result);
                return result;
            default:
                throw new Exception(StringExtensions.concat("Wrong element: ", name));
        }
    }

    private void readAttributes(XmlReader src) {
    }

    @Override
    protected void reset() {
        // shapes is created here, so parsing and addShape both depend on reset having run first.
        shapes = new List<NamedValue>();
    }

    private void setExtLst(ExtensibleElementData data) {
        // The cast accepts only an ExtensionListModifyElement; another subtype throws
        // ClassCastException.
        extLst = (ExtensionListModifyElement) data;
    }

    @Override
    protected void parseContent(XmlReader src) {

        String parentLocalName = src.getLocalName();
        readAttributes(src);
        if (src.isEmptyElement()) {
            return;
        }

        // Set after a skip so that the loop's next test examines the node the skip left the reader
        // on; without it, the sibling after an unknown child would be read past.
        boolean disableRead = false;
        // node type 1 is an element start, 15 an element end
        while (((disableRead && !src.isEndOfContent()) || src.hasCurrent()) && (src.getNodeType() != 15 || !StringExtensions.equals(src.getLocalName(), parentLocalName))) {
            // only the check right after a skip must not read again
            disableRead = false;
            if (src.getNodeType() == 1) {
                switch (childNames.indexOf(src.getLocalName())) {
                    case 0:
                        // Each E2oFrame child becomes its own entry, in document order.
                        this.shapes.addItem(new NamedValue("graphicFrame", new GraphicFrameParser(src)));
                        break;
                    default:
                        src.skip();
                        disableRead = true;
                        break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter dest, String name) {

    }

    private ExtensibleElementData createExtLst() {
        if (extLst != null) {
            // Allows only one extension list per frame; a second call throws and keeps the
            // existing list.
            throw new Exception("Only one <extLst> element can be added.");
        }

        ExtensionListModifyElement extension = new ExtensionListModifyElement();
        extLst = extension;
        return extension;
    }


    @Override
    public NamedValue.NamedValueFactory getDelegate() {
        return shapeFactory;
    }


    @Override
    public ExtensibleElementData getExtLst() {
        return extLst;
    }


    @Override
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    @Override
    protected void onInitialized() {
        // These are the objects getChild and getParser return, and they are not replaced during
        // parsing.
        shapeTree = new NonVisualGroupShapeProps();
        extensions = new GroupShapePropertiesData();
    }

    @Override
    protected void initDelegates() {
        // The factory is exposed through getDelegate, so callers that add shapes by element name
        // end up in addShape and its single accepted name.
        shapeFactory = new NamedValue.NamedValueFactory() {

            @Override
            public NamedValue create(String name) {
                return addShape(name);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_E2oFrameElementData.AddShapeInternal(System.String)";
            }
        };

        extLstFactory = new ExtensibleElementData.ExtensionListFactory() {

            @Override
            public ExtensibleElementData create() {
                return createExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_E2oFrameElementData.AddExtLstInternal()";
            }
        };

        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData obj) {
                setExtLst(obj);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_E2oFrameElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    @Override
    public GroupShapePropertiesData getParser() {
        return extensions;
    }

    @Override
    public NamedValue[] getChildren() {
        // Entries come back in the order they were parsed or added.
        return shapes.toArray(new NamedValue[0]);
    }
}
