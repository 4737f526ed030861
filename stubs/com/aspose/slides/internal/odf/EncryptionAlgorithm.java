package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's algorithm element of a manifest's encryption data (not in the tree): written from its
 *  caller, the ODP writer's entry encryption; kept and written back as read (see AnyElementData). */
public class EncryptionAlgorithm extends AnyElementData {
    public EncryptionAlgorithm() {
    }

    public EncryptionAlgorithm(XmlReader reader) {
        super(reader);
    }

    public void setAlgorithmName(String value) {
        setAttributeValue("algorithm-name", value);
    }

    public void setInitialisationVector(String value) {
        setAttributeValue("initialisation-vector", value);
    }
}
