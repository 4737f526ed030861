package com.aspose.slides;

/**
 Represents axis format.
 Provides fill, line and effects formatting properties.
*/
public class AxisFormat implements IAxisFormat, VersionedComponent
{
	//Returns fill format.
	@Override
	public final IFillFormat getFill()
	{
		return fillFormat;
	}
	private FillFormat fillFormat;

	//Returns line format.
	@Override
	public final ILineFormat getLine()
	{
		return lineFormat;
	}
	private LineFormat lineFormat;

	//Returns the effect format.
	@Override
	public final IEffectFormat getEffect()
	{
		return effectFormat;
	}
	private EffectFormat effectFormat;

	//Returns the parent component.
	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		// Resolved on first use and cached. A null result is looked up again on the next call.
		if (parentComponent == null)
		{
			Class clazz = IPresentationComponent.class;
			IPresentationComponent[] pc = new IPresentationComponent[] {parentComponent};
			ComponentResolver.resolveParent(clazz, axis, pc);
			parentComponent = pc[0];
		}
		return parentComponent;
	}
	private IPresentationComponent parentComponent;

	//Returns parent
	@Override
	public final ParentObject getParent_Immediate()
	{
		return axis;
	}
	private Axis axis;

	//Version information. Includes values of content changes.
	@Override
	public final long getVersion()
	{
		// Sums the three 32-bit versions modulo 2^32. For example, 0xFFFFFFFF plus 2 gives 1.
		return ((fillFormat.getVersion() & 0xffffffffL)

		+ (lineFormat.getVersion() & 0xffffffffL) & 0xffffffffL)

		+ (effectFormat.getVersion() & 0xffffffffL) & 0xffffffffL;
	}
	private AxisVersionInfo versionInfo = new AxisVersionInfo();
	//Version information. Includes values of content changes.
	final AxisVersionInfo getVersionInfo()
	{
		return versionInfo;
	}

	AxisFormat(Axis axis)
	{
		// The axis is assigned first because the child formats receive this object as their
		// parent.
		this.axis = axis;
		fillFormat = new FillFormat(this);
		lineFormat = new LineFormat(this);
		lineFormat.getFillFormat().getSolidFillColor().setColorType(0);

		effectFormat = new EffectFormat(this);
	}
}
