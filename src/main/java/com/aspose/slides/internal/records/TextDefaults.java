/*
 * Container of record type 1006 whose type table lists the child record types it accepts, with
 * 14100 appearing twice. getTextProps and getTextPropsAlt run the same findChild(14100) lookup,
 * and getExtraProps finds the child of type 1058.
 */
package com.aspose.slides.internal.records;

public class TextDefaults extends BaseContainer {
    private static final int[] RECORD_IDS = {1007, 0x7FFFFFFF, 1017, 0x7FFFFFFF,
        4057, 0x7FFFFFFF, 14100, 0x7FFFFFFF, 1036, 0x7FFFFFFF,
        2032, 1, 4026, 3, 5000, 0x7FFFFFFF,
        1038, 0x7FFFFFFF, 1039, 0x7FFFFFFF, 1053, 0x7FFFFFFF, 14100, 0x7FFFFFFF,
        11021, 0x7FFFFFFF, 11019, 0x7FFFFFFF, 1058, 0x7FFFFFFF};
    /**
     * Set true by the constructor and not read within this class.
     */
    boolean dirty;

    public TextDefaults() {
        dirty = true;
        getHeader().setRecordType(1006);
    }

    public final DefaultTypeAtom getTextProps() {
        return (DefaultTypeAtom)findChild(14100);
    }

    public final PairRecord getExtraProps() {
        return (PairRecord)findChild(1058);
    }

    @Override
    protected int[] getTypeTable() {
        return RECORD_IDS;
    }

    public final DefaultTypeAtom getTextPropsAlt() {
        return (DefaultTypeAtom)findChild(14100);
    }
}
