/*
 * Abstract base for cell renderers bound to the TableElement given at construction; subclasses
 * reach it through owner and implement the style, border and lifecycle hooks.
 */
package com.aspose.slides.internal.volatile_;

public abstract class AbstractCellRenderer {
    public abstract void setScale(Table scale);

    public abstract void setBorder(Border border);

    public abstract void setStyle(CellStyle style);

    protected TableElement owner;

    public abstract void reset();

    public abstract void flush();

    public abstract void setFormat(CellStyle style);

    public abstract void refresh();

    protected AbstractCellRenderer(TableElement owner) {
        this.owner = owner;
    }
}
