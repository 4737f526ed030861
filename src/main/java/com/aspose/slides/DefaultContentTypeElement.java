/*
 * Element for a Default entry of a content-types listing. It exposes the ContentType and Extension
 * attributes, each read with an empty string as the fallback value.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

class DefaultContentTypeElement extends XmlElement {
	public DefaultContentTypeElement(String prefix, String localName, String ns, XmlDocument doc) {
		super(prefix, localName, ns, doc);
	}

	static ElementFactory newFactory() {
		return new DefaultElementFactory();
	}

	public final String getContentType() {
		return getAttribute("ContentType", "");
	}

	public final String getExtension() {
		return getAttribute("Extension", "");
	}

	/**
	 * The content-types registry calls this factory to build this element type in place of a plain
	 * element.
	 */
	static class DefaultElementFactory implements ElementFactory {
		@Override
		public final XmlElement create(String prefix, String localName, String ns, XmlDocument doc) {
			return new DefaultContentTypeElement(prefix, localName, ns, doc);
		}
	}
}
