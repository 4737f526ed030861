/*
 * Keeps its own IccTagEntry, filled by copyTo in the constructor, plus a curve that stays null
 * until setCurve.
 */
package com.aspose.slides.internal.color2;

class ColorSpaceHolder
{
	private IccTagEntry state = new IccTagEntry();

	private ColorElement curve;

	public IccTagEntry getState()
	{
		return state;
	}

	public void setCurve(ColorElement value)
	{
		curve = value;
	}

	public ColorSpaceHolder(IccTagEntry state)
	{
		state.copyTo(this.state);
		this.curve = null;
	}

	public ColorElement getCurve()
	{
		return curve;
	}
}
