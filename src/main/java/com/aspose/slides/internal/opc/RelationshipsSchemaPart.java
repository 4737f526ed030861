/*
 * Describes the package relationships part for XML validation by reporting the relationships
 * content type and a schema set created once, at class load, from one schema file name.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

public class RelationshipsSchemaPart extends XmlPartBase  {
	public static final String[] SCHEMA_FILE_NAMES = {
		"opc-relationships.xsd"
	};	
	public static final XmlSchemaSet SCHEMA = XmlPartBase.createSchemaSet(RelationshipsSchemaPart.SCHEMA_FILE_NAMES);
	
	@Override
	public String getContentType() {
		return "application/vnd.openxmlformats-package.relationships+xml";
	}

	@Override
	public PackageUri getPartName() {
		// This part has no part name of its own, so asking for one throws.
		throw new InvalidOperationException("not applicable");
	}

	@Override
	public XmlSchemaSet getSchema() {
		return SCHEMA;
	}
}
