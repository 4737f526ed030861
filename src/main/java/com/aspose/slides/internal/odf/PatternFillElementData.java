/*
 * Holds a pattern fill: a preset pattern stored as a byte code, plus optional foreground and
 * background colors. Reading takes the prst attribute through FillTypeConverter and parses fgClr
 * and bgClr child elements into ColorElement2 objects, skipping any other child. The factory
 * delegates built in initDelegates create the colors on demand and refuse a second one. writeTo
 * emits prst and the colors again under the DrawingML namespace.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PatternFillElementData extends XmlElementBase {
    /**
     * Zero means no preset; reset sets it, and writeTo then leaves prst out.
     */
    private byte preset;
    private ColorElement2 fgClr;
    private ColorElement2 bgClr;

    public final ColorElement2 getFgClr() {
        return fgClr;
    }

    public final ColorElement2 getBgClr() {
        return bgClr;
    }

    public final byte getPreset() {
        return preset;
    }

    public final void setPreset(byte value) {
        preset = value;
    }

    public PatternFillElementData(XmlReader reader) {
        parseElement(reader);
    }

    public PatternFillElementData() {
        initialize();
    }

    /**
     * One table serves both lookups: indexes 0 and 1 are child element names, and 2 is the prst
     * attribute name.
     */
    private static final NameTable childNames;

    static {
        childNames = new NameTable("fgClr", "bgClr", "prst");
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean known = false;
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Only index 2 is handled as an attribute; fgClr or bgClr appearing as attribute names
            // are ignored.
            switch (childNames.getIndex(reader.getName())) {
                case 2:
                    preset = FillTypeConverter.fromName(reader.getValue());
                    known = true;
                    break;
            }

            // Retries the match with the name from readQualifiedName when the name as read did not
            // match prst.
            if (!known) {
                switch (childNames.getIndex(readQualifiedName(reader))) {
                    case 2:
                        preset = FillTypeConverter.fromName(reader.getValue());
                        break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getLocalName();
        parseAttributes(reader);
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
            // A matched color child is parsed by ColorElement2 from the reader; skipRead stays
            // false, so the loop head calls read() to move on from where that parser left the
            // reader.
            switch (childNames.getIndex(reader.getLocalName())) {
                case 0:
                    fgClr = new ColorElement2(reader);
                    break;
                case 1:
                    bgClr = new ColorElement2(reader);
                    break;
                default:
                    // Other children are skipped whole; since skip() already moves to the next
                    // node, skipRead stops the next read() from passing over it.
                    reader.skip();
                    skipRead = true;
                    break;
            }
        }
    }

    @Override
    protected void reset() {
        // Only the preset is cleared; the colors are left as they are.
        preset = 0;
    }

    @Override
    protected void initDelegates() {
        // Each factory calls the matching create method, so a second fgClr or bgClr throws,
        // including one requested after parsing already set that color.
        fgClrFactory = new ColorElement2.ColorFactory() { // a_CT_PatternFillPropertiesElementData.AddFgClrInternal
            @Override
            public ColorElement2 createColor() {
                return createFgClr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.AddFgClrInternal()";
            }
        };
        fgClrSetter = new ColorElement2.ColorSetter() { // a_CT_PatternFillPropertiesElementData.SetFgClrInternal
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.SetFgClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };
        bgClrFactory = new ColorElement2.ColorFactory() { // a_CT_PatternFillPropertiesElementData.AddBgClrInternal
            @Override
            public ColorElement2 createColor() {
                return createBgClr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.AddBgClrInternal()";
            }
        };
        bgClrSetter = new ColorElement2.ColorSetter() { // a_CT_PatternFillPropertiesElementData.SetBgClrInternal
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PatternFillPropertiesElementData.SetBgClrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorElementData)";
            }
        };
    }

    @Override
    protected void onInitialized() {
    }

    private ColorElement2.ColorFactory fgClrFactory;

    /**
     * Null until initDelegates has run.
     */
    public final ColorElement2.ColorFactory getFgClrFactory() {
        return fgClrFactory;
    }

    private ColorElement2.ColorSetter fgClrSetter;

    private ColorElement2.ColorFactory bgClrFactory;

    public final ColorElement2.ColorFactory getBgClrFactory() {
        return bgClrFactory;
    }

    private ColorElement2.ColorSetter bgClrSetter;

    /**
     * Creates the foreground color once; a second call throws instead of replacing the existing
     * color.
     */
    private ColorElement2 createFgClr() {
        if (fgClr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <fgClr> element can be added.");
        }
        return fgClr = new ColorElement2();
    }

    private ColorElement2 createBgClr() {
        if (bgClr != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <bgClr> element can be added.");
        }
        return bgClr = new ColorElement2();
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String name) {
        // When the writer already maps the DrawingML namespace to prefix a, no namespace is
        // passed, so the declaration is not repeated; otherwise the namespace is given on this
        // element.
        writer.writeStartElement(ns, name, "a".equals(writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main")) ? null : "http://schemas.openxmlformats.org/drawingml/2006/main");
        if (preset != 0) {
            writer.writeAttributeString("prst", FillTypeConverter.toName(preset));
        }
        // Colors are written under the a name, matching the prefix checked above.
        if (fgClr != null) {
            fgClr.writeTo("a", writer, "fgClr");
        }
        if (bgClr != null) {
            bgClr.writeTo("a", writer, "bgClr");
        }

        writer.writeEndElement();
    }
}
