/*
 * Models a signed-signature-properties element with an optional Id attribute, a SigningTime text
 * value, a signing-certificate list and a signature-policy child. Parsing takes the Id from the
 * attributes, then walks the children. It gathers the SigningTime text, builds the two complex
 * children from the reader and skips anything else. Writing emits Id, SigningTime,
 * SigningCertificate and SignaturePolicyIdentifier in that fixed order, each one only if set. The
 * adder delegates exposed by the getters create the complex children through private add methods,
 * which throw when that child already exists.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SignedSignatureProperties extends XmlElementBase {
    /**
     * Indexes 0 to 2 are child element names matched in parseContent; index 3 is the Id attribute,
     * matched in parseAttributes.
     */
    private static final NameTable attributeNames = new NameTable("SigningTime", "SigningCertificate", "SignaturePolicyIdentifier", "Id");

    /**
     * create() on the returned delegate calls addSigningCertificate, so a second creation throws.
     */
    public final CertIdListData.CertIdListFactory getSigningCertificateAdder() {
        return signingCertificateAdder;
    }

    /**
     * create() on the returned delegate calls addSignaturePolicyIdentifier, so a second creation
     * throws.
     */
    public final SignaturePolicyImpliedData.SignaturePolicyImpliedFactory getPolicyIdentifierAdder() {
        return policyIdentifierAdder;
    }

    public abstract static class SignedSignaturePropertiesAdder extends Delegate {
        public abstract SignedSignatureProperties create();
    }

    public abstract static class SignedSignaturePropertiesSetter extends Delegate {
    }

    private SignaturePolicyImpliedData.SignaturePolicyImpliedFactory policyIdentifierAdder;
    private SignaturePolicyImpliedData.SignaturePolicyImpliedAppender policyIdentifierSetter;

    /**
     * Holds the value of the Id attribute; it is written back only when non-null.
     */
    private String signedPropertiesId;
    private CertIdListData signingCertificates;
    /**
     * SigningTime is kept as raw text and is never parsed into a date value.
     */
    private String signingTime;
    private SignaturePolicyImpliedData signaturePolicyIdentifier;
    private CertIdListData.CertIdListFactory signingCertificateAdder;
    private CertIdListData.CertIdListAppender signingCertificateSetter;

    public SignedSignatureProperties() {
        initialize();
    }

    public SignedSignatureProperties(XmlReader reader) {
        parseElement(reader);
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void initDelegates() {
        // create() routes to the private add method; getDelegateId supplies a fixed identifier
        // string.
        signingCertificateAdder = new CertIdListData.CertIdListFactory() {
            @Override
            public CertIdListData create() {
                return addSigningCertificate();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.AddSigningCertificateInternal()";
            }
        };

        // The appender delegates define only an identifier string here.
        signingCertificateSetter = new CertIdListData.CertIdListAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.SetSigningCertificateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_CertIDListElementData)";
            }
        };

        policyIdentifierAdder = new SignaturePolicyImpliedData.SignaturePolicyImpliedFactory() {
            @Override
            public SignaturePolicyImpliedData create() {
                return addSignaturePolicyIdentifier();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.AddSignaturePolicyIdentifierInternal()";
            }
        };

        policyIdentifierSetter = new SignaturePolicyImpliedData.SignaturePolicyImpliedAppender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignedSignaturePropertiesElementData.SetSignaturePolicyIdentifierInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.xd_CT_SignaturePolicyIdentifierElementData)";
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
            // already sits on the next node, so that node is used in place unless it is an end
            // element. A false moveNext means the input ended, and the method returns.
            if (endTag == true && reader.isEndElement() == false || reader.moveNext()) {
                endTag = false;

                // Node type 15 is an end element; only the close of this element's own name stops
                // the loop.
                if (reader.nodeType() == 15) {
                    if (StringHelper.equals(reader.getName(), elementName)) {
                        break;
                    }
                }

                if (reader.nodeType() != 1) {
                    continue;
                }

                switch (attributeNames.indexOf(reader.getName())) {
                    case 0:
                        // The value starts with the first readText. Unless the element was empty,
                        // the reader then steps forward and appends each further readText until it
                        // stands on an end-element node (type 15), so the pieces are joined in
                        // reading order.
                        signingTime = reader.readText();
                        if (reader.isEmptyElement()) {
                            // For an empty element, continue goes back to the loop head with
                            // endTag false, so the reader advances normally.
                            continue;
                        }
                        while (reader.nodeType() != 15) {
                            reader.moveNext();
                            signingTime = StringHelper.concat(signingTime, reader.readText());
                        }
                        break;
                    case 1:
                        // A repeated SigningCertificate child replaces the earlier list here; only
                        // addSigningCertificate enforces a single instance.
                        signingCertificates = new CertIdListData(reader);
                        break;
                    case 2:
                        signaturePolicyIdentifier = new SignaturePolicyImpliedData(reader);
                        break;
                    default:
                        endTag = true;
                        // endTag tells the loop not to advance again, because skipNode already
                        // moved the reader.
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
            // The local name is tried first so a prefixed Id still matches; the name from
            // readQualifiedName is the fallback.
            switch (attributeNames.indexOf(reader.getLocalName())) {
                case 3: {
                    signedPropertiesId = reader.getValue();
                    ok = true;
                    break;
                }
            }

            if (ok) {
                continue;
            }

            switch (attributeNames.indexOf(readQualifiedName(reader))) {
                case 3: {
                    signedPropertiesId = reader.getValue();
                    break;
                }
            }
        }

        // Puts the reader back on the element node so that parseContent's isEmptyElement check and
        // child walk start from the element, not from an attribute.
        reader.moveToElement();
    }

    @Override
    protected void onInitialized() {
    }

    public final void setSigningTime(String signingTime) {
        this.signingTime = signingTime;
    }

    @Override
    public void writeTo(String tagPrefix, XmlWriter writer, String tagName) {
        writer.writeStartElement(tagPrefix, tagName, null);

        // The order is fixed: Id attribute, SigningTime, SigningCertificate,
        // SignaturePolicyIdentifier; unset parts are left out entirely.
        if ((signedPropertiesId != null)) {
            writer.writeAttributeString("Id", signedPropertiesId);
        }

        if ((signingTime != null)) {
            writeText("xd", writer, "SigningTime", signingTime, false);
        }

        if ((signingCertificates != null)) {
            signingCertificates.writeTo("xd", writer, "SigningCertificate");
        }

        if ((signaturePolicyIdentifier != null)) {
            signaturePolicyIdentifier.writeTo("xd", writer, "SignaturePolicyIdentifier");
        }

        writer.writeEndElement();
    }

    private CertIdListData addSigningCertificate() {
        // Throws instead of replacing an existing list; otherwise it stores and returns the new
        // empty instance.
        if (signingCertificates != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <signingCertificate> element can be added.");
        }

        return signingCertificates = new CertIdListData();
    }

    private SignaturePolicyImpliedData addSignaturePolicyIdentifier() {
        // Same one-instance rule for the policy child.
        if (signaturePolicyIdentifier != null) {
            throw new com.aspose.slides.exceptions.Exception("Only one <signaturePolicyIdentifier> element can be added.");
        }

        return signaturePolicyIdentifier = new SignaturePolicyImpliedData();
    }
}
