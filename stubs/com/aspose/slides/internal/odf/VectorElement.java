package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's VectorElement element (not in the tree): the vt:vector element of the document property
 *  parts (VariantVector, as the tree's VectorVariant names it, is this element). Kept and written back as read (see
 *  AnyElementData); entries added through getProperties and addProperty are written after the others. */
public class VectorElement extends AnyElementData {
    /** The vector base types in schema order, numbered from 1 (1 variant, 12 lpstr). */
    private static final String[] BASE_TYPES = {"variant", "i1", "i2", "i4", "i8", "ui1", "ui2", "ui4", "ui8", "r4",
            "r8", "lpstr", "lpwstr", "bstr", "date", "filetime", "bool", "cy", "error", "clsid"};

    public VectorElement() {
    }

    public VectorElement(XmlReader reader) {
        super(reader);
    }

    /** Sets the size attribute (the number of entries). */
    public void setCount(int value) {
        setAttributeValue("size", Integer.toString(value));
    }

    /** Sets the size attribute from an unsigned 32-bit count. */
    public void setCount(long value) {
        setAttributeValue("size", Long.toString(value & 0xFFFFFFFFL));
    }

    /** Sets the baseType attribute: 1 variant, 2 i1, ... 12 lpstr ..., 20 clsid. */
    public void setValueType(int value) {
        setAttributeValue("baseType", value >= 1 && value <= BASE_TYPES.length ? BASE_TYPES[value - 1] : Integer.toString(value));
    }

    /** The size attribute, as setCount writes it; 0 when absent. */ public int getCount() { String v = attributeValue("size"); return v == null ? 0 : (int) Long.parseLong(v.trim()); }

    /** Adds an entry after the others: "variant" a new vt:variant (VariantElement), any other name a vt value element
     *  whose text is the value the returned pair holds when written. */
    public NamedValue.NamedValueFactory getProperties() {
        return valueFactory(this);
    }

    /** Adds a vt value element (lpstr, i4, ...) holding the pair's value. */
    public void addProperty(NamedValue property) {
        appendChild("vt", new NamedValue(property.getName(), new ValueText(property)));
    }

    static NamedValue.NamedValueFactory valueFactory(final AnyElementData owner) {
        return new NamedValue.NamedValueFactory() {
            @Override
            public NamedValue create(String name) {
                if ("variant".equals(name)) {
                    NamedValue item = new NamedValue(name, new VariantElement());
                    owner.appendChild("vt", item);
                    return item;
                }
                NamedValue item = new NamedValue(name, null);
                owner.appendChild("vt", new NamedValue(name, new ValueText(item)));
                return item;
            }
        };
    }

    /** A vt value element (vt:lpstr, vt:i4 ...) whose text is the pair's value at writing time. */
    static final class ValueText extends XmlElementBase {
        private final NamedValue value;

        ValueText(NamedValue value) {
            this.value = value;
        }

        @Override
        protected void reset() {
        }

        @Override
        protected void parseContent(XmlReader reader) {
        }

        @Override
        public void writeTo(String prefix, XmlWriter writer, String name) {
            writer.writeStartElement(prefix, name, null);
            if (value.getValue() instanceof Boolean) {
                writer.writeString(((Boolean) value.getValue()).booleanValue() ? "true" : "false");
            } else if (value.getValue() != null) {
                writer.writeString(value.getValue().toString());
            }
            writer.writeEndElement();
        }

        @Override
        protected void onInitialized() {
        }

        @Override
        protected void initDelegates() {
        }
    }
}
