/*
 * Holds the 3D shape settings of one DrawingML element and moves them between XML and fields. The
 * reader constructor hands the reader to the base class's parseElement. The parseContent override
 * reads the attributes z, extrusionH, contourW and prstMaterial, then the child elements bevelT,
 * bevelB, extrusionClr, contourClr and extLst. Lengths are kept in points in memory and in EMUs in
 * XML. writeTo does the reverse: it leaves out attributes that equal the values reset assigns and
 * writes the children that are present in a fixed order. The factory delegates built in
 * initDelegates let outside code add each child, at most once, through the private add methods.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class Shape3DElementData extends XmlElementBase {
    /**
     * Material code that reset assigns as the default; writeTo omits prstMaterial whenever the
     * current code equals it, so this material never appears in output.
     */
    public static final int warmMatteCode = MaterialType.parseMaterialType("warmMatte");

    /**
     * One table serves two lookups: indices 0 to 4 are child element names matched in
     * parseContent, and 5 to 8 are attribute names matched in parseAttributes, so the switch cases
     * depend on this order.
     */
    private static final NameTable attributeNames = new NameTable("bevelT", "bevelB", "extrusionClr", "contourClr",
            "extLst", "z", "extrusionH", "contourW", "prstMaterial");

    /**
     * Factory delegate built in initDelegates; its create calls addExtrusionClr, so it fails once
     * an extrusion colour exists.
     */
    private ColorElement2.ColorFactory extrusionClrAdder;

    /**
     * Offset in points; 0 is the default and is not written.
     */
    private double zOffset;

    private PresetGeometry2 bevelT;

    private PresetGeometry2 bevelB;

    private ColorElement2.ColorSetter extrusionClrSetter;

    private ColorElement2 extrusionClr;

    private ColorElement2 contourClr;

    private ColorElement2.ColorFactory contourClrAdder;

    private ColorElement2.ColorSetter contourClrSetter;

    private ExtensionList2 extLst;

    private ExtensibleElementData.ExtensionListFactory extLstAdder;

    private ExtensibleElementData.ExtensionListSetter extLstSetter;

    /**
     * Extrusion height in points, parsed from extrusionH; like zOffset, 0 is treated as absent and
     * is not written.
     */
    private double extrusionHeight;

    /**
     * Contour width in points from contourW; 0 is the default and is skipped on write.
     */
    private double contourWidth;

    private PresetGeometry2.PresetFactory bevelTAdder;

    /**
     * Returns null if initDelegates has not run on this instance.
     */
    public final PresetGeometry2.PresetFactory getBevelTAdder() {
        return bevelTAdder;
    }

    private PresetGeometry2.ReaderBase bevelTSetter;

    private PresetGeometry2.PresetFactory bevelBAdder;

    /**
     * MaterialType code of prstMaterial; reset sets it to warmMatteCode.
     */
    private int presetMaterial;

    private PresetGeometry2.ReaderBase bevelBSetter;

    /**
     * Calls the base class's initialize for a new, unparsed element; parsed instances come from
     * the reader constructor instead.
     */
    public Shape3DElementData() {
        initialize();
    }

    public final PresetGeometry2.PresetFactory getBevelBAdder() {
        return bevelBAdder;
    }

    /**
     * Fills this object from the element at the reader's position by way of the base class's
     * parseElement.
     */
    public Shape3DElementData(XmlReader xmlReader) {
        parseElement(xmlReader);
    }

    @Override
    protected void reset() {
        zOffset = 0.0d;
        extrusionHeight = 0.0d;
        contourWidth = 0.0d;
        presetMaterial = warmMatteCode;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        bevelTAdder = new PresetGeometry2.PresetFactory() {
            @Override
            public PresetGeometry2 create() {
                return Shape3DElementData.this.addBevelT();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddBevelTInternal()";
            }
        };
        bevelTSetter = new PresetGeometry2.ReaderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetBevelTInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BevelElementData)";
            }
        };
        bevelBAdder = new PresetGeometry2.PresetFactory() {
            @Override
            public PresetGeometry2 create() {
                return Shape3DElementData.this.addBevelB();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddBevelBInternal()";
            }
        };
        bevelBSetter = new PresetGeometry2.ReaderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetBevelBInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_BevelElementData)";
            }
        };
        extrusionClrAdder = new ColorElement2.ColorFactory() {
            @Override
            public ColorElement2 create() {
                return Shape3DElementData.this.addExtrusionClr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddExtrusionClrInternal()";
            }
        };
        extrusionClrSetter = new ColorElement2.ColorSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetExtrusionClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };
        contourClrAdder = new ColorElement2.ColorFactory() {
            @Override
            public ColorElement2 create() {
                return Shape3DElementData.this.addContourClr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddContourClrInternal()";
            }
        };
        contourClrSetter = new ColorElement2.ColorSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetContourClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };
        extLstAdder = new ExtensibleElementData.ExtensionListFactory() {
            @Override
            public ExtensibleElementData create() {
                return Shape3DElementData.this.addExtLst();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.AddExtLstInternal()";
            }
        };
        extLstSetter = new ExtensibleElementData.ExtensionListSetter() {
            @Override
            public void apply(ExtensibleElementData extensibleElementData) {
                Shape3DElementData.this.setExtLst(extensibleElementData);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Shape3DElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }
        };
    }

    /**
     * Visits each attribute once and ignores those with the xmlns prefix, which declare
     * namespaces. A name is looked up as given first, then through readQualifiedName. Indices 0 to
     * 4 match no case in either switch, so attributes named like child elements are dropped.
     */
    private void parseAttributes(XmlReader xmlReader) {
        while (true) {
            boolean handled = false;
            if (!xmlReader.moveToNextAttribute()) {
                break;
            } else if (!"xmlns".equals(xmlReader.getPrefix())) {
                // Lengths are read in EMUs and kept in points (12700 EMUs per point).
                switch (attributeNames.indexOf(xmlReader.getName())) {
                    case 5:
                        // For example z="25400" gives 25400 / 12700 = 2.0 points, and 6350 gives
                        // 0.5, since the division is done in double.
                        this.zOffset = XmlIntegerConverter.parseInt(xmlReader.getValue()) / 12700.0d;
                        handled = true;
                        break;
                    case 6:
                        this.extrusionHeight = XmlIntegerConverter.parseInt(xmlReader.getValue()) / 12700.0d;
                        handled = true;
                        break;
                    case 7:
                        this.contourWidth = XmlIntegerConverter.parseInt(xmlReader.getValue()) / 12700.0d;
                        handled = true;
                        break;
                    case 8:
                        // The raw text becomes a MaterialType code; writeTo turns it back into
                        // text with formatMaterialType.
                        this.presetMaterial = MaterialType.parseMaterialType(xmlReader.getValue());
                        handled = true;
                        break;
                }
                // Unknown name: try again with the name resolved by the base class.
                if (!handled) {
                    switch (attributeNames.indexOf(readQualifiedName(xmlReader))) {
                        case 5:
                            this.zOffset = XmlIntegerConverter.parseInt(xmlReader.getValue()) / 12700.0d;
                            break;
                        case 6:
                            this.extrusionHeight = XmlIntegerConverter.parseInt(xmlReader.getValue()) / 12700.0d;
                            break;
                        case 7:
                            this.contourWidth = XmlIntegerConverter.parseInt(xmlReader.getValue()) / 12700.0d;
                            break;
                        case 8:
                            this.presetMaterial = MaterialType.parseMaterialType(xmlReader.getValue());
                            break;
                    }
                }
            }
        }
        // Returns the reader from the last attribute to the element node, which the isEmptyElement
        // and read calls in parseContent need.
        xmlReader.moveToElement();
    }

    /**
     * Takes points; writeTo multiplies by 12700 and rounds, and a value of 0 keeps the z attribute
     * out of the output.
     */
    public final void setZOffset(double value) {
        this.zOffset = value;
    }

    public final void setContourWidth(double value) {
        this.contourWidth = value;
    }

    public final void setExtrusionHeight(double value) {
        this.extrusionHeight = value;
    }

    /**
     * Takes a MaterialType code; warmMatteCode keeps prstMaterial out of the output.
     */
    public final void setPresetMaterial(int value) {
        this.presetMaterial = value;
    }

    /**
     * Target of extLstSetter; the argument must be an ExtensionList2 or the cast throws
     * ClassCastException.
     */
    private void setExtLst(ExtensibleElementData extensibleElementData) {
        this.extLst = (ExtensionList2) extensibleElementData;
    }

    @Override
    protected void parseContent(XmlReader xmlReader) {
        // Saved before anything moves the reader, because the loop needs this name to recognize
        // its own end tag.
        String elementName = xmlReader.getLocalName();
        parseAttributes(xmlReader);
        // A self-closing element has no children and no end tag, so reading on would consume the
        // parent's nodes.
        if (xmlReader.isEmptyElement()) {
            return;
        }
        // Reads child nodes up to the matching end element; after a skip the reader already sits on the next node.
        outer:
        while (true) {
            // Reset to false on each pass of the outer loop, so read() advances the reader except
            // right after skip().
            boolean skipped = false;
            while ((skipped && !xmlReader.isEof() || xmlReader.read())
                    && (xmlReader.getNodeType() != 15 || !StringHelper.areEqual(xmlReader.getLocalName(), elementName))) {
                // Any node that is not an element (type 1), such as whitespace or text, goes back
                // to the outer loop, which clears skipped and reads the next node.
                if (xmlReader.getNodeType() != 1) {
                    continue outer;
                }
                switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                    case 0:
                        // Each child constructor consumes its element from the reader; a second
                        // bevelT simply replaces the first instead of throwing as addBevelT does.
                        this.bevelT = new PresetGeometry2(xmlReader);
                        continue outer;
                    case 1:
                        this.bevelB = new PresetGeometry2(xmlReader);
                        continue outer;
                    case 2:
                        this.extrusionClr = new ColorElement2(xmlReader);
                        continue outer;
                    case 3:
                        this.contourClr = new ColorElement2(xmlReader);
                        continue outer;
                    case 4:
                        this.extLst = new ExtensionList2(xmlReader);
                        continue outer;
                    default:
                        // Unknown children are skipped whole, subtree included, and the reader
                        // then already rests on the following node.
                        xmlReader.skip();
                        skipped = true;
                        break;
                }
            }
            // Reached at end of input or at this element's end tag.
            return;
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, "a".equals(xmlWriter.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        // Lengths are kept in points and written in EMUs (12700 EMUs per point).
        double zOffset = this.zOffset;
        if (zOffset != 0.0d) {
            // For example 2.0 points becomes 25400 and 0.5 becomes 6350, rounded to a whole number
            // of EMUs.
            xmlWriter.writeAttributeString("z", XmlIntegerConverter.format(TypeUtil.castToInt(MathHelper.round(zOffset * 12700.0d), 14)));
        }
        double extrusionHeight = this.extrusionHeight;
        if (extrusionHeight != 0.0d) {
            xmlWriter.writeAttributeString("extrusionH", XmlIntegerConverter.format(TypeUtil.castToInt(MathHelper.round(extrusionHeight * 12700.0d), 14)));
        }
        double contourWidth = this.contourWidth;
        if (contourWidth != 0.0d) {
            xmlWriter.writeAttributeString("contourW", XmlIntegerConverter.format(TypeUtil.castToInt(MathHelper.round(contourWidth * 12700.0d), 14)));
        }
        int presetMaterial = this.presetMaterial;
        if (presetMaterial != warmMatteCode) {
            xmlWriter.writeAttributeString("prstMaterial", MaterialType.formatMaterialType(presetMaterial));
        }
        PresetGeometry2 bevelT = this.bevelT;
        // Children follow all attributes in the fixed order bevelT, bevelB, extrusionClr,
        // contourClr, extLst, whatever order they had when read, and each uses the prefix a.
        if (bevelT != null) {
            bevelT.writeTo("a", xmlWriter, "bevelT");
        }
        PresetGeometry2 bevelB = this.bevelB;
        if (bevelB != null) {
            bevelB.writeTo("a", xmlWriter, "bevelB");
        }
        ColorElement2 extrusionClr = this.extrusionClr;
        if (extrusionClr != null) {
            extrusionClr.writeTo("a", xmlWriter, "extrusionClr");
        }
        ColorElement2 contourClr = this.contourClr;
        if (contourClr != null) {
            contourClr.writeTo("a", xmlWriter, "contourClr");
        }
        ExtensionList2 extLst = this.extLst;
        if (extLst != null) {
            extLst.writeTo("a", xmlWriter, "extLst");
        }
        xmlWriter.writeEndElement();
    }

    /**
     * Creates and stores bevelT only if none exists; a second call throws, so a factory caller
     * cannot silently replace an existing bevel.
     */
    private PresetGeometry2 addBevelT() {
        if (this.bevelT == null) {
            PresetGeometry2 created = new PresetGeometry2();
            this.bevelT = created;
            return created;
        }
        throw new Exception("Only one <bevelT> element can be added.");
    }

    private PresetGeometry2 addBevelB() {
        if (this.bevelB == null) {
            PresetGeometry2 created = new PresetGeometry2();
            this.bevelB = created;
            return created;
        }
        throw new Exception("Only one <bevelB> element can be added.");
    }

    private ColorElement2 addExtrusionClr() {
        if (this.extrusionClr == null) {
            ColorElement2 created = new ColorElement2();
            this.extrusionClr = created;
            return created;
        }
        throw new Exception("Only one <extrusionClr> element can be added.");
    }

    private ColorElement2 addContourClr() {
        if (this.contourClr == null) {
            ColorElement2 created = new ColorElement2();
            this.contourClr = created;
            return created;
        }
        throw new Exception("Only one <contourClr> element can be added.");
    }

    /**
     * Returns the new list typed as ExtensibleElementData to fit the ExtensionListFactory
     * signature.
     */
    private ExtensibleElementData addExtLst() {
        if (this.extLst == null) {
            ExtensionList2 created = new ExtensionList2();
            this.extLst = created;
            return created;
        }
        throw new Exception("Only one <extLst> element can be added.");
    }

    /**
     * Null when the element had no contourClr child and none was added.
     */
    public final ColorElement2 getContourClr() {
        return this.contourClr;
    }

    public final ColorElement2.ColorFactory getContourClrAdder() {
        return this.contourClrAdder;
    }

    /**
     * In points, not EMUs.
     */
    public final double getZOffset() {
        return this.zOffset;
    }

    public final double getExtrusionHeight() {
        return this.extrusionHeight;
    }

    public final double getContourWidth() {
        return this.contourWidth;
    }

    public final int getPresetMaterial() {
        return this.presetMaterial;
    }

    public final PresetGeometry2 getBevelT() {
        return this.bevelT;
    }

    public final PresetGeometry2 getBevelB() {
        return this.bevelB;
    }

    public final ColorElement2.ColorFactory getExtrusionClrAdder() {
        return this.extrusionClrAdder;
    }

    public final ColorElement2 getExtrusionClr() {
        return this.extrusionClr;
    }

    /**
     * Delegate type for code that creates a Shape3DElementData; subclasses implement create.
     */
    public static abstract class Shape3DElementDataAdder extends Delegate {
        public abstract Shape3DElementData create();
    }

    /**
     * Delegate type whose apply receives a Shape3DElementData.
     */
    public static abstract class Shape3DElementDataSetter extends Delegate {
        public abstract void apply(Shape3DElementData shape3DElementData);
    }
}
