/*
 * Declares a binary, non-XML package part for legacy diagram text.
 */
package com.aspose.slides.internal.opc;

public class LegacyDiagramTextPart extends BinaryDataPart
{
	public static final PackageUri LEGACY_DIAGRAM_TEXT_REL_TYPE = new PackageUri(
			"http://schemas.microsoft.com/office/2006/relationships/legacyDiagramText");

	@Override
	public String getContentType()
	{
		return "application/vnd.ms-office.legacyDiagramText";
	}

	@Override
	public PackageUri getRelationshipType()
	{
		return LEGACY_DIAGRAM_TEXT_REL_TYPE;
	}

	/**
	 * Returning false marks the payload as raw bytes rather than markup.
	 */
	@Override
	public boolean isXmlBased()
	{
		return false;
	}
}
