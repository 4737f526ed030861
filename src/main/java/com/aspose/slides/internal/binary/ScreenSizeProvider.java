package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.display.DisplayInfo;

public class ScreenSizeProvider {
	/**
	 * Returns primary screen size.
	 * If the screen size could not be retrieved a default value of 1024x768 is returned.
	 *
	 * @return Screen size.
	 */
	public static Size2 getScreenSize() {
		Size2 ret = new Size2(1024, 768);// use arbitrary default value

		try {
			// Only SecurityException falls back to 1024x768; any other exception propagates.
			ret = DisplayInfo.primarySize();
		} catch (SecurityException ignored) {
		}

		return ret;
	}
}
