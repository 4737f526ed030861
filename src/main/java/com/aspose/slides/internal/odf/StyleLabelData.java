/*
 * Holds a style label element: a name attribute and at most one each of five children (scene3d,
 * sp3d, txPr, style and extLst). Parsing reads the name attribute, assigns each recognised child
 * to its field by local name, and skips everything else. Delegates built in initDelegates that
 * have bodies either create a fresh empty child through an add method, which refuses when that
 * child already exists, or overwrite the field through a setter. writeTo emits the name, then
 * whichever children are set, in one fixed order.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// CT_StyleLabelElementData
/// </summary>
public class StyleLabelData extends XmlElementBase {

    // child element names; index 5 ("name") is the attribute
    private static final NameTable s_childNames = new NameTable(
            "scene3d",
            "sp3d",
            "txPr",
            "style",
            "extLst",
            "name"
    );
    /**
     * Factory and setter delegates, one pair per child element, created in initDelegates.
     */
    private Scene3d.Scene3dFactory Scene3dFactory;
    private Scene3d.Scene3dSetter2 Scene3dSetter;
    private Shape3DElementData.Shape3DElementDataAdder Sp3dFactory;
    private Shape3DElementData.Shape3DElementDataSetter Sp3dSetter;
    private Text3dData.Text3dFactoryBase TxPrFactory;
    private Text3dData.Text3dSetterBase TxPrSetter;
    private StyleReferences.Getter StyleFactory;
    private StyleReferences.Setter StyleSetter;
    private ExtensionList2.ExtensionList2Factory ExtLstFactory;
    private ExtensionList2.ExtensionList2Setter ExtLstSetter;

    @Override
    protected void reset() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate with a body captures this instance through StyleLabelData.this, so
        // invoking it changes this object's children.
        Scene3dFactory = new Scene3d.Scene3dFactory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddScene3dInternal()";
            }

            @Override
            public Scene3d create() {
                return StyleLabelData.this.addScene3d();
            }
        };
        Scene3dSetter = new Scene3d.Scene3dSetter2() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }

            @Override
            public void set(Scene3d value) {
                StyleLabelData.this.setScene3d(value);
            }
        };
        Sp3dFactory = new Shape3DElementData.Shape3DElementDataAdder() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddSp3dInternal()";
            }

            @Override
            public Shape3DElementData create() {
                return StyleLabelData.this.addSp3d();
            }
        };
        Sp3dSetter = new Shape3DElementData.Shape3DElementDataSetter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetSp3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData)";
            }

            @Override
            public void apply(Shape3DElementData value) {
                StyleLabelData.this.setSp3d(value);
            }
        };
        // This txPr pair carries only fixed identifier strings and calls nothing on this object.
        TxPrFactory = new Text3dData.Text3dFactoryBase() { @Override public String getDelegateId(){ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddTxPrInternal()"; }};
        TxPrSetter = new Text3dData.Text3dSetterBase() { @Override public String getDelegateId(){ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_TextPropsElementData)"; }};
        StyleFactory = new StyleReferences.Getter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddStyleInternal()";
            }

            @Override
            public StyleReferences create() {
                return StyleLabelData.this.addStyle();
            }
        };
        // Carries only its identifier. No setter method exists for style, so style is filled only
        // by parsing or through StyleFactory.
        StyleSetter = new StyleReferences.Setter() { @Override public String getDelegateId(){ return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetStyleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapeStyleElementData)"; }};
        ExtLstFactory = new ExtensionList2.ExtensionList2Factory() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.AddExtLstInternal()";
            }

            @Override
            public ExtensibleElementData create() {
                return StyleLabelData.this.addExtLst();
            }
        };
        ExtLstSetter = new ExtensionList2.ExtensionList2Setter() {

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

            @Override
            public void set(ExtensibleElementData value) {
                StyleLabelData.this.setExtLst(value);
            }
        };
    }

    public final String getName() {
        return name;
    }

    private String name;

    public static abstract class StyleLabelFactoryBase extends Delegate {
    }

    private ExtensionList2 extLst;

    /**
     * The cast means that passing any ExtensibleElementData that is not an ExtensionList2 throws
     * ClassCastException; passing null clears the field.
     */
    private void setExtLst(ExtensibleElementData value) {
        extLst = (ExtensionList2) value;
    }

    public StyleLabelData() {
        initialize();
    }

    public StyleLabelData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * The name table is shared with the child elements, so an attribute named like a child, such
     * as scene3d, resolves to index 0, hits no case and is ignored; only index 5 sets name. A
     * match continues straight to the next attribute, so the qualified-name lookup runs only when
     * the plain name misses.
     */
    private void readAttributes(XmlReader reader) 
    {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals((reader.getPrefix()))) {
                continue;
            }
            switch (s_childNames.indexOf(reader.getName())) {
                case 5:
                    name = reader.getValue();
                    continue;
            }
            switch (s_childNames.indexOf(readQualifiedName(reader))) {
                case 5:
                    name = reader.getValue();
                    continue;
            }
        }
        // The reader must be back on the element before parseContent asks isEmptyElement.
        reader.moveToElement();
    }

    private Scene3d scene3d;

    private void setScene3d(Scene3d value) {
        scene3d = value;
    }

    private Shape3DElementData sp3d;

    private void setSp3d(Shape3DElementData value) {
        sp3d = value;
    }

    private Text3dData txPr;

    @Override
    protected void parseContent(XmlReader reader) {
        // True only right after skip, which has already advanced the reader to the next node.
        boolean skipped = false;
        String selfName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // If a skip reached the end of input, isEOF makes the left side false, so read() is
        // called, returns false and ends the loop.
        while (skipped && !reader.isEOF() || reader.read()) {
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), selfName)) {
                break;
            }
            // skip() already moved the reader on, so read() is bypassed only right after a skip
            skipped = false;
            if (reader.getNodeType() != 1) {
                continue;
            }
            // Children are matched by local name alone, so their prefix is ignored. A repeated
            // child replaces the earlier one; for example, a second sp3d overwrites the first. A
            // child element called name maps to index 5, which has no case here, so it is skipped
            // like any unknown element.
            switch (s_childNames.indexOf(reader.getLocalName())) {
                case 0:
                    scene3d = new Scene3d(reader);
                    continue;
                case 1:
                    sp3d = new Shape3DElementData(reader);
                    continue;
                case 2:
                    txPr = new Text3dData(reader);
                    continue;
                case 3:
                    style = new StyleReferences(reader);
                    continue;
                case 4:
                    extLst = new ExtensionList2(reader);
                    continue;
            }
            // Unrecognised elements are skipped together with their whole subtree rather than
            // parsed.
            reader.skip();
            skipped = true;
        }
    }

    private StyleReferences style;

    @Override
    public void writeTo(String uriPrefix, XmlWriter writer, String elemName) {
        writer.writeStartElement(uriPrefix, elemName, (String) null);
        // Unlike the children, name is written without a null check.
        writer.writeAttributeString("name", name);
        // Children are always written in this order with the dgm prefix, whatever order they were
        // parsed or added in.
        if (scene3d != null) {
            scene3d.writeTo("dgm", writer, "scene3d");
        }
        if (sp3d != null) {
            sp3d.writeTo("dgm", writer, "sp3d");
        }
        if (txPr != null) {
            txPr.writeTo("dgm", writer, "txPr");
        }
        if (style != null) {
            style.writeTo("dgm", writer, "style");
        }
        if (extLst != null) {
            extLst.writeTo("dgm", writer, "extLst");
        }
        writer.writeEndElement();
    }

    /**
     * Creates an empty sp3d child and returns it for the caller to fill. A second call, or a call
     * after parsing has set sp3d, throws instead of replacing it.
     */
    private Shape3DElementData addSp3d() {
        if (sp3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <sp3d> element can be added.");
        }
        sp3d = new Shape3DElementData();
        return sp3d;
    }

    /**
     * Same single-instance rule as addSp3d, applied to style.
     */
    private StyleReferences addStyle() {
        if (style != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <style> element can be added.");
        }
        style = new StyleReferences();
        return style;
    }

    /**
     * Same single-instance rule, applied to extLst; the field ends up holding a new
     * ExtensionList2.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }
        extLst = new ExtensionList2();
        return extLst;
    }

    /**
     * Same single-instance rule, applied to scene3d.
     */
    private Scene3d addScene3d() {
        if (scene3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");
        }
        scene3d = new Scene3d();
        return scene3d;
    }

    public static abstract class StyleLabelSetterBase extends Delegate {
    }

    public final StyleReferences getStyle() {
        return style;
    }
}
