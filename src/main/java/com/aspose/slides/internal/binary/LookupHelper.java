/*
 * Looks up a text Encoding either by numeric code or by name, forwarding to Encoding's static
 * getters.
 */
package com.aspose.slides.internal.binary;

public class LookupHelper {
	public static com.aspose.slides.internal.encoding.Encoding fromCode(int code) {
		return com.aspose.slides.internal.encoding.Encoding.getEncoding(code);
	}

	public static com.aspose.slides.internal.encoding.Encoding fromName(String encodingName) {
		return com.aspose.slides.internal.encoding.Encoding.getEncodingByName(encodingName);
	}
}
