/*
 * Container of header type 0x413 whose type table lists 0x3FD. addDefaultChild appends an
 * ImageAtom with blip id 1 and with version and instance 0.
 */
package com.aspose.slides.internal.records;

public class ListContainerD extends EscherContainer {
    private final static int[] childTypes =
            {
                    0x3FD, 0x7FFFFFFF
            };

    ListContainerD() {
        getHeader().setType(0x413);
    }

    @Override
    protected int[] getTypeTable() {
        return childTypes;
    }

    final void addDefaultChild() {
        ImageAtom newChild = new ImageAtom();
        newChild.setBlipId(1);
        newChild.getHeader().setVersion((byte) 0);
        newChild.getHeader().setInstance((short) 0);
        getChildren().addItem(newChild);
    }
}
