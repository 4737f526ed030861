/*
 * Moves picture fill settings between an IPictureFillFormat and a BlipFillProperties element.
 * readPictureFill loads the image, crop rectangle, dpi and tile or stretch parameters into the
 * format and its PictureFillState, and writePictureFill writes them back out. Both methods cast
 * the format to PictureFillFormat to reach the shared fill state. The fill mode integers 0 and 1
 * on the format correspond to the "tile" and "stretch" element names.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.odf.BlipFillProperties;
import com.aspose.slides.internal.odf.StretchInfo;
import com.aspose.slides.internal.odf.TileEffect;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 Provides helper methods for reading and writing picture fill format.
*/
class PictureFillFormatHelper
{
	/**
	 * Order matters: indexOf returns 0 for "tile" and 1 for "stretch", and readPictureFill's
	 * switch depends on those positions; any other name reaches the default branch and throws.
	 */
	private static final NameTable fillModeNames = new NameTable("tile", "stretch");

	// Reads picture fill from a BlipFillProperties element
	// and applies it to the given IPictureFillFormat.
	public static void readPictureFill(IPictureFillFormat format, BlipFillProperties blipFill, ResourceRegistry registry)
	{
		// A missing element leaves the format untouched, including its fill mode and dpi.
		if (blipFill == null)
		{
			return;
		}

		PictureFillState fillState = ((PictureFillFormat)format).getFillState();

		PictureXmlHelper.readPictureData(format.getPicture(), blipFill.getBlip(), registry);
		// Crop values are copied only when a source rectangle is present; otherwise the format
		// keeps its current crop.
		if (blipFill.getSrcRect() != null)
		{
			format.setCropLeft(blipFill.getSrcRect().getLeft());
			format.setCropTop(blipFill.getSrcRect().getTop());
			format.setCropRight(blipFill.getSrcRect().getRight());
			format.setCropBottom(blipFill.getSrcRect().getBottom());
		}

		// The unsigned value 0xFFFFFFFF becomes -1 on the format, and any other value is narrowed
		// to int.
		format.setDpi(blipFill.getDpi() == 0xFFFFFFFFL ? -1 : (int) blipFill.getDpi());

		PVIObject localPVIObject = (PictureFillFormat)format;
		IPresentationComponent localPresentationComponent = localPVIObject.getParent_IPresentationComponent();
		// Sets a starting mode before the element's own fill mode is read. A Background parent
		// starts as tile (0) with zero offsets, and any other parent starts as stretch (1) with an
		// identity secondary transform. An explicit fill mode below overrides this.
		if (localPresentationComponent != null && TypeUtil.isInstance(localPVIObject.getParent_IPresentationComponent(), Background.class))
		{
			format.setPictureFillMode(0);
			fillState.setOffsetX(0);
			fillState.setOffsetY(0);
		}
		else
		{
			format.setPictureFillMode(1);
			fillState.getSecondaryTransforms().setIdentity();
		}

		if (blipFill.getFillMode() != null)
		{
			int i = fillModeNames.indexOf(blipFill.getFillMode().getName());
			switch (i)
			{
				case 0: //tile
					TileEffect tile = (TileEffect)blipFill.getFillMode().getValue();
					format.setPictureFillMode(0);
					// A NaN translate value falls back to 0, so the offset stays defined when the
					// tile element leaves it unset.
					fillState.setOffsetX(DoubleUtils.isNaN(tile.getTranslateX()) ? 0f : tile.getTranslateX());
					fillState.setOffsetY(DoubleUtils.isNaN(tile.getTranslateY()) ? 0f : tile.getTranslateY());
			
					// Scale is stored as a fraction: a tile scale of 50 becomes 0.5, and NaN
					// becomes 1. writePictureFill multiplies by 100 to restore it.
					fillState.setScaleX((FloatHelper.isNaN(tile.getScaleX())) ? 1f : tile.getScaleX() / 100);
					fillState.setScaleY((FloatHelper.isNaN(tile.getScaleY())) ? 1f : tile.getScaleY() / 100);

					// A value of -1 is stored as 0. The tile flip goes into the state's alignment
					// and the tile alignment into its mode, and writePictureFill uses the same
					// pairing in reverse.
					fillState.setAlignment(tile.getFlip() == -1 ? 0 : tile.getFlip());
					fillState.setMode((byte)(tile.getAlignment() == -1 ? 0 : tile.getAlignment()));
					break;

				case 1: //stretch
					StretchInfo stretch = (StretchInfo)blipFill.getFillMode().getValue();
					format.setPictureFillMode(1);
					// The stretch fill rectangle is loaded into the secondary transforms, which
					// writePictureFill exports again for stretch mode.
					CmykColorConverter.importCmyk(fillState.getSecondaryTransforms(), stretch.getFillRect());
					break;

				default:
					throw new Exception(StringHelper.concat("Unknown element \"", blipFill.getFillMode().getName(), "\""));
			}
		}

	}

	// Saves picture fill parameters from IPictureFillFormat
	// into a BlipFillProperties element.
	public static void writePictureFill(IPictureFillFormat format, BlipFillProperties blipFill, SerializationContext context)
	{
		PictureFillState fillState = ((PictureFillFormat)format).getFillState();

		// A dpi equal to the default format's dpi is written as 0xFFFFFFFF. Any other value is
		// masked to its unsigned 32-bit form, so -1 also yields 0xFFFFFFFF.
		blipFill.setDpi(format.getDpi() != DefaultPictureFormat.defaultFormat.getDpi()
			? (((long)0xFFFFFFFFL) & format.getDpi()) : 0xFFFFFFFFL);

		PictureXmlHelper.savePicture(format.getPicture(), blipFill.getBlipFactory(), context);

		// A source rectangle is created, and the crop values written, only when the primary
		// transforms are not identity.
		if (fillState.getPrimaryTransforms().isNonIdentity())
		{
			blipFill.getSrcRectFactory().create();
			blipFill.getSrcRect().setLeft(format.getCropLeft());
			blipFill.getSrcRect().setTop(format.getCropTop());
			blipFill.getSrcRect().setRight(format.getCropRight());
			blipFill.getSrcRect().setBottom(format.getCropBottom());
		}

		// Only modes 0 (tile) and 1 (stretch) write a fill-mode child; any other mode writes none.
		if (format.getPictureFillMode() == 0)
		{
			TileEffect tile = (TileEffect)blipFill.getFillModeFactory().get("tile").getValue();
			tile.setTranslateX(fillState.getOffsetX());
			tile.setTranslateY(fillState.getOffsetY());
			// Turns the fractional scale back into a percentage; for example, 0.5 is written as
			// 50.
			tile.setScaleX(fillState.getScaleX() * 100);
			tile.setScaleY(fillState.getScaleY() * 100);

			tile.setFlip(fillState.getAlignment());
			tile.setAlignment(fillState.getMode());
		}
		else if (format.getPictureFillMode() == 1)
		{
			StretchInfo stretch = (StretchInfo)blipFill.getFillModeFactory().get("stretch").getValue();
			CmykColorConverter.exportCmyk(fillState.getSecondaryTransforms(), stretch.getFillRectFactory());
		}
	}

	// Writes an effective picture fill to an ODF graphic style.
	public static void apply(IPictureFillFormatEffectiveData format, OdpPictureFillFormatSerializationContext fillFormatContext, OdpSerializationContext context)
	{
		throw new UnsupportedOperationException("PictureFillFormatHelper.apply is not available here");
	}

	// Reads an ODF fill image into the given picture fill.
	public static void importFill(PictureFillFormat format, FontInfo fillImage, OdpSlideContext slideContext)
	{
		throw new UnsupportedOperationException("PictureFillFormatHelper.importFill is not available here");
	}
}
