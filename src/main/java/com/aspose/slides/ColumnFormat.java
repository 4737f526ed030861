/*
 * A column's format whose version follows its table. getVersion adds a base that stays 1 to the
 * table format's version in 32-bit arithmetic, so any change to the table format shows up as a
 * change to the column. getTable and the presentation component are both reached through the
 * owning column.
 */
package com.aspose.slides;

public class ColumnFormat implements IColumnFormat, VersionedComponent {
    private IPresentationComponent presentationComponent;
    private ColumnFormatEffectiveDataImpl effective;
    private Column column;
    private long baseVersion;

    ColumnFormat(ParentObject parent) {
        // The parent must be a Column; any other object fails this cast.
        this.column = (Column) parent;
        this.baseVersion = 1L;
    }

    final Column getColumn() {
        return this.column;
    }

    /**
     * Built once and then refreshed through refresh on every call.
     */
    final ColumnFormatEffectiveDataImpl getEffectiveData() {
        if (this.effective == null) {
            this.effective = new ColumnFormatEffectiveDataImpl(this);
        }

        this.effective.refresh();
        return this.effective;
    }

    @Override
    public final IColumnFormatEffectiveData getEffective() {
        return this.getEffectiveData();
    }

    @Override
    public final IPresentationComponent getParent_IPresentationComponent() {
        // Resolved from the column on first use and cached; a null result is retried on the next
        // call.
        if (this.presentationComponent == null) {
            IPresentationComponent[] components = new IPresentationComponent[]{this.presentationComponent};
            ComponentResolver.resolve(IPresentationComponent.class, this.column, components);
            this.presentationComponent = components[0];
        }

        return this.presentationComponent;
    }

    @Override
    public final ParentObject getParent_Immediate() {
        return this.column;
    }

    @Override
    public final long getVersion() {
        return (this.baseVersion & 4294967295L) + (this.getTable().getTableFormat().getVersion() & 4294967295L) & 4294967295L;
    }

    final Table getTable() {
        return this.column.getTable();
    }
}
