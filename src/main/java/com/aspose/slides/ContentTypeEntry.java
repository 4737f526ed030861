package com.aspose.slides;

class ContentTypeEntry extends ComponentBase {
	private String partName;
	/**
	 * Gets the name of the part.
	 */
	public final String getPartName() {
		return partName;
	}

	private String contentType;
	/**
	 * Gets the type of the content.
	 */
	public final String getContentType() {
		return contentType;
	}

	/**
	 * Sets the name of the part.
	 */
	public final void setPartName(String value) {
		partName = value;
	}

	/**
	 * Sets the type of the content.
	 */
	public final void setContentType(String value) {
		contentType = value;
	}
}
