/*
 * Holds the attributes of a diagram element and its optional relationtable child, reads them from
 * an XmlReader and writes them back with an XmlWriter. The reader constructor hands the element to
 * the base class's parseElement, and parseContent is the override that does the reading.
 * parseContent reads the attributes first and then walks the children, building a RelationTable
 * for a relationtable child and skipping every other child. reset sets every numeric field to
 * zero, and writeTo leaves out each numeric attribute whose value is zero, so zero stands for "not
 * set" in both directions.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DiagramDataAttributes extends XmlElementBase {
    /**
     * The position of each name is the key used by the switches. Index 0 is matched only against
     * child element names in parseContent, and indexes 1 to 10 are attributes in parseAttributes.
     * The "v:ext" entry carries a prefix, so a bare local name cannot match it; only the second
     * lookup, which uses readQualifiedName, can.
     */
    private static final NameTable attributeNames = new NameTable("relationtable", "v:ext", "dgmstyle", "autoformat", "reverse", "autolayout", "dgmscalex", "dgmscaley", "dgmfontsize", "constrainbounds", "dgmbasetextscale");
    private int dgmScaleY;
    private int dgmFontSize;
    /**
     * Kept as raw attribute text. Null means the attribute is absent, and reset leaves this field
     * untouched.
     */
    private String constrainBounds;
    private int extValue;
    private int dgmBaseTextScale;
    private int autoFormat;
    private RelationTable relationTable;
    private int dgmStyle;
    private int reverse;
    private int autoLayout;
    private int dgmScaleX;
    /**
     * Delegate objects are built in initDelegates rather than in a constructor. The setter
     * forwards to setRelationTable, so code holding it can replace the table of this instance.
     */
    private RelationTable.RelationTableCallback relationTableAdder;
    private RelationTable.RelationTableSetterHandler relationTableSetter;

    public DiagramDataAttributes() {
        initialize();
    }

    /**
     * Zeroes only the numeric fields. constrainBounds and relationTable keep whatever they held
     * before.
     */
    @Override
    protected void reset() {
        extValue = 0;
        dgmStyle = 0;
        autoFormat = 0;
        reverse = 0;
        autoLayout = 0;
        dgmScaleX = 0;
        dgmScaleY = 0;
        dgmFontSize = 0;
        dgmBaseTextScale = 0;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        // This delegate only reports an identifier string and defines no handler method of its
        // own.
        relationTableAdder = new RelationTable.RelationTableCallback() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_DiagramElementData.AddRelationtableInternal()";
            }

        };

        // handle stores the given table and replaces any relationtable child read earlier.
        relationTableSetter = new RelationTable.RelationTableSetterHandler() {
            @Override
            public void handle(RelationTable value) {
                setRelationTable(value);
            }


            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_DiagramElementData.SetRelationtableInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationTableElementData)";
            }

        };

    }

    public final RelationTable.RelationTableSetterHandler getRelationTableSetter() {
        return relationTableSetter;
    }

    public final int getReverse() {
        return reverse;
    }

    /**
     * Builds the instance from the element the reader is positioned on, through the base class's
     * parseElement.
     */
    public DiagramDataAttributes(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * The setters store values as given. writeTo later drops any of them that are zero.
     */
    public final void setExtValue(int value) {
        extValue = value;
    }

    public final void setDgmScaleX(int value) {
        dgmScaleX = value;
    }

    public final void setDgmStyle(int value) {
        dgmStyle = value;
    }

    public final void setDgmScaleY(int value) {
        dgmScaleY = value;
    }

    public final void setDgmFontSize(int value) {
        dgmFontSize = value;
    }

    /**
     * Each attribute is looked up twice: first by local name, then, if nothing matched, by the
     * name from readQualifiedName. For example, dgmstyle="3" matches index 2 on the first pass and
     * sets dgmStyle to 3. Names found in neither lookup, and "relationtable", which has no case,
     * are ignored. A later duplicate of an attribute overwrites the earlier value.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Skips only the plain namespace declaration named xmlns. A prefixed declaration has a
            // different name and goes through the lookups.
            if ("xmlns".equals(reader.getAttributeName())) continue;
            boolean anyAttributeParsed = false;
            String attributeName = reader.getAttributeLocalName();
            switch (attributeNames.indexOf(attributeName)) {
                case 1:
                    extValue = ExtValueConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 2:
                    dgmStyle = XmlIntegerConverter.parseInt(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 3:
                    autoFormat = ToggleValueParser.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 4:
                    reverse = ToggleValueParser.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 5:
                    autoLayout = ToggleValueParser.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 6:
                    dgmScaleX = XmlIntegerConverter.parseInt(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 7:
                    dgmScaleY = XmlIntegerConverter.parseInt(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 8:
                    dgmFontSize = XmlIntegerConverter.parseInt(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 9:
                    constrainBounds = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 10:
                    dgmBaseTextScale = XmlIntegerConverter.parseInt(reader.getValue());
                    anyAttributeParsed = true;

                    break;

            }
            if (!anyAttributeParsed) {
                attributeName = readQualifiedName(reader);
                switch (attributeNames.indexOf(attributeName)) {
                    case 1:
                        extValue = ExtValueConverter.parse(reader.getValue());
                        break;
                    case 2:
                        dgmStyle = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 3:
                        autoFormat = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 4:
                        reverse = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 5:
                        autoLayout = ToggleValueParser.parse(reader.getValue());
                        break;
                    case 6:
                        dgmScaleX = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 7:
                        dgmScaleY = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 8:
                        dgmFontSize = XmlIntegerConverter.parseInt(reader.getValue());
                        break;
                    case 9:
                        constrainBounds = reader.getValue();
                        break;
                    case 10:
                        dgmBaseTextScale = XmlIntegerConverter.parseInt(reader.getValue());
                        break;

                }
            }
        }
        // Moves the reader back from the last attribute to the element, so that parseContent can
        // test isEmptyElement and walk the children from there.
        reader.moveToElement();
    }

    private void setRelationTable(RelationTable value) {
        relationTable = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // The name is captured before the attribute walk moves the reader. The loop uses it to
        // recognise this element's own end tag.
        String elementName = reader.getName();

        parseAttributes(reader);

        // A self-closing element has no children and no end tag, so returning here keeps the loop
        // from reading past it.
        if (reader.isEmptyElement()) return;

        // after a skipped child element the reader only advances again once it is at the end
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEof() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.isSameName(reader.getName(), elementName))) {
            // A node that is not an element clears skipped, so from then on the loop continues
            // only while isStartElement holds.
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            // The RelationTable constructor reads the child from the reader. skipped is cleared
            // and skip is not called, so the loop continues from wherever that constructor
            // leaves the reader. A second relationtable child replaces the first.
            if (attributeNames.indexOf(reader.getName()) == 0) {
                relationTable = new RelationTable(reader);
                skipped = false;
                continue;
            }
            // skip passes over the whole child subtree. Setting skipped keeps the loop running on
            // whatever node follows, until end of file or this element's end tag.
            reader.skip();
            skipped = true;
        }
    }

    public final void setConstrainBounds(String value) {
        constrainBounds = value;
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String elementName) {
        // Attributes are written in a fixed order that does not depend on the order in which they
        // were read.
        writer.writeStartElement(nsPrefix, elementName, null);

        // A zero field means unset. After reset, dgmStyle is 0, so no dgmstyle attribute is
        // written, and an explicit value of 0 cannot be written at all.
        if (extValue != 0) {
            writer.writeAttributeString("v:ext", ExtValueConverter.format(extValue));
        }

        if (dgmStyle != 0) {
            writer.writeAttributeString("dgmstyle", XmlIntegerConverter.formatInt(dgmStyle));
        }

        if (autoFormat != 0) {
            writer.writeAttributeString("autoformat", ToggleValueParser.format(autoFormat));
        }

        if (reverse != 0) {
            writer.writeAttributeString("reverse", ToggleValueParser.format(reverse));
        }

        if (autoLayout != 0) {
            writer.writeAttributeString("autolayout", ToggleValueParser.format(autoLayout));
        }

        if (dgmScaleX != 0) {
            writer.writeAttributeString("dgmscalex", XmlIntegerConverter.formatInt(dgmScaleX));
        }

        if (dgmScaleY != 0) {
            writer.writeAttributeString("dgmscaley", XmlIntegerConverter.formatInt(dgmScaleY));
        }

        if (dgmFontSize != 0) {
            writer.writeAttributeString("dgmfontsize", XmlIntegerConverter.formatInt(dgmFontSize));
        }

        // constrainBounds is written verbatim whenever it is non-null. No converter is involved.
        if (constrainBounds != null) {
            writer.writeAttributeString("constrainbounds", constrainBounds);
        }

        if (dgmBaseTextScale != 0) {
            writer.writeAttributeString("dgmbasetextscale", XmlIntegerConverter.formatInt(dgmBaseTextScale));
        }

        // The child is always written with prefix "o" and name "relationtable", whatever nsPrefix
        // this element was given.
        if (relationTable != null) {
            relationTable.writeTo("o", writer, "relationtable");
        }

        writer.writeEndElement();
    }

    /**
     * Returns the last relationtable child parsed or set through the setter delegate, or null if
     * there was none.
     */
    public final RelationTable getRelationTable() {
        return relationTable;
    }
}
