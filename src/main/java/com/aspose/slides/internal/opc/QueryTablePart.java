/*
 * Declares the spreadsheet query table part: its content type and relationship type, plus a schema
 * set loaded once from "sml-queryTable.xsd".
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

public class QueryTablePart extends SpreadsheetMlPart
{
	public static final PackageUri QUERY_TABLE_REL_TYPE = new PackageUri(
			"http://schemas.openxmlformats.org/officeDocument/2006/relationships/queryTable");

	public static final String[] SCHEMA_FILES = { "sml-queryTable.xsd" };

	public static final XmlSchemaSet SCHEMA = XmlPartBase.loadSchemas(SCHEMA_FILES);

	/**
	 * Final, so every subclass validates against the same "sml-queryTable.xsd" schema set.
	 */
	@Override
	public final XmlSchemaSet getSchema()
	{
		return SCHEMA;
	}

        @Override
        public String getContentType()
	{
		// Not final, unlike getSchema, so a subclass can report another content type while keeping
		// the schema.
		return "application/vnd.openxmlformats-officedocument.spreadsheetml.queryTable+xml";
	}

        @Override
        public PackageUri getRelationshipType()
	{
		return QUERY_TABLE_REL_TYPE;
	}
}
