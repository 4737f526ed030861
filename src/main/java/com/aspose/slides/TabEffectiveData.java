/*
 * Holds the resolved position and alignment of one tab as a snapshot that can be loaded from a
 * Tab, copied from any ITab or from another instance, compared, and cleared. A cleared instance
 * has position NaN and alignment 0. The base-class hooks route to typed methods: applyLocalData to
 * loadFrom, mergeEffective to assignFrom, and matchesEffective to equalsData.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.DoubleUtils;

final class TabEffectiveData extends AbstractEffect implements ITabEffectiveData
{
	private double position;
	private int alignment;

	@Override
	public final int compareTo(Object obj)
	{
		// Orders by position alone and ignores alignment; the argument must be a Tab or the cast
		// throws ClassCastException.
		return DoubleUtils.compareDoubles(getPosition(), ((Tab)obj).getPosition());
	}

	private void reset()
	{
		// NaN marks the position as unset.
		this.position = Double.NaN;
		this.alignment = 0;
	}

	@Override
	void applyToSlide(IBaseSlide slide)
	{
	}

	@Override
	void applyToSlideWith(IBaseSlide slide, RenderContext context)
	{
	}

	@Override
	void mergeEffective(AbstractEffect data)
	{
		assignFrom((TabEffectiveData)data);
	}

	final void copyFrom(ITab data)
	{
		this.position = data.getPosition();
		this.alignment = data.getAlignment();
	}

	boolean equalsData(TabEffectiveData data)
	{
		boolean flag = false;
		// A null argument is unequal; otherwise position and alignment must both match.
		if (data == null)
		{
			return flag;
		}
		flag = ((ExceptionHandler.areEqual(this.position, data.position)) && this.alignment == data.alignment);
		return flag;
	}

	void loadFrom(Tab data)
	{
		// Base local data is applied first, then this snapshot takes the tab's own position and
		// alignment.
		super.applyLocalData(data);
		this.position = data.getPosition();
		this.alignment = data.getAlignment();
	}

	void assignFrom(TabEffectiveData data)
	{
		this.position = data.position;
		this.alignment = data.alignment;
	}

	@Override
	boolean matchesEffective(AbstractEffect data)
	{
		return equalsData((TabEffectiveData)data);
	}

	TabEffectiveData()
	{
		reset();
	}

	@Override
	void flush()
	{
		// Restores the same cleared state that the constructor sets through reset().
		this.position = Double.NaN;
		this.alignment = 0;
	}

	@Override
	void applyLocalData(Object local)
	{
		loadFrom((Tab)local);
	}

	@Override
	public final int getAlignment()
	{
		return this.alignment;
	}

	@Override
	public final double getPosition()
	{
		return this.position;
	}
}
