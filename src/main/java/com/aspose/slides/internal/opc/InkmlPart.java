/*
 * Declares the content part for InkML ink data, with the "application/inkml+xml" content type and
 * a schema set loaded once from "Inkml.xsd".
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

public class InkmlPart extends ContentPart
{
	public static final PackageUri CUSTOM_XML_REL_TYPE = new PackageUri(
			"http://schemas.openxmlformats.org/officeDocument/2006/relationships/customXml");

	public static final String[] SCHEMA_FILES = { "Inkml.xsd" };

	public static final XmlSchemaSet SCHEMA = XmlPartBase.loadSchemas(SCHEMA_FILES);

	@Override
	public String getContentType()
	{
		return "application/inkml+xml";
	}

	@Override
	public PackageUri getRelationshipType()
	{
		// The part is linked through the relationship type held in CUSTOM_XML_REL_TYPE, not
		// through a type of its own.
		return CUSTOM_XML_REL_TYPE;
	}

	@Override
	public XmlSchemaSet getSchema()
	{
		return SCHEMA;
	}
}
