package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's EncryptionData element (not in the tree): kept and written back as read (see AnyElementData). */
public class EncryptionData extends AnyElementData {
    public EncryptionData() {
    }

    public EncryptionData(XmlReader reader) {
        super(reader);
    }

    public abstract static class EncryptionDataFactory extends com.aspose.slides.ms.System.Delegate {
        public abstract EncryptionData create();
        public final EncryptionData createEncryptionData() { return create(); }
    }

    public abstract static class EncryptionDataSetter extends com.aspose.slides.ms.System.Delegate {
    }

    public void setChecksum(String value) {
        setAttributeValue("checksum", value);
    }

    public void setChecksumType(String value) {
        setAttributeValue("checksumType", value);
    }

    public KeyDerivation getKeyDerivation() {
        return typedChild("keyDerivation", KeyDerivation.class);
    }
}
