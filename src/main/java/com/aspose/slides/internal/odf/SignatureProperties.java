/*
 * Models a signature-properties element: an optional Id attribute plus an ordered list of
 * SignatureProperty children. Parsing fills the list from the reader, the propertyAdder delegate
 * appends new empty properties for callers that build one in code, and writeTo writes the Id and
 * every property back in list order. The list is created in reset, which must have run before
 * parsing, adding or writing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignatureProperties extends XmlElementBase {
    /**
     * One table serves both roles: index 0 is accepted only as a child element name and index 1
     * only as an attribute name, so an attribute called SignatureProperty is ignored and a child
     * element called Id is skipped.
     */
    private static final NameTable knownAttributes = new NameTable("SignatureProperty", "Id");
    private SignatureProperty.SignatureFactory propertyAdder;
    private SignatureProperty.SignatureTimeSetter propertyAppender;
    private String id;
    private List<SignatureProperty> properties;

    public SignatureProperties() {
        initialize();
    }

    public final SignatureProperty.SignatureFactory getPropertyAdder() {
        return propertyAdder;
    }

    public SignatureProperties(XmlReader reader) {
        parseElement(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.prefix())) {
                continue;
            } else {
                int attID = knownAttributes.indexOf(reader.localName());
                boolean parsed = false;

                switch (attID) {
                    case 1: {
                        this.id = reader.value();
                        parsed = true;
                        break;
                    }
                }
                if (!parsed) {
                    attID = knownAttributes.indexOf(readQualifiedName(reader));
                    switch (attID) {
                        case 1: {
                            this.id = reader.value();
                            parsed = true;
                            break;
                        }
                    }
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void reset() {
        // Replaces the list with a new empty one each time reset runs, dropping any earlier
        // properties.
        properties = new List<SignatureProperty>();
    }

    @Override
    protected void parseContent(XmlReader reader) {
        boolean skipped = false;
        String propertiesName = reader.name();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while ((((skipped && (!reader.isEof())) || (reader.read()))) && (((((reader.nodeType()) != 15) || (!StringHelper.areEqual(reader.name(), propertiesName)))))) {
            // a skip has already moved the reader, so only the check right after it omits read()
            skipped = false;
            switch (reader.nodeType()) {
                case 1: {
                    int nameId = knownAttributes.indexOf(reader.name());
                    switch (nameId) {
                        case 0: {
                            // Each SignatureProperty child is appended; repeats are kept in
                            // document order, unlike the single-valued children of the other
                            // elements.
                            SignatureProperty signatureProperty = new SignatureProperty(reader);
                            properties.addItem(signatureProperty);
                            break;
                        }
                        default: {
                            skipped = true;
                            reader.skip();
                            break;
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // Id is optional and is omitted when null.
        if (id != null) {
            writer.writeAttribute("Id", id);
        }
        List.Enumerator<SignatureProperty> enumerator = properties.iterator();
        try {
            while (enumerator.hasNext()) {
                // Each child is written with an empty prefix and the fixed name SignatureProperty,
                // whatever name it was parsed under.
                enumerator.next().writeTo("", writer, "SignatureProperty");
            }
        } finally {
            // Disposes the enumerator in finally when it implements IDisposable, even if a write
            // throws.
            if (TypeHelper.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        writer.writeEndElement();
    }

    /**
     * Appends without any limit, unlike the one-only add methods elsewhere.
     */
    private SignatureProperty addSignatureProperty() {
        SignatureProperty signatureProperty = new SignatureProperty();
        properties.addItem(signatureProperty);
        return signatureProperty;
    }

    @Override
    protected void onInitialized() {
    }

    @Override
    protected void initDelegates() {
        propertyAdder = new SignatureProperty.SignatureFactory() {
            @Override
            public SignatureProperty create() {
                return addSignatureProperty();
            }

            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertiesElementData"
                                + ".AddSignaturePropertyInternal()";
            }
        };

        propertyAppender = new SignatureProperty.SignatureTimeSetter() {
            @Override
            public String getDelegateId() {
                return
                        "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_SignaturePropertiesElementData"
                                + ".AppendSignaturePropertyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser"
                                + ".dsig_CT_SignaturePropertyElementData)";
            }
        };
    }

    public final SignatureProperty[] getProperties() {
        // Returns the properties in list order; an empty list gives an empty array.
        return properties.toArray(new SignatureProperty[] {});
    }

    public abstract static class PropertiesFactory extends Delegate {
        /**
         * create and invoke call each other, so a subclass must override at least one of them, or
         * either call recurses until the stack overflows.
         */
        public SignatureProperties create() {
            return invoke();
        }

        public SignatureProperties invoke() {
            return create();
        }
    }

    public abstract static class PropertyAppender extends Delegate {
    }

}
