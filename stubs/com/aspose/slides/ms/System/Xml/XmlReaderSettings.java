package com.aspose.slides.ms.System.Xml;

/**
 * Stand-in for the library's .NET XmlReaderSettings (not in the tree): the validation flags and schemas that callers
 * set. No schema validation is available on this platform, so readers made with them read without validating.
 */
public class XmlReaderSettings {
    private int validationFlags;
    private final XmlSchemaSet schemas = new XmlSchemaSet();


    public void setValidationFlags(int value) {
        validationFlags = value;
    }

    public XmlSchemaSet getSchemas() {
        return schemas;
    }
}
