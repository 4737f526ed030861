/*
 * Holds a command kind, a count and color data, and converts them into a brush chosen by the kind.
 */
package com.aspose.slides.internal.graphics2;

import com.aspose.slides.internal.textlayout4.IntValue;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.brush.Fill;

public class DrawCommand extends IntValue
{

	private int kind;

	/** 
	 Command kind.
	 
	*/
	public final int getKind()
	{
		return kind;
	}

	public final void setKind(int value)
	{
		kind = value;
	}

	private int count;

	public final int getCount()
	{
		return count;
	}

	public final void setCount(int value)
	{
		count = value;
	}

	private ColorValue data;

	/** 
	 Data.
	 
	*/
	public final ColorValue getData()
	{
		return data;
	}

	public final void setData(ColorValue value)
	{
		data = value;
	}

	/** 
	 Converts this command to a brush according to its kind; kind 1 gives null.
	 
	 @return Converted brush.
	*/
	public final Blend toCommand()
	{
		// Kind 0 gives a solid brush and kind 2 a Fill, both from a copy of the data color. Kind 1
		// gives null, and any other kind gives a solid brush of a fixed known color.
		switch (this.kind)
		{
			case 0:
				return new SolidBrush(this.getData().getColor().copy());
			case 1:
				return null;
			case 2:
				// The count is masked to 0..65535, so a count of -1 reaches the Fill as 65535.
				return new Fill((int)this.getCount() & 0xffff, this.getData().getColor().copy());
			default:
				return new SolidBrush(Color2.knownColor35().copy());
		}
	}
}
