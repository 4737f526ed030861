/*
 * Container of header type 0x414 whose type table lists 0x415, and whose default content is one
 * reset ColorSchemeRecord that getColorSchemeChild fetches back.
 */
package com.aspose.slides.internal.records;

public class ColorSchemeContainer extends EscherContainer {
    private final static int[] childTypes =
            {
                    0x415, 0x7FFFFFFF
            };

    ColorSchemeContainer() {
        getHeader().setType(0x414);
    }

    @Override
    protected int[] getTypeTable() {
        return childTypes;
    }

    /**
     * Appends a child with reset colours and with version and instance both 0; calling it twice
     * appends two children.
     */
    final void addDefaultChild() {
        ColorSchemeRecord newChild = new ColorSchemeRecord();
        newChild.reset();
        newChild.getHeader().setVersion((byte) 0);
        newChild.getHeader().setInstance((short) 0);
        getChildren().addItem(newChild);
    }

    public final ColorSchemeRecord getColorSchemeChild() {
        return (ColorSchemeRecord) findChild(0x415);
    }
}
