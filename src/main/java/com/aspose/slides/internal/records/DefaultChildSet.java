/*
 * Container of record type 1018 whose default contents come from addDefaultChildren: a flags
 * record with only its primary flag set, an image atom at index 0, and two page-size records with
 * orientations 0 and 1, appended in that order. The constructor adds no children, so a caller must
 * invoke addDefaultChildren to get them. getImageAtom looks up the child of type 1021 and casts it
 * to ImageAtom.
 */
package com.aspose.slides.internal.records;

public class DefaultChildSet extends EscherContainer {
    private static final int[] CHILD_TYPES = {1022, 0x7FFFFFFF, 1021, 0x7FFFFFFF, 1019, 7};

    DefaultChildSet() {
        getHeader().setRecordType(1018);
    }

    @Override
    protected int[] getTypeTable() {
        return CHILD_TYPES;
    }

    final void addDefaultChildren() {
        ShapeFlagsRecord flags = new ShapeFlagsRecord();
        flags.selectPrimaryOnly();
        flags.getHeader().setVersion((byte)0);
        flags.getHeader().setInstance((short)0);
        getChildren().addItem(flags);
        ImageAtom bms = new ImageAtom();
        bms.setImageIndex(0);
        bms.getHeader().setVersion((byte)0);
        bms.getHeader().setInstance((short)0);
        getChildren().addItem(bms);
        PageSizeRecord portrait = new PageSizeRecord();
        portrait.setOrientation(0);
        portrait.getHeader().setVersion((byte)0);
        getChildren().addItem(portrait);
        PageSizeRecord landscape = new PageSizeRecord();
        landscape.setOrientation(1);
        landscape.getHeader().setVersion((byte)0);
        getChildren().addItem(landscape);
    }

    public final ImageAtom getImageAtom() {
        return (ImageAtom)findChild(1021);
    }
}
