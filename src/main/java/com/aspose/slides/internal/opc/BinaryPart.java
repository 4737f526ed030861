package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlQualifiedName;

/// Content part type for binary (non-Xml) data.
public class BinaryPart extends ContentPart {
	/**
	 * Shared by every binary part; the qualified name is built once when the class loads.
	 */
	public static final String[] EMPTY_NAMES = { "" };
	public static final XmlQualifiedName BINARY_QNAME = XmlPartBase.createQualifiedName(EMPTY_NAMES);

	/// Returns the qualified name of this part type.
	@Override
	public XmlQualifiedName getQualifiedName() {
		return BINARY_QNAME;
	}

	/// Returns the content type of binary parts.
	@Override
	public String getContentType() {
		// The same fixed content type is returned for every binary part.
		return "application/binary";
	}

	/// Not applicable
	@Override
	public PackageUri getType() {
		/// Always null for binary parts
		return null;
	}
}
