/*
 * Builds and checks XML digital signatures over the parts of a presentation package, using the XML
 * Signature layout with XAdES-style qualifying properties. sign fills a SignatureDocument with
 * three objects: a package object holding the signing time and a manifest of part digests, an
 * office object, and signed properties. It then serializes the document, lets XmlSignatureBuilder
 * compute the SignedInfo digests and the signature value, and copies those values back into the
 * document's SignedInfo, SignatureValue and KeyInfo. verify reads the certificate and objects from
 * a parsed signature part and recomputes each manifest digest from the live package parts; only if
 * all of them match does it ask XmlSignatureBuilder to check the signature over the stored part
 * XML. Both directions rebuild relationship parts in the same sorted, filtered form so that their
 * digests agree.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.crypto.ExtraAttribute;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.odf.CertIdData;
import com.aspose.slides.internal.odf.CommitmentTypeIndicationData;
import com.aspose.slides.internal.odf.DigitalSignatureId;
import com.aspose.slides.internal.odf.ManifestData;
import com.aspose.slides.internal.odf.ObjectData;
import com.aspose.slides.internal.odf.QualifyingPropertiesData;
import com.aspose.slides.internal.odf.ReferenceData;
import com.aspose.slides.internal.odf.RelationshipTransform;
import com.aspose.slides.internal.odf.SignatureDocument;
import com.aspose.slides.internal.odf.SignatureInfoV1Element;
import com.aspose.slides.internal.odf.SignatureProperty;
import com.aspose.slides.internal.odf.SignedProperties;
import com.aspose.slides.internal.odf.SignedSignatureProperties;
import com.aspose.slides.internal.odf.TransformsData;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.opc.PresentationPartSorter;
import com.aspose.slides.internal.opc.Relationship;
import com.aspose.slides.internal.opc.RelationshipsSchemaPart;
import com.aspose.slides.internal.opc.TargetMode;
import com.aspose.slides.internal.uri.UriHelper;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.certificates.CertificateHolder;
import com.aspose.slides.internal.imageutil.XmlWriter;
import com.aspose.slides.internal.xmlwriter.ObjectReference;
import com.aspose.slides.internal.xmlwriter.XmlSignatureBuilder;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;
import com.aspose.slides.ms.System.Xml.XmlNamespaceManager;
import com.aspose.slides.ms.System.Xml.XmlNode;

/**
 * Stateless helper; the only shared state is the two static algorithm fields, which are read by
 * both signing and verifying.
 */
class DigitalSignatureXmlWriter {
    /**
     * Digest algorithm URI used for every reference and certificate digest this class writes. It
     * is also entry 0 of hashAlgorithmUris, so getHashAlgorithm maps it to SHA-1.
     */
    private static String sha1Uri = "http://www.w3.org/2000/09/xmldsig#sha1";
    /**
     * A URI's position in this table is its case number in getHashAlgorithm (0 SHA-1, 1 SHA-256, 2
     * SHA-384, 3 SHA-512), so reordering the entries changes which hash each URI gets.
     */
    private static final NameTable hashAlgorithmUris =
            new NameTable("http://www.w3.org/2000/09/xmldsig#sha1", "http://www.w3.org/2001/04/xmlenc#sha256",
                    "http://www.w3.org/2001/04/xmldsig-more#sha384", "http://www.w3.org/2001/04/xmlenc#sha512");

    /**
     Check that specified hash algorithm is supported and return instance of algorithms

     @param algorithmUri
            hash algorithm url
     @return concrete hash algorithm instance
     */
    private static ExtraAttribute getHashAlgorithm(String algorithmUri) {
        // Any index outside 0..3 reaches default and then the exception. Because verifyReferences
        // passes the algorithm URI read from the file, a reference using any other algorithm makes
        // verification throw rather than return false.
        switch (hashAlgorithmUris.indexOf(algorithmUri)) {
            case 0:
                return com.aspose.slides.internal.crypto.Sha1Hash.getInstance();
            case 1:
                return com.aspose.slides.internal.crypto.Sha256Hash.getInstance();
            case 2:
                return com.aspose.slides.internal.crypto.Sha384Hash.getInstance();
            case 3:
                return com.aspose.slides.internal.crypto.Sha512Hash.getInstance();
            default:
                break;
        }

        // Hashing algorithm not found
        throw new NotImplementedException("Unknown hashing algorithm");
    }

    /**
     * Adds the qualifying-properties object. Its SignedProperties element, with id
     * idSignedProperties, is digested as the third SignedInfo reference, so every value set here
     * becomes part of the signed content.
     */
    private static void buildSignatureProperties(IDigitalSignature digitalSignature, PresentationPartSorter partSorter, SignatureDocument signatureDocument) {
        QualifyingPropertiesData qualifyingPropertiesData = signatureDocument.getObjects().invoke().getAddQualifyingPropertiesDelegate().invoke();
        // Targets the id that sign assigns to the signature element before it calls this method.
        qualifyingPropertiesData.setTarget("#idPackageSignature");
        SignedProperties signedProperties = qualifyingPropertiesData.getSignedPropertiesFactory().create();
        signedProperties.setSignedPropertiesId("idSignedProperties");
        SignedSignatureProperties signedSignatureProperties = signedProperties.getSignaturePropertiesAdder().create();
        // The signing time is converted to UTC and formatted with the same pattern as the package
        // object's SignatureTime value. Both values come from the sign time that sign fills first.
        signedSignatureProperties.setSigningTime(((DigitalSignature) digitalSignature).getSignTimeHolder().toUniversalTime().toStringWithFormat("yyyy-MM-ddTHH:mm:ssZ"));
        CertIdData certIdData = signedSignatureProperties.getSigningCertificateAdder().create().getCertIdFactory().create();
        certIdData.getCertDigest().getDigestMethod().setAlgorithm(sha1Uri);
        // The certificate digest is the base64 of the raw certificate bytes, hashed with the
        // algorithm set on the line above (SHA-1).
        certIdData.getCertDigest().setDigestValue(com.aspose.slides.ms.System.Convert.toBase64String(DigitalSignatureXmlWriter.getHashAlgorithm
                (certIdData.getCertDigest().getDigestMethod().getAlgorithm()).computeHash(((DigitalSignature) digitalSignature).getCertificateHolder().getRawData())));
        certIdData.getIssuerSerial().setIssuerName(((DigitalSignature) digitalSignature).getCertificateHolder().getCertificateInfo().getIssuerName());
        // The certificate serial number is rewritten as a decimal string by hexToDecimal.
        certIdData.getIssuerSerial().setSerialNumber(DigitalSignatureXmlWriter.hexToDecimal(((DigitalSignature) digitalSignature).getCertificateHolder().getSerialNumber()));
        // The policy identifier is left as an empty implied policy, and the commitment type below
        // is a fixed proof-of-origin identifier covering all signed data objects.
        signedSignatureProperties.getPolicyIdentifierAdder().create().setSignaturePolicyImplied("");
        CommitmentTypeIndicationData commitmentTypeIndicationData = signedProperties.getDataObjectPropertiesAdder().create().getCommitmentTypeIndicationFactory().create();
        commitmentTypeIndicationData.getCommitmentTypeId().setIdentifier("http://uri.etsi.org/01903/v1.2.2#ProofOfOrigin");
        commitmentTypeIndicationData.getCommitmentTypeId().setDescription("");
        commitmentTypeIndicationData.setAllSignedDataObjects("");
    }

    /**
     * Converts a hexadecimal string to decimal by schoolbook base conversion on a list of decimal
     * digits, so serial numbers of any length work without overflowing an int. For example, "1F"
     * gives [0] → [1] → [1,3], which reverses to "31".
     */
    private static String hexToDecimal(String hex) {
        // Digits are kept least significant first. The list starts as a single 0, so an empty
        // string returns "0".
        List<Integer> tmpResult = new List<Integer>();
        tmpResult.addItem(0);
        for (int i = 0; i < hex.length(); i++) {
            // Each character is parsed as one base-16 digit; that digit becomes the first carry.
            int hexDigit = com.aspose.slides.ms.System.Convert.toInt32(com.aspose.slides.ms.System.Char.toString
                    (hex.charAt(i)), 16);
            for (int j = 0; j < tmpResult.size(); j++) {
                // Multiplies the whole decimal number by 16 and adds the carry, one decimal digit
                // at a time. With [1] and digit 15: curr = 1*16+15 = 31, which stores 1 and
                // carries 3.
                int curr = tmpResult.get_Item(j) * 16 + hexDigit;
                tmpResult.set_Item(j, curr % 10);
                hexDigit = curr / 10;
            }
            // A carry left over after the last digit grows the number by new high-order digits, so
            // no leading zeros are added.
            while (hexDigit > 0) {
                tmpResult.addItem(hexDigit % 10);
                hexDigit /= 10;
            }
        }
        // The digits are reversed to most significant first before being joined into the result
        // string.
        tmpResult.reverse();
        String result = "";
        List.Enumerator iterator = tmpResult.iterator();
        try {
            while (iterator.hasNext()) {
                int value = TypeUtil.unbox(iterator.next(), int.class).intValue();
                result = com.aspose.slides.ms.System.StringExtensions.concatPair(result, com.aspose.slides.ms.System.Int32.toString(value));
            }
        } finally {
            // The enumerator is disposed only when it implements IDisposable, which mirrors a
            // using block.
            if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
        return result;
    }

    /**
     * Serializes the document built so far and removes its SignedInfo, SignatureValue and KeyInfo
     * children, so the builder sees only the Object elements. It then lets XmlSignatureBuilder add
     * three references, compute their digests and sign. sign later reads the digests and the
     * signature value back from the returned builder.
     */
    private static XmlSignatureBuilder createSignedInfo(DigitalSignature digitalSignature, SignatureDocument signatureDocument) {
        // write the signature into an xml document
        XmlDocument signedInfoXmlDocument = new XmlDocument();
        ByteBufferStream signeInfoMemStream = new ByteBufferStream();
        try {
            XmlWriter signedInfoWriter = new XmlWriter(signeInfoMemStream, Encoding.getUtf8());
            // Written with "Signature" as the root element name, so the reloaded document element
            // is the signature itself.
            signatureDocument.writeTo("", signedInfoWriter, "Signature");
            signedInfoWriter.flush();
            // The stream is rewound after flushing so that load reads the XML from its start.
            signeInfoMemStream.setPosition(0L);
            signedInfoXmlDocument.load(signeInfoMemStream);
        } finally {
            signeInfoMemStream.dispose();
        }

        XmlNode signedInfoNode = signedInfoXmlDocument.getDocumentElement().getChildrenByName("SignedInfo").get(0);
        XmlNode signatureValueNode = signedInfoXmlDocument.getDocumentElement().getChildrenByName("SignatureValue").get(0);
        XmlNode keyInfoNode = signedInfoXmlDocument.getDocumentElement().getChildrenByName("KeyInfo").get(0);

        // Each child is removed only if it was found. The builder then creates SignedInfo and
        // SignatureValue afresh.
        if (signedInfoNode != null) {
            signedInfoXmlDocument.getDocumentElement().removeChild(signedInfoNode);
        }
        if (signatureValueNode != null) {
            signedInfoXmlDocument.getDocumentElement().removeChild(signatureValueNode);
        }
        if (keyInfoNode != null) {
            signedInfoXmlDocument.getDocumentElement().removeChild(keyInfoNode);
        }

        XmlSignatureBuilder xmlSignatureBuilder = new XmlSignatureBuilder(signedInfoXmlDocument);
        xmlSignatureBuilder.setSignatureMethod(digitalSignature.getCertificateHolder().getSignatureMethod());
        // These three references must use the same URIs, types and digest algorithm that
        // addPackageObjectReference, addOfficeObjectReference and addSignedPropertiesReference
        // later write into the signature document. If the two sides differ, the written SignedInfo
        // would not be the one that was signed.
        ObjectReference reference = new ObjectReference();
        reference.setUri("#idPackageObject");
        reference.setType("http://www.w3.org/2000/09/xmldsig#Object");
        reference.setDigestAlgorithm(sha1Uri);
        xmlSignatureBuilder.addReference(reference);
        ObjectReference reference2 = new ObjectReference();
        reference2.setUri("#idOfficeObject");
        reference2.setType("http://www.w3.org/2000/09/xmldsig#Object");
        reference2.setDigestAlgorithm(sha1Uri);
        xmlSignatureBuilder.addReference(reference2);
        ObjectReference reference3 = new ObjectReference();
        reference3.setUri("#idSignedProperties");
        reference3.setType("http://uri.etsi.org/01903#SignedProperties");
        reference3.setDigestAlgorithm(sha1Uri);
        // Only the signed-properties reference gets a transform. Its written counterpart is the
        // C14N transform that addSignedPropertiesReference adds.
        reference3.getTransforms().addTransform(new com.aspose.slides.internal.xmlwriter.XmlTransform());
        xmlSignatureBuilder.addReference(reference3);

        // build computes the reference digests and the signature value inside the builder's
        // signature element, which is where sign's XPath queries look.
        xmlSignatureBuilder.build();

        return xmlSignatureBuilder;
    }

    /**
     * Writes the SignedInfo entry for the signed properties, mirroring reference3 in
     * createSignedInfo. The digest comes from the builder rather than being recomputed here.
     */
    private static void addSignedPropertiesReference(IDigitalSignature digitalSignature, PresentationPartSorter partSorter, SignatureDocument signatureDocument,
                                                     String digest) {
        ReferenceData referenceData = signatureDocument.getSignedInfo().getReferenceFactory().invoke();
        referenceData.setUri("#idSignedProperties");
        referenceData.setType("http://uri.etsi.org/01903#SignedProperties");
        referenceData.getDigestMethod().setAlgorithm(sha1Uri);
        referenceData.setDigestValue(digest);
        referenceData.getAddTransformsDelegate().invoke().getTransformFactory().create().setAlgorithm
                ("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
    }

    /**
     * Adds the object idOfficeObject with one signature property, idOfficeV1Details. verify later
     * reads the signer comments back from that property.
     */
    private static void addOfficeObject(IDigitalSignature digitalSignature, PresentationPartSorter partSorter, SignatureDocument signatureDocument) {
        ObjectData objectData = signatureDocument.getObjects().invoke();
        objectData.setObjectId("idOfficeObject");
        SignatureProperty signatureProperty = objectData.getAddSignaturePropertiesDelegate().invoke()
                .getPropertyAdder().create();
        signatureProperty.setId("idOfficeV1Details");
        signatureProperty.setTarget("#idPackageSignature");

        SignatureInfoV1Element signatureInfoV1 = signatureProperty.getInfoV1Adder().create();

        signatureInfoV1.setNamespace("http://schemas.microsoft.com/office/2006/digsig");
        // The comments are the only value taken from the signature; every other field below is a
        // fixed value.
        signatureInfoV1.setComments(digitalSignature.getComments());
        // Records the same SHA-1 URI that every reference digest uses.
        signatureInfoV1.setHashAlgorithm(sha1Uri);
        signatureInfoV1.setPolicy("");
        signatureInfoV1.setSignatureType("");
        signatureInfoV1.setSignatureId("");
        signatureInfoV1.setVersion("5.1");
        signatureInfoV1.setApplicationVersion("12.0");
        signatureInfoV1.setMinimumVersion("12.0");
        signatureInfoV1.setRevision("1");
        signatureInfoV1.setWidth("1280");
        signatureInfoV1.setHeight("800");
        signatureInfoV1.setDepth("32");
        signatureInfoV1.setProviderId("{00000000-0000-0000-0000-000000000000}");
        signatureInfoV1.setSuggestedSigner("");
        signatureInfoV1.setQualityLevel("9");
        signatureInfoV1.setCulture("1");
    }

    /**
     * Turns an absolute part path into a path relative to the folder of the part that owns the
     * relationships part sourcePath. Example: for target /ppt/slideLayouts/slideLayout1.xml and
     * source /ppt/slides/_rels/slide1.xml.rels, the common prefix is "/ppt/slide". The cut falls
     * after "/ppt/", relFolder becomes slides/slide1.xml.rels, and the result is
     * ../slideLayouts/slideLayout1.xml.
     */
    private static String getRelativePath(String targetPath, String sourcePath) {
        int commonPartEndIndex = 0;
        // Counts the characters the two paths share from the start. The comparison stops at the
        // shorter length, so it never indexes past either string.
        while (commonPartEndIndex < targetPath.length() && commonPartEndIndex < sourcePath.length() &&
                targetPath.charAt(commonPartEndIndex) == sourcePath.charAt(commonPartEndIndex)) {
            commonPartEndIndex++;
        }

        // Both paths are cut after the last slash of the common prefix, so a shared partial folder
        // name such as "slide" is not treated as common. Removing "_rels/" makes the relationships
        // part count as sitting in its owner's folder.
        String relFolder = com.aspose.slides.ms.System.StringExtensions.replace(sourcePath.substring
                (com.aspose.slides.ms.System.StringExtensions.lastIndexOf(com.aspose.slides.ms.System.StringExtensions.substringRange
                        (targetPath, 0, commonPartEndIndex), "/") + 1), "_rels/", "");

        // The target's tail starts at that same cut, keeping its own folders below the common
        // part.
        String relPath = targetPath.substring
                (com.aspose.slides.ms.System.StringExtensions.lastIndexOf(com.aspose.slides.ms.System.StringExtensions.substringRange
                        (targetPath, 0, commonPartEndIndex), "/") + 1);

        // one "../" for every folder level of the source below the common part
        int index = com.aspose.slides.ms.System.StringExtensions.indexOf(relFolder, "/");
        // Each slash left in relFolder is one folder level to climb. With no slash, as for a
        // sibling file in the same folder, the tail is returned unchanged.
        while (index != -1) {
            relPath = com.aspose.slides.ms.System.StringExtensions.concat("../", relPath);
            index = com.aspose.slides.ms.System.StringExtensions.indexOfFrom(relFolder, "/", ++index);
        }
        return relPath;
    }

    /**
     * Writes the SignedInfo entry for the office object, mirroring the second builder reference,
     * with the digest taken from the builder.
     */
    private static void addOfficeObjectReference(IDigitalSignature digitalSignature, PresentationPartSorter partSorter, SignatureDocument signatureDocument, String hashValue) {
        ReferenceData referenceData = signatureDocument.getSignedInfo().getReferenceFactory().invoke();
        referenceData.setUri("#idOfficeObject");
        referenceData.setType("http://www.w3.org/2000/09/xmldsig#Object");
        referenceData.getDigestMethod().setAlgorithm(sha1Uri);
        referenceData.setDigestValue(hashValue);
    }

    /**
     * Fills signatureDocument in order: sign time, objects, builder signing, and then copying the
     * computed digests, signature value and certificate. createSignedInfo must run after all three
     * objects exist, because the builder digests the serialized objects.
     */
    public static void sign(DigitalSignature digitalSignature, SignatureDocument signatureDocument, SerializationContext context) {
        // The sign time is set first because addPackageObject and buildSignatureProperties both
        // read it.
        digitalSignature.fillSignTime(com.aspose.slides.ms.System.DateTime.getNow().copyValue());
        // This id is the target that the signature time, the office details and the qualifying
        // properties all point to.
        signatureDocument.setId("idPackageSignature");
        signatureDocument.getSignedInfo().getCanonicalizationMethod().setAlgorithm("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
        signatureDocument.getSignedInfo().getSignatureMethod().setAlgorithm("http://www.w3.org/2000/09/xmldsig#rsa-sha1");

        // build xml document structure
        DigitalSignatureXmlWriter.addPackageObject(digitalSignature, context.getPartSorter(), signatureDocument);
        // Adding the office object after the package object keeps that object order in the
        // serialized signature.
        DigitalSignatureXmlWriter.addOfficeObject(digitalSignature, context.getPartSorter(), signatureDocument);
        DigitalSignatureXmlWriter.buildSignatureProperties(digitalSignature, context.getPartSorter(), signatureDocument);

        // create SignedInfo node
        XmlSignatureBuilder xmlSignatureBuilder = DigitalSignatureXmlWriter.createSignedInfo(digitalSignature, signatureDocument);
        // Once createSignedInfo has returned, the builder's signature element holds the computed
        // digests and the signature value.
        XmlElement signatureElement = xmlSignatureBuilder.getSignatureElement();
        // Registers the dsig prefix so the XPath queries below can match elements in the XML
        // Signature namespace.
        XmlNamespaceManager nsMgr = new XmlNamespaceManager(signatureElement.getOwnerDocument().getNameTable());
        nsMgr.addNamespace("dsig", "http://www.w3.org/2000/09/xmldsig#");
        // Each digest is located by its reference URI, so the query results match the three fixed
        // ids used in createSignedInfo.
        String packageHash = signatureElement.selectSingleNode(
                "dsig:SignedInfo//dsig:Reference[@URI='#idPackageObject']//dsig:DigestValue", nsMgr).getInnerText();
        String officeObjectHash = signatureElement.selectSingleNode(
                "dsig:SignedInfo//dsig:Reference[@URI='#idOfficeObject']//dsig:DigestValue", nsMgr).getInnerText();
        String signedPropertiesHash = signatureElement.selectSingleNode(
                "dsig:SignedInfo//dsig:Reference[@URI='#idSignedProperties']//dsig:DigestValue", nsMgr).getInnerText();
        String signatureValue = signatureElement.selectSingleNode(
                "dsig:SignatureValue", nsMgr).getInnerText();

        // Copies the builder's digests into the signature document's own SignedInfo. The
        // references are added in package, office, signed-properties order, the same order as in
        // the builder.
        DigitalSignatureXmlWriter.addPackageObjectReference(digitalSignature, context.getPartSorter(), signatureDocument, packageHash);
        DigitalSignatureXmlWriter.addOfficeObjectReference(digitalSignature, context.getPartSorter(), signatureDocument, officeObjectHash);
        DigitalSignatureXmlWriter.addSignedPropertiesReference(digitalSignature, context.getPartSorter(), signatureDocument, signedPropertiesHash);

        signatureDocument.getSignatureValue().setSignatureValue(signatureValue);
        // KeyInfo carries the signing certificate as base64 raw data, which verify decodes to
        // rebuild its CertificateHolder.
        signatureDocument.getKeyInfo().invoke().getAddX509DataDelegate().createX509Data().setCertificate(com.aspose.slides.ms.System.Convert.toBase64String(
                digitalSignature.getCertificateHolder().getRawData()));
    }

    /**
     * Reads the certificate, signing time and comments from a parsed signature part and checks
     * every package-object manifest digest against the current package parts. Only if all digests
     * match does it verify the signature over the stored XML; the result is reported through
     * setValid and nothing is returned.
     */
    public static void verify(DigitalSignature digitalSignature, SignatureDocument signatureDocumentPart, OpcPart opcPart, ResourceRegistry resourceRegistry) {
        // The certificate comes from the signature's own X509Data, so the check binds the content
        // to that certificate.
        byte[] certData = com.aspose.slides.ms.System.Convert.fromBase64String(signatureDocumentPart.getSignatureData().getX509Data().getCertificate());
        digitalSignature.setCertificateHolder(new CertificateHolder(certData));
        // The signature starts out invalid, so every early exit leaves it marked invalid.
        digitalSignature.setValid(false);

        boolean verified = true;
        for (ObjectData obj : signatureDocumentPart.getObjectList()) {
            if ("idPackageObject".equals(obj.getObjectId())) {
                // verify signing time
                for (SignatureProperty property : obj.getSignatureProperties().getProperties()) {
                    if ("idSignatureTime".equals(property.getId())) {
                        com.aspose.slides.ms.System.DateTime signTime = new com.aspose.slides.ms.System.DateTime();
                        // A one-element array acts as the out parameter for tryParseExact.
                        com.aspose.slides.ms.System.DateTime[] parsedTime = {signTime};
                        // The signing time is first parsed with the fixed pattern that sign
                        // writes.
                        boolean parsed = com.aspose.slides.ms.System.DateTime.tryParseExact(property.getSignatureTime().getValue(),
                                "yyyy-MM-ddTHH:mm:ssZ", com.aspose.slides.internal.calendar.DateTimeFormatInfo.getInvariantInfo(), 64, parsedTime);
                        parsedTime[0].copyTo(signTime);
                        // If that fails, the format declared in the SignatureTime element is
                        // tried.
                        if (!parsed) {
                            parsedTime[0] = signTime;
                            boolean parsedWithFormat = com.aspose.slides.ms.System.DateTime.tryParseExact(property.getSignatureTime().getValue(),
                                    property.getSignatureTime().getFormat(), com.aspose.slides.internal.calendar.DateTimeFormatInfo.getInvariantInfo(), 64, parsedTime);
                            parsedTime[0].copyTo(signTime);
                            // If neither format parses, the sign time is left unset, but the
                            // manifest check below still runs.
                            if (!parsedWithFormat) {
                                break;
                            }
                        }
                        digitalSignature.fillSignTime(signTime.copyValue());
                        break;
                    }
                }
                // The manifest digests are recomputed from the package that owns opcPart; one
                // mismatch stops the object loop.
                verified = verifyReferences(obj.getManifest().getReferences(), TypeUtil.as(opcPart.getPackage(), PresentationPartSorter.class));
                if (!verified) {
                    break;
                }
            } else if ("idOfficeObject".equals(obj.getObjectId())) {
                for (SignatureProperty property : obj.getSignatureProperties().getProperties()) {
                    if ("idOfficeV1Details".equals(property.getId())) {
                        digitalSignature.setComments(property.getSignatureInfoV1().getComments());
                        break;
                    }
                }
            }
        }

        // A manifest mismatch returns before the signature check, leaving the signature invalid.
        if (!verified) {
            return;
        }

        // prepare xml element for verify signature
        XmlDocument signatureXmlDocument = new XmlDocument();
        // The raw part stream is reloaded rather than the parsed model, so the cryptographic check
        // runs over the XML as stored.
        signatureXmlDocument.load(opcPart.getStream());
        XmlSignatureBuilder xmlSignatureBuilder = new XmlSignatureBuilder();
        // Uses the first element named Signature in the part.
        xmlSignatureBuilder.setSignatureElement((XmlElement) signatureXmlDocument.getElementsByTagName("Signature").get(0));
        // verify signature
        if (xmlSignatureBuilder.verifySignature(digitalSignature.getCertificateHolder(), true)) {
            digitalSignature.setValid(true);
        }
    }

    /**
     * Adds the object idPackageObject, which holds the UTC signing time and a manifest with a
     * digest for each signed package part.
     */
    private static void addPackageObject(IDigitalSignature digitalSignature, PresentationPartSorter partSorter, SignatureDocument signatureDocument) {
        ObjectData objectData = signatureDocument.getObjects().invoke();
        objectData.setObjectId("idPackageObject");
        SignatureProperty signatureProperty = objectData.getAddSignaturePropertiesDelegate().invoke().getPropertyAdder().create();
        signatureProperty.setId("idSignatureTime");
        signatureProperty.setTarget("#idPackageSignature");
        signatureProperty.getSignatureTimeAdder().create();
        // The declared format string differs from the pattern used for the value. verify tries the
        // fixed pattern first and falls back to this declared format.
        signatureProperty.getSignatureTime().setFormat("YYYY-MM-DDThh:mm:ssTZD");
        signatureProperty.getSignatureTime().setValue(((DigitalSignature) digitalSignature).getSignTimeHolder().toUniversalTime()
                .toStringWithFormat("yyyy-MM-ddTHH:mm:ssZ"));
        // The manifest is filled from every part the part sorter reports, subject to the filters
        // in addManifestReferences.
        addManifestReferences(partSorter, objectData.getAddManifestDelegate().invoke());
    }

    /**
     * Writes the SignedInfo entry for the package object, mirroring the first builder reference,
     * with the digest taken from the builder.
     */
    private static void addPackageObjectReference(IDigitalSignature digitalSignature, PresentationPartSorter partSorter, SignatureDocument signatureDocument, String hashValue) {
        ReferenceData reference = signatureDocument.getSignedInfo().getReferenceFactory().invoke();
        reference.setUri("#idPackageObject");
        reference.setType("http://www.w3.org/2000/09/xmldsig#Object");
        reference.getDigestMethod().setAlgorithm(sha1Uri);
        reference.setDigestValue(hashValue);
    }

    /**
     * Adds one manifest reference per signed part, with a base64 SHA-1 digest. Relationship parts
     * are hashed as a rebuilt, sorted XML string described by a relationship transform, not as
     * their stored bytes, and verifyReferences rebuilds the same string.
     */
    private static void addManifestReferences(PresentationPartSorter partSorter, ManifestData manifest) {
        for (OpcPart part : partSorter.getAllParts()) {
            // Signature parts are excluded because they cannot cover themselves.
            if (com.aspose.slides.ms.System.StringExtensions.startsWith(part.getName(), "/_xmlsignatures")) {
                continue;
            }

            // skip all docProps parts
            if (com.aspose.slides.ms.System.StringExtensions.startsWith(part.getName(), "/docProps")) {
                continue;
            }

            // Under /ppt/_rels/ only the presentation relationships part is signed.
            if (com.aspose.slides.ms.System.StringExtensions.startsWith(part.getName(), "/ppt/_rels/") && !"/ppt/_rels/presentation.xml.rels".equals(part.getName())) {
                continue;
            }

            // Relationship parts with no relationships get no reference.
            if (TypeUtil.isInstanceOfType(part.getContentPart(), RelationshipsSchemaPart.class) && part.getRelationships().getCount() == 0) {
                continue;
            }

            ReferenceData reference = manifest.getAddReferenceDelegate().invoke();

            // The URI is the part name plus its content type; verifyReferences finds the part
            // again by cutting the URI at "?".
            reference.setUri(com.aspose.slides.ms.System.StringExtensions.concat(part.getName(), "?ContentType=", part.getContentPart().getContentType()));
            reference.getDigestMethod().setAlgorithm(sha1Uri);

            // The stored bytes are hashed for ordinary parts, while relationship parts replace
            // them below.
            byte[] partContent = part.getData();

            if (TypeUtil.isInstanceOfType(part.getContentPart(), RelationshipsSchemaPart.class)) {
                TransformsData transfromsData = reference.getAddTransformsDelegate().invoke();
                RelationshipTransform relationshipTransform = transfromsData.getTransformFactory().create();
                relationshipTransform.setAlgorithm("http://schemas.openxmlformats.org/package/2006/RelationshipTransform");
                List<String> relationshipsId = new List<String>();
                IGenericEnumerator<Relationship> iterator = part.getRelationships().iterator();
                try {
                    while (iterator.hasNext()) {
                        Relationship rels = iterator.next();

                        // In the package-level relationships part, only the relationship targeting
                        // the presentation part is signed; in any other relationships part, every
                        // relationship is signed.
                        if ("/_rels/.rels".equals(part.getName())) {
                            // the package relationships only sign the presentation part
                            if ("/ppt/presentation.xml".equals(rels.getTarget())) {
                                relationshipTransform.getRelationshipReferenceFactory().create().setSourceId(rels.getId());
                                relationshipsId.addItem(rels.getId());
                            }
                        } else {
                            relationshipTransform.getRelationshipReferenceFactory().create().setSourceId(rels.getId());
                            relationshipsId.addItem(rels.getId());
                        }
                    }
                } finally {
                    if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                        iterator.dispose();
                    }
                }

                // The ids are sorted so the buffer order does not depend on enumeration order, and
                // verifyReferences sorts the same way.
                relationshipsId.sort();

                String relationshipsBuffer = "";

                List.Enumerator tempIterator = relationshipsId.iterator();
                try {
                    while (tempIterator.hasNext()) {
                        String id = (String) tempIterator.next();
                        Relationship rel = part.getRelationships().getRelationshipById(id);
                        if (rel != null) {
                            String target;
                            // Targets with mode 1 are normalized as URIs; all other targets are
                            // rewritten relative to the relationships part.
                            if (rel.getTargetMode() == 1) {
                                target = UriHelper.normalize(rel.getTarget());
                            } else {
                                target = getRelativePath(rel.getTarget(), part.getName());
                            }
                            // TargetMode is always written here, with -1 shown as Internal.
                            // verifyReferences writes it only when a C14N transform is present,
                            // and this method always adds one below, so both sides build the same
                            // string.
                            relationshipsBuffer = com.aspose.slides.ms.System.StringExtensions.concatPair(relationshipsBuffer,
                                    com.aspose.slides.ms.System.StringExtensions.concat(
                                    "<Relationship Id=\"", rel.getId(), "\" ", "Target=\"", target,
                                    "\" ", "TargetMode=\"",
                                    (rel.getTargetMode() != -1) ? (com.aspose.slides.ms.System.Enum.getName(TargetMode.class, rel.getTargetMode()))
                                            : "Internal", "\" ", "Type=\"", rel.getTargetPath(), "\"></Relationship>"));
                        }
                    }
                } finally {
                    if (TypeUtil.isInstance(tempIterator, IDisposable.class)) {
                        tempIterator.dispose();
                    }
                }
                relationshipsBuffer = com.aspose.slides.ms.System.StringExtensions.concat
                        ("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">", relationshipsBuffer, "</Relationships>");
                // The digest covers this UTF-8 rebuilt XML instead of the part's stored bytes.
                partContent = Encoding.getUtf8().encode(relationshipsBuffer);
                // The C14N transform is added after the relationship transform; its presence is
                // what makes verifyReferences include TargetMode.
                RelationshipTransform canonTransform = transfromsData.getTransformFactory().create();
                canonTransform.setAlgorithm("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
            }
            // The digest is computed with the algorithm set on the reference (SHA-1) and stored
            // base64-encoded.
            reference.setDigestValue(com.aspose.slides.ms.System.Convert.toBase64String(DigitalSignatureXmlWriter.getHashAlgorithm(reference.getDigestMethod().getAlgorithm()).computeHash(partContent)));
        }
    }

    /**
     * Returns true only when every manifest reference's recomputed digest equals the stored base64
     * value; an empty array returns true.
     */
    private static boolean verifyReferences(ReferenceData[] references, PresentationPartSorter partSorter) {
        for (ReferenceData reference : references) {
            // The hash is chosen from the reference's stored algorithm; an unsupported URI throws
            // from getHashAlgorithm.
            ExtraAttribute algorithm = DigitalSignatureXmlWriter.getHashAlgorithm(reference.getDigestMethod().getAlgorithm());

            // The part name is the URI text before "?".
            OpcPart part = partSorter.findPart(com.aspose.slides.ms.System.StringExtensions.substringRange(reference.getUri(), 0, com.aspose.slides.ms.System.StringExtensions.indexOf(reference.getUri(), "?")));

            byte[] partContent = part.getData();

            // A reference without transforms is hashed over the part's raw bytes.
            if (reference.getTransforms() != null) {
                // The C14N flag is found first because it decides whether the rebuilt
                // relationships include TargetMode.
                boolean canonicalized = false;
                for (RelationshipTransform transform : reference.getTransforms().getTransforms()) {
                    if ("http://www.w3.org/TR/2001/REC-xml-c14n-20010315".equals(transform.getAlgorithm())) {
                        canonicalized = true;
                        break;
                    }
                }
                // Only the first relationship transform is applied; it rebuilds the content from
                // the signed source ids alone.
                for (RelationshipTransform transform : reference.getTransforms().getTransforms()) {
                    if ("http://schemas.openxmlformats.org/package/2006/RelationshipTransform".equals(transform.getAlgorithm())) {
                        List<String> relationshipsId = new List<String>();
                        for (DigitalSignatureId dsId : transform.getRelationshipReferences()) {
                            relationshipsId.addItem(dsId.getSourceId());
                        }
                        // Sorting matches the order used when signing, so the same relationships
                        // give the same string.
                        relationshipsId.sort();

                        String relationshipsBuffer = "";
                        List.Enumerator iterator = relationshipsId.iterator();
                        try {
                            while (iterator.hasNext()) {
                                String id = (String) iterator.next();

                                Relationship rel = part.getRelationships().getRelationshipById(id);
                                // Ids with no matching relationship in the current part are left
                                // out of the rebuilt string.
                                if (rel != null) {
                                    String target;
                                    if (rel.getTargetMode() == 1) {
                                        target = UriHelper.normalize(rel.getTarget());
                                    } else {
                                        target = getRelativePath(rel.getTarget(), part.getName());
                                    }
                                    // This mirrors the string built in addManifestReferences,
                                    // except that TargetMode is included only when canonicalized
                                    // is set.
                                    relationshipsBuffer = com.aspose.slides.ms.System.StringExtensions.concatPair(relationshipsBuffer,
                                            com.aspose.slides.ms.System.StringExtensions.concat(
                                            "<Relationship Id=\"", rel.getId(), "\" ", "Target=\"", target,
                                            "\" ",
                                            (canonicalized ? com.aspose.slides.ms.System.StringExtensions.concat("TargetMode=\"",
                                                    (rel.getTargetMode() != -1 ? (com.aspose.slides.ms.System.Enum.getName(TargetMode.class, rel.getTargetMode())) : "Internal"),
                                                    "\" ") : ""),
                                            "Type=\"", rel.getTargetPath(), "\"></Relationship>"));
                                }
                            }
                        } finally {
                            if (TypeUtil.isInstance(iterator, IDisposable.class)) {
                                iterator.dispose();
                            }
                        }
                        relationshipsBuffer = com.aspose.slides.ms.System.StringExtensions.concat
                                ("<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">", relationshipsBuffer, "</Relationships>");
                        // The rebuilt UTF-8 string replaces the raw bytes as the hashed content.
                        partContent = Encoding.getUtf8().encode(relationshipsBuffer);
                        break;
                    }
                }
            }
            // The digests are compared as base64 strings, and the first mismatch returns false.
            if (!com.aspose.slides.ms.System.StringExtensions.equals(com.aspose.slides.ms.System.Convert.toBase64String(algorithm.computeHash(partContent)), reference.getDigestValue())) {
                return false;
            }
        }

        return true;
    }
}
