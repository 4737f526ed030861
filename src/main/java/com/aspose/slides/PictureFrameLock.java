/*
 * Describes which edits are locked on a picture frame, each lock a numbered flag stored by
 * BaseShapeLock. The static mask lists the flag indices this shape kind supports, and each getter
 * and setter pair reads or writes one fixed index.
 */
package com.aspose.slides;

public class PictureFrameLock extends BaseShapeLock implements IPictureFrameLock 
{
	/**
	 * Built from indices 0 through 9 plus 11; index 10 is not part of this shape's mask.
	 */
	final private static int lockMask;

	static
	{
		lockMask = createMask(
				(byte)0, // grouping
				(byte)1, // select
				(byte)2, // rotation
				(byte)3, // aspect ratio
				(byte)4, // position
				(byte)5, // size
				(byte)6, // edit points
				(byte)7, // adjust handles
				(byte)8, // arrowheads
				(byte)9, // shape type
				(byte)11 // crop
				);
	}

	PictureFrameLock()
	{
		// Passes the supported-flag mask so the base class knows which locks apply.
		super(lockMask);
	}
	
	@Override
	public boolean getAdjustHandlesLocked()
	{
		return isLockSet((byte)7);
	}

	@Override
	public boolean getArrowheadsLocked()
	{
		return isLockSet((byte)8);
	}

	@Override
	public boolean getAspectRatioLocked()
	{
		return isLockSet((byte)3);
	}

	@Override
	public boolean getCropLocked()
	{
		// Crop uses index 11, the one lock here outside the run 0 to 9.
		return isLockSet((byte)11);
	}

	@Override
	public boolean getEditPointsLocked() 
	{
		return isLockSet((byte)6);
	}

	@Override 
	public boolean getGroupingLocked()
	{
		return isLockSet((byte)0);
	}

	@Override
	public boolean getPositionLocked() 
	{
		return isLockSet((byte)4);
	}

	@Override 
	public boolean getRotationLocked()
	{
		return isLockSet((byte)2);
	}

	@Override
	public boolean getSelectLocked() 
	{
		return isLockSet((byte)1);
	}

	@Override 
	public boolean getShapeTypeLocked() 
	{
		return isLockSet((byte)9);
	}

	@Override 
	public boolean getSizeLocked()
	{
		return isLockSet((byte)5);
	}

	@Override 
	public void setAdjustHandlesLocked(boolean value)
	{
		// Setters use the same index as the matching getter, so each pair shares one flag.
		setLockSet((byte)7, value);
	}

	@Override 
	public void setArrowheadsLocked(boolean value) 
	{
		setLockSet((byte)8, value);
	}

	@Override 
	public void setAspectRatioLocked(boolean value)
	{ 
		setLockSet((byte)3, value);
	}

	@Override 
	public void setCropLocked(boolean value) 
	{
		setLockSet((byte)11, value);
	}

	@Override 
	public void setEditPointsLocked(boolean value) 
	{
		setLockSet((byte)6, value);
	}

	@Override 
	public void setGroupingLocked(boolean value) 
	{
		setLockSet((byte)0, value);
	}

	@Override 
	public void setPositionLocked(boolean value)
	{
		setLockSet((byte)4, value);
	}

	@Override 
	public void setRotationLocked(boolean value)
	{
		setLockSet((byte)2, value);
	}

	@Override 
	public void setSelectLocked(boolean value)
	{
		setLockSet((byte)1, value);
	}

	@Override 
	public void setShapeTypeLocked(boolean value)
	{
		setLockSet((byte)9, value);
	}

	@Override 
	public void setSizeLocked(boolean value)
	{
		setLockSet((byte)5, value);
	}
}
