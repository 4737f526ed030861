package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's SignatureDocument element (not in the tree): kept and written back as read (see AnyElementData). */
public class SignatureDocument extends AnyElementData {
    public SignatureDocument() {
    }

    public SignatureDocument(XmlReader reader) {
        super(reader);
    }

    public void setId(String value) {
        setAttributeValue("id", value);
    }

    /** The ds:SignedInfo child, added empty when the signature has none yet. */
    public SignedInfo getSignedInfo() {
        SignedInfo signedInfo = typedChild("SignedInfo", SignedInfo.class);
        if (signedInfo == null) {
            signedInfo = new SignedInfo();
            setTypedChild("", "SignedInfo", signedInfo);
        }
        return signedInfo;
    }

    /** The ds:SignatureValue child, added empty when the signature has none yet. */
    public SignatureValueElement getSignatureValue() {
        SignatureValueElement value = typedChild("SignatureValue", SignatureValueElement.class);
        if (value == null) {
            value = new SignatureValueElement();
            setTypedChild("", "SignatureValue", value);
        }
        return value;
    }

    /** Each invoke appends a new ds:KeyInfo child. */
    public KeyInfoData.AddX509DataDelegate getKeyInfo() {
        return new KeyInfoData.AddX509DataDelegate() {
            @Override
            public KeyInfoData invoke() {
                KeyInfoData keyInfo = new KeyInfoData();
                appendChild("", new NamedValue("KeyInfo", keyInfo));
                return keyInfo;
            }
        };
    }

    /** Each invoke appends a new ds:Object child. */
    public ObjectData.AddObjectChildDelegate getObjects() {
        return new ObjectData.AddObjectChildDelegate() {
            @Override
            public ObjectData invoke() {
                ObjectData object = new ObjectData();
                appendChild("", new NamedValue("Object", object));
                return object;
            }
        };
    }

    /** The ds:Object children in document order. */
    public ObjectData[] getObjectList() {
        return typedChildren("Object", ObjectData.class);
    }

    /** The first ds:KeyInfo child (the signer's certificate is in its X509Data), or null. */
    public KeyInfoData getSignatureData() {
        return typedChild("KeyInfo", KeyInfoData.class);
    }
}
