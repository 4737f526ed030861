package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlQualifiedName;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

/**
 * Stand-in for the library's base of the XML part kinds (not in the tree): written from its callers in internal.opc,
 * which build their schema sets (through SchemaLoader) and root element names with its static helpers.
 */
public abstract class XmlPartBase extends PartType
{
    public static XmlSchemaSet loadSchemas(String[] schemaFiles)
    {
        return SchemaLoader.getSchemaSet(schemaFiles);
    }

    public static XmlSchemaSet createSchemaSet(String[] schemaFiles)
    {
        return SchemaLoader.getSchemaSet(schemaFiles);
    }

    /** The first name is the local name; a second, when given, is the namespace. */
    public static XmlQualifiedName createQualifiedName(String[] names)
    {
        return new XmlQualifiedName(names[0], names.length > 1 ? names[1] : "");
    }
}
