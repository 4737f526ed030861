/*
 * Part type whose content type and type URI are fixed when it is built; the URI string is wrapped
 * in a PackageUri.
 */
package com.aspose.slides.internal.opc;

public class FixedContentPart extends PartType {
	public FixedContentPart(String contentType, String uri) {
		this.contentType = contentType;
		this.uri = new PackageUri(uri);
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	@Override
	public PackageUri getType() {
		return uri;
	}
	
	public final String contentType;
	 
	public final PackageUri uri;
}
