/*
 * Fixed-answer ILinkEmbedController: getObjectStoringLocation returns 1 whatever its arguments,
 * getUrl returns null, and saveExternal throws InvalidOperationException, so a caller must not
 * call saveExternal once getUrl has given null. INSTANCE is one shared object, and the class has
 * no fields.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.ILinkEmbedController;
import com.aspose.slides.exceptions.InvalidOperationException;

public class DefaultLinkEmbedController implements ILinkEmbedController {
	@Override
	public int getObjectStoringLocation(int documentSize, byte[] previewImage, String aspectRatio, String objectName,
			String fileExtension) {
		return 1;
	}

	@Override
	public String getUrl(int documentSize, int persistRef) {
		return null;
	}

	@Override
	public void saveExternal(int documentSize, byte[] streamBytes) {
		throw new InvalidOperationException("GetUrl returned null, this method shouldn't be called.");
	}

	public static final DefaultLinkEmbedController INSTANCE = new DefaultLinkEmbedController();
}
