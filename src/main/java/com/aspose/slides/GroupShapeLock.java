package com.aspose.slides;

/**
 * Represents the shape protection properties.
 */
public class GroupShapeLock extends BaseShapeLock implements IGroupShapeLock
{
    /**
     * These are the lock indexes this class supports. The getters below show which lock each index
     * stands for; for example, 12 is ungrouping.
     */
    private static final int lockMask =
        maskOf((byte)0, (byte)12, (byte)1, (byte)2, (byte)3, (byte)4, (byte)5);

    /**
     * Package-private: instances are created only from within the package.
     */
    GroupShapeLock()
    {
        super(lockMask);
    }

    /**
     * Indicates whether the shape aspect ratio can be changed.
     */
    @Override
    public boolean getAspectRatioLocked()
    {
        // Each getter and setter pair must use the same index from lockMask.
        return isLocked((byte)3);
    }

    /**
     * Indicates whether the shape can be grouped.
     */
    @Override
    public boolean getGroupingLocked()
    {
        return isLocked((byte)0);
    }

    /**
     * Indicates whether the shape can be moved.
     */
    @Override
    public boolean getPositionLocked()
    {
        return isLocked((byte)4);
    }

    /**
     * Indicates whether the shape can be rotated.
     */
    @Override
    public boolean getRotationLocked()
    {
        return isLocked((byte)2);
    }

    /**
     * Indicates whether the shape can be selected.
     */
    @Override
    public boolean getSelectLocked()
    {
        return isLocked((byte)1);
    }

    /**
     * Indicates whether the shape can be resized.
     */
    @Override
    public boolean getSizeLocked()
    {
        return isLocked((byte)5);
    }

    /**
     * Indicates whether the shape can be ungrouped.
     */
    @Override
    public boolean getUngroupingLocked()
    {
        return isLocked((byte)12);
    }

    /**
     * Indicates whether the shape aspect ratio can be changed.
     */
    @Override
    public void setAspectRatioLocked(boolean value)
    {
        setLocked((byte)3, value);
    }

    /**
     * Indicates whether the shape can be grouped.
     */
    @Override
    public void setGroupingLocked(boolean value)
    {
        setLocked((byte)0, value);
    }

    /**
     * Indicates whether the shape can be moved.
     */
    @Override
    public void setPositionLocked(boolean value)
    {
        setLocked((byte)4, value);
    }

    /**
     * Indicates whether the shape can be rotated.
     */
    @Override
    public void setRotationLocked(boolean value)
    {
        setLocked((byte)2, value);
    }

    /**
     * Indicates whether the shape can be selected.
     */
    @Override
    public void setSelectLocked(boolean value)
    {
        setLocked((byte)1, value);
    }

    /**
     * Indicates whether the shape can be resized.
     */
    @Override
    public void setSizeLocked(boolean value)
    {
        setLocked((byte)5, value);
    }

    /**
     * Indicates whether the shape can be ungrouped.
     */
    @Override
    public void setUngroupingLocked(boolean value)
    {
        setLocked((byte)12, value);
    }
}
