/*
 * Models a format-override element: an unsigned 32-bit idx attribute plus at most one
 * shape-properties child and one extension-list child. parseContent reads idx through
 * readChildren, which walks the element's attributes, then builds ShapeProperties and
 * ExtensionListData from the spPr and extLst children and skips any other child. writeTo always
 * emits idx and then writes each child that is present under the cx prefix. The delegates created
 * in initDelegates route to addSpPr, setSpPr and setExtLst. The childNames table serves both the
 * attribute lookup (idx) and the child lookup (spPr, extLst).
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormatOverrideData extends XmlElementBase {
    private static final NameTable childNames = new NameTable("spPr", "extLst", "idx");
    private ExtensionListData.ExtAppender extLstSetter;
    private long index;
    private ExtensionListData extLst;
    private ShapeProperties spPr;
    private ExtensionListData.ExtAdder extLstAdder;
    private ShapeProperties.Getter spPrAdder;
    private ShapeProperties.Setter spPrSetter;

    public static abstract class FormatOverrideSetter extends Delegate {
    }

    public static abstract class FormatOverrideAdder extends Delegate {
    }

    public FormatOverrideData() {
        initialize();
    }

    /**
     * Creates the spPr child on demand and refuses a second one: when spPr is already set it
     * throws instead of replacing it.
     */
    private ShapeProperties addSpPr() {
        if (this.spPr != null) throw new Exception("Only one <spPr> element can be added.");
        return this.spPr = new ShapeProperties();
    }

    public FormatOverrideData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Only the idx entry (index 2) is looked for among attributes, by local name first and then by
     * the readQualifiedName result; spPr and extLst are matched only as child elements in
     * parseContent.
     */
    private void readChildren(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;

            boolean skipAltName = false;
            switch (childNames.indexOf(reader.getLocalName())) {
                case 2:
                    // The parsed int is widened and masked to its low 32 bits, so a negative value
                    // reads as unsigned: "-1" gives 4294967295, while "7" stays 7.
                    this.index = ((long) XmlIntegerConverter.parseInt(reader.getValue())) & 4294967295L;
                    skipAltName = true;
                    break;
                default:
                    break;
            }
            if (skipAltName)
                continue;
            switch (childNames.indexOf(readQualifiedName(reader))) {
                case 2:
                    this.index = ((long) XmlIntegerConverter.parseInt(reader.getValue())) & 4294967295L;
                    break;
                default:
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }

    private void setSpPr(ShapeProperties value) {
        this.spPr = value;
    }

    private void setExtLst(ExtensionListData value) {
        this.extLst = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        readChildren(reader);
        if (reader.isEmptyElement())
            return;

        // set when skipNode() has already moved the reader to the next node
        boolean skipReading = false;
        while ((skipReading && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.equals(reader.getName(), elementName))) {
            skipReading = false;
            if (reader.getNodeType() != 1)
                continue;
            switch (childNames.indexOf(reader.getName())) {
                case 0:
                    // Parsing assigns spPr directly, so a later spPr child replaces an earlier
                    // one; the one-only check in addSpPr is not applied on this path.
                    this.spPr = new ShapeProperties(reader);
                    break;
                case 1:
                    this.extLst = new ExtensionListData(reader);
                    break;
                default:
                    reader.skipNode();
                    skipReading = true;
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        // idx is written on every call; if no idx attribute was read it holds the field default 0.
        writer.writeAttributeString("idx", XmlIntegerConverter.toString(this.index));
        // Children are written under the cx prefix whatever prefix the caller gave for this
        // element, spPr before extLst.
        if (this.spPr != null) spPr.writeTo("cx", writer, "spPr");
        if (this.extLst != null) extLst.writeTo("cx", writer, "extLst");

        writer.writeEndElement();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate here forwards to a private member of this object and reports the
        // identifier string below as its delegate id.
        this.spPrAdder = new ShapeProperties.Getter() { // Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.AddSpPrInternal()
            @Override
            public ShapeProperties get() {
                return addSpPr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.AddSpPrInternal()";
            }
        };
        this.spPrSetter = new ShapeProperties.Setter() { // Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)
            @Override
            public void set(ShapeProperties value) {
                setSpPr(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        this.extLstAdder = new ExtensionListData.ExtAdder() { // Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.AddExtLstInternal()
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensionListData.ExtAppender() { // Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)
            @Override
            public void apply(ExtensionListData value) {
                setExtLst(value);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }
}
