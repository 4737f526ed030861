/*
 * Holds a chart title element read from or written to XML: an optional tx text, spPr shape
 * properties, txPr text body and extLst extension list, plus pos, align and overlay attributes.
 * Reading starts from the reader constructor. parseContent first takes the attributes through
 * readAttributes, then builds one child object for each recognised child element. writeTo emits
 * everything back in a fixed order under the cx prefix. Builder code instead goes through the
 * factory delegates, which create each child at most once and throw on a second attempt. One name
 * table serves both the child element names and the attribute names.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ChartTitleElement extends XmlElementBase {
    public ChartTitleElement() {
        this.initialize();
    }

    public ChartTitleElement(XmlReader reader) {
        this.parseElement(reader);
    }

    static {
        // Defaults come from parsing the literal values "t" and "ctr", so writeTo can compare
        // against them and omit pos and align when they are unchanged.
        defaultPos = EdgeSide.parse("t");
        defaultAlign = AnchorPosition.parse("ctr");
        // Indices 0 to 3 are child element names and 4 to 6 are attribute names. readAttributes
        // acts only on 4 to 6 and parseContent only on 0 to 3, so an attribute called tx, or a
        // child element called pos, is ignored.
        childNames = new NameTable(new String[]{"tx", "spPr", "txPr", "extLst", "pos", "align", "overlay"});
    }

    @Override
    protected void reset() {
        // Only the three attributes are reset here; text, shape properties, text body and
        // extension list keep whatever they hold.
        this.pos = defaultPos;
        this.align = defaultAlign;
        this.overlay = false;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // Each delegate forwards to a private method of this instance and reports a fixed
        // identifier through getDelegateId; the factories create a child and the setters replace
        // it.
        this.textFactory = new TextElementData.AddContentDelegate() {
            @Override
            public TextElementData createContent() {
                return ChartTitleElement.this.createText();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddTxInternal()";
            }
        };
        this.textSetter = new TextElementData.AppendContentDelegate() {
            @Override
            public void appendTo(TextElementData text) {
                ChartTitleElement.this.setText(text);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData)";
            }
        };
        this.spPrFactory = new ShapeProperties.Getter() {
            @Override
            public ShapeProperties get() {
                return ChartTitleElement.this.createShapeProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddSpPrInternal()";
            }
        };
        this.spPrSetter = new ShapeProperties.Setter2() {
            @Override
            public void set(ShapeProperties shapeProperties) {
                ChartTitleElement.this.setShapeProperties(shapeProperties);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
            }
        };
        this.textBodyFactory = new TextBodyElementData.TextBodyFactory() {
            @Override
            public TextBodyElementData create() {
                return ChartTitleElement.this.createTextBody();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddTxPrInternal()";
            }
        };
        this.textBodySetter = new TextBodyElementData.TextBodySetter() {
            @Override
            public void set(TextBodyElementData textBody) {
                ChartTitleElement.this.setTextBody(textBody);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetTxPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_TextBodyElementData)";
            }
        };
        this.extLstFactory = new ExtensionListData.ExtAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.AddExtLstInternal()";
            }
        };
        this.extLstSetter = new ExtensionListData.ExtAppender() {
            @Override
            public void apply(ExtensionListData extLst) {
                ChartTitleElement.this.setExtLst(extLst);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ChartTitleElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
            }
        };
    }

    private void readAttributes(XmlReader reader) {
        // Walks every attribute of the current element, passing over namespace declarations that
        // carry the xmlns prefix.
        while(reader.moveToNextAttribute()) {
            if (!"xmlns".equals(reader.getPrefix())) {
                boolean handled = true;
                // The plain name is tried first. If it does not match pos, align or overlay, the
                // name from readQualifiedName is tried as a second chance, and an attribute
                // matching neither is dropped.
                switch(childNames.indexOf(reader.getName())) {
                    case 4:
                        this.pos = EdgeSide.parse(reader.getValue());
                        break;
                    case 5:
                        this.align = AnchorPosition.parse(reader.getValue());
                        break;
                    case 6:
                        // overlay is read through XmlIntegerConverter.toBoolean; writeTo writes it
                        // back as "1".
                        this.overlay = XmlIntegerConverter.toBoolean(reader.getValue());
                        break;
                    default:
                        handled = false;
                }

                if (!handled) {
                    switch(childNames.indexOf(this.readQualifiedName(reader))) {
                        case 4:
                            this.pos = EdgeSide.parse(reader.getValue());
                            break;
                        case 5:
                            this.align = AnchorPosition.parse(reader.getValue());
                            break;
                        case 6:
                            this.overlay = XmlIntegerConverter.toBoolean(reader.getValue());
                            break;
                    }
                }
            }
        }

        // Moves the reader from the last attribute back to the element itself, which parseContent
        // needs before it asks isEmptyElement.
        reader.moveToElement();
    }

    /**
     * These factory getters let builder code create children through the once-only checks in the
     * create methods.
     */
    public final TextElementData.AddContentDelegate getTextFactory() {
        return this.textFactory;
    }

    public final ShapeProperties.Getter getSpPrFactory() {
        return this.spPrFactory;
    }

    public final TextBodyElementData.TextBodyFactory getTextBodyFactory() {
        return this.textBodyFactory;
    }

    /**
     * pos and align hold the integer codes returned by EdgeSide.parse and AnchorPosition.parse;
     * writeTo turns them back into text with the matching format method.
     */
    public final int getPos() {
        return this.pos;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final int getAlign() {
        return this.align;
    }

    public final void setAlign(int align) {
        this.align = align;
    }

    public final boolean getOverlay() {
        return this.overlay;
    }

    public final void setOverlay(boolean overlay) {
        this.overlay = overlay;
    }

    public final TextElementData getText() {
        return this.text;
    }

    /**
     * The private setters are reached only through the setter delegates. Unlike the create
     * methods, they replace an existing child without any check.
     */
    private void setText(TextElementData text) {
        this.text = text;
    }

    public final ShapeProperties getShapeProperties() {
        return this.shapeProperties;
    }

    private void setShapeProperties(ShapeProperties shapeProperties) {
        this.shapeProperties = shapeProperties;
    }

    public final TextBodyElementData getTextBody() {
        return this.textBody;
    }

    private void setTextBody(TextBodyElementData textBody) {
        this.textBody = textBody;
    }

    public final ExtensionListData getExtLst() {
        return this.extLst;
    }

    private void setExtLst(ExtensionListData extLst) {
        this.extLst = extLst;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is saved before the attributes are read, so the loop can recognise this
        // element's own closing node.
        String elementName = reader.getLocalName();
        this.readAttributes(reader);
        // A self-closing title has no content to read, so only its attributes apply.
        if (!reader.isEmptyElement()) {
            boolean skipped = false;

            // after skip() the reader already stands on the next node, so read() is not called
            while((skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), elementName))) {
                skipped = false;
                // Only element nodes (type 1) are dispatched; text, whitespace and other nodes
                // between children are passed over. The loop stops at the closing node (type 15)
                // bearing the saved name, or at end of input.
                if (reader.getNodeType() == 1) {
                    // A repeated child replaces the earlier one, because each case assigns the
                    // field. Unrecognised elements are skipped together with their whole subtree.
                    switch(childNames.indexOf(reader.getLocalName())) {
                        case 0:
                            this.text = new TextElementData(reader);
                            break;
                        case 1:
                            this.shapeProperties = new ShapeProperties(reader);
                            break;
                        case 2:
                            this.textBody = new TextBodyElementData(reader);
                            break;
                        case 3:
                            this.extLst = new ExtensionListData(reader);
                            break;
                        default:
                            reader.skip();
                            skipped = true;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, (String)null);
        // Attributes equal to the defaults are left out; for example, a title whose pos was parsed
        // from "t" writes no pos attribute.
        if (this.pos != defaultPos) {
            writer.writeAttribute("pos", EdgeSide.format(this.pos));
        }

        if (this.align != defaultAlign) {
            writer.writeAttribute("align", AnchorPosition.format(this.align));
        }

        // overlay appears only when true, and then always as "1"; a false value is expressed by
        // its absence.
        if (this.overlay) {
            writer.writeAttribute("overlay", this.overlay ? "1" : "0");
        }

        // Children are written in the fixed order tx, spPr, txPr, extLst, whatever order they were
        // read in, and absent ones are omitted.
        if (this.text != null) {
            this.text.writeTo("cx", writer, "tx");
        }

        if (this.shapeProperties != null) {
            this.shapeProperties.writeTo("cx", writer, "spPr");
        }

        if (this.textBody != null) {
            this.textBody.writeTo("cx", writer, "txPr");
        }

        if (this.extLst != null) {
            this.extLst.writeTo("cx", writer, "extLst");
        }

        writer.writeEndElement();
    }

    /**
     * Called through spPrFactory. It throws if shape properties already exist; otherwise it
     * creates, stores and returns the new instance so the caller fills it in place.
     */
    private ShapeProperties createShapeProperties() {
        if (this.shapeProperties != null) {
            throw new Exception("Only one <spPr> element can be added.");
        } else {
            this.shapeProperties = new ShapeProperties();
            return this.shapeProperties;
        }
    }

    private TextBodyElementData createTextBody() {
        if (this.textBody != null) {
            throw new Exception("Only one <txPr> element can be added.");
        } else {
            this.textBody = new TextBodyElementData();
            return this.textBody;
        }
    }

    private TextElementData createText() {
        if (this.text != null) {
            throw new Exception("Only one <tx> element can be added.");
        } else {
            this.text = new TextElementData();
            return this.text;
        }
    }

    /**
     * Shared defaults for pos and align, set once in the static block.
     */
    public static final int defaultPos;
    public static final int defaultAlign;
    private static final NameTable childNames;
    private TextElementData text;
    private TextElementData.AddContentDelegate textFactory;
    private TextElementData.AppendContentDelegate textSetter;
    private ShapeProperties shapeProperties;
    private ShapeProperties.Getter spPrFactory;
    private ShapeProperties.Setter2 spPrSetter;
    private TextBodyElementData textBody;
    private TextBodyElementData.TextBodyFactory textBodyFactory;
    private TextBodyElementData.TextBodySetter textBodySetter;
    private ExtensionListData extLst;
    private ExtensionListData.ExtAdder extLstFactory;
    private ExtensionListData.ExtAppender extLstSetter;
    /**
     * Integer codes for the pos and align attributes, compared against the defaults when writing.
     */
    private int pos;
    private int align;
    private boolean overlay;

    /**
     * Delegate shapes that let a parent create a title or receive one; ChartTitleFactory.create
     * returns the new element.
     */
    public abstract static class ChartTitleFactory extends Delegate {
        public abstract ChartTitleElement create();
    }

    public abstract static class ChartTitleSetter extends Delegate {
    }
}
