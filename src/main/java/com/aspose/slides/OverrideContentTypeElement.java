/*
 * Element for an Override entry of a content-types listing. It exposes the ContentType and
 * PartName attributes, each read with an empty string as the fallback value.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class OverrideContentTypeElement extends XmlElement {
	public OverrideContentTypeElement(String prefix, String localName, String ns, XmlDocument doc) {
		super(prefix, localName, ns, doc);
	}

	static ElementFactory newFactory() {
		return new OverrideElementFactory();
	}

	public final String getContentType() {
		return getAttribute("ContentType", "");
	}

	public final String getPartName() {
		return getAttribute("PartName", "");
	}

	/**
	 * The content-types registry calls this factory to build this element type in place of a plain
	 * element.
	 */
	static class OverrideElementFactory implements ElementFactory {
		@Override
		public final XmlElement create(String prefix, String localName, String ns, XmlDocument doc) {
			return new OverrideContentTypeElement(prefix, localName, ns, doc);
		}
	}
}
