/*
 * Reads and writes one element whose data is held entirely in attributes: an integer v:ext and
 * eleven further values named position, selection, grouping, ungrouping, rotation, cropping,
 * verticies, adjusthandles, text, aspectratio and shapetype, each kept in an int field.
 * readAttributes parses v:ext with ExtValueConverter and the other eleven with ToggleValueParser,
 * and writeTo turns each back into text with the matching format call. A field value of 0 means
 * the attribute is absent: reset sets all twelve fields to 0, and writeTo leaves out each one that
 * is still 0. Child elements carry no data and are skipped while parsing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ShapeExt extends XmlElementBase {
    /**
     * The twelve names sit at indexes 0 to 11, which are the case labels in both switches of
     * readAttributes. Adding a name means adding a case to each switch and a matching write in
     * writeTo.
     */
    private static final NameTable ATTRIBUTE_NAMES = new NameTable(new String[]{"v:ext", "position", "selection", "grouping", "ungrouping", "rotation", "cropping", "verticies", "adjusthandles", "text", "aspectratio", "shapetype"});

    /**
     * This field and the other toggle fields below hold the int that ToggleValueParser.parse
     * returned; 0 means the attribute was not set.
     */
    private int adjustHandles;

    private int aspectRatio;

    private int cropping;

    /**
     * Unlike the other fields, ext is parsed and formatted with ExtValueConverter.
     */
    private int ext;

    private int grouping;

    private int position;

    private int rotation;

    private int selection;

    private int shapeType;

    private int text;

    private int ungrouping;

    private int verticies;

    public ShapeExt() {
        initialize();
    }

    @Override
    protected void reset() {
        // Every field returns to 0, so a freshly reset instance writes an element with no
        // attributes.
        this.ext = 0;
        this.position = 0;
        this.selection = 0;
        this.grouping = 0;
        this.ungrouping = 0;
        this.rotation = 0;
        this.cropping = 0;
        this.verticies = 0;
        this.adjustHandles = 0;
        this.text = 0;
        this.aspectRatio = 0;
        this.shapeType = 0;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
    }

    public ShapeExt(XmlReader reader) {
        parseElement(reader);
    }

    public final void setAspectRatio(int value) {
        this.aspectRatio = value;
    }

    public final void setExt(int value) {
        this.ext = value;
    }

    public final void setGrouping(int value) {
        this.grouping = value;
    }

    public final void setPosition(int value) {
        this.position = value;
    }

    public final void setSelection(int value) {
        this.selection = value;
    }

    public final void setShapeType(int value) {
        this.shapeType = value;
    }

    @Override
    public void writeTo(String parentPrefix, XmlWriter writer, String elementPrefix) {
        // The attributes are always written in ATTRIBUTE_NAMES order with v:ext first, whatever
        // order they had in the input.
        writer.writeStartElement(parentPrefix, elementPrefix, null);
        if (this.ext != 0) {
            writer.writeAttributeString("v:ext", ExtValueConverter.format(this.ext));
        }
        // A value that ToggleValueParser.parse mapped to 0 is not written back, so that attribute
        // disappears on a round trip.
        if (this.position != 0)
            writer.writeAttributeString("position", ToggleValueParser.format(this.position));
        if (this.selection != 0)
            writer.writeAttributeString("selection", ToggleValueParser.format(this.selection));
        if (this.grouping != 0)
            writer.writeAttributeString("grouping", ToggleValueParser.format(this.grouping));
        if (this.ungrouping != 0)
            writer.writeAttributeString("ungrouping", ToggleValueParser.format(this.ungrouping));
        if (this.rotation != 0)
            writer.writeAttributeString("rotation", ToggleValueParser.format(this.rotation));
        if (this.cropping != 0)
            writer.writeAttributeString("cropping", ToggleValueParser.format(this.cropping));
        if (this.verticies != 0)
            writer.writeAttributeString("verticies", ToggleValueParser.format(this.verticies));
        if (this.adjustHandles != 0)
            writer.writeAttributeString("adjusthandles", ToggleValueParser.format(this.adjustHandles));
        if (this.text != 0)
            writer.writeAttributeString("text", ToggleValueParser.format(this.text));
        if (this.aspectRatio != 0)
            writer.writeAttributeString("aspectratio", ToggleValueParser.format(this.aspectRatio));
        if (this.shapeType != 0)
            writer.writeAttributeString("shapetype", ToggleValueParser.format(this.shapeType));
        writer.writeEndElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no child nodes, so the loop below would read past it.
        if (reader.isEmptyElement()) {
            return;
        }
        // A node of any type other than 1 restarts this loop, and the new for loop reads the next
        // node. Reaching a type 15 node with this element's local name, or a failed read, ends the
        // method.
        nextNode:
        while (true) {
            // After a skip the reader already stands on the next node and is only read again once the input has ended.
            for (boolean skipped = false; (skipped && !reader.isEof() || reader.read())
                    && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), name)); skipped = true) {
                if (reader.getNodeType() != 1) {
                    continue nextNode;
                }
                // The index found here is never used, so every child element is skipped with its
                // subtree.
                ATTRIBUTE_NAMES.indexOf(reader.getLocalName());
                reader.skip();
            }
            return;
        }
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes with the xmlns prefix declare namespaces, so they are not looked up in
            // the table.
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            int attr = ATTRIBUTE_NAMES.indexOf(reader.getName());
            boolean parsed = true;
            switch (attr) {
                case 0:
                    setExt(ExtValueConverter.parse(reader.getValue()));
                    break;
                case 1:
                    setPosition(ToggleValueParser.parse(reader.getValue()));
                    break;
                case 2:
                    setSelection(ToggleValueParser.parse(reader.getValue()));
                    break;
                case 3:
                    setGrouping(ToggleValueParser.parse(reader.getValue()));
                    break;
                case 4:
                    // Fields without a setter are assigned directly, which stores the same value a
                    // setter would.
                    this.ungrouping = ToggleValueParser.parse(reader.getValue());
                    break;
                case 5:
                    this.rotation = ToggleValueParser.parse(reader.getValue());
                    break;
                case 6:
                    this.cropping = ToggleValueParser.parse(reader.getValue());
                    break;
                case 7:
                    this.verticies = ToggleValueParser.parse(reader.getValue());
                    break;
                case 8:
                    this.adjustHandles = ToggleValueParser.parse(reader.getValue());
                    break;
                case 9:
                    this.text = ToggleValueParser.parse(reader.getValue());
                    break;
                case 10:
                    setAspectRatio(ToggleValueParser.parse(reader.getValue()));
                    break;
                case 11:
                    setShapeType(ToggleValueParser.parse(reader.getValue()));
                    break;
                default:
                    parsed = false;
                    break;
            }
            // The second lookup uses the name from readQualifiedName. An attribute that fits
            // neither lookup is dropped without error.
            if (!parsed)
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 0:
                        setExt(ExtValueConverter.parse(reader.getValue()));
                        break;
                    case 1:
                        setPosition(ToggleValueParser.parse(reader.getValue()));
                        break;
                    case 2:
                        setSelection(ToggleValueParser.parse(reader.getValue()));
                        break;
                    case 3:
                        setGrouping(ToggleValueParser.parse(reader.getValue()));
                        break;
                    case 4:
                        this.ungrouping = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 5:
                        this.rotation = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 6:
                        this.cropping = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 7:
                        this.verticies = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 8:
                        this.adjustHandles = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 9:
                        this.text = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 10:
                        setAspectRatio(ToggleValueParser.parse(reader.getValue()));
                        break;
                    case 11:
                        setShapeType(ToggleValueParser.parse(reader.getValue()));
                        break;
                }
        }
        // Puts the reader back on the element node so that parseContent can test isEmptyElement.
        reader.moveToElement();
    }
}
