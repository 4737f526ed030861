/*
 * Holds the SMIL timing and animation attributes of an element, reads them from an XmlReader and
 * writes them back with an XmlWriter. Enumerated values go through converter classes to int codes,
 * accelerate and decelerate become doubles, and times and counts are kept as raw strings.
 * parseContent reads the attributes and then skips every child element, so only attributes are
 * kept. reset puts restart and restartDefault at the codes for "default" and "inherit" and the
 * other numeric fields at zero. writeTo omits each attribute that still has one of these values,
 * so only differing values are written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TimeNodeAttributes extends XmlElementBase {
    /**
     * The code RestartConverter gives for "default". It serves both as the value reset assigns and
     * as the value writeTo leaves out.
     */
    public static final int defaultRestart = RestartConverter.parse("default");
    /**
     * The code RestartDefaultConverter gives for "inherit". Like defaultRestart, it is both the
     * reset value and the value writeTo omits.
     */
    public static final int inheritRestartDefault = RestartDefaultConverter.parse("inherit");
    /**
     * The index of each name is the case number in both switches of parseAttributes, 0 to 17.
     * Every entry carries a prefix, so a bare local name cannot match; only the second lookup,
     * which uses readQualifiedName, can.
     */
    private static final NameTable attributeNames = new NameTable("smil:targetElement", "anim:sub-item", "smil:attributeName", "smil:to", "smil:begin", "smil:end", "smil:dur", "smil:repeatDur", "smil:repeatCount", "smil:restart", "smil:restartDefault", "smil:fill", "smil:fillDefault", "smil:accelerate", "smil:decelerate", "smil:autoReverse", "smil:accumulate", "smil:additive");
    private int fillDefault;
    private String beginTime;
    private String endTime;
    /**
     * 0.0 is the reset value and is never written. The same holds for decelerate.
     */
    private double accelerate;
    private String duration;
    private double decelerate;
    private boolean autoReverse;
    /**
     * The string fields hold attribute text exactly as read. They stay null while absent, and
     * reset does not clear them.
     */
    private String repeatDur;
    private int accumulate;
    private int additive;
    private String targetElement;
    private String repeatCount;
    private String subItem;
    private int restart;
    private String attributeName;
    private int restartDefault;
    private String to;
    private int fill;

    public TimeNodeAttributes() {
        initialize();
    }

    /**
     * Only the numeric and boolean fields are reset. The string fields keep their current values.
     */
    @Override
    protected void reset() {
        restart = defaultRestart;
        restartDefault = inheritRestartDefault;
        fill = 0;
        fillDefault = 0;
        accelerate = 0.0;
        decelerate = 0.0;
        autoReverse = false;
        accumulate = 0;
        additive = 0;
    }


    public final String getTargetElement() {
        return targetElement;
    }

    /**
     * Builds the instance from the element the reader is on, through the base class's
     * parseElement.
     */
    public TimeNodeAttributes(XmlReader reader) {
        parseElement(reader);
    }

    /**
     * Each attribute is looked up by local name first and by the name from readQualifiedName
     * second. For example, smil:dur="2s" stores the text "2s" in duration, and
     * smil:accelerate="0.5" stores 0.5 through parseDouble. Unknown names match neither switch and
     * are dropped, and a repeated attribute keeps its last value.
     */
    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Only the plain xmlns declaration is skipped. Prefixed declarations go through the
            // lookups and match nothing.
            if ("xmlns".equals(reader.getAttributeName())) continue;
            boolean anyAttributeParsed = false;
            String attributeName = reader.getAttributeLocalName();
            switch (attributeNames.indexOf(attributeName)) {
                case 0:
                    targetElement = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 1:
                    subItem = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 2:
                    // The local variable attributeName shadows this field, so this. is needed to
                    // store the value.
                    this.attributeName = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 3:
                    this.to = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 4:
                    beginTime = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 5:
                    endTime = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 6:
                    duration = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 7:
                    repeatDur = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 8:
                    repeatCount = reader.getValue();
                    anyAttributeParsed = true;

                    break;
                case 9:
                    restart = RestartConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 10:
                    restartDefault = RestartDefaultConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 11:
                    fill = FillConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 12:
                    fillDefault = FillDefaultConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 13:
                    accelerate = parseDouble(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 14:
                    decelerate = parseDouble(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 15:
                    // parseBool turns the attribute text into autoReverse.
                    autoReverse = XmlIntegerConverter.parseBool(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 16:
                    accumulate = AccumulateConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;
                case 17:
                    additive = AdditiveConverter.parse(reader.getValue());
                    anyAttributeParsed = true;

                    break;

            }
            // This fallback repeats the first switch without setting the flag, because nothing is
            // checked after it.
            if (!anyAttributeParsed) {
                attributeName = readQualifiedName(reader);
                switch (attributeNames.indexOf(attributeName)) {
                    case 0:
                        targetElement = reader.getValue();
                        break;
                    case 1:
                        subItem = reader.getValue();
                        break;
                    case 2:
                        this.attributeName = reader.getValue();
                        break;
                    case 3:
                        to = reader.getValue();
                        break;
                    case 4:
                        beginTime = reader.getValue();
                        break;
                    case 5:
                        endTime = reader.getValue();
                        break;
                    case 6:
                        duration = reader.getValue();
                        break;
                    case 7:
                        repeatDur = reader.getValue();
                        break;
                    case 8:
                        repeatCount = reader.getValue();
                        break;
                    case 9:
                        restart = RestartConverter.parse(reader.getValue());
                        break;
                    case 10:
                        restartDefault = RestartDefaultConverter.parse(reader.getValue());
                        break;
                    case 11:
                        fill = FillConverter.parse(reader.getValue());
                        break;
                    case 12:
                        fillDefault = FillDefaultConverter.parse(reader.getValue());
                        break;
                    case 13:
                        accelerate = parseDouble(reader.getValue());
                        break;
                    case 14:
                        decelerate = parseDouble(reader.getValue());
                        break;
                    case 15:
                        autoReverse = XmlIntegerConverter.parseBool(reader.getValue());
                        break;
                    case 16:
                        accumulate = AccumulateConverter.parse(reader.getValue());
                        break;
                    case 17:
                        additive = AdditiveConverter.parse(reader.getValue());
                        break;

                }
            }
        }
        // Returns the reader from the attributes to the element, so that parseContent can continue
        // from the element.
        reader.moveToElement();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // Captured before the attribute walk, so the loop can find the matching end tag.
        String elementName = reader.getName();

        parseAttributes(reader);

        // A self-closing element has no children or end tag to consume.
        if (reader.isEmptyElement()) return;

        // after a skipped child element the reader only advances again once it is at the end
        boolean skipped = false;
        // node type 15 is an end element, 1 an element
        while ((skipped && !reader.isEof() || reader.isStartElement())
                && (reader.getNodeType() != 15 || !StringHelper.isSameName(reader.getName(), elementName))) {
            // Nodes that are not elements only clear the flag. Every child element is passed over
            // with skip without being read.
            if (reader.getNodeType() != 1) {
                skipped = false;
                continue;
            }
            attributeNames.indexOf(reader.getName());
            reader.skip();
            skipped = true;
        }
    }

    @Override
    public void writeTo(String nsPrefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(nsPrefix, elementName, null);

        // Holds the formatted autoReverse text.
        String attrValue;

        // Each string attribute is written only when non-null, in a fixed order.
        if (targetElement != null) {
            writer.writeAttributeString("smil:targetElement", targetElement);
        }

        if (subItem != null) {
            writer.writeAttributeString("anim:sub-item", subItem);
        }

        writer.writeAttributeString("smil:attributeName", attributeName);

        if (to != null) {
            writer.writeAttributeString("smil:to", to);
        }

        if (beginTime != null) {
            writer.writeAttributeString("smil:begin", beginTime);
        }

        if (endTime != null) {
            writer.writeAttributeString("smil:end", endTime);
        }

        if (duration != null) {
            writer.writeAttributeString("smil:dur", duration);
        }

        if (repeatDur != null) {
            writer.writeAttributeString("smil:repeatDur", repeatDur);
        }

        if (repeatCount != null) {
            writer.writeAttributeString("smil:repeatCount", repeatCount);
        }

        // An element read without smil:restart keeps whatever restart holds. If that is
        // defaultRestart, from reset, nothing is written.
        if (restart != defaultRestart) {
            writer.writeAttributeString("smil:restart", RestartConverter.format(restart));
        }

        if (restartDefault != inheritRestartDefault) {
            writer.writeAttributeString("smil:restartDefault", RestartDefaultConverter.format(restartDefault));
        }

        // 0 is the reset value for fill, fillDefault, accumulate and additive, and writeTo omits
        // it for all four.
        if (fill != 0) {
            writer.writeAttributeString("smil:fill", FillConverter.format(fill));
        }

        if (fillDefault != 0) {
            writer.writeAttributeString("smil:fillDefault", FillDefaultConverter.format(fillDefault));
        }

        // Doubles are formatted with formatDouble. An explicit 0.0 is not written back.
        if (accelerate != 0.0) {
            writer.writeAttributeString("smil:accelerate", XmlIntegerConverter.formatDouble(accelerate));
        }

        if (decelerate != 0.0) {
            writer.writeAttributeString("smil:decelerate", XmlIntegerConverter.formatDouble(decelerate));
        }

        // Because the attribute is written only when autoReverse is true, attrValue is always
        // "true" here. A parsed "false" produces no attribute.
        if (autoReverse) {
            attrValue = autoReverse ? "true" : "false";
            writer.writeAttributeString("smil:autoReverse", attrValue);
        }

        if (accumulate != 0) {
            writer.writeAttributeString("smil:accumulate", AccumulateConverter.format(accumulate));
        }

        if (additive != 0) {
            writer.writeAttributeString("smil:additive", AdditiveConverter.format(additive));
        }

        writer.writeEndElement();
    }


    /**
     * Returns the code from FillConverter, or 0 when nothing set it.
     */
    public final int getFill() {
        return fill;
    }

    public final String getTo() {
        return to;
    }

    /**
     * Returns the raw smil:begin text, or null.
     */
    public final String getBegin() {
        return beginTime;
    }

    public final int getFillDefault() {
        return fillDefault;
    }

    public final String getEnd() {
        return endTime;
    }

    /**
     * Returns the parsed smil:accelerate value, or 0.0 when it was absent and reset had run.
     */
    public final double getAccelerate() {
        return accelerate;
    }

    public final double getDecelerate() {
        return decelerate;
    }

    public final String getDuration() {
        return duration;
    }

    public final boolean isAutoReverse() {
        return autoReverse;
    }

    public final int getAccumulate() {
        return accumulate;
    }

    @Override
    protected void onInitialized() {
    }


    public final String getRepeatDur() {
        return repeatDur;
    }

    @Override
    protected void initDelegates() {
    }

    public final String getRepeatCount() {
        return repeatCount;
    }

    public final String getSubItem() {
        return subItem;
    }

    public final int getAdditive() {
        return additive;
    }

    /**
     * Returns the RestartConverter code. After reset this is defaultRestart.
     */
    public final int getRestart() {
        return restart;
    }

    /**
     * Returns the text of the smil:attributeName attribute.
     */
    public final String getAttributeName() {
        return attributeName;
    }

    public final int getRestartDefault() {
        return restartDefault;
    }
}
