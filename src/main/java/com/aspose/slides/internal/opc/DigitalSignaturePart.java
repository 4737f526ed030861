/*
 * Declares the package part that holds an XML digital signature: its content type, the
 * relationship type that links it, and an XML schema set. The schema set is loaded from
 * "opc-digSig.xsd" once, when the class initializes, and every instance returns it.
 */
package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlSchemaSet;

public class DigitalSignaturePart extends ContentPart
{
	public static final PackageUri DIGITAL_SIGNATURE_REL_TYPE = new PackageUri(
			"http://schemas.openxmlformats.org/package/2006/relationships/digital-signature/signature");

	public static final String[] SCHEMA_FILES = { "opc-digSig.xsd" };

	/**
	 * Built during class initialization, so all instances share one schema set.
	 */
	public static final XmlSchemaSet SCHEMA = XmlPartBase.loadSchemas(SCHEMA_FILES);

        @Override
        public String getContentType()
	{
		// PresentationPartSorter lists this content type at index 8 of its table and adds matching
		// parts to its digital signatures list.
		return "application/vnd.openxmlformats-package.digital-signature-xmlsignature+xml";
	}

        @Override
        public PackageUri getRelationshipType()
	{
		return DIGITAL_SIGNATURE_REL_TYPE;
	}

        @Override
        public final XmlSchemaSet getSchema()
	{
		return SCHEMA;
	}
}
