/*
 * Container of header type 0xFC8 and instance 2 whose child type table is empty.
 */
package com.aspose.slides.internal.records;

public class ListContainerA extends EscherContainer {
    private final static int[] childTypes =
            {
            };

    public ListContainerA() {
        getHeader().setType(0xFC8);
        getHeader().setInstance((short) 2);
    }

    @Override
    protected int[] getTypeTable() {
        return childTypes;
    }
}
