/*
 * Holds two 32-bit ints, both defaulting to 46448, read and written in the same order for an
 * 8-byte body.
 */
package com.aspose.slides.internal.l4;

public class bu extends fj {
    private int do__5 = 46448;
    private int if__4 = 46448;

    public bu() {
        this.double__2().do__5(1037);
    }

    @Override
    public int do__8() {
        return 8;
    }

    /**
     * Names cross over: if__6 sets if__4 and do__4 sets do__5. do__6 relies on this to keep the
     * order do__5 then if__4.
     */
    public final void if__6(int value) {
        if__4 = value;
    }

    public final void do__4(int value) {
        do__5 = value;
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        do__4(reader.catch__2());
        if__6(reader.catch__2());
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        writer.if__4(do__5);
        writer.if__4(if__4);
    }
}
