/*
 * Reads a shape element's fifteen attributes from an XmlReader into fields and writes them back
 * out as one element. Flag-like values are stored as integer codes from BooleanValueParser,
 * ConnectTypeParser or ToggleValueParser, with 0 meaning absent; the remaining values are strings,
 * with null meaning absent. parseContent fills the fields through readAttributes and skips any
 * child elements, while the setters let other code fill or change values before writeTo. writeTo
 * emits only the set attributes, in name-table order, so a value left at 0 or null produces no
 * attribute.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

public class VmlShape extends XmlElementBase {
    /**
     * Read from and written as the "id" attribute.
     */
    private String idx;
    /**
     * Read from and written as the "v" attribute.
     */
    private String order;
    /**
     * Read from and written as the "limo" attribute; getLayoutMode is its only reader.
     */
    private String layoutMode;
    private String textBoxRect;
    /**
     * The seven fields ending in Ok before connectType hold BooleanValueParser codes.
     */
    private int fillOk;
    private int strokeOk;
    private int shadowOk;
    private int arrowOk;
    private int gradientShapeOk;
    private int textPathOk;
    private int insetPenOk;
    /**
     * Holds a ConnectTypeParser code; 0 means absent.
     */
    private int connectType;
    private String connectLocs;
    private String connectAngles;
    /**
     * Holds a ToggleValueParser code rather than a boolean code; 0 means absent.
     */
    private int extrusionOk;

    public VmlShape() {
        initialize();
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void reset() {
        // Only the integer fields are cleared to their "absent" value here; the strings are left
        // as they are.
        fillOk = 0;
        strokeOk = 0;
        shadowOk = 0;
        arrowOk = 0;
        gradientShapeOk = 0;
        textPathOk = 0;
        insetPenOk = 0;
        connectType = 0;
        extrusionOk = 0;
    }

    @Override
    protected void initDelegates() {
    }

    /**
     * Returns null when no "limo" attribute was read, since no setter assigns this field.
     */
    public final String getLayoutMode() {
        return layoutMode;
    }

    /**
     * The value must be a code that ConnectTypeParser.format accepts; 0 keeps the attribute out of
     * writeTo's output.
     */
    public final void setConnectType(int value) {
        connectType = value;
    }

    /**
     * The last four names include the "o:" prefix, so the first lookup matches them only when
     * getName returns that same prefix; each name's position is its case number in readAttributes.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable("id", "v", "limo", "textboxrect", "fillok", "strokeok", "shadowok", "arrowok", "gradientshapeok", "textpathok", "insetpenok", "o:connecttype", "o:connectlocs", "o:connectangles", "o:extrusionok");

    public VmlShape(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Passing 0 removes fillok from the output.
     */
    public final void setFillOk(int value) {
        fillOk = value;
    }

    /**
     * Passing null removes o:connectlocs from the output.
     */
    public final void setConnectLocs(String value) {
        connectLocs = value;
    }

    public final void setArrowOk(int value) {
        arrowOk = value;
    }

    /**
     * Expects a ToggleValueParser code, not a BooleanValueParser one, because writeTo formats it
     * with ToggleValueParser.
     */
    public final void setExtrusionOk(int value) {
        extrusionOk = value;
    }

    /**
     * Passing null removes textboxrect from the output.
     */
    public final void setTextBoxRect(String value) {
        textBoxRect = value;
    }

    public final void setGradientShapeOk(int value) {
        gradientShapeOk = value;
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            boolean handled = true;
            String prefix = reader.getPrefix();
            // Namespace declarations are skipped so that an xmlns attribute can never match a
            // table entry.
            if ("xmlns".equals(prefix)) {
                continue;
            }
            // The first lookup uses getName; any result outside 0–14 falls to default and the
            // second lookup takes over.
            switch (ATTRIBUTE_NAMES.indexOf(reader.getName())) {
                case 0:
                    idx = reader.getValue();
                    break;
                case 1:
                    order = reader.getValue();
                    break;
                case 2:
                    layoutMode = reader.getValue();
                    break;
                case 3:
                    textBoxRect = reader.getValue();
                    break;
                case 4:
                    fillOk = BooleanValueParser.parse(reader.getValue());
                    break;
                case 5:
                    strokeOk = BooleanValueParser.parse(reader.getValue());
                    break;
                case 6:
                    shadowOk = BooleanValueParser.parse(reader.getValue());
                    break;
                case 7:
                    arrowOk = BooleanValueParser.parse(reader.getValue());
                    break;
                case 8:
                    gradientShapeOk = BooleanValueParser.parse(reader.getValue());
                    break;
                case 9:
                    textPathOk = BooleanValueParser.parse(reader.getValue());
                    break;
                case 10:
                    insetPenOk = BooleanValueParser.parse(reader.getValue());
                    break;
                case 11:
                    connectType = ConnectTypeParser.parse(reader.getValue());
                    break;
                case 12:
                    connectLocs = reader.getValue();
                    break;
                case 13:
                    connectAngles = reader.getValue();
                    break;
                case 14:
                    // extrusionOk is parsed with the same parser writeTo uses to format it, so the
                    // stored code round-trips.
                    extrusionOk = ToggleValueParser.parse(reader.getValue());
                    break;
                default:
                    handled = false;
                    break;
            }
            // Unknown name: retry the lookup with the qualified name.
            if (!handled) {
                // There is no default here: a name unmatched by both lookups is ignored without an
                // error.
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:
                        idx = reader.getValue();
                        break;
                    case 1:
                        order = reader.getValue();
                        break;
                    case 2:
                        layoutMode = reader.getValue();
                        break;
                    case 3:
                        textBoxRect = reader.getValue();
                        break;
                    case 4:
                        fillOk = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 5:
                        strokeOk = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 6:
                        shadowOk = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 7:
                        arrowOk = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 8:
                        gradientShapeOk = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 9:
                        textPathOk = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 10:
                        insetPenOk = BooleanValueParser.parse(reader.getValue());
                        break;
                    case 11:
                        connectType = ConnectTypeParser.parse(reader.getValue());
                        break;
                    case 12:
                        connectLocs = reader.getValue();
                        break;
                    case 13:
                        connectAngles = reader.getValue();
                        break;
                    case 14:
                        extrusionOk = ToggleValueParser.parse(reader.getValue());
                        break;
                }
            }
        }
        // Puts the reader back on the element so parseContent's isEmptyElement and read calls act
        // on the element and not on its last attribute.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before readAttributes moves the reader, and used to recognise this element's
        // own end tag.
        String rootName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing shape has no children and no end tag, so parsing stops with the reader on
        // the element.
        if (reader.isEmptyElement()) {
            return;
        }
        boolean singleRead = false;
        // Child elements are skipped up to the closing tag of this element.
        do {
            // After skip() the reader already sits on the next node, so singleRead stays true to
            // avoid reading past it; other nodes reset it and force a read.
            if (!singleRead || reader.isEof()) {
                if (!reader.read()) {
                    break;
                }
            }
            singleRead = true;
            // Type 15 is an end element; only the local name is compared, which works because
            // skip() consumes the children's end tags.
            if (reader.getNodeType() == 15 && StringHelper.equals(reader.getLocalName(), rootName)) {
                break;
            }
            // Type 1 is an element; every other node type just moves the reader on.
            if (reader.getNodeType() != 1) {
                singleRead = false;
                continue;
            }
            ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
            // Discards the child element together with its whole subtree.
            reader.skip();
        } while (true);
    }

    @Override
    public void writeTo(String ns, XmlWriter writer, String elementName) {
        // Attributes follow table order; each integer field is written only when non-zero and each
        // string only when non-null.
        writer.writeStartElement(ns, elementName, null);
        if (idx != null) {
            writer.writeAttributeString("id", idx);
        }
        if (order != null) {
            writer.writeAttributeString("v", order);
        }
        if (layoutMode != null) {
            writer.writeAttributeString("limo", layoutMode);
        }
        if (textBoxRect != null) {
            writer.writeAttributeString("textboxrect", textBoxRect);
        }
        if (fillOk != 0) {
            writer.writeAttributeString("fillok", BooleanValueParser.format(fillOk));
        }
        if (strokeOk != 0) {
            writer.writeAttributeString("strokeok", BooleanValueParser.format(strokeOk));
        }
        if (shadowOk != 0) {
            writer.writeAttributeString("shadowok", BooleanValueParser.format(shadowOk));
        }
        if (arrowOk != 0) {
            writer.writeAttributeString("arrowok", BooleanValueParser.format(arrowOk));
        }
        if (gradientShapeOk != 0) {
            writer.writeAttributeString("gradientshapeok", BooleanValueParser.format(gradientShapeOk));
        }
        if (textPathOk != 0) {
            writer.writeAttributeString("textpathok", BooleanValueParser.format(textPathOk));
        }
        if (insetPenOk != 0) {
            writer.writeAttributeString("insetpenok", BooleanValueParser.format(insetPenOk));
        }
        if (connectType != 0) {
            // The prefixed attribute names are passed as literal strings that match the entries in
            // the name table.
            writer.writeAttributeString("o:connecttype", ConnectTypeParser.format(connectType));
        }
        if (connectLocs != null) {
            writer.writeAttributeString("o:connectlocs", connectLocs);
        }
        if (connectAngles != null) {
            writer.writeAttributeString("o:connectangles", connectAngles);
        }
        if (extrusionOk != 0) {
            // Formatted with ToggleValueParser to match how the value was parsed.
            writer.writeAttributeString("o:extrusionok", ToggleValueParser.format(extrusionOk));
        }
        writer.writeEndElement();
    }
}
