/*
 * Wraps a 32-bit flag word kept in a long. The static do__4 reads it from a stream and masks it to
 * 32 bits, and the other methods test or change single bits.
 */
package com.aspose.slides.internal.l4;

public class c_2 {
    private long do__4;

    public static c_2 do__4(com.aspose.slides.internal.ft.class_ stream) {
        c_2 bitFlags = new c_2();
        bitFlags.do__5(com.aspose.slides.internal.l7.public_.if__3(stream) & 0xFFFFFFFFL);
        return bitFlags;
    }

    public final void do__6(boolean value) {
        long current = for__3();
        // Sets or clears bit 0x4, e.g. 0x13 with true gives 0x17, and 0x17 with false gives 0x13.
        do__5(0xFFFFFFFFL & (value ? (current & 0xFFFFFFFFL) | 4L : current & 0xFFFFFFFBL));
    }

    /**
     * Tests bit 0x8, the bit that if__3 changes.
     */
    public final boolean do__7() {
        return 0L != (for__3() & 0xFFFFFFFFL & 8L & 0xFFFFFFFFL);
    }

    public final void if__3(boolean value) {
        long current = for__3();
        do__5(0xFFFFFFFFL & (value ? (current & 0xFFFFFFFFL) | 8L : current & 0xFFFFFFF7L));
    }

    /**
     * Tests bit 0x10, which has no setter here and changes only through do__5 or the stream.
     */
    public final boolean if__4() {
        return 0L != (for__3() & 0xFFFFFFFFL & 0x10L & 0xFFFFFFFFL);
    }

    public final void do__5(long value) {
        do__4 = value;
    }

    public final long for__3() {
        return do__4;
    }

}
