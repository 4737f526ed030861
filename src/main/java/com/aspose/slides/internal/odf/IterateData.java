/*
 * Reads and writes an iteration element that carries a type byte, a backwards flag and at most one
 * interval child, either tmAbs or tmPct. The interval is held as a NamedValue, and its name
 * decides the class of its value. The reader constructor fills the fields through parseContent,
 * which reads the attributes first and then walks the children. writeTo emits the element again
 * and leaves out type and backwards when they hold their defaults. An interval can also be created
 * empty through the factory returned by getAddIntervalDelegate, which calls addInterval and so
 * refuses a second interval.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDelegate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class IterateData extends XmlElementBase {
    /**
     * Type byte that reset restores and that writeTo treats as absent: a type equal to it is not
     * written, so type="el" read from input does not appear on output.
     */
    public static final byte defaultType = LayoutFlag.parse("el");

    /**
     * One table serves both children and attributes: indexes 0 and 1 are the interval child names
     * and 2 and 3 the attribute names, and every switch on indexOf in this class depends on that
     * order.
     */
    private static final NameTable attributeNames = new NameTable("tmAbs", "tmPct", "type", "backwards");

    private boolean backwards;

    private byte type;
    /**
     * Holds the single interval child; its name, tmAbs or tmPct, tells writeTo whether the value
     * is cast to TextAttribute2 or MeasureAttribute.
     */
    private NamedValue interval;

    public abstract static class IntervalSetterDelegate extends IDelegate {
    }

    public abstract static class AddIntervalDelegate extends IDelegate {
        public abstract IterateData invoke();
        public final IterateData create() { return invoke(); }
    }

    private NamedValue.NamedValueFactory addIntervalDelegate;

    public final NamedValue.NamedValueFactory getAddIntervalDelegate() { return addIntervalDelegate; }

    /**
     * Creates an empty interval of the kind named by targetType and stores it. It throws if an
     * interval is already set, and for any other name; for example "type" maps to index 2 and
     * reaches the default case.
     */
    private NamedValue addInterval(String targetType) {
        if (interval != null) {
            throw new com.aspose.slides.exceptions.Exception("IterateInterval already is initialized.");
        }
        NamedValue value;
        switch (attributeNames.indexOf(targetType)) {
            case 0: {
                value = new NamedValue("tmAbs", new TextAttribute2());
                break;
            }

            case 1: {
                value = new NamedValue("tmPct", new MeasureAttribute());
                break;
            }

            default: {
                throw new com.aspose.slides.exceptions.Exception(StringExtensions.concat("Wrong element: ", targetType));
            }

        }
        interval = value;
        return interval;
    }

    public IterateData() {
        initialize();
    }

    public IterateData(XmlReader reader) {
        parseElement(reader);
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes and are passed over.
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            boolean isProcessed = false;
            // The local name is tried first; an attribute it does not resolve falls through to the
            // qualified-name lookup below.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 2: {
                    type = LayoutFlag.parse(reader.getValue());
                    isProcessed = true;
                    break;
                }

                case 3: {
                    backwards = XmlIntegerConverter.parseBoolean(reader.getValue());
                    isProcessed = true;
                    break;
                }
            }
            if (isProcessed) {
                continue;
            }
            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 2: {
                    type = LayoutFlag.parse(reader.getValue());
                    break;
                }

                case 3: {
                    backwards = XmlIntegerConverter.parseBoolean(reader.getValue());
                    break;
                }
            }
        }
        // Moves the reader from the last attribute back to the element node, so the caller's
        // isEmptyElement and read act on the element itself.
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        type = defaultType;
        backwards = false;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // A state of 1 means reader.skip has already moved to the next node, so the loop test must
        // not read again; 0 means a read is needed.
        int state = 0;
        // The start name is kept so the loop can stop at the end element with the same name.
        String name = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // node type 15 is an end element, 1 is an element
        while ((state != 0 && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringExtensions.equals(reader.getName(), name))) {
            state = 0;
            if (reader.getNodeType() == 1) {
                NamedValue item;
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0: {
                        item = new NamedValue("tmAbs", new TextAttribute2(reader));
                        // A later tmAbs or tmPct child replaces an earlier one here, without the
                        // check that addInterval makes.
                        interval = item;
                        break;
                    }

                    case 1: {
                        item = new NamedValue("tmPct", new MeasureAttribute(reader));
                        interval = item;
                        break;
                    }

                    default: {
                        // Unknown children are skipped together with their content.
                        reader.skip();
                        state = 1;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        if (type != defaultType) {
            writer.writeAttributeString("type", LayoutFlag.format(type));
        }
        if (backwards) {
            // This line runs only when backwards is true, so the value written is "1".
            writer.writeAttributeString("backwards", backwards ? "1" : "0");
        }
        if (interval != null) {
            // The interval is written with prefix "p", whatever prefix this element itself uses.
            switch (attributeNames.indexOf(interval.getName())) {
                case 0: {
                    ((TextAttribute2) interval.getValue()).writeTo("p", writer, interval.getName());
                    break;
                }

                case 1: {
                    ((MeasureAttribute) interval.getValue()).writeTo("p", writer, interval.getName());
                    break;
                }
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        // The factory passes callers through to addInterval; getDelegateId returns a fixed
        // identifier string for it.
        addIntervalDelegate = new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue invoke(String targetType) {
                return addInterval(targetType);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLIterateDataElementData.AddIterateIntervalInternal(System.String)";
            }
        };
    }

    public final byte getType() {
        return type;
    }

    public final void setType(byte value) {
        type = value;
    }

    public final boolean isBackwards() {
        return backwards;
    }

    public final void setBackwards(boolean value) {
        backwards = value;
    }

    public final NamedValue getInterval() {
        return interval;
    }

}
