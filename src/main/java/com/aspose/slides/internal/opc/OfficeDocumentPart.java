/*
 * Shared base for the main presentation document part.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

/**
 * The schema set and relationship type are final here, and subclasses supply only the content
 * type. PresentationPartSorter takes any part whose content is an instance of this class as the
 * presentation part.
 */
public abstract class OfficeDocumentPart extends PresentationMlPart
{
	public static final PackageUri OFFICE_DOCUMENT_REL_TYPE = new PackageUri(
			"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument");

	public static final String[] SCHEMA_FILES = { "pml-presentation.xsd" };
	public static final XmlSchemaSet SCHEMA = XmlPartBase.loadSchemas(SCHEMA_FILES);

	@Override
	public final XmlSchemaSet getSchema()
	{
		return SCHEMA;
	}

	@Override
	public final PackageUri getRelationshipType()
	{
		return OFFICE_DOCUMENT_REL_TYPE;
	}
}
