/*
 * Gradient stop whose position and color live in a GradientStopData held by the PVIObject
 * component, which may be unset. Constructors that take a position initialize the component and
 * store data built around the stop's own ColorFormat. While the component is unset, reads fall
 * back to GradientStopData.DEFAULT, and setPosition, copyFrom and setEffectiveData change the
 * component state before writing data.
 */
package com.aspose.slides;

/**
Represents a gradient stop.
*/
public final class GradientStop extends PVIObject implements IGradientStop
{
	private ColorFormat color;

	GradientStop(ParentObject parent)
	{
		super(parent);
	}

	@Override
	public void initializeColor()
	{
		// Creates only the color and leaves the component data untouched.
		color = new ColorFormat(this);
	}

	GradientStop(ParentObject parent, float position, int grayScale)
	{
		super(parent);

		getComponent().initialize();
		color = new ColorFormat(this, grayScale);
		getComponent().setData(new GradientStopData(parent, position, color));
	}

	final void copyFrom(IGradientStop source)
	{
		// Nothing is done when neither side has data; otherwise the component is reset before
		// copying.
		if (!getComponent().isSet() && !((PVIObject)source).getComponent().isSet()) return;

		getComponent().reset();

		GradientStop src = com.aspose.slides.internal.lang.Operator.tryCast(source, GradientStop.class);
		if (src != null)
		{
			// An unset source stop clears this stop's data to null instead of copying it.
			if (src.getComponent().isSet())
				getStopData().copyFrom(src.getStopData());
			else
				getComponent().setData(null);
		}
		else if (com.aspose.slides.internal.lang.Operator.isInstance(source, GradientStopData.class))
		{
			getStopData().copyFrom(source);
		}
	}

	GradientStop(ParentObject parent, float position, int grayScale, boolean isMetro)
	{
		super(parent);
		getComponent().initialize();
		color = new ColorFormat(this, grayScale, isMetro);
		getComponent().setData(new GradientStopData(parent, position, color));
	}

	final void setEffectiveData(IGradientStopEffectiveData value)
	{
		getComponent().reset();
		getStopData().setEffectiveData(value);
	}

	GradientStop(ParentObject parent, float position, com.aspose.slides.internal.color.Color2 color)
	{
		super(parent);

		getComponent().initialize();
		this.color = new ColorFormat(this, color.copy());
		getComponent().setData(new GradientStopData(parent, position, this.color));
	}

	final GradientStopData getStopData()
	{
		return (GradientStopData)getComponent().getValue();
	}

	@Override
	public final IColorFormat getColor()
	{
		getComponent().initialize();
		return this.color;
	}

	@Override
	public final float getPosition()
	{
		// An unset stop reports the default position.
		return (getComponent().isSet() ? getStopData() : GradientStopData.DEFAULT).getPosition();
	}

	@Override
	public Object cloneState()
	{
		// The state reuses this stop's parent and ColorFormat object; no position is passed.
		return new GradientStopData(getParent_Immediate(), color);
	}

	@Override
	public final void setPosition(float value)
	{
		// adjust receives the default and the new position, and the value is stored in the data
		// only if the component is set after that call.
		getComponent().adjust(GradientStopData.DEFAULT.getPosition(), value);
		if (getComponent().isSet()) getStopData().setPosition(value);
	}
}
