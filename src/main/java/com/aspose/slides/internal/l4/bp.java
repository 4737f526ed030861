/*
 * Holds an opaque byte payload. Reading takes as many bytes as double__2().new__2() reports,
 * writing emits the array as is, and do__8 is its length.
 */
package com.aspose.slides.internal.l4;

public class bp extends fj {
    private byte[] do__5;

    public bp() {
        this.double__2().do__5(4024);
        // Starts empty, so do__8 returns 0 before any data is set.
        do__5 = new byte[0];
    }

    @Override
    public int do__8() {
        return do__5.length;
    }

    public final byte[] if__6() {
        return do__5;
    }

    /**
     * Keeps the given array itself, so later changes by the caller show up in what do__7 writes.
     */
    public final void do__4(byte[] value) {
        this.do__5 = value;
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        do__4(reader.case__2(double__2().new__2()));
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        writer.do__13(if__6());
    }
}
