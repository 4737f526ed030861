/*
 * Holds a custom-properties part as an ordered list of VariantValue entries, each written as a
 * "property" child. parseContent fills the list from XML, the factory delegate appends an empty
 * entry through addProperty, and writeTo writes the root element in the custom-properties
 * namespace with every entry beneath it. reset creates the list, and entries can only be appended
 * after it has run.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DocumentCustomProperties extends XmlElementBase {
    private VariantValue.VariantFactory variantFactory;
    private VariantValue.VariantAppender variantAppender;

    private List<VariantValue> properties;

    private static final NameTable ELEMENT_NAMES = new NameTable(
            "property"
    );

    public DocumentCustomProperties() {
        this.initialize();
    }

    /**
     * Appends a new empty VariantValue and returns it, so the caller fills in an entry that is
     * already in the list.
     */
    private VariantValue addProperty() {
        VariantValue val = new VariantValue();
        properties.addItem(val);
        return val;
    }

    @Override
    protected void onInitialized() {
    }

    public final VariantValue.VariantFactory getVariantFactory() {
        return variantFactory;
    }

    @Override
    protected void initDelegates() {
        {
            variantFactory = new VariantValue.VariantFactory() {
                @Override
                public VariantValue create() {
                    return addProperty();
                }

                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CustomPropertiesElementData.AddPropertyInternal()";
                }
            };
        }
        {
            // Only reports an identifier string; it appends nothing.
            variantAppender = new VariantValue.VariantAppender() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CustomPropertiesElementData.AppendPropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.prcus_CT_PropertyElementData)";
                }
            };
        }
    }

    @Override
    protected void reset() {
        // Creates the empty list that addProperty and parseContent append to.
        properties = new List<VariantValue>();
    }

    public DocumentCustomProperties(XmlReader reader) {
        this.parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void parseContent(XmlReader reader) {
        // false while skip() has already moved the reader to the next node
        boolean needRead = true;
        String startTag = reader.getLocalName();

        this.readAttributes(reader);
        if (reader.isEmptyElement())
            return;

        // node type 15 is an end element
        while ((!needRead && !reader.isEof() || reader.read()) &&
                ((reader.getNodeType() != 15) || !StringHelper.areEqual(reader.getLocalName(), startTag))) {
            needRead = true;
            switch (reader.getNodeType()) {
                case 1: // element
                    // Only "property" children are kept, one entry each in document order; any
                    // other child is skipped whole.
                    switch (ELEMENT_NAMES.indexOf(reader.getLocalName())) {
                        case 0:
                            this.properties.addItem(new VariantValue(reader));
                            break;
                        default:
                            reader.skip();
                            needRead = false;
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String startTag) {
        // The prefix argument is ignored: the root is written with an empty prefix and its
        // namespace as the default, and each property below also uses an empty prefix.
        writer.writeStartElement("", startTag, "http://schemas.openxmlformats.org/officeDocument/2006/custom-properties");

        // Declares the "vt" prefix for the variant-types namespace only when the writer has no
        // prefix bound to that namespace yet, so a declaration already in scope is not repeated.
        if (writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes") == null)
            writer.writeQualifiedAttribute("xmlns", "vt", null, "http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes");

        List.Enumerator<VariantValue> enumerator = properties.iterator();
        try {
            // Entries are written in list order, each one as a "property" element.
            while (enumerator.hasNext()) {
                enumerator.next().writeTo("", writer, "property");
            }
        } finally {
            if (TypeHelper.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        writer.writeEndElement();
    }

    public final VariantValue[] getProperties() {
        return properties.toArray(new VariantValue[] {});
    }
}
