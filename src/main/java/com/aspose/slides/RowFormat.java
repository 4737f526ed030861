package com.aspose.slides;

/**
 * Format of a single row. Its version follows both its own counter and the table's version holder.
 */
public class RowFormat implements IRowFormat, VersionedComponent {

    private IPresentationComponent parentComponent;
    private RowFormatEffectiveDataImpl effectiveData;
    private long version;
    private Row row;

    RowFormat(ParentObject parent) {
        this.row = (Row) parent;
        // The version starts at 1 and is not changed anywhere in this class.
        this.version = 1;
    }

    final Row getRow() {
        return row;
    }

    /**
     * The effective-data object is created once and refreshed on every call, so all callers share
     * one instance that reflects the current state.
     */
    final RowFormatEffectiveDataImpl getEffectiveInternal() {

        if (this.effectiveData == null) {
            this.effectiveData = new RowFormatEffectiveDataImpl(this);
        }

        this.effectiveData.refresh();
        return effectiveData;
    }

    /**
     * Returns automatically calculated « effective » formatting for this object.
     *
     * @return The object of IRowFormatEffectiveData type containing effective formatting for this object.
     */
    @Override
    public final IRowFormatEffectiveData getEffective() {
        return getEffectiveInternal();
    }

    /**
     * Returns the parent of the presentation object of the current row format.
     * Note: use one of the overloaded {@link ParentObject#getParent_Immediate()} methods
     * to get the immediate parent of the object.
     *
     * @return Parent of the presentation object of the current row format.
     */
    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // The resolved parent is cached. A null result is not cached and is looked up again on the
        // next call.
        if (this.parentComponent == null) {
            IPresentationComponent[] parentOut = new IPresentationComponent[] { this.parentComponent };
            ComponentResolver.getParentOfType(IPresentationComponent.class, this.row, parentOut);
            this.parentComponent = parentOut[0];
        }

        return this.parentComponent;
    }

    /**
     * Returns the immediate parent of the row format.
     * To get a parent of the presentation object of the current row format,
     * use the {@link RowFormat#getParent_IPresentationComponent()} method.
     *
     * @return immediate parent of the row format
     */
    @Override
    public final ParentObject getParent_Immediate() {
        return this.row;
    }

    @Override
    public final long getVersion() {
    	// Both versions are added as unsigned 32-bit values, and the sum wraps to 32 bits:
    	// 0xFFFFFFFF plus 2 gives 1.
    	return (this.version & 0xffffffffL) + (this.getTable().getTableFormat().getVersion() & 0xffffffffL) & 0xffffffffL;
    }

    final Table getTable() {
        return this.row.getTable();
    }
}
