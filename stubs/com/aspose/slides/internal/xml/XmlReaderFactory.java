package com.aspose.slides.internal.xml;

import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlReaderSettings;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

/**
 * Stand-in for the library's factory of part readers (not in the tree): written from its callers under com/aspose.
 * The part's schemas go into the reader's settings; no schema validation is available on this platform, so the
 * reader reads the part without validating it.
 */
public final class XmlReaderFactory {
    private XmlReaderFactory() {
    }

    public static XmlReader createReader(TextReader reader, XmlSchemaSet schema, Object schemaSet, String contentType,
            Object options, boolean validate) {
        XmlReaderSettings settings = new XmlReaderSettings();
        settings.getSchemas().add(schema);
        if (schemaSet instanceof XmlSchemaSet) {
            settings.getSchemas().add((XmlSchemaSet) schemaSet);
        }
        return XmlReader.create(reader, settings);
    }
}
