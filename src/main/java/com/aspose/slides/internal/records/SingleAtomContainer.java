/*
 * Container whose child list holds one CurrentUserAtom. setItem clears the list before adding, and
 * getItem returns the element at index 0 as that type.
 */
package com.aspose.slides.internal.records;

public class SingleAtomContainer extends EscherContainer {
    private static final int[] CHILD_TYPES = new int[]{
            0xFF6,
            0x7FFFFFFF
    };

    public SingleAtomContainer(CurrentUserAtom item) {
        getChildren().addItem(item);
    }

    /**
     * Leaves the list empty, so setItem must run before getItem has an element to return.
     */
    SingleAtomContainer() {
    }

    public final void setItem(CurrentUserAtom value) {
        getChildren().clear();
        getChildren().addItem(value);
    }

    @Override
    protected int[] getTypeTable() {
        return CHILD_TYPES;
    }

    public final CurrentUserAtom getItem() {
        return (CurrentUserAtom) getChildren().get_Item(0);
    }
}
