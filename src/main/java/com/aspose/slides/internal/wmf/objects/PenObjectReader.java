/*
 * Decodes a pen from the stream in a fixed order: a 16-bit style that must be a defined PenStyle
 * value, then a width read by ShortPointReader, then a color read by ColorReader. The three are
 * returned together as a PenValue.
 */
package com.aspose.slides.internal.wmf.objects;

import com.aspose.slides.internal.errors.InvalidArgumentException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.graphics2.ColorValue;
import com.aspose.slides.internal.graphics2.PenValue;
import com.aspose.slides.internal.graphics2.ShortPoint;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.enums.PenStyle;
import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.ms.System.EnumHelper;

public class PenObjectReader extends WmfObjectReader
{
	public IntValue readPen(BinaryReader reader)
	{
		PenValue wmfPen = new PenValue();
		int style = reader.readUInt16();

		// An undefined style throws InvalidArgumentException after its two bytes have been
		// consumed, leaving the stream in the middle of the record.
		if (!EnumHelper.isDefined(TypeUtil.asClass(PenStyle.class), style))
		{
			throw new InvalidArgumentException("Invalid PenStyle value for WmfPen");
		}

		wmfPen.setStyle(style & 0xFFFF);

		wmfPen.setWidth((ShortPoint) new ShortPointReader().read(reader));

		wmfPen.setColor((ColorValue) new ColorReader().read(reader));
		return wmfPen;
	}
}
