/*
 * Builds typed elements for the package content-types namespace. createElement asks the shared
 * static registry for a factory that matches the name and namespace, and falls back to a plain
 * XmlElement when it gets none. The static block registers the Types, Override and Default
 * factories when the class loads. getTypes views the root element as the Types element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.lang.TypeCasts;
import com.aspose.slides.ms.System.Xml.XmlDocument;
import com.aspose.slides.ms.System.Xml.XmlElement;

final class ContentTypesDocument extends XmlDocument {
	static NodeHandlerRegistry registry;

	@Override
	public XmlElement createElement(String prefix, String localName, String namespaceURI) {
		// A null result means no factory was registered for this name and namespace.
		XmlElement element = registry.resolve(prefix, localName, namespaceURI, this);
		if (element != null) {
			return element;
		}
		return super.createElement(prefix, localName, namespaceURI);
	}

	public final ContentTypesElement getTypes() {
		return TypeCasts.asType(getDocumentElement(), ContentTypesElement.class);
	}

	static
	{
		registry = new NodeHandlerRegistry("http://schemas.openxmlformats.org/package/2006/content-types");
		registry.register("Types", ContentTypesElement.newFactory());
		registry.register("Override", OverrideContentTypeElement.newFactory());
		registry.register("Default", DefaultContentTypeElement.newFactory());
	}
}
