/*
 * Declares the presentation properties part: its content type, relationship type and schema set,
 * which is loaded once when the class initializes.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

public class PresPropsPart extends PresentationMlPart
{
	public static final PackageUri PRES_PROPS_REL_TYPE = new PackageUri(
			"http://schemas.openxmlformats.org/officeDocument/2006/relationships/presProps");

	public static final String[] SCHEMA_FILES = { "" };

	public static final XmlSchemaSet SCHEMA = XmlPartBase.loadSchemas(SCHEMA_FILES);

	@Override
	public XmlSchemaSet getSchema()
	{
		return SCHEMA;
	}

        @Override
        public String getContentType()
	{
		// PresentationPartSorter lists this content type at index 12 of its table and stores a
		// matching part as its single presProps part.
		return "application/vnd.openxmlformats-officedocument.presentationml.presProps+xml";
	}

        @Override
        public PackageUri getRelationshipType()
	{
		return PRES_PROPS_REL_TYPE;
	}
}
