/*
 * Holds one 32-bit value with no accessor. It is read with reader.float__2 and written masked to
 * the low 32 bits.
 */
package com.aspose.slides.internal.l4;

public class bz extends fj {
    private long do__5;

    public bz() {
        double__2().do__5(11008);
    }

    @Override
    public int do__8() {
        return 4;
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        do__5 = reader.float__2();
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        writer.do__10(do__5 & 0xFFFFFFFFL);
    }
}
