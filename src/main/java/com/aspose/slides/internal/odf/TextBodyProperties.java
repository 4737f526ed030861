/*
 * Holds the text body properties of a DrawingML element, reads them from XML and writes them back.
 * The reader constructor hands the reader to the inherited parseElement. The parseContent override
 * first converts each known attribute into a field through readAttributes, then builds child
 * elements by name. writeTo reverses this: it writes only the attributes whose fields differ from
 * the absent markers that reset assigns, then the child elements in a fixed order. The delegate
 * objects built in initDelegates let other code create or assign the single-instance children, and
 * each of their factories refuses to create a child that already exists.
 */
package com.aspose.slides.internal.odf;

/**
 * Absent values use markers: -1 for the byte fields, NaN for the float and double fields, 0 for
 * wrap and numCol, and false for upright. writeTo omits any attribute whose field still holds its
 * marker.
 */
public class TextBodyProperties extends XmlElementBase {
    public TextBodyProperties() {
        // Builds an empty instance through the inherited initialize; nothing is parsed.
        this.initialize();
    }

    /**
     * Every switch in this class keys on a name's position in this table. Positions 0 to 7 are
     * child element names and 8 to 26 are attribute names, so inserting or reordering an entry
     * shifts every case label below.
     */
    private static final com.aspose.slides.internal.util.NameTable elementNames = new
            com.aspose.slides.internal.util.NameTable(
            "prstTxWarp", "noAutofit",
            "normAutofit", "spAutoFit", "scene3d", "sp3d",
            "flatTx", "extLst", "rot",
            "spcFirstLastPara", "vertOverflow",
            "horzOverflow",
            "vert", "wrap", "lIns", "tIns", "rIns",
            "bIns",
            "numCol", "spcCol", "rtlCol",
            "fromWordArt", "anchor",
            "anchorCtr", "forceAA", "upright",
            "compatLnSpc");
    private PresetTextShapeElementData prstTxWarp;
    private PresetTextShapeElementData.AvLstFactory addPrstTxWarp;
    private PresetTextShapeElementData.AvLstSetterBase setPrstTxWarp;
    /**
     * Holds at most one of noAutofit, normAutofit or spAutoFit, paired with its element name so
     * that writeTo can pick the right cast.
     */
    private NamedValue textAutofit;
    private NamedValue.NamedValueFactory addTextAutofit;
    private Scene3d scene3d;
    private Scene3d.Scene3dFactory addScene3d;
    private Scene3d.Scene3dSetter2 setScene3d;
    /**
     * Holds either sp3d or flatTx, paired with its element name in the same way as textAutofit.
     */
    private NamedValue text3d;
    private NamedValue.NamedValueFactory addText3d;
    private ExtensionList2 extLst;
    private ExtensibleElementData.ExtensionListFactory addExtLst;
    private ExtensibleElementData.ExtensionListSetter setExtLst;
    /**
     * Stored as the attribute value divided by 60000; NaN when absent.
     */
    private float rotation;
    /**
     * This and the other byte flags are tri-state: -1 is absent and 1 is true, and any other value
     * is written as "0".
     */
    private byte spcFirstLastPara;
    private byte vertOverflow;
    private byte horzOverflow;
    private byte vert;
    /**
     * WrapTypes code; 0 means no wrap attribute was read or is to be written.
     */
    private int wrap;
    /**
     * The four insets and spcCol hold the attribute value divided by 12700; NaN when absent.
     */
    private double lIns;
    private double tIns;
    private double rIns;
    private double bIns;
    private int numCol;
    private double spcCol;
    private byte rtlCol;
    private byte fromWordArt;
    private byte anchor;
    private byte anchorCtr;
    private byte forceAA;
    /**
     * A plain boolean, so false serves as both the default and absent: upright="0" read from XML
     * is not written back.
     */
    private boolean upright;
    private byte compatLnSpc;

    /**
     * Returns the delegate that builds the autofit child by element name and refuses a second one;
     * it is null until initDelegates has run.
     */
    public final NamedValue.NamedValueFactory getAddTextAutofit() {
        return addTextAutofit;
    }

    public final float getRotation() {
        return rotation;
    }

    public final byte getSpcFirstLastPara() {
        return spcFirstLastPara;
    }

    public final byte getVertOverflow() {
        return vertOverflow;
    }

    public final PresetTextShapeElementData.AvLstFactory getAddPrstTxWarp() {
        return addPrstTxWarp;
    }

    /**
     * Unlike the add factories, this setter replaces scene3d without checking, and it also accepts
     * null.
     */
    public final Scene3d.Scene3dSetter2 getSetScene3d() {
        return setScene3d;
    }

    /**
     * Replaces extLst without the once-only check that the addExtLst factory applies.
     */
    public final ExtensibleElementData.ExtensionListSetter getSetExtLst() {
        return setExtLst;
    }

    public TextBodyProperties(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Builds the instance from the element the reader is positioned on.
        this.parseElement(reader);
    }

    /**
     * Creates an empty 3D-text child for the name sp3d or flatTx and stores it. It throws if
     * text3d is already set, and it throws on any other name.
     */
    private NamedValue createText3d(String elementName) {
        if (text3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Text3D already is initialized.");
        }

        NamedValue result = null;
        // Case 5 is sp3d and case 6 is flatTx in elementNames; any name that matches neither
        // reaches default.
        switch (elementNames.indexOf(elementName)) {
            case 5:
                result = new NamedValue("sp3d", new Shape3DElementData());
                break;
            case 6:
                result = new NamedValue("flatTx", new FlatTextData());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
        }

        // Assigned only after the switch succeeds, so a wrong name leaves text3d unset and a later
        // call with a valid name still works.
        text3d = result;
        return text3d;
    }

    /**
     * Same scheme as createText3d for the three autofit choices, cases 1 to 3. A second call
     * throws even when its name differs from the first.
     */
    private NamedValue createTextAutofit(String elementName) {
        if (textAutofit != null) {
            throw new com.aspose.slides.exceptions.Exception("TextAutofit already is initialized.");
        }

        NamedValue result = null;
        switch (elementNames.indexOf(elementName)) {
            case 1:
                result = new NamedValue("noAutofit", new NoChildElement());
                break;
            case 2:
                result = new NamedValue("normAutofit", new NormAutofit());
                break;
            case 3:
                result = new NamedValue("spAutoFit", new EmptyElement2());
                break;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", elementName));
        }

        textAutofit = result;
        return textAutofit;
    }

    /**
     * Takes a value in the encoding that AnchorValue.formatAnchor understands; -1 drops the
     * attribute from the output.
     */
    public final void setAnchor(byte value) {
        anchor = value;
    }

    public final void setAnchorCtr(byte value) {
        anchorCtr = value;
    }

    public final void setForceAA(byte value) {
        forceAA = value;
    }

    public final void setCompatLnSpc(byte value) {
        compatLnSpc = value;
    }

    @Override
    protected void onInitialized() {

    }

    /**
     * -1 leaves vert unwritten; any other value goes through VertValue.formatVert.
     */
    public final void setVert(byte value) {
        vert = value;
    }

    public final void setRtlCol(byte value) {
        rtlCol = value;
    }

    public final void setFromWordArt(byte value) {
        fromWordArt = value;
    }

    public final void setHorzOverflow(byte value) {
        horzOverflow = value;
    }

    /**
     * Takes the divided value, as readAttributes stores it, not the raw attribute. writeTo
     * multiplies by 12700 again, and NaN omits the attribute.
     */
    public final void setBIns(double value) {
        bIns = value;
    }

    public final void setSpcCol(double value) {
        spcCol = value;
    }

    /*<summary> Parse attributes of a current element </summary>*/
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Visits each attribute of the current element, matching it first by local name and then,
        // if that fails, by qualified name.
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry the xmlns prefix and are not properties, so they are
            // passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // Records whether the local-name switch matched, which decides whether the
            // qualified-name lookup runs.
            boolean parsed = true;
            switch (elementNames.indexOf(reader.getLocalName())) {
                case 8:
                    // Example: rot="5400000" gives 5400000 / 60000 = 90.0.
                    rotation = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                    break;
                case 9:
                    spcFirstLastPara = parseBoolean(reader.getValue());
                    break;
                case 10:
                    vertOverflow = VertOverflowValue.parseVertOverflow(reader.getValue());
                    break;
                case 11:
                    horzOverflow = HorzOverflowValue.parseHorzOverflow(reader.getValue());
                    break;
                case 12:
                    vert = VertValue.parseVert(reader.getValue());
                    break;
                case 13:
                    // Stores the WrapTypes code; writeTo later treats 0 as absent.
                    wrap = WrapTypes.parseWrapType(reader.getValue());
                    break;
                case 14:
                    // Example: lIns="91440" gives 91440 / 12700 = 7.2.
                    lIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                    break;
                case 15:
                    tIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                    break;
                case 16:
                    rIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                    break;
                case 17:
                    bIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                    break;
                case 18:
                    // numCol is kept unscaled, unlike the insets and spcCol.
                    numCol = (com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue()));
                    break;
                case 19:
                    spcCol = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                    break;
                case 20:
                    rtlCol = parseBoolean(reader.getValue());
                    break;
                case 21:
                    fromWordArt = parseBoolean(reader.getValue());
                    break;
                case 22:
                    anchor = AnchorValue.parseAnchor(reader.getValue());
                    break;
                case 23:
                    anchorCtr = parseBoolean(reader.getValue());
                    break;
                case 24:
                    forceAA = parseBoolean(reader.getValue());
                    break;
                case 25:
                    // Uses the converter's boolean parser, not the byte-returning parseBoolean,
                    // because upright is a plain boolean field.
                    upright = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                case 26:
                    compatLnSpc = parseBoolean(reader.getValue());
                    break;
                // A local name outside cases 8 to 26, including a child element name, falls
                // through to the qualified-name retry below.
                default:
                    parsed = false;
                    break;
            }

            // retry with the qualified attribute name
            if (!parsed) {
                // Same mapping as the switch above, keyed on readQualifiedName. An attribute that
                // matches neither switch is ignored without error.
                switch (elementNames.indexOf(this.readQualifiedName(reader))) {
                    case 8:
                        rotation = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseLong(reader.getValue()) / 60000.0F;
                        break;
                    case 9:
                        spcFirstLastPara = parseBoolean(reader.getValue());
                        break;
                    case 10:
                        vertOverflow = VertOverflowValue.parseVertOverflow(reader.getValue());
                        break;
                    case 11:
                        horzOverflow = HorzOverflowValue.parseHorzOverflow(reader.getValue());
                        break;
                    case 12:
                        vert = VertValue.parseVert(reader.getValue());
                        break;
                    case 13:
                        wrap = WrapTypes.parseWrapType(reader.getValue());
                        break;
                    case 14:
                        lIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                        break;
                    case 15:
                        tIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                        break;
                    case 16:
                        rIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                        break;
                    case 17:
                        bIns = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                        break;
                    case 18:
                        numCol = (com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseInt(reader.getValue()));
                        break;
                    case 19:
                        spcCol = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseDouble(reader.getValue()) / 12700.0;
                        break;
                    case 20:
                        rtlCol = parseBoolean(reader.getValue());
                        break;
                    case 21:
                        fromWordArt = parseBoolean(reader.getValue());
                        break;
                    case 22:
                        anchor = AnchorValue.parseAnchor(reader.getValue());
                        break;
                    case 23:
                        anchorCtr = parseBoolean(reader.getValue());
                        break;
                    case 24:
                        forceAA = parseBoolean(reader.getValue());
                        break;
                    case 25:
                        upright = com.aspose.slides.ms.System.Xml.XmlIntegerConverter.parseBoolean(reader.getValue());
                        break;
                    case 26:
                        compatLnSpc = parseBoolean(reader.getValue());
                        break;
                }
            }
        }

        // Moves the reader from the last attribute back to the element node, which parseContent's
        // isEmpty check and read() calls need.
        reader.moveToElement();
    }

    /*<summary> Reset a state of an object </summary>*/
    @Override
    protected void reset() {
        // Returns every scalar to its absent marker; child elements are not cleared here.
        rotation = Float.NaN;
        spcFirstLastPara = -1;
        vertOverflow = -1;
        horzOverflow = -1;
        vert = -1;
        // wrap and numCol use 0 rather than -1 as absent, matching the != 0 tests in writeTo.
        wrap = 0;
        lIns = Double.NaN;
        tIns = Double.NaN;
        rIns = Double.NaN;
        bIns = Double.NaN;
        numCol = 0;
        spcCol = Double.NaN;
        rtlCol = -1;
        fromWordArt = -1;
        anchor = -1;
        anchorCtr = -1;
        forceAA = -1;
        upright = false;
        compatLnSpc = -1;
    }

    public final void setRIns(double value) {
        rIns = value;
    }

    /*<summary>Init delegate fields</summary>*/
    @Override
    protected void initDelegates() {
        // Each delegate wraps a private method of this instance and reports a fixed identifier
        // string through getDelegateId.
        addPrstTxWarp = new PresetTextShapeElementData.AvLstFactory() {
            @Override
            public PresetTextShapeElementData create() {
                return addPrstTxWarp();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddPrstTxWarpInternal()";
            }
        };
        setPrstTxWarp = new PresetTextShapeElementData.AvLstSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.SetPrstTxWarpInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PresetTextShapeElementData)";
            }
        };
        // The autofit and 3D-text factories receive the element name and dispatch on it; the other
        // factories take no argument.
        addTextAutofit = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String elementName) {
                return createTextAutofit(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddTextAutofitInternal(System.String)";
            }
        };
        addScene3d = new Scene3d.Scene3dFactory() {
            @Override
            public Scene3d create() {
                return addScene3d();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddScene3dInternal()";
            }
        };
        // Routes to setScene3dInternal, which assigns without the check that addScene3d makes.
        setScene3d = new Scene3d.Scene3dSetter2() {
            @Override
            public void set(Scene3d value) {
                setScene3dInternal(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
            }
        };
        addText3d = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String elementName) {
                return createText3d(elementName);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddText3DInternal(System.String)";
            }
        };
        addExtLst = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.AddExtLstInternal()";
            }
        };
        // Routes to setExtLstInternal, which narrows the argument to ExtensionList2.
        setExtLst = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void set(ExtensibleElementData value) {
                setExtLstInternal(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyPropertiesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Use -1 to omit the attribute; 1 writes "1", and any other value writes "0".
     */
    public final void setSpcFirstLastPara(byte value) {
        spcFirstLastPara = value;
    }

    public final void setVertOverflow(byte value) {
        vertOverflow = value;
    }

    public final void setLIns(double value) {
        lIns = value;
    }

    public final void setTIns(double value) {
        tIns = value;
    }

    /**
     * Takes the divided value, for example 90.0 for rot="5400000"; NaN omits the attribute.
     */
    public final void setRotation(float value) {
        rotation = value;
    }

    /**
     * 0 omits numCol from the output.
     */
    public final void setNumCol(int value) {
        numCol = value;
    }

    public final void setWrap(int value) {
        wrap = value;
    }

    /**
     * Replaces text3d directly. writeTo writes it only when its name is sp3d or flatTx and its
     * value has the matching type.
     */
    public final void setText3d(NamedValue value) {
        text3d = value;
    }

    private void setExtLstInternal(ExtensibleElementData extensionList) {
        // The cast throws ClassCastException for any ExtensibleElementData that is not an
        // ExtensionList2.
        extLst = (ExtensionList2) extensionList;
    }

    private void setScene3dInternal(Scene3d value) {
        scene3d = value;
    }

    /*<summary> Parse the content of a current element </summary>*/
    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Kept so that the loop stops at the end tag of this same element, not at a child's end
        // tag.
        String elementName = reader.getName();
        // Attributes are read first, while the reader still stands on the start element.
        this.readAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmpty()) {
            return;
        }

        // Collects an autofit choice so that textAutofit is assigned in one place after the
        // switch.
        NamedValue tempNV = null;
        // Set after skip(), which has already moved the reader past the skipped child.
        boolean needRead = false;
        do {
            // after a skip the reader already stands on the next node
            if (!((needRead && !reader.isEof()) || reader.read())) {
                break;
            }

            needRead = false;
            // node type 15 is an end element, 1 is an element
            if (!((reader.getNodeType() == 15) && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))) {
                // Text, whitespace and child end tags reach here and are passed over.
                if (reader.getNodeType() != 1) {
                    continue;
                }
                // Each recognised child's constructor receives the reader. A repeated child
                // silently replaces the earlier one, unlike the once-only factories.
                switch (elementNames.indexOf(reader.getName())) {
                    case 0:
                        prstTxWarp = new PresetTextShapeElementData(reader);
                        break;
                    case 4:
                        scene3d = new Scene3d(reader);
                        break;
                    case 5:
                        text3d = new NamedValue("sp3d", new Shape3DElementData(reader));
                        break;
                    case 6:
                        text3d = new NamedValue("flatTx", new FlatTextData(reader));
                        break;
                    case 7:
                        extLst = new ExtensionList2(reader);
                        break;
                    case 1:
                        tempNV = new NamedValue("noAutofit", new NoChildElement(reader));
                        break;
                    case 2:
                        tempNV = new NamedValue("normAutofit", new NormAutofit(reader));
                        break;
                    case 3:
                        tempNV = new NamedValue("spAutoFit", new EmptyElement2(reader));
                        break;
                    // An unrecognised child is skipped together with its subtree, and the next
                    // pass starts on the node that follows it.
                    default:
                        reader.skip();
                        needRead = true;
                        break;
                }

                // Cleared right after use, so a following child that is not an autofit choice
                // leaves textAutofit alone.
                if (tempNV != null) {
                    textAutofit = tempNV;
                    tempNV = null;
                }
            } else {
                break;
            }
        }
        while (true);
    }

    /*<summary>
                Write values of properties and inner elements into xml
            </summary>*/
    @Override
    public void writeTo(String prefix, com.aspose.slides.internal.imageutil.XmlWriter writer, String elementName) {
        // When prefix a is already bound to the DrawingML namespace, null is passed as the
        // namespace; otherwise the namespace URI itself is supplied.
        writer.writeStartElement(prefix, elementName, ("a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main"));
        if (!com.aspose.slides.ms.System.FloatHelper.isNaN(rotation)) {
            // Reverses the read scaling: 90.0 * 60000 = 5400000, rounded before conversion to int.
            writer.writeAttributeString("rot", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(com.aspose.slides.internal.util.TypeUtil.toInt(com.aspose.slides.ms.System.MathHelper.round(rotation * 60000.0f), 14)));
        }
        if (spcFirstLastPara != -1) {
            // Only 1 writes "1"; any other value that is not -1 writes "0".
            writer.writeAttributeString("spcFirstLastPara", ((spcFirstLastPara == 1) ? "1" : "0"));
        }
        if (vertOverflow != -1) {
            writer.writeAttributeString("vertOverflow", VertOverflowValue.formatVertOverflow(vertOverflow));
        }
        if (horzOverflow != -1) {
            writer.writeAttributeString("horzOverflow", HorzOverflowValue.formatHorzOverflow(horzOverflow));
        }
        if (vert != -1) {
            writer.writeAttributeString("vert", VertValue.formatVert(vert));
        }
        // Any nonzero WrapTypes code is written; 0 means absent.
        if (wrap != 0) {
            writer.writeAttributeString("wrap", WrapTypes.formatWrapType(wrap));
        }
        if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(lIns)) {
            // 7.2 * 12700 rounds to 91440, the inverse of readAttributes; the other insets and
            // spcCol follow the same pattern.
            writer.writeAttributeString("lIns", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLength(com.aspose.slides.internal.util.TypeUtil.toLong(com.aspose.slides.ms.System.MathHelper.round(lIns * 12700.0), 14)));
        }
        if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(tIns)) {
            writer.writeAttributeString("tIns", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLength(com.aspose.slides.internal.util.TypeUtil.toLong(com.aspose.slides.ms.System.MathHelper.round(tIns * 12700.0), 14)));
        }
        if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(rIns)) {
            writer.writeAttributeString("rIns", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLength(com.aspose.slides.internal.util.TypeUtil.toLong(com.aspose.slides.ms.System.MathHelper.round(rIns * 12700.0), 14)));
        }
        if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(bIns)) {
            writer.writeAttributeString("bIns", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLength(com.aspose.slides.internal.util.TypeUtil.toLong(com.aspose.slides.ms.System.MathHelper.round(bIns * 12700.0), 14)));
        }
        if (numCol != 0) {
            writer.writeAttributeString("numCol", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatInt(numCol));
        }
        if (!com.aspose.slides.ms.System.DoubleUtils.isNaN(spcCol)) {
            writer.writeAttributeString("spcCol", com.aspose.slides.ms.System.Xml.XmlIntegerConverter.formatLength(com.aspose.slides.internal.util.TypeUtil.toLong(com.aspose.slides.ms.System.MathHelper.round(spcCol * 12700.0), 14)));
        }
        if (rtlCol != -1) {
            writer.writeAttributeString("rtlCol", ((rtlCol == 1) ? "1" : "0"));
        }
        if (fromWordArt != -1) {
            writer.writeAttributeString("fromWordArt", ((fromWordArt == 1) ? "1" : "0"));
        }
        if (anchor != -1) {
            writer.writeAttributeString("anchor", AnchorValue.formatAnchor(anchor));
        }
        if (anchorCtr != -1) {
            writer.writeAttributeString("anchorCtr", ((anchorCtr == 1) ? "1" : "0"));
        }
        if (forceAA != -1) {
            writer.writeAttributeString("forceAA", ((forceAA == 1) ? "1" : "0"));
        }
        if (upright) {
            // Only true reaches this line, so the ternary always yields "1".
            writer.writeAttributeString("upright", (upright ? "1" : "0"));
        }
        if (compatLnSpc != -1) {
            writer.writeAttributeString("compatLnSpc", ((compatLnSpc == 1) ? "1" : "0"));
        }
        // Children are written in a fixed order: prstTxWarp, autofit, scene3d, 3D text, then
        // extLst. Each uses prefix a whatever prefix argument was passed.
        if (prstTxWarp != null) {
            prstTxWarp.writeTo("a", writer, "prstTxWarp");
        }
        if (textAutofit != null) {
            // The stored name chooses the cast. A name outside cases 1 to 3 writes nothing, and a
            // value whose type does not match its name throws ClassCastException.
            switch (elementNames.indexOf(textAutofit.getName())) {
                case 1:
                    ((NoChildElement) textAutofit.getValue()).writeTo("a", writer, textAutofit.getName());
                    break;
                case 2:
                    ((NormAutofit) textAutofit.getValue()).writeTo("a", writer, textAutofit.getName());
                    break;
                case 3:
                    ((EmptyElement2) textAutofit.getValue()).writeTo("a", writer, textAutofit.getName());
                    break;
            }
        }
        if (scene3d != null) {
            scene3d.writeTo("a", writer, "scene3d");
        }
        if (text3d != null) {
            // Names other than sp3d and flatTx write nothing; the same casting rule applies.
            switch (elementNames.indexOf(text3d.getName())) {
                case 5:
                    ((Shape3DElementData) text3d.getValue()).writeTo("a", writer, text3d.getName());
                    break;
                case 6:
                    ((FlatTextData) text3d.getValue()).writeTo("a", writer, text3d.getName());
                    break;
            }
        }
        if (extLst != null) {
            extLst.writeTo("a", writer, "extLst");
        }

        // Closes the element opened at the start, after all attributes and children.
        writer.writeEndElement();
    }

    public final void setUpright(boolean value) {
        upright = value;
    }

    /**
     * Creates and stores an empty scene3d. It refuses if one already exists, whether it came from
     * parsing, this factory or the setter.
     */
    private Scene3d addScene3d() {
        if (scene3d != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");
        }

        return scene3d = new Scene3d();
    }

    /**
     * Same once-only rule for extLst; the new list is returned typed as its base class.
     */
    private ExtensibleElementData addExtLst() {
        if (extLst != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
        }

        return extLst = new ExtensionList2();
    }

    /**
     * Same once-only rule for prstTxWarp; a parsed element also counts as existing.
     */
    private PresetTextShapeElementData addPrstTxWarp() {
        if (prstTxWarp != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <prstTxWarp> element can be added.");
        }

        return prstTxWarp = new PresetTextShapeElementData();
    }

    /**
     * Returns the scaled value, or NaN when tIns is absent.
     */
    public final double getTIns() {
        return tIns;
    }

    public final double getRIns() {
        return rIns;
    }

    public final double getBIns() {
        return bIns;
    }

    /**
     * Returns 0 when numCol is absent.
     */
    public final int getNumCol() {
        return numCol;
    }

    public final boolean isUpright() {
        return upright;
    }

    public final double getSpcCol() {
        return spcCol;
    }

    /**
     * Returns -1 when rtlCol is absent and 1 when it is true.
     */
    public final byte getRtlCol() {
        return rtlCol;
    }

    public final byte getHorzOverflow() {
        return horzOverflow;
    }

    public final byte getCompatLnSpc() {
        return compatLnSpc;
    }

    public final byte getVert() {
        return vert;
    }

    public final PresetTextShapeElementData getPrstTxWarp() {
        return prstTxWarp;
    }

    /**
     * Callers check getName() on the result to learn which of the three autofit choices it holds.
     */
    public final NamedValue getTextAutofit() {
        return textAutofit;
    }

    public final Scene3d getScene3d() {
        return scene3d;
    }

    public final byte getFromWordArt() {
        return fromWordArt;
    }

    public final NamedValue getText3d() {
        return text3d;
    }

    /**
     * Returns -1 when anchor is absent.
     */
    public final byte getAnchor() {
        return anchor;
    }

    /**
     * Returns the field typed as its base class.
     */
    public final ExtensibleElementData getExtLst() {
        return extLst;
    }

    /**
     * Returns 0 when wrap is absent.
     */
    public final int getWrap() {
        return wrap;
    }

    public final byte getAnchorCtr() {
        return anchorCtr;
    }

    public final double getLIns() {
        return lIns;
    }

    public final byte getForceAA() {
        return forceAA;
    }

    /**
     * Empty delegate base type with no members of its own.
     */
    public abstract static class TextBodyPropertiesSetter extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Empty delegate base type, like TextBodyPropertiesSetter.
     */
    public abstract static class TextBodyPropertiesFactory extends com.aspose.slides.ms.System.Delegate {
    }

    /** getTextAutofit under the name the root package calls it by. */
    public final NamedValue getAutofit() {
        return getTextAutofit();
    }

    /** getBIns under the name the root package calls it by. */
    public final double getBottomInset() {
        return getBIns();
    }

    /** getLIns under the name the root package calls it by. */
    public final double getLeftInset() {
        return getLIns();
    }

    /** getRIns under the name the root package calls it by. */
    public final double getRightInset() {
        return getRIns();
    }

    /** getTIns under the name the root package calls it by. */
    public final double getTopInset() {
        return getTIns();
    }

    /** getNumCol under the name the root package calls it by. */
    public final int getColumnCount() {
        return getNumCol();
    }

    /** getTextAutofit under the name the root package calls it by. */
    public final NamedValue getBodyAutofit() {
        return getTextAutofit();
    }

    /** getAnchorCtr under the name the root package calls it by. */
    public final byte getCenterText() {
        return getAnchorCtr();
    }

    /** getAddPrstTxWarp under the name the root package calls it by. */
    public final PresetTextShapeElementData.AvLstFactory getAddPrstTxWarpElement() {
        return getAddPrstTxWarp();
    }

    /** Alias of getAutofit() (the chosen autofit element). */ public final NamedValue getAutofitTarget() { return getAutofit(); }

    /** Alias of getPrstTxWarp() (a:prstTxWarp). */ public final PresetTextShapeElementData getWarpFlag() { return getPrstTxWarp(); }
}
