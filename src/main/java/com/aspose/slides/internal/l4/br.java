/*
 * Holds a name plus four single bytes in a 68-byte body. do__6 and do__7 keep the same order: 64
 * name bytes, then if__4, for__3, int__3 and new__2. new__2() and try__3() split the last byte
 * into its high and low nibbles, and bo reads these records from its children.
 */
package com.aspose.slides.internal.l4;

public class br extends fj {
    private String do__5;
    /**
     * Field names do not match accessor names: int__3() returns for__3, byte__3() returns new__2,
     * and the field int__3 has only the setter for__7.
     */
    private byte if__4;
    private byte for__3;
    private byte int__3;
    private byte new__2;

    public br() {
        this.double__2().do__5(4023);
    }

    @Override
    public int do__8() {
        // 64 name bytes plus four single bytes.
        return 68;
    }

    /**
     * Keeps the high nibble in place without shifting, e.g. 0xA7 gives 0xA0 (as a byte, -96),
     * while try__3 gives 7.
     */
    public final byte new__2() {
        return (byte) (byte__3() & 0xff & 240);
    }

    public final byte try__3() {
        return (byte) (byte__3() & 0xff & 15);
    }

    public final byte for__6() {
        return if__4;
    }

    public final void do__4(byte value) {
        if__4 = value;
    }

    public final byte int__3() {
        return for__3;
    }

    public final void if__7(byte value) {
        for__3 = value;
    }

    public final byte byte__3() {
        return new__2;
    }

    public final void int__4(byte value) {
        new__2 = value;
    }

    public final String if__6() {
        return do__5;
    }

    public final void do__9(String value) {
        do__5 = value;
    }

    public final void for__7(byte value) {
        int__3 = value;
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        do__5 = "";
        // fixed 64-byte name field, cut at the first NUL
        do__5 = com.aspose.slides.ms.System.q_2.do__36(new com.aspose.slides.internal.ga.import_().do__15(reader.case__2(64)));
        int pos = com.aspose.slides.ms.System.q_2.int__3(do__5, '\0');
        if (pos > -1) {
            do__5 = com.aspose.slides.ms.System.q_2.if__13(do__5, 0, pos);
        }

        // Read order must match the write order in do__7.
        if__4 = reader.void__2();
        for__3 = reader.void__2();
        int__3 = reader.void__2();
        new__2 = reader.void__2();
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        // Cuts the name to 31 characters before encoding. The rest of the 64-byte field stays
        // zero, which supplies the NUL that do__6 cuts at.
        byte[] nameBytes = new com.aspose.slides.internal.ga.import_().do__14(com.aspose.slides.ms.System.q_2.byte__5(do__5.length() > 31 ? com.aspose.slides.ms.System.q_2.if__13(do__5, 0, 31) : do__5));
        byte[] bytes = new byte[64];
        System.arraycopy(nameBytes, 0, bytes, 0, nameBytes.length);
        writer.do__13(bytes);
        writer.do__6(this.for__6());
        writer.do__6(this.int__3());
        // The field int__3 is meant here, not the method int__3(), which returns for__3 and was
        // written on the line above.
        writer.do__6(this.int__3);
        writer.do__6(this.byte__3());
    }
}
