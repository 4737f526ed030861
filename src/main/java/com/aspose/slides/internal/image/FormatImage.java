/*
 * Base for raster images stored as PDF image streams. Subclasses supply decode and writeTo; this
 * class reads the image dictionary (size, bit depth, Decode array, colour space, masks) and
 * provides process, which applies masking to a decoded bitmap. process picks one masking path by
 * precedence: ImageMask, then Mask, then SMask. The colour space and size getters feed the PNG
 * rebuilding in PngImage.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.colorspace.ColorSpaceBase;
import com.aspose.slides.internal.colorspace.ColorSpaceFactory;
import com.aspose.slides.internal.colorspace.DeviceGrayColorSpace;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.page.ContentStream2;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;

public abstract class FormatImage extends ImageBase
{
	private final String formatName;

	public abstract Bitmap2 decode();

	public abstract void writeTo(Stream outputStream);

	/**
	 * Only the first matching case runs. An image with ImageMask true is redrawn by renderImage,
	 * even if it also has a Mask or SMask. A Mask entry wins over an SMask. An SMask is blended
	 * only when it decodes to a bitmap.
	 */
	public final Bitmap2 process(Bitmap2 image)
	{
		if (hasTransparency())
		{
			image = renderImage(image);
		}
		else if (getMask() != null)
		{
			image = applySoftMask(image);
		}
		else
		{
			FormatImage maskImage = getMaskImage();
			if (maskImage != null)
			{
				Bitmap2 shadowImg = maskImage.decode();
				if (shadowImg != null)
				{
					ListValue colorKey = maskImage.getColorKey();
					ImageBlender imgBlend = new ImageBlender(image, shadowImg);
					image = imgBlend.blend(colorKey);
				}
			}
		}
		return image;
	}

	public final FormatImage getSoftMask()
	{
		// SMask is read from the reader's stream dictionary. If load returns a FormImage, the cast
		// throws; if it returns null, null is passed through.
		Operand image = getReader().getStream().getValueOrNull(PdfName.getSMask());
		if (image != null)
		{
			return (FormatImage)ImageBase.load(image);
		}
		return null;
	}

	public final Bitmap2 renderImage(Bitmap2 image)
	{
		// The result has the source's dimensions, so the redraw never resizes the image.
		Bitmap2 imageBitmap = new Bitmap2(image.getWidth(), image.getHeight(), 2498570);

		Graphics gr = Graphics.wrapGraphics(imageBitmap);
		try
		{
			Color2 tempColor = Color2.Empty.copy();
			Color2.knownColor35().copyTo(tempColor);
			gr.fillRectangleInt(new SolidBrush(tempColor.copy()), 0, 0, image.getWidth(), image.getHeight());
			ListValue array = getColorKey();
			// The page unit is chosen by whether the first Decode value is 1 (for example [1 0]);
			// a missing or shorter array takes the other branch.
			if ((array != null) && (array.getInt(0) == 1))
			{
				gr.setPageUnit(0);
			}
			else
			{
				gr.setPageUnit(1);
			}
			gr.drawImageAt(image, 0, 0);
		}
		finally {
			if (gr != null)
			{
				gr.dispose();
			}
		}
		return imageBitmap;
	}

	public static String getTypeName()
	{
		return "Image";
	}

	public final Bitmap2 applySoftMask(Bitmap2 image)
	{
		Operand mask = getMask();
		// Only a stream-valued Mask is used as a mask. Any other Mask value, or a mask that does
		// not decode, returns the input bitmap unchanged.
		if (TypeUtil.isInstanceOf(mask, FilterChain.class))
		{
			ImageBase flushImage = ImageBase.load((FilterChain)mask);
			if (!(flushImage instanceof FormatImage))
			{
				return image;
			}
			Bitmap2 smask = ((FormatImage)flushImage).decode();
			if (smask == null)
			{
				return image;
			}
			// The output takes the mask's size rather than the image's. The image is drawn with
			// one rectangle sized to the mask and one sized to the image, and the mask is then
			// drawn over it at the origin.
			Bitmap2 imageBitmap = new Bitmap2(smask.getWidth(), smask.getHeight(), 2498570);
			Graphics gr = Graphics.wrapGraphics(imageBitmap);
			try
			{
				RectangleF targetRect = new RectangleF(0.0F, 0.0F, image.getWidth(), image.getHeight());
				gr.drawImageInRects(image, new RectangleF(0.0F, 0.0F, smask.getWidth(), smask.getHeight()).cloneRect(), targetRect.cloneRect(), 2);
				gr.setPageUnit(1);
				gr.drawImageAt(smask, 0, 0);
			}
			finally {
				if (gr != null)
				{
					gr.dispose();
				}
			}
			return imageBitmap;
		}
		return image;
	}

	public FormatImage(ContentStream2 data, String formatName)
	{
		super(data);
		this.formatName = formatName;
	}

	public final boolean hasTransparency()
	{
		MapValue image = getDocument();
		// Reads the ImageMask flag, defaulting to false when the entry is absent or not boolean.
		return image.getBoolOr(PdfName.getImageMask(), false);
	}

	public final int getBitsPerComponent()
	{
		MapValue image = getDocument();
		// Falls back from BitsPerComponent to the abbreviated BPC key, and yields -1 when neither
		// is present.
		return image.getIntWithFallback(PdfName.getBitsPerComponent(), PdfName.getBPC(), -1);
	}

	public final Operand getMask()
	{
		MapValue image = getDocument();
		Operand mask = image.getValueOrNull(PdfName.getMask());
		if (mask != null)
		{
			return mask;
		}
		return null;
	}

	/**
	 * Returns the Decode array, or null when Decode is missing or is not an array. ImageBlender
	 * and PngImage read its first two entries.
	 */
	public final ListValue getColorKey()
	{
		MapValue image = getDocument();
		Operand context = image.getValueOrNull(PdfName.getDecode());
		if ((context != null) && (TypeUtil.isInstanceOf(context, ListValue.class)))
		{
			return (ListValue)context;
		}
		return null;
	}

	public final FormatImage getMaskImage()
	{
		ContentStream2 document = getReader();
		MapValue htb = document.getStream();
		Operand shadow = htb.getValueOrNull(PdfName.getSMask());
		if (shadow == null)
		{
			return null;
		}
		return (FormatImage)ImageBase.load(shadow);
	}

	public final int getHeight()
	{
		MapValue image = getDocument();
		// Height and width come straight from the dictionary, with -1 when absent, and nothing
		// checks them against the sample data.
		return image.getIntOr(PdfName.getHeight(), -1);
	}

	public final int getWidth()
	{
		MapValue image = getDocument();
		return image.getIntOr(PdfName.getWidth(), -1);
	}

	public final ColorSpaceBase getColorSpaceInfo()
	{
		MapValue image = getDocument();
		// An explicit ColorSpace (or CS) entry always wins. Otherwise gray is assumed for CCITT or
		// JBIG2 filters and for image masks, and null is returned for anything else, which makes
		// PngImage.decode give up.
		Operand cs = image.getValueWithFallback(PdfName.getColorSpace(), PdfName.getCS());
		ColorSpaceBase space = null;
		if (cs != null)
		{
			space = ColorSpaceFactory.createColorSpace(cs);
		}
		else
		{
			cs = image.getValueOrNull(PdfName.getFilter());
			if ((PdfName.getCCITTFaxDecode().equals(cs)) || (PdfName.getCCF().equals(cs)))
			{
				space = new DeviceGrayColorSpace();
			}
			else if (PdfName.getJBIG2Decode().equals(cs))
			{
				space = new DeviceGrayColorSpace();
			}
			else
			{
				if (hasTransparency())
				{
					space = new DeviceGrayColorSpace();
				}
			}
		}
		return space;
	}
}
