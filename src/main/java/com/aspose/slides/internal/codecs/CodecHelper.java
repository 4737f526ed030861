/*
 * Saves an image to a stream using the encoder registered for the default image format and a
 * caller-given quality. If the direct save throws, it retries once through a bitmap copy of the
 * image.
 */
package com.aspose.slides.internal.codecs;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile4.EncoderParameters;
import com.aspose.slides.internal.metafile4.EncoderSettings;
import com.aspose.slides.internal.metafile4.FormatId;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.ImageHandle;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Guid;

public class CodecHelper {
	private final static Dictionary<Integer, Integer> orientationMap = new Dictionary<Integer, Integer>();

	static {
		orientationMap.addItem(1, 6);
		orientationMap.addItem(2, 5);
		orientationMap.addItem(5, 2);
		orientationMap.addItem(3, 3);
		orientationMap.addItem(4, 4);
	}

	/**
	 * Scans the encoder list in order and returns the first one whose format id matches. If none
	 * matches it throws ArgumentException, so save never continues with a null encoder.
	 */
	private static EncoderSettings findEncoder(ImageFormatType format) {
		EncoderSettings[] encoders = EncoderSettings.getEncoders();
		for (int i = 0; i < encoders.length; i++) {
			if (Guid.equalGuids(encoders[i].getFormatId(), format.getFormatId())) {
				return encoders[i];
			}
		}

		throw new ArgumentException(StringHelper.concat("Cannot find a codec for ", format, "."));
	}

	public static void save(PixelFormats image, Stream destination, int quality) {
		EncoderSettings encoder = findEncoder(ImageFormatType.getDefault());
		EncoderParameters options = new EncoderParameters();

		// Fills slot 0 of the options array, which must already exist. The quality value is passed
		// through without range checks.
		options.getOptions()[0] = new ImageHandle(FormatId.formatId5, quality);

		// Retry through a bitmap copy when saving the image directly fails.
		try { image.saveWith(destination, encoder, options); } catch (RuntimeException ome) {
			// Rewinds to position 0 so the retry writes from the start rather than after bytes
			// left by the failed attempt.
			destination.setPosition(0);
			Bitmap2 bitmap = new Bitmap2(image);
			// The copy is disposed whether or not the retry succeeds, and a second failure
			// propagates to the caller.
			try { bitmap.saveWith(destination, encoder, options); } finally { bitmap.dispose(); }
		}
	}
}
