/*
 * Holds one motion-animation timing element: its common behavior child, optional by/from/to/rCtr
 * point children, and attributes for origin, path, path edit mode, rotation, point types and
 * bounce end. parseContent reads the attributes first and then hands each known child element to
 * that child's own constructor. writeTo emits the same data and skips any attribute still at its
 * unset marker. reset sets those markers: -1 for the bytes and NaN for the floats; strings and
 * points stay null until read or assigned. The factory objects built in initDelegates can also
 * create each point child, but only once each.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Animate motion behavior element (CT_TLAnimateMotionBehavior).
 */
public class AnimateMotionBehavior extends XmlElementBase {
    /**
     * writeTo calls this without a null check, so onInitialized creates it empty and it is
     * replaced when a cBhvr child is read.
     */
    private CommonBehavior behaviorCore;
    private PointNode fromPoint;
    private PointNode toPoint;
    private PointNode byPoint;
    private PointNode rCtrPoint;

    /**
     * origin and pathEditMode use -1 as the not-set marker, and writeTo omits the attribute in
     * that case.
     */
    private byte origin;
    private byte pathEditMode;
    /**
     * Held in degrees; the attribute text is in 60000ths of a degree and is converted in
     * parseAttributes and writeTo.
     */
    private float rotationAngle;
    private String pointTypes;
    /**
     * Held as a percentage; NaN means the attribute is absent.
     */
    private float bounceEnd;
    private String path;

    /**
     * Each factory's create method calls createBy, createFrom, createTo or createRCtr, and each of
     * those throws if that point already exists.
     */
    private PointNode.PointFactory byAdder;
    private PointNode.PointFactory fromAdder;
    private PointNode.PointFactory toAdder;
    private PointNode.PointFactory rctrAdder;

    /**
     * These objects only override getDelegateId, which returns an identifier string.
     */
    private PointNode.PointBase bySetter;
    private PointNode.PointBase fromSetter;
    private PointNode.PointBase toSetter;
    private PointNode.PointBase rctrSetter;

    public AnimateMotionBehavior() {
        super();
        this.initialize();
    }

    public final PointNode.PointFactory getByAdder() {
        return byAdder;
    }

    /**
     * Fills the fields from the reader's current element through load.
     */
    public AnimateMotionBehavior(XmlReader reader) {
        load(reader);
    }

    @Override
    protected void reset() {
        // writeTo tests these exact values to leave attributes out, so any new optional attribute
        // needs a marker here as well.
        this.origin = -1;
        this.pathEditMode = -1;
        this.rotationAngle = Float.NaN;
        this.bounceEnd = Float.NaN;
    }

    @Override
    protected void onInitialized() {
        this.behaviorCore = new CommonBehavior();
    }

    @Override
    protected void initDelegates() {
        this.byAdder = new PointNode.PointFactory() {
            @Override
            public PointNode create() {
                return createBy();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddByInternal()";
            }
        };

        this.bySetter = new PointNode.PointBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetByInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };

        this.fromAdder = new PointNode.PointFactory() {
            @Override
            public PointNode create() {
                return createFrom();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddFromInternal()";
            }
        };

        this.fromSetter = new PointNode.PointBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetFromInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };

        this.toAdder = new PointNode.PointFactory() {
            @Override
            public PointNode create() {
                return createTo();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddToInternal()";
            }
        };

        this.toSetter = new PointNode.PointBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };

        this.rctrAdder = new PointNode.PointFactory() {
            @Override
            public PointNode create() {
                return createRCtr();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.AddRCtrInternal()";
            }
        };

        this.rctrSetter = new PointNode.PointBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimateMotionBehaviorElementData.SetRCtrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLPointElementData)";
            }
        };
    }

    /**
     * One table serves two lookups. Indices 0–4 name child elements matched in parseContent, and
     * 5–10 name attributes matched in parseAttributes, so reordering entries breaks both switches.
     */
    private static final NameTable ATTRIBUTE_NAMES =
            new NameTable(
                    "cBhvr", "by", "from", "to", "rCtr", "origin", "path", "pathEditMode", "rAng", "ptsTypes",
                    "p14:bounceEnd");

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations carry no data for this element.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }
            boolean parsed = true;
            switch (ATTRIBUTE_NAMES.indexOf(reader.getLocalName())) {
                case 5: {
                    origin = OriginConverter.parse(reader.getValue());
                    break;
                }
                case 6: {
                    path = reader.getValue();
                    break;
                }
                case 7: {
                    pathEditMode = PositionTypeConverter.parse(reader.getValue());
                    break;
                }
                case 8: {
                    // The value is in 60000ths of a degree, so "5400000" gives 90.0.
                    rotationAngle =
                            XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                    break;
                }
                case 9: {
                    pointTypes = reader.getValue();
                    break;
                }
                case 10: {
                    // A value ending in '%' is read as a plain percentage, so "50%" gives 50.0.
                    // Otherwise it is an integer in thousandths of a percent, so "50000" also
                    // gives 50.0.
                    bounceEnd = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                            ? (float) XmlIntegerConverter.parseDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                            : XmlIntegerConverter.parseInteger(reader.getValue()) / 1000.0F;
                    break;
                }
                default: {
                    parsed = false;
                    break;
                }
            }
            // Not matched by local name: try the qualified name.
            if (!parsed) {
                // The table entry is the prefixed p14:bounceEnd, and its local name alone does not
                // match it, so this second lookup catches it. The cases mirror the first switch,
                // and names unknown here too are ignored.
                switch (ATTRIBUTE_NAMES.indexOf(readQualifiedName(reader))) {
                    case 5: {
                        origin = OriginConverter.parse(reader.getValue());
                        break;
                    }
                    case 6: {
                        path = reader.getValue();
                        break;
                    }
                    case 7: {
                        pathEditMode = PositionTypeConverter.parse(reader.getValue());
                        break;
                    }
                    case 8: {
                        rotationAngle =
                                XmlIntegerConverter.parseInt64Digits(reader.getValue()) / 60000.0F;
                        break;
                    }
                    case 9: {
                        pointTypes = reader.getValue();
                        break;
                    }
                    case 10: {
                        bounceEnd = reader.getValue().charAt(reader.getValue().length() - 1) == '%'
                                ? (float) XmlIntegerConverter.parseDouble(StringExtensions.substring(reader.getValue(), 0, reader.getValue().length() - 1))
                                : XmlIntegerConverter.parseInteger(reader.getValue()) / 1000.0F;
                        break;
                    }
                    default: {
                        break;
                    }
                }

            }
        }
        // Moves the reader from the last attribute back to the element node, so parseContent can
        // test isEmptyElement and walk the children.
        reader.moveToElement();
    }

    public final void setOrigin(byte value) {
        origin = value;
    }

    public final void setPathEditMode(byte value) {
        pathEditMode = value;
    }

    public final void setRotationAngle(float value) {
        rotationAngle = value;
    }

    public final void setPointTypes(String value) {
        pointTypes = value;
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before the reader moves on, so the loop can recognise this element's own end
        // tag.
        String name = reader.getElementName();
        parseAttributes(reader);
        // A self-closing element has no children, so the fields keep their defaults or the values
        // just read from attributes.
        if (reader.isEmptyElement()) {
            return;
        }
        label:
        for (;;) {
            // Reset on each outer pass. After an unknown child is skipped, it lets the loop
            // continue while not at EOF, even if the reader is no longer on a start element.
            boolean reading = false;
            // Node type 15 is an end element, 1 is an element.
            while ((reading && !reader.isEof() || reader.isStartElement())
                    && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getElementName(), name))) {
                if (reader.getNodeType() != 1) {
                    continue label;
                }
                String localName = reader.getElementName();
                int index = ATTRIBUTE_NAMES.indexOf(localName);
                // Known children are read by their own constructors and the outer loop then
                // restarts. A repeated child replaces the one read earlier.
                switch (index) {
                    case 0: {
                        behaviorCore = new CommonBehavior(reader);
                        continue label;
                    }
                    case 1: {
                        byPoint = new PointNode(reader);
                        continue label;
                    }
                    case 2: {
                        fromPoint = new PointNode(reader);
                        continue label;
                    }
                    case 3: {
                        toPoint = new PointNode(reader);
                        continue label;
                    }
                    case 4: {
                        rCtrPoint = new PointNode(reader);
                        continue label;
                    }
                    default: {
                        // Unknown children are skipped whole, including those whose names come
                        // from the attribute part of the table.
                        reader.skipElement();
                        reading = true;
                        break;
                    }
                }
            }
            // Reached when the loop condition fails: at this element's end tag, at end of input,
            // or with no further start element.
            return;
        }
    }

    public final void setPath(String value) {
        path = value;
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        // All attributes are written before any child element, because they belong to the start
        // tag.
        writer.writeStartElement(prefix, name, null);
        if (origin != -1) {
            writer.writeAttributeString("origin", OriginConverter.format(origin));
        }
        if (path != null) {
            writer.writeAttributeString("path", path);
        }
        if (pathEditMode != -1) {
            writer.writeAttributeString("pathEditMode", PositionTypeConverter.format(pathEditMode));
        }
        if (!FloatHelper.isNaN(rotationAngle)) {
            // Converts degrees back to 60000ths and rounds, so 45.5 is written as 2730000.
            writer.writeAttributeString(
                    "rAng",
                    XmlIntegerConverter.formatInteger(
                            TypeUtil.toDigits(
                                    MathHelper.round(rotationAngle * 60000.0F),
                                    14)));
        }
        if (pointTypes != null) {
            writer.writeAttributeString("ptsTypes", pointTypes);
        }
        if (!FloatHelper.isNaN(bounceEnd)) {
            // With writer.usePercent set, 50.0 is written as "50%". Otherwise it is rounded to
            // thousandths, giving 50000.
            writer.writeAttributeString(
                    "p14:bounceEnd", writer.usePercent ? StringExtensions.concat(XmlIntegerConverter.formatNumber(bounceEnd), "%") : XmlIntegerConverter.formatInteger(
                            TypeUtil.toDigits(
                                    Double.valueOf(MathHelper.round(bounceEnd * 1000.0F)),
                                    14)));
        }
        // Children are written in the fixed order cBhvr, by, from, to, rCtr, whatever order they
        // were read in. cBhvr is written unconditionally.
        behaviorCore.writeTo("p", writer, "cBhvr");
        if (byPoint != null) {
            byPoint.writeTo("p", writer, "by");
        }
        if (fromPoint != null) {
            fromPoint.writeTo("p", writer, "from");
        }
        if (toPoint != null) {
            toPoint.writeTo("p", writer, "to");
        }
        if (rCtrPoint != null) {
            rCtrPoint.writeTo("p", writer, "rCtr");
        }
        writer.writeEndElement();
    }

    /**
     * This backs byAdder and allows at most one by point, whether that point came from parsing or
     * an earlier call. createFrom, createTo and createRCtr apply the same rule to their own
     * points.
     */
    private PointNode createBy() {
        if (byPoint != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <by> element can be added.");
        }
        byPoint = new PointNode();
        return byPoint;
    }

    private PointNode createFrom() {
        if (fromPoint != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <from> element can be added.");
        }
        fromPoint = new PointNode();
        return fromPoint;
    }

    private PointNode createTo() {
        if (toPoint != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <to> element can be added.");
        }
        toPoint = new PointNode();
        return toPoint;
    }

    private PointNode createRCtr() {
        if (rCtrPoint != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <rCtr> element can be added.");
        }
        rCtrPoint = new PointNode();
        return rCtrPoint;
    }

    public final PointNode getFromPoint() {
        return fromPoint;
    }

    public final PointNode.PointFactory getRCtrAdder() {
        return rctrAdder;
    }

    public final byte getOrigin() {
        return origin;
    }

    public final PointNode getToPoint() {
        return toPoint;
    }

    public final String getPath() {
        return path;
    }

    public final PointNode getRCtrPoint() {
        return rCtrPoint;
    }

    public final byte getPathEditMode() {
        return pathEditMode;
    }

    public final float getRotationAngle() {
        return rotationAngle;
    }

    public final String getPointTypes() {
        return pointTypes;
    }

    public final PointNode.PointFactory getFromAdder() {
        return fromAdder;
    }

    public final CommonBehavior getBehaviorCore() {
        return behaviorCore;
    }

    public final PointNode.PointFactory getToAdder() {
        return toAdder;
    }

    public final PointNode getByPoint() {
        return byPoint;
    }
}
