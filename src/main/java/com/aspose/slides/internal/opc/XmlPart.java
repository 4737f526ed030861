package com.aspose.slides.internal.opc;

import com.aspose.slides.ms.System.Xml.XmlQualifiedName;

/// Content part type for XML content: <code>application/xml</code>.
public class XmlPart extends ContentPart {
	/**
	 * Shared by every XML part; the qualified name is built once when the class loads.
	 */
	public static final String[] EMPTY_NAMES = { "" };
	public static final XmlQualifiedName XML_QNAME = XmlPartBase.createQualifiedName(EMPTY_NAMES);

	/// Returns the qualified name of this part type.
	@Override
	public XmlQualifiedName getQualifiedName() {
		return XML_QNAME;
	}

	/// Not applicable
	@Override
	public PackageUri getType() {
		/// Always null for xml parts
		return null;
	}

	/// Returns the content type of xml parts.
	@Override
	public String getContentType() {
		// The same fixed content type is returned for every XML part.
		return "application/xml";
	}
}
