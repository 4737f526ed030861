package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.records.ExtendedRecord3;
import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.OptionsRecord;
import com.aspose.slides.internal.encoding.UnicodeEncoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Uri;

/**
 Provides helpers for reading and writing picture image.
*/
class PictureImageHelper
{
	/**
	 Reads the image and the link path of the specified picture from the shape properties.
	 
	 @param picture The picture to apply the image options to.
	 @param glowAttributes The attributes of the shape being read.
	*/

	static void readPictureImage(ISlidesPicture picture, int imageReferenceId, int pictureTargetPathId, int linkExternalUrlId, GlowAttributes glowAttributes)
	{
		final OfficeArtSpContainer spContainer = glowAttributes.getSpContainer();
		{
			// The image reference property, if present, selects an image context by id.
			FlagsRecord imageReferenceProperty = TypeUtil.cast(spContainer.getShapeRecord().getProperties().getRecord(imageReferenceId), FlagsRecord.class);
			if (imageReferenceProperty != null)
			{
				long image = imageReferenceProperty.getFlagBits();
				// When the upper 16 bits are all set, only the low 16 bits are the key. For
				// example, 0xFFFF0003 becomes 3.
				if ((image & 0xFFFF0000L) == 0xFFFF0000L)
				{
					image = image & 0xFFFFL;
				}

				SortedList<Integer, ImageContext> imageContexts = glowAttributes.getLevels().getExportContext().getSortedEntries();
				// An unknown id leaves the image unset and the link state unchanged.
				if (imageContexts.containsKey((int)image))
				{
					picture.setImage(imageContexts.get_Item((int)image).getImage());
					((Picture)picture).getSaveState().setSvgEmbedded(true);
				}
			}
		}
		ExtendedRecord3 recordEx3 = TypeUtil.cast(spContainer.getShapeRecord().getProperties().getRecord(pictureTargetPathId), ExtendedRecord3.class);
		FlagsRecord flagsProperty = TypeUtil.cast(spContainer.getShapeRecord().getProperties().getRecord(linkExternalUrlId), FlagsRecord.class);

		// A link path is read only when both properties exist and flag bit 1 or 2 is set.
		if (recordEx3 != null && flagsProperty != null && ((flagsProperty.getFlagBits() & (long)1) != 0 || (flagsProperty.getFlagBits() & (long)2) != 0))
		{
			String linkName = null;
			// The data is decoded as UTF-16 and one trailing NUL is dropped, so "a.png\0" becomes
			// "a.png".
			char[] chars = new UnicodeEncoding().getChars(recordEx3.getData());
			if (chars != null && chars.length > 0)
			{
				if (chars[chars.length - 1] == 0x0000)
				{
					linkName = StringHelper.fromChars(chars, 0, chars.length - 1/*dropping the trailing 0*/);
				}
				else
				{
					linkName = StringHelper.fromChars(chars);
				}
			}

			if (!StringHelper.isNullOrEmpty(linkName))
			{
				try
				{
					// A parsable URI stores its absolute or relative form. On a parse failure the
					// raw text is kept, unless ExceptionHandler.isUrl reports it as a URL, and the
					// exception is then passed to the handler.
					Uri uri = new Uri(linkName);
					((Picture)picture).assignLinkPath(uri.isAbsolute() ? uri.getAbsolute() : uri.getRelative());
				}
				catch (RuntimeException ex)
				{
					if (!ExceptionHandler.isUrl(linkName))
					{
						((Picture)picture).assignLinkPath(linkName);
					}
					ExceptionHandler.handle(ex);
				}
				// For a linked picture, an image found in the store under the link path replaces
				// the current image, except when it is missing or is the collection's no-image
				// entry.
				if (((Picture)picture).getSaveState().getSvgEmbedded() && !StringHelper.isNullOrEmpty(picture.getLinkPathLong()))
				{
					IPPImage imageFileName = ((ImageCollection)glowAttributes.getLevels().getExportContext().getPresentation().getImages()).resolveImage(picture.getLinkPathLong(), null);
					if (imageFileName != null && imageFileName != ((ImageCollection)picture.getPresentation().getImages()).getNoImage())
					{
						picture.setImage(imageFileName);
					}
				}
			}
		}

		EffectsConverter.readEffects(picture, glowAttributes);
	}

	/**
	 Writes the image and the link path of the specified picture into the options record.
	 
	 @param picture The picture to read the image options from.
	 @param options The options to write the image options to.
	*/

	static void writePictureImage(ISlidesPicture picture, OptionsRecord options, int imageReferenceId, int pictureTargetPathId, int linkExternalUrlId, ImageBinder imageBinder)
	{
		// The three ids are cleared before the null check, so they are cleared even when the
		// picture is null.
		options.getProperties().removeRecord(imageReferenceId);
		options.getProperties().removeRecord(pictureTargetPathId);
		options.getProperties().removeRecord(linkExternalUrlId);

		if (picture == null)
		{
			return;
		}

		if (!StringHelper.isNullOrEmpty(picture.getLinkPathLong()))
		{
			ExtendedRecord3 record = new ExtendedRecord3(pictureTargetPathId, picture.getLinkPathLong());
			options.getProperties().addRecord(record);

			// Bits 0x2 and 0x8 are always set, and 0x4 is added when there is no image. This gives
			// 0xE without an image and 0xA with one.
			FlagsRecord flags = new FlagsRecord(linkExternalUrlId, 0L | 
				(picture.getImage() == null ? 0x4 : 0) |
				(0x2) |
				(0x8));

			options.getProperties().addRecord(flags);

			// With a link path, an image reference is written only when the picture is linked and
			// has an image.
			if (((Picture)picture).getSaveState().getSvgEmbedded() && picture.getImage() != null)
			{
				FlagsRecord imageId = new FlagsRecord(imageReferenceId, true, 0L);
				options.getProperties().addRecord(imageId);
				imageBinder.bindImage(imageId, picture.getImage());
			}
		}
		else
		{
			// Without a link path an image reference is always written. A missing image is bound
			// to the collection's no-image entry.
			if (picture.getImage() == null)
			{
				FlagsRecord imageId = new FlagsRecord(imageReferenceId, true, 0L);
				options.getProperties().addRecord(imageId);
				imageBinder.bindImage(imageId, ((ImageCollection)picture.getPresentation().getImages()).getNoImage());
			}
			else
			{
				FlagsRecord imageId = new FlagsRecord(imageReferenceId, true, 0L);
				options.getProperties().addRecord(imageId);
				imageBinder.bindImage(imageId, picture.getImage());
			}
		}

		// Effects are written for every non-null picture.
		EffectsConverter.writeEffects(picture.getImageTransform(), options, imageBinder);
	}
}
