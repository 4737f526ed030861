/*
 * Represents one custom property. It holds the identifying attributes fmtid, pid, name and
 * linkTarget plus a single typed value, stored as a NamedValue whose name is the value's type tag.
 * setValue picks the tag from the Java type of the value, and parseContent picks it from the child
 * element's local name; both paths use the tags i4, r4, r8, bool, filetime and lpwstr. writeTo
 * emits the attributes and then the value as a vt-prefixed child element. One name table serves
 * both attribute and type lookups, so case numbers are positions in that table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.calendar.CultureInfo;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlIntegerConverter;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Date;

public class VariantValue extends XmlElementBase {
    /**
     * Positions used below are 8 i4, 16 r4, 17 r8, 20 lpwstr, 23 filetime and 24 bool for value
     * elements, and 34 to 37 for fmtid, pid, name and linkTarget as attributes. Every other entry
     * has no case and falls to default.
     */
    private static final NameTable propertyNames = new NameTable("vector", "array", "blob",
            "oblob", "empty", "null", "i1", "i2", "i4", "i8", "int", "ui1", "ui2", "ui4", "ui8", "uint", "r4", "r8",
            "decimal", "lpstr", "lpwstr", "bstr", "date", "filetime", "bool", "cy", "error", "stream", "ostream",
            "storage", "ostorage", "vstream", "clsid", "cf", "fmtid", "pid", "name", "linkTarget");

    private String fmtid;

    public final void setFmtid(String value) {
        fmtid = value;
    }


    private int pid;

    public final void setPid(int value) {
        pid = (int) value;
    }


    private String name;

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        name = value;
    }


    private String linkTarget;

    private NamedValue value;

    public final NamedValue getValue() {
        return this.value;
    }


    /**
     * The value can be set only once; a second call throws even if it would set the same value.
     * Types are tested in order. For example, an Integer 5 becomes i4 5, and a java.util.Date is
     * converted to DateTime under filetime. A Long 5 matches no branch, so it is stored as the
     * lpwstr string "5".
     */
    public final NamedValue setValue(Object value) {
        if (this.value != null) {
            throw new com.aspose.slides.exceptions.Exception("PropertyValue already is initialized.");
        }

        this.value = TypeUtil.is(value, DateTime.class) ? new NamedValue("filetime", value)
                : TypeUtil.is(value, Date.class)
                ? new NamedValue("filetime", DateTime.fromDate((Date) value))
                : TypeUtil.is(value, Boolean.class) ? new NamedValue("bool", value)
                : TypeUtil.is(value, Integer.class) ? new NamedValue("i4", value)
                : TypeUtil.is(value, Float.class) ? new NamedValue("r4", value)
                : TypeUtil.is(value, Double.class) ? new NamedValue("r8", value)
                : new NamedValue("lpwstr", value.toString());

        return this.value;

    }


    /**
     * Both constructors are package-private, so instances can only be created by code in this
     * package.
     */
    VariantValue() {
        initialize();
    }

    VariantValue(XmlReader odfReader) {
        parseElement(odfReader);
    }


    private void parseAttributes(XmlReader reader) {
        // This is the namespace of the element itself, used to decide which attributes are matched
        // by local name.
        String attrsNs = reader.getNamespaceURI();

        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            // attributes in the element's own namespace are matched by their local name
            String name = StringHelper.areEqual(reader.lookupNamespace(reader.getPrefix()), attrsNs) ? reader.getLocalName()
                    : reader.getName();

            // Unlike the other elements here, an unknown attribute throws rather than being
            // ignored. This includes value type names such as i4, which are in the table but have
            // no attribute case.
            switch (propertyNames.indexOf(name)) {
                case 34:
                    fmtid = reader.getValue();
                    break;
                case 35:
                    pid = XmlIntegerConverter.toInt32(reader.getValue());
                    break;
                case 36:
                    this.name = reader.getValue();
                    break;
                case 37:
                    linkTarget = reader.getValue();
                    break;
                default:
                    throw new com.aspose.slides.exceptions.Exception(
                            StringHelper.concat("Unknown attribute \"", reader.getName(), "\""));
            }
        }

        reader.moveToElement();
    }

    @Override
    protected void reset() {
    }


    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // fmtid and pid are written on every call, and pid is written as 0 when it was never set.
        writer.writeAttributeString("fmtid", fmtid);


        writer.writeAttributeString("pid", XmlIntegerConverter.toString(pid));


        // name and linkTarget are optional and are left out while null.
        if (this.name != null) {
            writer.writeAttributeString("name", this.name);
        }

        if (linkTarget != null) {
            writer.writeAttributeString("linkTarget", linkTarget);
        }


        if (this.value != null) {
            // Value tags without a case here write no child element, so only the six tags produced
            // by setValue and parseContent can be written back.
            switch (propertyNames.indexOf(value.getName())) {
                case 17:
                    // The vt prefix is folded into the element name string rather than passed as a
                    // separate prefix.
                    writer.writeElementString(StringHelper.concat("vt:", "r8"),
                            XmlIntegerConverter.toString(TypeUtil.unboxing(value.getValue(), double.class).doubleValue()));
                    break;
                case 24:
                    writer.writeElementString(StringHelper.concat("vt:", "bool"),
                            XmlIntegerConverter.toString(TypeUtil.unboxing(value.getValue(), boolean.class).booleanValue()));
                    break;
                case 16:
                    writer.writeElementString(StringHelper.concat("vt:", "r4"),
                            XmlIntegerConverter.toString(TypeUtil.unboxing(value.getValue(), float.class).floatValue()));
                    break;
                case 20:
                    writer.writeElementString(StringHelper.concat("vt:", "lpwstr"), (String) value.getValue());
                    break;
                case 8:
                    writer.writeElementString(StringHelper.concat("vt:", "i4"),
                            XmlIntegerConverter.toString(TypeUtil.unboxing(value.getValue(), int.class).intValue()));
                    break;
                case 23:
                    writer.writeElementString(StringHelper.concat("vt:", "filetime"),
                            XmlIntegerConverter.toString(
                                    TypeUtil.unboxing(value.getValue(), DateTime.class).copyValue(), "yyyy-MM-ddTHH:mm:ssZ"));
                    break;
            }
        }


        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String localName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement()) {
            return;
        }

        // after skip() the reader already stands on the next node, so no read() is needed
        boolean skipped = false;
        // node type 1 is an element, 15 an end element
        while ((skipped && !reader.isEof() || reader.read())
                && (reader.getNodeType() != 15 || !StringHelper.areEqual(reader.getLocalName(), localName))) {
            skipped = false;

            if (reader.getNodeType() != 1) {
                continue;
            }

            switch (propertyNames.indexOf(reader.getLocalName())) {
                case 8:
                    // read moves from the start tag to its text node, whose value is then parsed.
                    // The loop's next read carries on past the text and end tag.
                    reader.read();

                    value = new NamedValue("i4",
                            IntFormatter2.parse(reader.getValue()));
                    break;
                case 20: {
                    // The first readString supplies the text. If the element is not empty, the
                    // loop reads on and appends each further readString result until it stands on
                    // an end element, so text split over several nodes is joined into one string.
                    String text = reader.readString();

                    if (!reader.isEmptyElement()) {
                        while (reader.getNodeType() != 15) {
                            reader.read();
                            text = StringHelper.concat(text, reader.readString());
                        }
                    }

                    this.value = new NamedValue("lpwstr", text);
                    break;
                }
                case 16:
                    reader.read();

                    value = new NamedValue("r4",
                            XmlIntegerConverter.toSingle(reader.getValue()));
                    break;
                case 17:
                    reader.read();

                    value = new NamedValue("r8",
                            XmlIntegerConverter.toDouble(reader.getValue()));
                    break;
                case 23:
                    reader.read();

                    // The date text is parsed with the invariant culture, so the result does not
                    // depend on the machine's locale.
                    value = new NamedValue("filetime",
                            DateTime.parseExact(reader.getValue(),
                                    CultureInfo.getInvariantCulture(), 16).copyValue());
                    break;
                case 24:
                    reader.read();

                    value = new NamedValue("bool",
                            XmlIntegerConverter.toBoolean(reader.getValue()));
                    break;
                default:
                    // Other child elements are skipped whole, including type names that have no
                    // case, such as lpstr.
                    reader.skip();
                    skipped = true;
                    break;
            }
        }
    }

    public abstract static class VariantAppender extends Delegate {
    }

    public abstract static class VariantFactory extends Delegate {
        public abstract VariantValue create();
    }
}
