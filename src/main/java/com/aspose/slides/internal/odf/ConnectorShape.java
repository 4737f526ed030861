/*
 * Holds a connector shape element with the required children nvCxnSpPr and spPr and the optional
 * children style and extLst. onInitialized supplies default instances for the two required
 * children. The delegates let callers create style and extLst through addStyle and addExtLst, each
 * of which allows only one instance. parseContent builds children from the reader by name and
 * skips unknown ones. writeTo emits the required children and then any optional ones that are set.
 * Several overridden getters expose these children under the base class's accessor names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConnectorShape extends ContainerElementData {
    private ConnectorNonVisual nvCxnSpPr;
    private ShapeProperties spPr;
    private StyleReferences style;
    /**
     * Stays null until parsed or added; writeTo skips it when null.
     */
    private ExtensionListModifyElement extLst;
    private StyleReferences.Getter styleAdder;
    private StyleReferences.Setter styleSetter;
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;
    private static final NameTable elementNames;

    public ConnectorShape() {
        this.initialize();
    }


    @Override
    public NonVisualBase getChildHolder() {
        return this.nvCxnSpPr;
    }

    public ConnectorShape(XmlReader reader) {
        this.parseElement(reader);
    }

    private void readChildren(XmlReader reader) {

    }


    @Override
    protected void reset() {

    }


    @Override
    protected void initDelegates() {


        // get forwards to addStyle, so the first call creates and returns a style and a later call
        // throws.
        this.styleAdder = new StyleReferences.Getter() {

            @Override
            public StyleReferences get() {
                return ConnectorShape.this.addStyle();
            }


            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorElementData.AddStyleInternal()";
            }
        };

        this.styleSetter = new StyleReferences.Setter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)";
            }
        };
        this.extLstAdder = new ExtensibleElementData.ExtensionListFactory() {

            @Override
            public ExtensibleElementData create() {
                return ConnectorShape.this.addExtLst();
            }


            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorElementData.AddExtLstInternal()";
            }
        };
        // set stores the element through setExtLst, which applies the cast below.
        this.extLstSetter = new ExtensibleElementData.ExtensionListSetter() {

            @Override
            public void set(ExtensibleElementData element) {
                ConnectorShape.this.setExtLst(element);
            }


            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ConnectorElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * The cast requires an ExtensionListModifyElement; any other ExtensibleElementData subtype
     * raises a ClassCastException.
     */
    private void setExtLst(ExtensibleElementData element) {
        this.extLst = (ExtensionListModifyElement) (element);
    }


    @Override
    protected void parseContent(XmlReader reader) {
        boolean readFlag = false;

        String expectedEndTagName = reader.getQualifiedName();
        // Connectors take no attributes here, so this call reads nothing.
        readChildren(reader);
        if (reader.isEmptyElement()) {
            return;
        }

        // readFlag marks a skipped child; the reader then already stands on the next node.
        mainBlock:
        do {
            if (!(readFlag && !reader.isEof() || reader.isStartElement())) {
                break;
            } else if ((reader.getNodeType() == 15) && StringHelper.equals(reader.getQualifiedName(), expectedEndTagName)) {
                break;
            }
            readFlag = false;

            if (reader.getNodeType() == 1) {
                int index = ConnectorShape.elementNames.indexOf(reader.getLocalName());
                // Index 0 is nvCxnSpPr, 1 is spPr, 2 is style and 3 is extLst; a repeated child
                // replaces the earlier one.
                switch (index) {
                    case 0: {
                        this.nvCxnSpPr = new ConnectorNonVisual(reader);
                        continue mainBlock;
                    }
                    case 1: {
                        this.spPr = new ShapeProperties(reader);
                        continue mainBlock;
                    }
                    case 2: {
                        this.style = new StyleReferences(reader);
                        continue mainBlock;
                    }
                    case 3: {
                        this.extLst = new ExtensionListModifyElement(reader);
                        continue mainBlock;
                    }
                }

                reader.skip();
                readFlag = true;
            }
        }
        while (true);
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);
        // The two required children are written without null checks; style and extLst follow only
        // when set.
        this.nvCxnSpPr.writeTo("p", writer, "nvCxnSpPr");
        this.spPr.writeTo("p", writer, "spPr");
        if (this.style != null) {
            this.style.writeTo("p", writer, "style");
        }
        if (this.extLst != null) {
            this.extLst.writeTo("p", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Throws if a style already exists, so an existing style is never replaced; otherwise it
     * stores and returns a new empty one. addExtLst below follows the same rule.
     */
    private StyleReferences addStyle() {
        if (this.style != null) {
            throw new Exception("Only one <style> element can be added.");
        }
        return this.style = new StyleReferences();
    }

    private ExtensibleElementData addExtLst() {
        if (this.extLst != null) {
            throw new Exception("Only one <extLst> element can be added.");
        }
        return this.extLst = new ExtensionListModifyElement();
    }


    /**
     * The child creator handed to callers is the style adder delegate.
     */
    @Override
    public StyleReferences.Getter getChildCreator() {
        return this.styleAdder;
    }


    @Override
    public ExtensibleElementData getExtLst() {
        return this.extLst;
    }


    @Override
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return this.extLstSetter;
    }

    @Override
    protected void onInitialized() {
        this.nvCxnSpPr = new ConnectorNonVisual();
        this.spPr = new ShapeProperties();
    }

    /**
     * Under this accessor name the base class receives the shape properties spPr.
     */
    @Override
    public ShapeProperties getCatLst() {
        return this.spPr;
    }

    /**
     * Returns the style child, which is null unless it was parsed or added.
     */
    @Override
    public StyleReferences getSceneData() {
        return this.style;
    }

    static {
        // The order gives the switch indexes: nvCxnSpPr 0, spPr 1, style 2, extLst 3.
        elementNames = new NameTable("nvCxnSpPr", "spPr", "style", "extLst");
    }
}
