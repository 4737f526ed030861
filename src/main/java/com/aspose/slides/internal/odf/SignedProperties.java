/*
 * Models a signed-properties element that has an optional Id attribute, a signature-properties
 * child and a data-object-properties child. Parsing reads the Id attribute first, then walks the
 * children, building each known child from the reader and skipping the rest. Writing emits the Id,
 * then the signature child, then the data-object child, each child under the "xd" prefix. The
 * adder delegates returned by the getters create children through private add methods, and those
 * methods refuse to create a second instance.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignedProperties extends XmlElementBase {
    /**
     * Child element names sit at indexes 0 and 1, and the Id attribute name sits at index 2, so
     * one table serves both the child switch in parseContent and the attribute switch in
     * parseAttributes.
     */
    private static final NameTable attributeNames = new NameTable("SignedSignatureProperties", "SignedDataObjectProperties", "Id");

    /**
     * The returned delegate's create() goes through addSignedSignatureProperties, so calling it
     * when a signature child already exists throws.
     */
    public final SignedSignatureProperties.SignedSignaturePropertiesAdder getSignaturePropertiesAdder() {
        return signaturePropertiesAdder;
    }

    /**
     * The returned delegate's create() goes through addSignedDataObjectProperties, so calling it
     * when a data-object child already exists throws.
     */
    public final SignedDataObjectPropertiesData.SignedDataObjectPropertiesFactory getDataObjectPropertiesAdder() {
        return dataObjectPropertiesAdder;
    }

    private SignedDataObjectPropertiesData.SignedDataObjectPropertiesAppender dataObjectPropertiesSetter;

    private String signedPropertiesId;
    private SignedDataObjectPropertiesData dataObjectProperties;

    /**
     * Base type for a delegate that produces a SignedProperties through create().
     */
    public abstract static class SignedPropertiesAdder extends Delegate {
        public abstract SignedProperties create();
    }
    public abstract static class SignedPropertiesSetter extends Delegate {
    }

    private SignedSignatureProperties signatureProperties;
    private SignedSignatureProperties.SignedSignaturePropertiesAdder signaturePropertiesAdder;
    private SignedSignatureProperties.SignedSignaturePropertiesSetter signaturePropertiesSetter;
    private SignedDataObjectPropertiesData.SignedDataObjectPropertiesFactory dataObjectPropertiesAdder;

    public SignedProperties() {
        initialize();
    }

    public SignedProperties(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
        // create() routes to the private add method, so the single-child check applies;
        // getDelegateId returns a fixed identifier string.
        signaturePropertiesAdder = new SignedSignatureProperties.SignedSignaturePropertiesAdder() {
            @Override
            public SignedSignatureProperties create() {
                return addSignedSignatureProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.AddSignedSignaturePropertiesInternal()";
            }
        };

        // The setter delegates only supply an identifier string; they define no create or apply
        // method here.
        signaturePropertiesSetter = new SignedSignatureProperties.SignedSignaturePropertiesSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.SetSignedSignaturePropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData)";
            }
        };

        dataObjectPropertiesAdder = new SignedDataObjectPropertiesData.SignedDataObjectPropertiesFactory() {
            @Override
            public SignedDataObjectPropertiesData create() {
                return addSignedDataObjectProperties();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.AddSignedDataObjectPropertiesInternal()";
            }
        };

        dataObjectPropertiesSetter = new SignedDataObjectPropertiesData.SignedDataObjectPropertiesAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedPropertiesElementData.SetSignedDataObjectPropertiesInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedDataObjectPropertiesElementData)";
            }
        };
    }

    @Override
    protected void parseContent(XmlReader reader) {
        String elementName = reader.getName();
        parseAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        // set after skipping an element, when the reader already stands on the next node
        boolean endTag = false;
        while (true) {
            // The grouping is (endTag && !isEndElement) || moveNext. After skipNode the reader
            // already rests on the next node, so that node is looked at without moving unless it
            // is an end element. A false moveNext means the input ran out, and the method returns.
            if (endTag == true && reader.isEndElement() == false || reader.moveNext()) {
                endTag = false;

                // Node type 15 is an end element; the loop ends only at the close of this
                // element's own name.
                if (reader.nodeType() == 15) {
                    if (StringHelper.equals(reader.getName(), elementName)) {
                        break;
                    }
                }

                // Only element starts (node type 1) are dispatched below.
                if (reader.nodeType() != 1) {
                    continue;
                }

                // parsing SignedSignatureProperties
                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        // A second child of the same name in the input replaces the earlier one
                        // here; the one-instance check exists only in the add methods.
                        signatureProperties = new SignedSignatureProperties(reader);
                        break;
                    case 1: // parsing SignedDataObjectProperties
                        dataObjectProperties = new SignedDataObjectPropertiesData(reader);
                        break;
                    default:
                        endTag = true;
                        // Unknown children, including a child element named "Id", are skipped, and
                        // endTag stops the loop from advancing past the node that skipNode left it
                        // on.
                        reader.skipNode();
                        break;
                }
            } else {
                return;
            }
        }
    }

    private void parseAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Attributes named exactly "xmlns" are skipped before any lookup.
            if ("xmlns".equals(reader.getAttributeName())) {
                continue;
            }

            boolean ok = false;
            // The local name is tried first, so a prefixed Id attribute still matches; only when
            // that fails is the name from readQualifiedName tried.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 2: {
                    signedPropertiesId = reader.getValue();
                    ok = true;
                    break;
                }
            }

            if (ok) {
                continue;
            }

            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 2: {
                    signedPropertiesId = reader.getValue();
                    break;
                }
            }
        }

        // Returns the reader from the last attribute to the element node, which parseContent needs
        // before it checks isEmptyElement and steps into the children.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public final void setSignedPropertiesId(String signedPropertiesId) {
        this.signedPropertiesId = signedPropertiesId;
    }

    @Override
    public void writeTo(String tagPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(tagPrefix, tagName, null);

        // Each part is written only when set, and always in the order Id attribute, signature
        // child, data-object child, whatever order the input had.
        if ((signedPropertiesId != null)) {
            writer.writeAttributeString("Id", signedPropertiesId);
        }

        if ((signatureProperties != null)) {
            signatureProperties.writeTo("xd", writer, "SignedSignatureProperties");
        }

        if ((dataObjectProperties != null)) {
            dataObjectProperties.writeTo("xd", writer, "SignedDataObjectProperties");
        }

        writer.writeEndElement();
    }

    private SignedDataObjectPropertiesData addSignedDataObjectProperties() {
        // Throws instead of replacing, so an existing data-object child is never lost; otherwise
        // the new empty instance is stored and returned in one expression.
        if (dataObjectProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <signedDataObjectProperties> element can be added.");
        }

        return dataObjectProperties = new SignedDataObjectPropertiesData();
    }

    private SignedSignatureProperties addSignedSignatureProperties() {
        // Same rule as for the data-object child: a second signature child is refused, not
        // substituted.
        if (signatureProperties != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <signedSignatureProperties> element can be added.");
        }

        return signatureProperties = new SignedSignatureProperties();
    }
}
