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

    /** The algorithm child, made when there is none. */
    public EncryptionAlgorithm getAlgorithm() {
        EncryptionAlgorithm algorithm = typedChild("algorithm", EncryptionAlgorithm.class);
        if (algorithm == null) {
            algorithm = new EncryptionAlgorithm();
            setTypedChild("manifest", "algorithm", algorithm);
        }
        return algorithm;
    }

    /** Makes the start-key-generation child, in place of any there was. */
    public StartKeyGeneration.StartKeyGenerationFactory getStartKeyGenerationFactory() {
        return new StartKeyGeneration.StartKeyGenerationFactory() {
            @Override
            public StartKeyGeneration create() {
                StartKeyGeneration key = new StartKeyGeneration();
                setTypedChild("manifest", "start-key-generation", key);
                return key;
            }
        };
    }
}
