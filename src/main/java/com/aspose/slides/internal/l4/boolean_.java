/*
 * Holds one unsigned 32-bit value: do__6 reads it into a long with reader.float__2, do__7 writes
 * it back, and do__8 reports its 4 bytes.
 */
package com.aspose.slides.internal.l4;

public class boolean_ extends fj {
    private long do__5;

    public boolean_() {
        double__2().do__5(11015);
    }

    @Override
    public int do__8() {
        return 4;
    }

    public final long if__6() {
        return do__5;
    }

    public final void do__4(long value) {
        this.do__5 = value;
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        do__4(reader.float__2());
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        // The mask drops any bits above 32 that do__4 may have set.
        writer.do__10(if__6() & 0xFFFFFFFFL);
    }
}
