package com.aspose.slides;

/**
 * 
 * Represents autoshape's lock. 
 * 
**/
public class AutoShapeLock extends com.aspose.slides.BaseShapeLock implements IAutoShapeLock
{
	/**
	 * Every index used by the accessors below, 0 through 10, is listed here. A new lock needs its
	 * index added to this list as well.
	 */
	private static final int LOCK_FLAGS = combineFlags(
		(byte) 0,
		(byte) 1,
		(byte) 2,
		(byte) 3,
		(byte) 4,
		(byte) 5,
		(byte) 6,
		(byte) 7,
		(byte) 8,
		(byte) 9,
		(byte) 10);

	/**
	 * The base lock receives the combined flag set built above.
	 */
	AutoShapeLock() { super(LOCK_FLAGS); }

	/** 
	 * Specifies whether rotating the handles of the autoshape is disabled.
	*/
	@Override
    public boolean getAdjustHandlesLocked() {
        // Each getter and its setter must use the same index. The indices are grouping 0, select
        // 1, rotate 2, aspect ratio 3, position 4, size 5, edit points 6, adjust handles 7,
        // arrowheads 8, shape type 9 and text 10.
        return isLocked((byte) 7);
    }

	/** 
	 * Specifies whether changing the arrow heads of the autoshape is disabled.
	*/
	@Override
	public boolean getArrowheadsLocked()
	{
		return isLocked((byte) 8);
	}

	/** 
	 * Specifies whether the ratio of autoshape should be maintained while resizing it.
	*/
	@Override
	public boolean getAspectRatioLocked()
	{
		return isLocked((byte) 3);
	}

	/** 
	 * Specifies whether the editing of vertex points is disabled in autoshape.
	*/
	@Override
	public boolean getEditPointsLocked()
	{
		return isLocked((byte) 6);
	}

	/** 
	 * Specifies whether grouping of the autoshape is disabled.
	*/
	@Override
	public boolean getGroupingLocked()
	{
		return isLocked((byte) 0);
	}

	/** 
	 * Specifies whether changing the position of autoshape is disabled.
	*/
	@Override
	public boolean getPositionLocked()
	{
		return isLocked((byte) 4);
	}

	/** 
	 * Specifies whether rotating the autoshape is disabled.
	*/
	@Override
	public boolean getRotateLocked()
	{
		return isLocked((byte) 2);
	}

	/** 
	 * Specifies whether selection of the autoshape is disabled
	*/
	@Override
	public boolean getSelectLocked()
	{
		return isLocked((byte) 1);
	}

	/** 
	 * Specifies whether changing the autoshape type is disabled.
	*/
	@Override
	public boolean getShapeTypeLocked()
	{
		return isLocked((byte) 9);
	}

	/** 
	 * Specifies whether resizing the autoshape is disabled.
	*/
	@Override
	public boolean getSizeLocked()
	{
		// Index 5 is also read by AutoShape.requiresRecalc, together with index 9.
		return isLocked((byte) 5);
	}

	/** 
	 * Specifies whether editing of autoshape is disabled.
	*/
	@Override
	public boolean getTextLocked()
	{
		return isLocked((byte) 10);
	}

	/** 
	 * Specifies whether rotating the handles of the autoshape is disabled.
	*/
	@Override
	public void setAdjustHandlesLocked(boolean value)
	{
		setLocked((byte) 7, value);
	}

	/** 
	 * Specifies whether changing the arrow heads of the autoshape is disabled.
	*/
	@Override
	public void setArrowheadsLocked(boolean value)
	{
		setLocked((byte) 8, value);
	}

	/** 
	 * Specifies whether the ratio of autoshape should be maintained while resizing it.
	*/
	@Override
	public void setAspectRatioLocked(boolean value)
	{
		setLocked((byte) 3, value);
	}

	/** 
	 * Specifies whether the editing of vertex points is disabled in autoshape.
	*/
	@Override
	public void setEditPointsLocked(boolean value)
	{
		setLocked((byte) 6, value);
	}

	/** 
	 * Specifies whether grouping of the autoshape is disabled.
	*/
	@Override
	public void setGroupingLocked(boolean value)
	{
		setLocked((byte) 0, value);
	}

	/** 
	 * Specifies whether changing the position of autoshape is disabled.
	*/
	@Override
	public void setPositionLocked(boolean value)
	{
		setLocked((byte) 4, value);
	}

	/** 
	 * Specifies whether rotating the autoshape is disabled.
	*/
	@Override
	public void setRotateLocked(boolean value)
	{
		setLocked((byte) 2, value);
	}

	/** 
	 * Specifies whether selection of the autoshape is disabled.
	*/
	@Override
	public void setSelectLocked(boolean value)
	{
		setLocked((byte) 1, value);
	}

	/** 
	 * Specifies whether changing the autoshape type is disabled.
	*/
	@Override
	public void setShapeTypeLocked(boolean value)
	{
		setLocked((byte) 9, value);
	}

	/** 
	 * Specifies whether resizing the autoshape is disabled.
	*/
	@Override
	public void setSizeLocked(boolean value)
	{
		setLocked((byte) 5, value);
	}
	
	/** 
	 * Specifies whether editing of autoshape is disabled.
	*/
	@Override
	public void setTextLocked(boolean value)
	{
		setLocked((byte) 10, value);
	}
}
