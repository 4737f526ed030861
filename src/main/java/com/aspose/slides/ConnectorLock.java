package com.aspose.slides;

/**
 * Specifies the locking properties that can be applied to a connector. Use this object to
 * lock a connector so it cannot be selected, moved, sized, rotated, etc.
 * You can also lock the shape type of the connector, which means that the connector cannot
 * be converted into another connector type.
 */
public class ConnectorLock extends BaseShapeLock implements IConnectorLock {
    /**
     * Gets or sets flag denoting whether adjust handles of the connector are locked.
     * @return Flag denoting whether adjust handles of the connector are locked. True means adjust handles are locked.
     */
    @Override
    public boolean getAdjustHandlesLocked()
    {
        // Index 7 is AdjustHandles in lockFlags, and setAdjustHandlesLocked uses the same index.
        return hasLock((byte)7);
    }

    /**
     * Gets or sets flag denoting whether arrowheads of the connector are locked.
     * @return Flag denoting whether arrowheads of the connector are locked. True means arrowheads are locked.
     */
    @Override
    public boolean getArrowheadsLocked()
    {
        // Index 8 is Arrowheads, and it is shared with setArrowheadsLocked.
        return hasLock((byte)8);
    }

    /**
     * Gets or sets flag denoting whether aspect ratio of the connector is locked.
     * @return Flag denoting whether aspect ratio of the connector is locked. True means aspect ratio is locked.
     */
    @Override
    public boolean getAspectRatioLocked()
    {
        return hasLock((byte)3);
    }

    /**
     * Gets or sets flag denoting whether edit points of the connector are locked.
     * @return Flag denoting whether edit points of the connector are locked. True means edit points are locked.
     */
    @Override
    public boolean getEditPointsLocked()
    {
        return hasLock((byte)6);
    }

    /**
     * Gets or sets flag denoting whether connector is locked when grouping.
     * @return Flag denoting whether connector is locked when grouping. True means connector is locked.
     */
    @Override
    public boolean getGroupingLocked()
    {
        // Index 0 is Grouping, the first entry in lockFlags.
        return hasLock((byte)0);
    }

    /**
     * Gets or sets flag denoting whether move of the connector is locked.
     * @return Flag denoting whether move of the connector is locked. True means move is locked.
     */
    @Override
    public boolean getPositionMove()
    {
        // Index 4 is PositionMove, which is the move lock despite the getter's name.
        return hasLock((byte)4);
    }

    /**
     * Gets or sets flag denoting whether rotate of the connector is locked.
     * @return Flag denoting whether rotation of the connector is locked. True means rotation is locked.
     */
    @Override
    public boolean getRotateLocked()
    {
        return hasLock((byte)2);
    }

    /**
     * Gets or sets flag denoting whether selection on the connector is locked.
     * @return Flag denoting whether selection on the connector is locked. True means selection is locked.
     */
    @Override
    public boolean getSelectLocked()
    {
        return hasLock((byte)1);
    }

    /**
     * Gets or sets flag denoting whether conversion of the connector is locked.
     * @return Flag denoting whether conversion of the connector is locked. True means conversion is locked.
     */
    @Override
    public boolean getShapeTypeLocked()
    {
        // Index 9 is ShapeType, the last entry in lockFlags.
        return hasLock((byte)9);
    }

    /**
     * Gets or sets flag denoting whether size of the connector is locked.
     * @return Flag denoting whether size of the connector is locked. True means size is locked.
     */
    @Override
    public boolean getSizeLocked()
    {
        return hasLock((byte)5);
    }

    /**
     * Gets or sets flag denoting whether adjust handles of the connector are locked.
     * @param value True means adjust handles are locked.
     */
    @Override
    public void setAdjustHandlesLocked(boolean value)
    {
        setLock((byte)7, value);
    }

    /**
     * Gets or sets flag denoting whether arrowheads of the connector are locked.
     * @param value True means arrowheads are locked.
     */
    @Override
    public void setArrowheadsLocked(boolean value)
    {
        setLock((byte)8, value);
    }

    /**
     * Gets or sets flag denoting whether aspect ratio of the connector is locked.
     * @param value True means aspect ratio is locked.
     */
    @Override
    public void setAspectRatioLocked(boolean value)
    {
        setLock((byte)3, value);
    }

    /**
     * Gets or sets flag denoting whether edit points of the connector are locked.
     * @param value True means edit points are locked.
     */
    @Override
    public void setEditPointsLocked(boolean value)
    {
        setLock((byte)6, value);
    }

    /**
     * Gets or sets flag denoting whether connector is locked when grouping.
     * @param value True means connector is locked.
     */
    @Override
    public void setGroupingLocked(boolean value)
    {
        setLock((byte)0, value);
    }

    /**
     * Gets or sets flag denoting whether move of the connector is locked.
     * @param value True means move is locked.
     */
    @Override
    public void setPositionMove(boolean value)
    {
        setLock((byte)4, value);
    }

    /**
     * Gets or sets flag denoting whether rotate of the connector is locked.
     * @param value True means rotation is locked.
     */
    @Override
    public void setRotateLocked(boolean value)
    {
        setLock((byte)2, value);
    }

    /**
     * Gets or sets flag denoting whether selection on the connector is locked.
     * @param value True means selection is locked.
     */
    @Override
    public void setSelectLocked(boolean value)
    {
        setLock((byte)1, value);
    }

    /**
     * Gets or sets flag denoting whether conversion of the connector is locked.
     * @param value True means conversion is locked.
     */
    @Override
    public void setShapeTypeLocked(boolean value)
    {
        setLock((byte)9, value);
    }

    /**
     * Gets or sets flag denoting whether size of the connector is locked.
     * @param value True means size is locked.
     */
    @Override
    public void setSizeLocked(boolean value)
    {
        setLock((byte)5, value);
    }

    /**
     * These are the lock indices 0 through 9 that a connector supports. Each getter and setter
     * below passes one of these indices to hasLock or setLock. An accessor's index must match its
     * name in this list, or it will read and write a different lock.
     */
    private final static int lockFlags = BaseShapeLock.<Byte>computeFlags(
        (byte)0, // Grouping
        (byte)1,  // Select
        (byte)2,  // Rotate
        (byte)3,  // AspectRatio
        (byte)4,  // PositionMove
        (byte)5,  // Size
        (byte)6,  // EditPoints
        (byte)7,  // AdjustHandles
        (byte)8,  // Arrowheads
        (byte)9);  // ShapeType

    /**
     * The supported set is handed to the base class, so it governs every hasLock and setLock call
     * on this instance.
     */
    ConnectorLock()
    {
        super(lockFlags);
    }
}
