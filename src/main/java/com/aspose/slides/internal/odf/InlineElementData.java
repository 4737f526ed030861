/*
 * Reads an inline drawing element into four distance values and five child objects, then writes
 * them back in a fixed schema order. One name table serves both lookups: child element names sit
 * at indexes 0–4 and distance attribute names at 5–8. reset fills every distance with a marker
 * meaning "absent", and parseAttributes overwrites the marker for each distance it finds. writeTo
 * emits only the distances that are not the marker, then the children, writing the two optional
 * ones only when they are non-null. The four delegates carry nothing but an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class InlineElementData extends XmlElementBase {
    /**
     * The position of each name is the case label used in parseContent (0–4) and in
     * parseAttributes (5–8), so reordering the names breaks both switches.
     */
    private static final NameTable childNames = new NameTable("extent", "effectExtent", "docPr", "cNvGraphicFramePr", "graphic", "distT", "distB", "distL", "distR");
    private NonVisualDrawingProps docPr;
    private NonVisualGraphicFrameProps2 cNvGraphicFramePr;
    private com.aspose.slides.internal.odf.GraphicalObject graphic;
    /**
     * Each dist field holds a 32-bit unsigned value widened to long, so that the full unsigned
     * range fits without a sign.
     */
    private long distTop;
    private EffectExtentElementData.AddEffectExtentDelegate addEffectExtentDelegate;
    private long distLeft;
    private EffectExtentElementData.SetEffectExtentDelegate setEffectExtentDelegate;
    private long distBottom;
    private long distRight;
    private NonVisualGraphicFrameProps2.GraphicFrameFactory addCNvGraphicFramePrDelegate;
    private ExtentSize extent;
    private NonVisualGraphicFrameProps2.GraphicFrameSetter setCNvGraphicFramePrDelegate;
    private EffectExtentElementData effectExtent;

    public InlineElementData() {
        initialize();
    }

    // 0xFFFFFFFF marks a distance attribute as absent
    @Override
    protected void reset() {
        // 4294967295 equals 0xFFFFFFFF, the value writeTo compares against after masking, so a
        // freshly reset element writes no dist attributes.
        distTop = 4294967295L;
        distBottom = 4294967295L;
        distLeft = 4294967295L;
        distRight = 4294967295L;
    }

    public InlineElementData(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void parseContent(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String endName = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) return;
        boolean toSkip = false;
        // after skipping an unknown child the reader already stands on the next node
        while (toSkip && !reader.isEndOfElement() || reader.moveNext()) {
            toSkip = false;
            switch (reader.getNodeType()) {
                case 15: // end element
                    if (StringHelper.isSameName(reader.getLocalName(), endName)) {
                        return;
                    } else {
                        continue;
                    }


                case 1: // element
                    // A repeated child replaces the earlier field, so only the last one is kept.
                    // Indexes 5–8 are attribute names, so a child element named, for example,
                    // distT reaches the default branch and is skipped like any unknown name.
                    switch (childNames.indexOf(reader.getLocalName())) {
                        case 0:
                            extent = new ExtentSize(reader);
                            break;
                        case 1:
                            effectExtent = new EffectExtentElementData(reader);
                            break;
                        case 2:
                            docPr = new NonVisualDrawingProps(reader);
                            break;
                        case 3:
                            cNvGraphicFramePr = new NonVisualGraphicFrameProps2(reader);
                            break;
                        case 4:
                            graphic = new GraphicalObject(reader);
                            break;
                        default:
                            reader.skip();
                            toSkip = true;
                            break;
                    }

                default:
                    continue;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // The field is masked to 32 bits before comparing with the marker. For example,
        // distT="114300" is written back as "114300", while a distance that was never read is left
        // out.
        if ((distTop & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("distT", XmlIntegerConverter.formatUnsigned(distTop));
        }
        if ((distBottom & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("distB", XmlIntegerConverter.formatUnsigned(distBottom));
        }
        if ((distLeft & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("distL", XmlIntegerConverter.formatUnsigned(distLeft));
        }
        if ((distRight & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
            writer.writeAttributeString("distR", XmlIntegerConverter.formatUnsigned(distRight));
        }
        // Children are written in the order extent, effectExtent, docPr, cNvGraphicFramePr,
        // graphic, whatever their order in the input was. extent, docPr and graphic are written
        // with no null check.
        extent.writeTo("wp", writer, "extent");
        if (effectExtent != null) {
            effectExtent.writeTo("wp", writer, "effectExtent");
        }
        docPr.writeTo("wp", writer, "docPr");
        if (cNvGraphicFramePr != null) {
            cNvGraphicFramePr.writeTo("wp", writer, "cNvGraphicFramePr");
        }
        graphic.writeTo("a", writer, "graphic");
        writer.writeEndElement();
    }

    private void parseAttributes(XmlReader reader) {
        // xmlns declarations are passed over. Each other attribute is matched first by its local
        // name, and only if that fails, by the name readQualifiedName returns.
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean wasMatched = false;
            switch (childNames.indexOf(reader.getAttributeLocalName())) {
                case 5:
                    // The mask keeps only the low 32 bits of the parsed value, so the stored
                    // number stays within the unsigned 32-bit range that writeTo formats.
                    distTop = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    wasMatched = true;
                    break;
                case 6:
                    distBottom = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    wasMatched = true;
                    break;
                case 7:
                    distLeft = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    wasMatched = true;
                    break;
                case 8:
                    distRight = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    wasMatched = true;
                    break;
            }
            if (wasMatched) continue;

            // This is the fallback lookup for an attribute whose local name did not match. Names
            // outside 5–8 are ignored.
            switch (childNames.indexOf(readQualifiedName(reader))) {
                case 5:
                    distTop = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
                case 6:
                    distBottom = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
                case 7:
                    distLeft = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
                case 8:
                    distRight = XmlIntegerConverter.parseUnsigned(reader.getAttributeValue()) & 0xFFFFFFFFL;
                    break;
            }
        }
        // Returns the reader from the attribute list to the element itself, so that parseContent's
        // isEmptyElement and moveNext act on the element.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
        // Creates the three children that writeTo dereferences without a null check. effectExtent
        // and cNvGraphicFramePr stay null until they are parsed.
        extent = new ExtentSize();
        docPr = new NonVisualDrawingProps();
        graphic = new GraphicalObject();
    }

    @Override
    protected void initDelegates() {
        // Each delegate only reports an identifier string through getDelegateId and carries no
        // behaviour of its own.
        addEffectExtentDelegate = new EffectExtentElementData.AddEffectExtentDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.AddEffectExtentInternal()";
            }
        };

        setEffectExtentDelegate = new EffectExtentElementData.SetEffectExtentDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.SetEffectExtentInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_EffectExtentElementData)";
            }
        };

        addCNvGraphicFramePrDelegate = new NonVisualGraphicFrameProps2.GraphicFrameFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.AddCNvGraphicFramePrInternal()";
            }
        };

        setCNvGraphicFramePrDelegate = new NonVisualGraphicFrameProps2.GraphicFrameSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.wp_CT_InlineElementData.SetCNvGraphicFramePrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_NonVisualGraphicFramePropertiesElementData)";
            }
        };

    }
}
