/*
 * Builds a table from Layout.Alignment ordinals to case numbers once, at class initialization, and
 * publishes it through the single static field.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    /**
     * Must be indexed with a Layout.Alignment ordinal, because the array assigned to it at the end
     * of the static block is the alignment table.
     */
    public static final int[] $SwitchMap$unnamed$StudioElementType;

    static {
        int[] elementTypeMap = new int[StudioElementType.values().length];
        try {
            elementTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elementTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            elementTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            elementTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            elementTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            elementTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            elementTypeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Keyed by ordinal() rather than fixed positions, so entries follow the platform enum's
        // own order: ALIGN_NORMAL gives 1, ALIGN_OPPOSITE 2, ALIGN_CENTER 3, and any other ordinal
        // 0.
        int[] alignmentMap = new int[Layout.Alignment.values().length];
        try {
            alignmentMap[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            alignmentMap[Layout.Alignment.ALIGN_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StudioElementType = alignmentMap;
    }
}
