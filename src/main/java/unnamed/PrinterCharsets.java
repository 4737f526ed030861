package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Encodings of receipt text and of QR payloads sent to ESC/POS printers. */
public final class PrinterCharsets {
    public static final Charset TEXT = StandardCharsets.UTF_8;
    public static final Charset QR = StandardCharsets.UTF_8;

    private PrinterCharsets() {
    }
}
