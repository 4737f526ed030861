/*
 * Container of record type 2020, instance 5, holding an IntValueAtom (type 2021) and
 * ExternalObjectContainer children (type 2022). The no-argument constructor adds the IntValueAtom;
 * the int constructor adds no children.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;

public class TextRecordContainer extends EscherContainer {
    private static final int[] TYPE_IDS = {2021, 0x7FFFFFFF, 2022, 0x7FFFFFFF};

    public TextRecordContainer() {
        getHeader().setRecordType(2020);
        getHeader().setInstance((short)5);
        getChildren().addItem(new IntValueAtom());
    }

    /**
     * Scans children in order and returns the first ExternalObjectContainer whose type code equals
     * the argument, after calling mark() on it; returns null if none matches. getTypeCode yields 0
     * for missing or unparsable text, so findByType(0) also matches those.
     */
    public final ExternalObjectContainer findByType(int type) {
        for (int i = 0; i < getChildren().size(); i++) {
            if (TypeUtil.isInstance(getChildren().get_Item(i), ExternalObjectContainer.class)
                && ((ExternalObjectContainer)getChildren().get_Item(i)).getTypeCode() == type) {
                return (ExternalObjectContainer)((Record)getChildren().get_Item(i)).mark();
            }
        }

        return null;
    }

    @Override
    protected int[] getTypeTable() {
        return TYPE_IDS;
    }

    public final IntValueAtom getValueAtom() {
        return (IntValueAtom)findChild(2021);
    }

    /**
     * Collects, in child order, the ExternalObjectContainer children whose isMarked() is false.
     * Returns null instead of an empty array when none qualify.
     */
    public final ExternalObjectContainer[] getAllTexts() {
        List<ExternalObjectContainer> ls = new List<ExternalObjectContainer>();
        for (int i = 0; i < getChildren().size(); i++) {
            ExternalObjectContainer rec = TypeUtil.tryCast(getChildren().get_Item(i), ExternalObjectContainer.class);
            if (rec != null && !rec.isMarked()) {
                ls.addItem(rec);
            }
        }

        if (ls.size() == 0) {
            return null;
        }

        return ls.toArray(new ExternalObjectContainer[] {});
    }

    public TextRecordContainer(int marker) {
        getHeader().setRecordType(2020);
        getHeader().setInstance((short)5);
    }
}
