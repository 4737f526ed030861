package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Class representing a group 2D transformation element data.
 */
public class GroupTransform2DData extends XmlElementBase {
    /**
     * Containing attribute names.
     */
    private static final NameTable attributeNames = new NameTable(
            "off",
            "ext",
            "chOff",
            "chExt",
            "rot",
            "flipH",
            "flipV"
    );

    /**
     * Offset.
     */
    private PointOffset off;

    /**
     * Extent.
     */
    private ExtentSize ext;

    /**
     * Child offset.
     */
    private PointOffset chOff;

    /**
     * Child extent.
     */
    private ExtentSize chExt;

    /**
     * Each factory enforces a single instance of its element. The matching builder only supplies
     * an id.
     */
    private PointOffset.PointFactory offFactory;

    private PointOffset.PointFactory chOffFactory;

    private ExtentSize.SizeFactory extFactory;

    private ExtentSize.SizeReader extSetter;

    private ExtentSize.SizeFactory chExtFactory;

    private ExtentSize.SizeReader chExtSetter;

    private PointOffset.PointBuilder offSetter;

    private PointOffset.PointBuilder chOffSetter;

    /**
     * @internal
     * Gets offset factory.
     *
     * @return Offset factory.
     */
    public final PointOffset.PointFactory getOffFactory() {
        return offFactory;
    }

    /**
     * Gets extent.
     *
     * @return Extent.
     */
    public final ExtentSize getExt() {
        return ext;
    }

    /**
     * Gets child offset.
     *
     * @return Child offset.
     */
    public final PointOffset getChOff() {
        return chOff;
    }

    /**
     * Gets offset.
     *
     * @return Offset.
     */
    public final PointOffset getOff() {
        return off;
    }

    /**
     * @internal
     * Gets extent factory.
     *
     * @return Extent factory.
     */
    public final ExtentSize.SizeFactory getExtFactory() {
        return extFactory;
    }

    /**
     * @internal
     * Gets child offset factory.
     *
     * @return Child offset factory.
     */
    public final PointOffset.PointFactory getChOffFactory() {
        return chOffFactory;
    }

    /**
     * Gets child extent.
     *
     * @return Child extent.
     */
    public final ExtentSize getChExt() {
        return chExt;
    }

    /**
     * @internal
     * Child extent factory.
     *
     * @return Child extent factory.
     */
    public final ExtentSize.SizeFactory getChExtFactory() {
        return chExtFactory;
    }

    /**
     * Rotation angle, in degrees.
     */
    private float rotation;

    /**
     * Gets rotation angle, in degrees.
     *
     * @return Rotation angle, in degrees.
     */
    public final float getRotation() {
        return rotation;
    }

    /**
     * Sets rotation angle, in degrees.
     *
     * @param value
     *            Rotation angle, in degrees.
     */
    public final void setRotation(float value) {
        rotation = value;
    }

    /**
     * Determines if the shape has been flipped horizontally.
     */
    private boolean flipH;

    /**
     * Gets a value indicating whether the shape has been flipped horizontally.
     *
     * @return True if the shape has been flipped horizontally; otherwise, false.
     */
    public final boolean isFlipH() {
        return flipH;
    }

    /**
     * Sets a value indicating whether the shape has been flipped horizontally.
     *
     * @param value
     *            True if the shape has been flipped horizontally; otherwise, false.
     */
    public final void setFlipH(boolean value) {
        flipH = value;
    }

    /**
     * Determines if the shape has been flipped vertically.
     */
    private boolean flipV;

    /**
     * Gets a value indicating whether the shape has been flipped vertically.
     *
     * @return True if the shape has been flipped vertically; otherwise, false.
     */
    public final boolean isFlipV() {
        return flipV;
    }

    /**
     * Sets a value indicating whether the shape has been flipped vertically.
     *
     * @param value
     *            True if the shape has been flipped vertically; otherwise, false.
     */
    public final void setFlipV(boolean value) {
        flipV = value;
    }

    /**
     * Constructor.
     */
    public GroupTransform2DData() {
        // Only this constructor runs initialize; the reader constructor goes through parseElement
        // instead.
        initialize();
    }

    /**
     * Constructor.
     *
     * @param reader
     *            Xml reader instance.
     */
    public GroupTransform2DData(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void reset() {
        this.rotation = 0;
        this.flipH = false;
        this.flipV = false;
    }

    /**
     * @internal
     * Offset factory method.
     *
     * @return Offset.
     */
    private PointOffset createOff() {
        if (this.off != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <off> element can be added.");
        }

        this.off = new PointOffset();
        return this.off;
    }

    /**
     * @internal
     * Extent factory method.
     *
     * @return Extent.
     */
    private ExtentSize createExt() {
        if (this.ext != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <ext> element can be added.");
        }

        this.ext = new ExtentSize();
        return this.ext;
    }

    /**
     * @internal
     * Child offset factory method.
     *
     * @return Child offset.
     */
    private PointOffset createChOff() {
        if (this.chOff != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <chOff> element can be added.");
        }

        this.chOff = new PointOffset();
        return this.chOff;
    }

    /**
     * @internal
     * Child extent factory method.
     *
     * @return Child extent.
     */
    private ExtentSize createChExt() {
        if (this.chExt != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <chExt> element can be added.");
        }

        this.chExt = new ExtentSize();
        return this.chExt;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void onInitialized() {

    }

    /**
     * @inheritdoc
     */
    @Override
    protected void initDelegates() {
        offFactory = new PointOffset.PointFactory() {
            @Override
            public PointOffset create() {
                return createOff();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddOffInternal()";
            }
        };

        offSetter = new PointOffset.PointBuilder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetOffInternal(" +
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
            }
        };

        extFactory = new ExtentSize.SizeFactory() {
            @Override
            public ExtentSize create() {
                return createExt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddExtInternal()";
            }
        };

        extSetter = new ExtentSize.SizeReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetExtInternal(" +
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PositiveSize2DElementData)";
            }
        };

        chOffFactory = new PointOffset.PointFactory() {
            @Override
            public PointOffset create() {
                return createChOff();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddChOffInternal()";
            }
        };

        chOffSetter = new PointOffset.PointBuilder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetChOffInternal(" +
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Point2DElementData)";
            }
        };

        chExtFactory = new ExtentSize.SizeFactory() {
            @Override
            public ExtentSize create() {
                return createChExt();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.AddChExtInternal()";
            }
        };

        chExtSetter = new ExtentSize.SizeReader() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_GroupTransform2DElementData.SetChExtInternal(" +
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_PositiveSize2DElementData)";
            }
        };
    }

    /**
     * Read attributes.
     *
     * @param reader
     *            The reader.
     */
    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data and are never matched against the name table.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // The plain name is tried first and the qualified name only when it does not match.
            // Child element names at indices 0 to 3 fall through unused.
            switch (attributeNames.indexOf(reader.getName())) {
                case 4:
                    // Stored rotation is in 60000ths of a degree, so 5400000 reads as 90.0 and
                    // -2700000 as -45.0.
                    setRotation(XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f);
                    break;
                case 5:
                    setFlipH(XmlIntegerConverter.toBoolean(reader.getValue()));
                    break;
                case 6:
                    setFlipV(XmlIntegerConverter.toBoolean(reader.getValue()));
                    break;
                default:
                    switch (attributeNames.indexOf(readQualifiedName(reader))) {
                        case 4:
                            setRotation(XmlIntegerConverter.toInt32(reader.getValue()) / 60000.0f);
                            break;
                        case 5:
                            setFlipH(XmlIntegerConverter.toBoolean(reader.getValue()));
                            break;
                        case 6:
                            setFlipV(XmlIntegerConverter.toBoolean(reader.getValue()));
                            break;
                    }
                    break;
            }
        }

        // Returns to the element node so parseContent can test isEmptyElement and read children.
        reader.moveToElement();
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void parseContent(XmlReader reader) {
        // The end tag is recognised by this local name, so it must be captured before attributes
        // are walked.
        String localName = reader.getLocalName();
        readAttributes(reader);

        // A self-closing transform has attributes only, no children and no end tag.
        if (reader.isEmptyElement()) {
            return;
        }

        // Node type 1 is an element start, 15 an element end; after a skip the reader is already advanced.
        boolean skipped = false;
        // After a skip the reader is already on the next node, so it is not read again unless
        // input ended. The loop stops at this element's end tag or at end of input.
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15
                || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;
            if (reader.getNodeType() == 1) {
                switch (attributeNames.indexOf(reader.getLocalName())) {
                    // A repeated child replaces the earlier one here, unlike the create factories,
                    // which throw.
                    case 0:
                        this.off = new PointOffset(reader);
                        break;
                    case 1:
                        this.ext = new ExtentSize(reader);
                        break;
                    case 2:
                        this.chOff = new PointOffset(reader);
                        break;
                    case 3:
                        this.chExt = new ExtentSize(reader);
                        break;
                    default:
                        // Unknown children are skipped with their whole subtree.
                        reader.skip();
                        skipped = true;
                        break;
                }
            }
        }
    }

    /**
     * Write element to XML.
     *
     * @param prefix
     *            The prefix.
     * @param writer
     *            The XML writer.
     * @param localName
     *            The local name.
     */
    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);

        // Zero rotation is omitted, and reading an absent rot yields 0 again through reset. 90.0
        // degrees is written as 5400000 after rounding.
        if (this.rotation != 0.0f) {
            writer.writeAttribute("rot",
                    XmlIntegerConverter.toString(TypeUtil.castNumber(MathHelper.round(this.rotation * 60000f), 14)));
        }

        // The flags are written only when true; an absent attribute reads back as false.
        if (this.flipH) {
            writer.writeAttribute("flipH",
                    this.flipH
                            ? "1"
                            : "0");
        }

        if (this.flipV) {
            writer.writeAttribute("flipV",
                    this.flipV
                            ? "1"
                            : "0");
        }

        // Children are optional and written in the order off, ext, chOff, chExt, skipping any that
        // are null.
        if (this.off != null) {
            this.off.writeTo("a", writer, "off");
        }

        if (this.ext != null) {
            this.ext.writeTo("a", writer, "ext");
        }

        if (this.chOff != null) {
            this.chOff.writeTo("a", writer, "chOff");
        }

        if (this.chExt != null) {
            this.chExt.writeTo("a", writer, "chExt");
        }

        writer.writeEndElement();
    }

    /**
     * Factory delegate creating a group transformation element.
     */
    public abstract static class ElementFactory extends Delegate {
        public abstract GroupTransform2DData create();
    }

    /**
     * Setter delegate for a group transformation element.
     */
    public abstract static class ElementSetter extends Delegate {

    }
}
