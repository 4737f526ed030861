package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlQualifiedName;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

/**
 * Stand-in for the library's base of the XML part kinds (not in the tree): written from its callers in internal.opc,
 * which build their schema sets and root element names with its static helpers. The library's bundle of part schemas
 * (the "schemas.zip" resource that SchemaLoader reads) is not in the tree and parts are read without validation here
 * (see XmlReaderFactory), so a part kind's schema set is empty.
 */
public abstract class XmlPartBase extends PartType
{
    public static XmlSchemaSet loadSchemas(String[] schemaFiles)
    {
        return new XmlSchemaSet();
    }

    public static XmlSchemaSet createSchemaSet(String[] schemaFiles)
    {
        return new XmlSchemaSet();
    }

    /** The first name is the local name; a second, when given, is the namespace. */
    public static XmlQualifiedName createQualifiedName(String[] names)
    {
        return new XmlQualifiedName(names[0], names.length > 1 ? names[1] : "");
    }
}
