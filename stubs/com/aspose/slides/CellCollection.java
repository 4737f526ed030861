package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.ms.System.SystemArray;

/** Stand-in for the library's CellCollection class (not in the tree): written from its callers and implementers in com.aspose.slides.
 *  The base of a table row as the collection of its cells: keeps its owner; the cell work is the implementer's. */
public abstract class CellCollection implements ParentObject {
    /** Hands a cell object on as an ICell (the cell enumerators' converter). */
    public static final java.util.function.Function<Object, ICell> cellConverter = o -> (ICell) o;
    private final RowCollection parent;
    public CellCollection(RowCollection p0) {
        parent = p0;
    }
    public ParentObject getParent_Immediate() {
        return parent;
    }
    public int size() {
        return getCellCount();
    }
    abstract Cell getCell(int index);
    abstract Table getTable();
    abstract int getCellCount();
    public abstract void copyTo(SystemArray array, int index);
    abstract IGenericEnumerator<ICell> iterateCells();
    abstract IGenericEnumerator<ICell> iterateCellsSnapshot();
}
