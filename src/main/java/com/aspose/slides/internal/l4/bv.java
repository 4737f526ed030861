/*
 * Holds a 32-bit unsigned value and an int, 8 bytes in all. The constructor passes 1019 and
 * (short) 7 to double__2(), and do__4 presets both fields from an orientation code.
 */
package com.aspose.slides.internal.l4;

public class bv extends fj {
    private long do__5;
    private int if__4;

    bv() {
        this.double__2().do__5(1019);
        this.double__2().do__8((short) 7);
    }

    @Override
    public int do__8() {
        return 8;
    }

    /**
     * 0 gives 0 and 2160, 1 gives 1 and 2880. Any other code leaves both fields unchanged.
     */
    final void do__4(int orientation) {
        switch (orientation) {
            case 0:
                do__5 = 0;
                if__4 = 2160;
                break;
            case 1:
                do__5 = 1;
                if__4 = 2880;
                break;
        }
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        do__5 = reader.float__2();
        if__4 = reader.catch__2();
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        writer.do__10(do__5);
        writer.if__4(if__4);
    }

}
