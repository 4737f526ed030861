/*
 * Holds one diagram point element in memory. It reads the modelId, type and cxnId attributes and
 * up to four child elements (prSet, spPr, t, extLst) from an XmlReader, and writes them back as
 * XML. parseContent reads the attributes first. It then walks the children until the element's own
 * end tag, building each known child from the reader and skipping the rest. The type and cxnId
 * defaults set in reset are exactly what writeTo leaves out, so default values make no attribute
 * on output. Children can also be created one at a time through the delegate objects made in
 * initDelegates, whose add methods allow each child only once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PtElementData extends XmlElementBase {
    /**
     * Integer code that PointTypeConverter gives the name "node". It is the default type, and
     * writeTo never writes it out.
     */
    public static final int NODE_ID = PointTypeConverter.parse("node");

    /**
     * Delegate type with no members of its own; the list class creates an instance that only
     * supplies an identifier string.
     */
    public abstract static class PointAdder extends Delegate {
    }

    /**
     * Callback the list class hands out so a caller can push a finished point into its list.
     */
    public abstract static class PointAppender extends Delegate {
        public abstract void append(PtElementData point);
    }

    /**
     * Indexes 0 to 3 are matched against child element names in parseContent and indexes 4 to 6
     * against attribute names in readAttributes, so reordering the array would break both
     * switches.
     */
    private static final NameTable attributeNames = new NameTable(new String[]{"prSet", "spPr", "t", "extLst", "modelId", "type", "cxnId"});
    private ExtensibleElementData.ExtensionListFactory extLstAdder;
    private TextBodyElementData textBody;
    private ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    public final void setType(int value) {
        this.type = value;
    }

    public final void setCxnId(String value) {
        this.cxnId = value;
    }

    private void setSpPr(ShapeProperties val) {
        spPr = val;
    }

    /**
     * Casts to ExtensionList2, so a value passed in through the extension-list setter must be of
     * that type or a ClassCastException follows.
     */
    private void setExtLst(ExtensibleElementData val) {
        extLst = (ExtensionList2) val;
    }

    private void setText(TextBodyElementData val) {
        textBody = val;
    }

    private TextBodyElementData.TextBodySetter textSetter;
    private TextBodyElementData.TextBodyFactory textAdder;
    private ShapeProperties.Getter spPrAdder;
    private ShapeProperties.Setter2 spPrSetter;
    private ShapeProperties spPr;
    private int type;
    private String modelId;
    private String cxnId;
    private LayoutVariables prSet;
    private LayoutVariables.DelegateSetter prSetSetter;
    private LayoutVariables.DelegateSource prSetAdder;

    public PtElementData() {
        initialize();
    }

    /**
     * Builds the point straight from a reader positioned on its element, through the base class's
     * parseElement.
     */
    public PtElementData(XmlReader reader) {
        this.parseElement(reader);
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) return;

        // node type 1 is an element, 15 an end element
        for (boolean read = false; (read && !reader.isEOF() || reader.readNext()) && !(reader.getNodeType() == 15 && StringHelper.isEqual(reader.getLocalName(), name)); ) {
            read = false;
            // Text, whitespace and other non-element nodes are passed over without calling skip.
            if (reader.getNodeType() != 1) continue;

            // Each known child is built by its own constructor from the current position, and
            // continue leaves read false so readNext moves on. A later duplicate of the same child
            // replaces the earlier one.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 0: {
                    prSet = new LayoutVariables(reader);
                    continue;
                }
                case 1: {
                    spPr = new ShapeProperties(reader);
                    continue;
                }
                case 2: {
                    textBody = new TextBodyElementData(reader);
                    continue;
                }
                case 3: {
                    extLst = new ExtensionList2(reader);
                    continue;
                }
            }
            // Unknown children are skipped together with their subtrees. skip leaves the reader on
            // the following node, hence read is set.
            reader.skip();
            read = true;
        }
    }

    @Override
    protected void reset() {
        // These defaults pair with the checks in writeTo: a point left at type node and cxnId "0"
        // writes neither attribute.
        type = NODE_ID;
        cxnId = "0";
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // The add delegates below route to addPrSet, addSpPr, addText and addExtLst, which throw
        // if that child already exists. The spPr, t and extLst setters route to the private
        // setters, which replace any existing child without a check. Each delegate also returns a
        // fixed identifier string.
        prSetAdder = new LayoutVariables.DelegateSource() {
            @Override
            public LayoutVariables getOwner() {
                return addPrSet();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddPrSetInternal()";
            }
        };
        prSetSetter = new LayoutVariables.DelegateSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetPrSetInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ElemPropSetElementData)";
            }
        };
        spPrAdder = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddSpPrInternal()";
            }
        };
        spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties val) {
                setSpPr(val);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        textAdder = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return addText();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddTInternal()";
            }
        };
        textSetter = new TextBodyElementData.TextBodySetter() {
            @Override
            public void set(TextBodyElementData val) {
                setText(val);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetTInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData val) {
                setExtLst(val);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_PtElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    public final LayoutVariables.DelegateSource getPrSetAdder() {
        return prSetAdder;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations named xmlns are not point attributes and are passed over.
            if ("xmlns".equals(reader.getName())) continue;

            boolean flag = false;
            // The local name is tried first. Only if it matches none of modelId, type or cxnId
            // does the second switch try readQualifiedName, so each attribute is stored at most
            // once.
            switch (attributeNames.indexOf(reader.getAttributeLocalName())) {
                case 5: {
                    // The text becomes an integer code through PointTypeConverter, and writeTo
                    // turns it back with format.
                    type = PointTypeConverter.parse(reader.getValue());
                    flag = true;
                    break;
                }
                case 6: {
                    cxnId = reader.getValue();
                    flag = true;
                    break;
                }
                case 4: {
                    modelId = reader.getValue();
                    flag = true;
                    break;
                }
            }
            if (flag) {
                continue;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 5: {
                    type = PointTypeConverter.parse(reader.getValue());
                    break;
                }
                case 6: {
                    cxnId = reader.getValue();
                    break;
                }
                case 4: {
                    modelId = reader.getValue();
                    break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which isEmptyElement and
        // the child loop in parseContent depend on.
        reader.moveToElement();
    }

    public final void setModelId(String value) {
        this.modelId = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // modelId is written on every call, unlike type and cxnId, which are written only when
        // they differ from the defaults set in reset.
        writer.writeAttributeString("modelId", modelId);

        if (type != NODE_ID)
            writer.writeAttributeString("type", PointTypeConverter.format(type));

        if (!"0".equals(cxnId))
            writer.writeAttributeString("cxnId", cxnId);

        // Children are written in the fixed order prSet, spPr, t, extLst under the dgm prefix,
        // whatever order they were read in and whatever prefix is passed for this element.
        if (prSet != null) prSet.writeTo("dgm", writer, "prSet");
        if (spPr != null) spPr.writeTo("dgm", writer, "spPr");
        if (textBody != null) textBody.writeTo("dgm", writer, "t");
        if (extLst != null) extLst.writeTo("dgm", writer, "extLst");
        writer.writeEndElement();
    }

    /**
     * Reached through prSetAdder. It creates an empty LayoutVariables and keeps it as the child,
     * throwing if one is already present, so a point holds at most one prSet through this path.
     */
    private LayoutVariables addPrSet() {
        if (prSet != null)
            throw new Exception("Only one <prSet> element can be added.");
        prSet = new LayoutVariables();
        return prSet;
    }

    /**
     * Same rule as addPrSet, for spPr: a second call throws instead of replacing the first.
     */
    private ShapeProperties addSpPr() {
        if (spPr != null)
            throw new Exception("Only one <spPr> element can be added.");
        spPr = new ShapeProperties();
        return spPr;
    }

    /**
     * Same at-most-once rule for the t child, reached through textAdder.
     */
    private TextBodyElementData addText() {
        if (textBody != null)
            throw new Exception("Only one <t> element can be added.");
        textBody = new TextBodyElementData();
        return textBody;
    }

    /**
     * Same at-most-once rule for extLst, reached through extLstAdder. It always stores an
     * ExtensionList2, which the cast in setExtLst also expects.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null)
            throw new Exception("Only one <extLst> element can be added.");
        extLst = new ExtensionList2();
        return extLst;
    }

    /**
     * Null until an extLst is parsed, added or set.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    public final TextBodyElementData.TextBodySetter getTextSetter() {
        return textSetter;
    }

    public final ExtensibleElementData.ExtensionListFactory getExtLstAdder() {
        return extLstAdder;
    }

    public final ExtensibleElementData.ExtensionListSetter getExtLstSetter() {
        return extLstSetter;
    }

    public final String getModelId() {
        return modelId;
    }

    public final int getType() {
        return type;
    }

    public final LayoutVariables getPrSet() {
        return prSet;
    }

    public final ShapeProperties.Getter getSpPrAdder() {
        return spPrAdder;
    }

    public final ShapeProperties getSpPr() {
        return spPr;
    }

    public final TextBodyElementData.TextBodyFactory getTextAdder() {
        return textAdder;
    }

    public final TextBodyElementData getText() {
        return textBody;
    }
}
