/*
 * Lock flags for a graphical frame, stored as bit indexes in the BaseShapeLock mask, with one
 * getter and setter pair for each of the six flags.
 */
package com.aspose.slides;

public class GraphicalObjectLock extends BaseShapeLock implements IGraphicalObjectLock
{
	GraphicalObjectLock()
	{
		super(defaultLockMask);
	}

	@Override
	public boolean getAspectRatioLocked()
	{
		return isLocked(noChangeAspect);	
	}

	@Override
	public boolean getDrilldownLocked()
	{
		// Drilldown maps to bit 13, the noChangeShapeType index.
		return isLocked(noChangeShapeType);	
	}

	@Override
	public boolean getGroupingLocked()
	{
		return isLocked(noGrouping);	
	}

	@Override
	public boolean getPositionLocked()
	{
		// Index 4 is the same bit as noMove.
		return isLocked((byte) 4);	
	}

	@Override
	public boolean getSelectLocked()
	{
		return isLocked(noSelect);	
	}

	@Override
	public boolean getSizeLocked()
	{
		// Index 5 is the same bit as noResize.
		return isLocked((byte) 5);	
	}

	@Override
	public void setAspectRatioLocked(boolean value)
	{
		setLocked(noChangeAspect, value);	
	}

	@Override
	public void setDrilldownLocked(boolean value)
	{
		setLocked(noChangeShapeType, value);	
	}

	@Override
	public void setGroupingLocked(boolean value)
	{
		setLocked(noGrouping, value);	
	}

	@Override
	public void setPositionLocked(boolean value)
	{
		setLocked((byte) 4, value);
	}

	@Override
	public void setSelectLocked(boolean value)
	{
		setLocked(noSelect, value);
	}

	@Override
	public void setSizeLocked(boolean value)
	{
		setLocked((byte) 5, value);
	}

	private final static byte noGrouping = 0x00;
	private final static byte noSelect = 0x01;
	private final static byte noChangeAspect = 0x03;
	private final static byte noMove = 0x04;
	private final static byte noResize  = 0x05;
	private final static byte noChangeShapeType = 0x0D;
	/**
	 * Combines all six indexes through computeMask into the starting state; as a static value, it
	 * is set before any constructor runs.
	 */
	private final static int defaultLockMask = BaseShapeLock.computeMask(noGrouping, noChangeShapeType, noSelect, noChangeAspect, noMove, noResize);
}
