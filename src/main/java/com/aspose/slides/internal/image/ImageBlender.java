/*
 * Combines a decoded image with a decoded soft mask by copying each source pixel's colour and
 * taking alpha from the mask pixel. The optional Decode array decides whether the mask is inverted
 * first. The two bitmaps are read in place and a new bitmap is returned.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.pdfname.ListValue;
import com.aspose.slides.ms.System.MathHelper;

public class ImageBlender
{
	private Bitmap2 imgTmp1;
	private Bitmap2 imgTmp2;

	public ImageBlender(Bitmap2 sourceImage, Bitmap2 maskImage)
	{
		this.imgTmp1 = sourceImage;
		this.imgTmp2 = maskImage;
	}

	public final Bitmap2 blend(ListValue colorKey)
	{
		// A descending Decode pair such as [1 0] means the mask's values are reversed; a null
		// array means no inversion.
		boolean invert = (colorKey != null) && (colorKey.getInt(0) > colorKey.getInt(1));
		int tmpWidth1 = this.imgTmp1.getWidth();
		int tmpHeight1 = this.imgTmp1.getHeight();
		int tmpWidth2 = this.imgTmp2.getWidth();
		int tmpHeight2 = this.imgTmp2.getHeight();
		int tmpWidth = MathHelper.min(tmpWidth1, tmpWidth2);
		int tmpHeight = MathHelper.min(tmpHeight1, tmpHeight2);
		// The result always has the source's size, but only the overlap of both sizes is written.
		// Pixels beyond the smaller mask are left as the new bitmap starts.
		Bitmap2 result = new Bitmap2(tmpWidth1, tmpHeight1, 2498570);

		for (int xcord = 0; xcord < tmpWidth; xcord++)
		{
			for (int ycord = 0; ycord < tmpHeight; ycord++)
			{
				Color2 color1 = this.imgTmp1.getPixel(xcord, ycord).copy();
				Color2 color2 = this.imgTmp2.getPixel(xcord, ycord).copy();
				int argb1 = color1.toArgb();
				int argb2 = color2.toArgb();
				if (invert)
				{
					// Flipping every bit turns a mask low byte of 0x40 into 0xBF, so opaque and
					// transparent swap.
					argb2 ^= -1;
				}
				// The mask's low byte becomes the alpha channel.
				result.setPixel(xcord, ycord, Color2.fromArgb((argb1 & 0x00FFFFFF) | argb2 << 24).copy().copy());
			}
		}

		return result;
	}
}
