/*
 * Declares a content part for shape XML, with its own content type and relationship type and a
 * schema set that is loaded once when the class initializes.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

public class DrsShapePart extends ContentPart
{
	public static final PackageUri SHAPE_XML_REL_TYPE = new PackageUri(
			"http://schemas.microsoft.com/office/2006/relationships/shapeXml");

	public static final String[] SCHEMA_FILES = { "" };

	public static final XmlSchemaSet SCHEMA = XmlPartBase.loadSchemas(SCHEMA_FILES);

        /**
         * Not final, unlike some sibling parts, so a subclass may return a different schema set.
         */
        @Override
        public XmlSchemaSet getSchema()
	{
		return SCHEMA;
	}

        @Override
        public String getContentType()
        {
            return "application/vnd.ms-office.DrsShape+xml";
        }

        @Override
        public PackageUri getRelationshipType()
        {
            // The relationship type is a shared static, so every instance compares equal on it.
            return SHAPE_XML_REL_TYPE;
        }

}
