package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlQualifiedName;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

/**
 * Stand-in for the library's base of the OPC part kinds (not in the tree): written from its subclasses and callers in
 * internal.opc. A part kind gives its content type, its relationship type (asked for as getRelationshipType, getType
 * or getPartName: each hands on to the next), whether it is stored uncompressed (isExternal), and the schema and root
 * element name of XML parts.
 */
public abstract class PartType
{
    public String getContentType()
    {
        return null;
    }

    public PackageUri getRelationshipType()
    {
        return null;
    }

    public PackageUri getType()
    {
        return getRelationshipType();
    }

    public PackageUri getPartName()
    {
        return getType();
    }

    public boolean isExternal()
    {
        return false;
    }

    public XmlQualifiedName getQualifiedName()
    {
        return null;
    }

    public XmlSchemaSet getSchema()
    {
        return null;
    }

    public XmlSchemaSet getSchemaSet()
    {
        return getSchema();
    }

    public Object getReaderOptions()
    {
        return null;
    }

    public boolean isXmlBased()
    {
        return true;
    }
}
