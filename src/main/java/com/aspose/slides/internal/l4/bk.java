/*
 * Gives typed access to the children of this container. Each getter fetches one child by number
 * through the inherited for__3 or do__10 and casts it. super__2 and throw__2 instead scan every
 * child from void__2() and keep the ones that l3.for_.do__15 converts to g2 or bk. The static
 * table reaches the base class through for__6.
 */
package com.aspose.slides.internal.l4;

import com.aspose.slides.Collections.Generic.List;

public class bk extends new_ {
    /**
     * Laid out as pairs: a number followed by Integer.MAX_VALUE or 1. The base class reads it only
     * through for__6.
     */
    private static final int[] do__6 = new int[]{
            61735, Integer.MAX_VALUE,
            61757, Integer.MAX_VALUE,
            61739, Integer.MAX_VALUE,
            61740, Integer.MAX_VALUE,
            61741, Integer.MAX_VALUE,
            61742, Integer.MAX_VALUE,
            61743, Integer.MAX_VALUE,
            61744, Integer.MAX_VALUE,
            61745, Integer.MAX_VALUE,
            61746, Integer.MAX_VALUE,
            61756, Integer.MAX_VALUE,
            61760, Integer.MAX_VALUE,
            61761, Integer.MAX_VALUE,
            61733, Integer.MAX_VALUE,
            61737, Integer.MAX_VALUE,
            61765, 1,
            61764, 1
    };

    public bk() {
        this.double__2().do__5(61764);
    }

    /**
     * A plain cast throws ClassCastException if the child found has another type. A null lookup
     * result stays null.
     */
    public final h0 break__2() {
        return (h0) for__3(61739);
    }

    public final io_2 catch__2() {
        return (io_2) for__3(61741);
    }

    public final is class__2() {
        return (is) for__3(61742);
    }

    public final iy const__2() {
        return (iy) for__3(61743);
    }

    public final i1 final__2() {
        return (i1) for__3(61744);
    }

    public final ip float__2() {
        return (ip) for__3(61760);
    }

    @Override
    protected int[] for__6() {
        return do__6;
    }

    public final im short__2() {
        return (im) (do__10(61733, (short) 5));
    }

    /**
     * Children for which do__15 yields null are skipped. Returns null, not an empty array, when
     * none convert, so callers must check for null.
     */
    public final g2[] super__2() {
        List<g2> records = new List<g2>();
        for (int i = 0; i < void__2().size(); i++) {
            g2 record = com.aspose.slides.internal.l3.for_.do__15(void__2().get_Item(i), g2.class);
            if (record != null) {
                records.addItem(record);
            }
        }

        return records.size() > 0 ? records.toArray(new g2[records.size()]) : null;
    }

    /**
     * Unlike super__2, returns an empty array when no child converts to bk.
     */
    public final bk[] throw__2() {
        List<bk> records = new List<bk>();
        for (int i = 0; i < void__2().size(); i++) {
            bk record = com.aspose.slides.internal.l3.for_.do__15(void__2().get_Item(i), bk.class);
            if (record != null) {
                records.addItem(record);
            }
        }

        return (bk[]) records.toArray(new bk[records.size()]);
    }

}
