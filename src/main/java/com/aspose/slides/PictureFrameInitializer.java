/*
 * Builds or updates a picture frame from a binary shape entry. It reuses the frame stored in the
 * entry's attributes or adds a new one, runs the common shape initialization, and removes some
 * placeholder types. It then applies geometry, stretch mode, fill, line, effects and picture fill
 * from the same attributes.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.util.TypeUtil;

class PictureFrameInitializer extends ShapeHandlerBase
{
	static void initPictureFrame(ImageEntry imageEntry)
	{
		GlowAttributes attributes = imageEntry.getAttributes();
		OfficeArtSpContainer spContainer = (OfficeArtSpContainer)TypeUtil.cast(imageEntry.getSpContainer(), OfficeArtSpContainer.class);
		
		PictureFrame frame = (PictureFrame)TypeUtil.cast(attributes.getFrame(), PictureFrame.class);
		// A new frame is added to the entry's shapes and stored back in the attributes, so the
		// later steps reach the same frame.
		if (frame == null)
		{
			frame = imageEntry.getShapes().addPictureFrame();
			attributes.setFrame(frame);
		}

		ShapeHandlerBase.initialize(imageEntry);
		
		// Placeholders of types 4, 5 and 6 are removed; any other placeholder stays.
		if (frame.getPlaceholder() != null && (frame.getPlaceholder().getType() == 4 ||
			frame.getPlaceholder().getType() == 5 ||
			frame.getPlaceholder().getType() == 6))
		{
			frame.removePlaceholder();
		}

		frame.getGeometry().setIndex(5);
		// Mode 1 is stretch, so the frame starts stretched before the picture fill from the
		// attributes is applied.
		frame.getPictureFormat().setPictureFillMode(1);
		
		FillFormatBinaryCodec.readFillFormat((FillFormat)frame.getFillFormat(), attributes);

		IShapeFrame shapeFrame = frame.getFrame();
		// The flip argument uses XOR, so it is true when exactly one of the horizontal and
		// vertical flips equals 1.
		LineFormatHelper.apply(frame.getLineFormat(), ConnectionSiteCalculator.toShapeTypeCode(frame.getGeometry().getIndex()), (shapeFrame.getFlipH() == 1 ^ shapeFrame.getFlipV() == 1), attributes);
		
		EffectFormatApplier.writeEffects(frame.getEffectFormat(), attributes);

		PictureFillHelper.applyPictureFill((PictureFillFormat) frame.getPictureFormat(), 4294967295L, attributes);
	}
}
