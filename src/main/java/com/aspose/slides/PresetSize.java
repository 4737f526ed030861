/*
 * Pairs a size level with an enabled flag and maps the level to a pixel value. Levels 0 to 4 give
 * 330, 220, 150, 96 and 72, level 5 gives 0, and any other level throws
 * ArgumentOutOfRangeException. The default is level 4, enabled.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

class PresetSize
{
	private int sizeLevel;
	public final int getSizeLevel()
	{
		return sizeLevel;
	}
	public final void setSizeLevel(int value)
	{
		sizeLevel = value;
	}
	private boolean enabled;
	public final boolean getEnabled()
	{
		return enabled;
	}
	public final void setEnabled(boolean value)
	{
		enabled = value;
	}

	/**
	 * Neither the constructor nor the setter checks the range, so an invalid level fails only when
	 * toPixels is called.
	 */
	public PresetSize(int SizeLevel, boolean enabled)
	{
		this.setSizeLevel(SizeLevel);
		this.setEnabled(enabled);
	}

	public static PresetSize createDefault()
	{
		return new PresetSize(4, true);
	}

	public final int toPixels()
	{
		switch (this.getSizeLevel())
		{
			case 0:
				return 330;
			case 1:
				return 220;
			case 2:
				return 150;
			case 3:
				return 96;
			case 4:
				return 72;
			case 5:
				return 0;
			default:
				throw new ArgumentOutOfRangeException();
		}
	}
}
