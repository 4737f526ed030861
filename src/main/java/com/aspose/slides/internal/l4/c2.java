/*
 * cx subclass whose body is a first part written from byte__3().do__14() and counted as 16 bytes,
 * then an optional 16-byte do__6 block, then a byte payload. Through for__6 it also supplies the
 * bytes of the bundled NotSupported.emf resource.
 */
package com.aspose.slides.internal.l4;

public class c2 extends cx {
    /**
     * Read and written only when bit 0 of double__2().for__3() is set.
     */
    com.aspose.slides.ms.System.private_ do__6 = new com.aspose.slides.ms.System.private_();
    private byte[] if__5;

    public c2() {
        super(61468, (byte) 0);
    }

    @Override
    public int do__8() {
        // E.g. a 100-byte payload with bit 0 set gives 100 + 16 + 16 = 132.
        int baseSize = case__2().length + 16;
        if ((double__2().for__3() & 0x00000001) > 0) {
            baseSize += 16;
        }

        return baseSize;
    }

    @Override
    public byte[] for__6() {
        // Loads the resource once, copying it in 4096-byte chunks until read returns 0 or less,
        // and caches it in if__5. The memory stream is disposed even when reading fails.
        if (if__5 == null) {
            com.aspose.slides.internal.ft.class_ input = com.aspose.slides.internal.fk.do_.do__5("resources", "NotSupported.emf");
            com.aspose.slides.internal.ft.void_ memoryStream = new com.aspose.slides.internal.ft.void_();
            try {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = input.read(buffer, 0, buffer.length)) > 0) {
                    memoryStream.write(buffer, 0, bytesRead);
                }

                if__5 = memoryStream.toArray();
            } finally {
                memoryStream.dispose();
            }
        }

        return if__5;
    }

    @Override
    protected void do__6(com.aspose.slides.internal.ft.do_ reader) {
        do__4(cx.if__3(reader).for__3());
        // Header length minus the fixed 16 bytes. With bit 0 set another 16 go to do__6, so a
        // length of 148 leaves 116 payload bytes.
        int payloadSize = double__2().new__2() - 16;
        if ((double__2().for__3() & 0x00000001) > 0) {
            cx.if__3(reader).for__4(do__6);
            payloadSize -= 16;
        }

        do__9(reader.case__2(payloadSize));
    }

    @Override
    public void do__7(com.aspose.slides.internal.ft.if_ writer) {
        // Same order as do__6 reads: first part, optional block, payload.
        writer.do__13(byte__3().do__14());
        if ((double__2().for__3() & 0x00000001) > 0) {
            writer.do__13(do__6.do__14());
        }

        writer.do__13(case__2());
    }

}
