/*
 * Keeps a signature-info element as read from XML; each setter passes its string to
 * setAttributeValue under the attribute's own name, and getComments reads the comments attribute
 * back through attributeValue.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SignatureInfoV1Element element (not in the tree): kept and written back as read (see AnyElementData). */
public class SignatureInfoV1Element extends AnyElementData {
    public SignatureInfoV1Element() {
    }

    public SignatureInfoV1Element(XmlReader reader) {
        super(reader);
    }

    public abstract static class SignatureInfoV1Getter extends com.aspose.slides.ms.System.Delegate {
        public abstract SignatureInfoV1Element create();
    }

    public abstract static class SignatureInfoV1Setter extends com.aspose.slides.ms.System.Delegate {
    }

    public String getComments() {
        String v = attributeValue("comments");
        return v;
    }

    public void setApplicationVersion(String value) {
        setAttributeValue("applicationVersion", value);
    }

    public void setComments(String value) {
        setAttributeValue("comments", value);
    }

    public void setCulture(String value) {
        setAttributeValue("culture", value);
    }

    public void setDepth(String value) {
        setAttributeValue("depth", value);
    }

    public void setHashAlgorithm(String value) {
        setAttributeValue("hashAlgorithm", value);
    }

    public void setHeight(String value) {
        setAttributeValue("height", value);
    }

    public void setMinimumVersion(String value) {
        setAttributeValue("minimumVersion", value);
    }

    public void setNamespace(String value) {
        setAttributeValue("namespace", value);
    }

    public void setPolicy(String value) {
        setAttributeValue("policy", value);
    }

    public void setProviderId(String value) {
        setAttributeValue("providerId", value);
    }

    public void setQualityLevel(String value) {
        setAttributeValue("qualityLevel", value);
    }

    public void setRevision(String value) {
        setAttributeValue("revision", value);
    }

    public void setSignatureId(String value) {
        setAttributeValue("signatureId", value);
    }

    public void setSignatureType(String value) {
        setAttributeValue("signatureType", value);
    }

    public void setSuggestedSigner(String value) {
        setAttributeValue("suggestedSigner", value);
    }

    public void setVersion(String value) {
        setAttributeValue("version", value);
    }

    public void setWidth(String value) {
        setAttributeValue("width", value);
    }
}
