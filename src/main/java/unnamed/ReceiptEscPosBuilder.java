/*
 * Builds ESC/POS byte streams for a receipt printer. buildReceipt writes into one
 * ByteArrayOutputStream in a fixed order: centred bold store header, optional header lines, an
 * invoice row, an item table, totals, payment rows, footer, a QR code, then a feed and a cut. Text
 * goes through helpers that encode with PrinterCharsets.TEXT, and each command method returns a
 * fresh byte array. Any style switched on stays in effect until a later command turns it off. The
 * column layout depends only on a line width of 48 or 32 characters.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import android.text.TextUtils;

import kotlin.text.StringsKt;

public abstract class ReceiptEscPosBuilder {

    /**
     * Pads between label and value to fill exactly width characters: width 32 with "Status:" and
     * "PAID / SUCCESS" gives 32 - 7 - 14 = 11 spaces. When they do not fit with at least one
     * space, the label is cut to width - value.length() - 1 characters (not below 0) and a single
     * space is used, so the value always prints whole.
     */
    public static final void writeAlignedRow(int width, ByteArrayOutputStream byteArrayOutputStream, String label, String value) throws IOException {
        int padding = width - label.length() - value.length();
        if (padding >= 1) {
            writeText(byteArrayOutputStream, label + StringsKt.repeat(" ", padding) + value + "\n");
            return;
        }
        String truncated = StringsKt.take(label, Math.max(width - value.length() - 1, 0));
        writeText(byteArrayOutputStream, truncated + " " + value + "\n");
    }

    public static final void writeCharsetBytes(ByteArrayOutputStream byteArrayOutputStream, String text) throws IOException {
        byte[] bytes = text.getBytes(PrinterCharsets.TEXT);
        byteArrayOutputStream.write(bytes);
    }

    public static final void writeRepeatedLine(int width, ByteArrayOutputStream byteArrayOutputStream, char c) throws IOException {
        writeCharsetBytes(byteArrayOutputStream, StringsKt.repeat(String.valueOf(c), width) + "\n");
    }

    public static final void writeSeparatorLine(int width, ByteArrayOutputStream byteArrayOutputStream, char c) throws IOException {
        writeText(byteArrayOutputStream, StringsKt.repeat(String.valueOf(c), width) + "\n");
    }

    /**
     * Padding is computed from String.length() before encoding, so the bytes sent can outnumber
     * the columns if the charset encodes a character as more than one byte.
     */
    public static final void writeText(ByteArrayOutputStream byteArrayOutputStream, String text) throws IOException {
        byte[] bytes = text.getBytes(PrinterCharsets.TEXT);
        byteArrayOutputStream.write(bytes);
    }

    /**
     * storeName, invoiceNo, dateTime, paymentMethod and items must be non-null. The header lines,
     * footer and customQrData may be null or empty and are then treated as absent.
     */
    public static byte[] buildReceipt(PosBillData data, int paperWidth) {
        try {
            String customQrData = data.customQrData;
            String footerMessage = data.footerMessage;
            String invoiceNo = data.invoiceNo;
            String headerLine3 = data.phone;
            String headerLine2 = data.address;
            String headerLine1 = data.tagline;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // A paperWidth of 576 or more gives 48 columns and anything smaller gives 32.
            // paperWidth itself is reused later as the QR raster width in pixels.
            int lineWidth = paperWidth >= 576 ? 48 : 32;
            byteArrayOutputStream.write(new byte[0]);
            // Resets the printer and centres the text, so the store name and header lines print
            // centred.
            byteArrayOutputStream.write(initCommand());
            byteArrayOutputStream.write(spacingCommand(true));
            // Bold plus double width and height apply to the store name only; the next two
            // commands undo both in reverse order.
            byteArrayOutputStream.write(textStyleCommand(true, true));
            writeText(byteArrayOutputStream, data.storeName.concat("\n"));
            byteArrayOutputStream.write(textStyleCommand(false, false));
            byteArrayOutputStream.write(spacingCommand(false));
            // TextUtils.isEmpty is true for null as well as "", so absent header lines are
            // skipped.
            if (!TextUtils.isEmpty(headerLine1)) {
                writeText(byteArrayOutputStream, headerLine1.concat("\n"));
            }
            if (!TextUtils.isEmpty(headerLine2)) {
                writeText(byteArrayOutputStream, headerLine2.concat("\n"));
            }
            if (!TextUtils.isEmpty(headerLine3)) {
                writeText(byteArrayOutputStream, "" + headerLine3 + "\n");
            }
            byteArrayOutputStream.write(feedLinesCommand(1));
            // From here on, rows print flush left, which the fixed-width columns rely on.
            byteArrayOutputStream.write(cutCommand());
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '=');
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Invoice: ".concat(invoiceNo), data.dateTime);
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            // The name column takes what is left after the quantity (5) and total (9) columns.
            int nameWidth = lineWidth - 14;
            // On 48 columns, "ITEM" is padded to 34, "QTY" is right-aligned in 5 and "TOTAL" in 9,
            // which makes exactly 48.
            String header = StringsKt.padEnd("ITEM", nameWidth, ' ') + StringsKt.padStart("QTY", 5, ' ') + StringsKt.padStart("TOTAL", 9, ' ');
            writeText(byteArrayOutputStream, header.concat("\n"));
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            for (InvoiceItem invoiceItem : (List<InvoiceItem>) data.items) {
                String name = invoiceItem.name;
                int quantity = invoiceItem.quantity;
                // Longer names are cut and shorter ones padded, so every name cell is exactly
                // nameWidth wide; a 20-character name on the 32-column layout keeps its first 18
                // characters.
                String nameCell = name.length() > nameWidth ? StringsKt.take(name, nameWidth) : StringsKt.padEnd(name, nameWidth, ' ');
                String total = String.format(Locale.US, "", invoiceItem.unitPrice * quantity);
                StringBuilder sb = new StringBuilder();
                sb.append(nameCell);
                sb.append(StringsKt.padStart(String.valueOf(quantity), 5, ' '));
                sb.append(StringsKt.padStart(total, 9, ' '));
                String row = sb.toString() + "\n";
                writeText(byteArrayOutputStream, row);
            }
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            Locale locale = Locale.US;
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Subtotal:", String.format(locale, "", data.getSubtotal()));
            double discount = data.discountAmount;
            // The discount row appears only for a strictly positive amount; zero or a negative
            // amount prints nothing.
            if (discount > 0.0d) {
                writeAlignedRow(lineWidth, byteArrayOutputStream, "Discount:", String.format(locale, "", discount));
            }
            double taxPercent = data.taxRatePercent;
            // The tax row likewise needs a positive rate; its amount comes from
            // data.getTaxAmount().
            if (taxPercent > 0.0d) {
                writeAlignedRow(lineWidth, byteArrayOutputStream, "" + taxPercent + "%):", String.format(locale, "", data.getTaxAmount()));
            }
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '=');
            byteArrayOutputStream.write(spacingCommand(true));
            // Bold with GS ! n = 1, which doubles the height only, so the row still fits lineWidth
            // columns.
            byteArrayOutputStream.write(textStyleCommand(false, true));
            writeAlignedRow(lineWidth, byteArrayOutputStream, "GRAND TOTAL:", String.format(locale, "", data.getAmountDue()));
            byteArrayOutputStream.write(textStyleCommand(false, false));
            byteArrayOutputStream.write(spacingCommand(false));
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Payment Mode:", data.paymentMethod);
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Status:", "PAID / SUCCESS");
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '=');
            // Resets the printer again and re-centres the footer, the closing line and the QR
            // block.
            byteArrayOutputStream.write(initCommand());
            if (!TextUtils.isEmpty(footerMessage)) {
                writeText(byteArrayOutputStream, footerMessage.concat("\n"));
            }
            writeText(byteArrayOutputStream, "*** Print From Anywhere ***\n\n");
            // A non-empty custom QR payload replaces the invoice number as QR content.
            if (customQrData != null) {
                if (TextUtils.isEmpty(customQrData)) {
                    customQrData = null;
                }
                if (customQrData != null) {
                    invoiceNo = customQrData;
                }
            }
            // The QR block is skipped entirely when the chosen payload is null or empty.
            if (!TextUtils.isEmpty(invoiceNo)) {
                // The payment prompt appears only for a custom payload, not for the invoice
                // number.
                if (customQrData != null && !TextUtils.isEmpty(customQrData)) {
                    byteArrayOutputStream.write(initCommand());
                    writeText(byteArrayOutputStream, "Scan QR to Pay via UPI\n");
                }
                try {
                    // A null bitmap, or any exception from encoding or rasterising, falls back to
                    // the printer's own QR command through encodeText with size 5.
                    Bitmap qrBitmap = QrEncoder.encode(260, invoiceNo);
                    if (qrBitmap != null) {
                        byteArrayOutputStream.write(initCommand());
                        // The bitmap is scaled to the full paperWidth in pixels and thresholded
                        // without dithering.
                        byteArrayOutputStream.write(rasterizeBitmap(qrBitmap, paperWidth, false));
                    } else {
                        byteArrayOutputStream.write(encodeText(5, invoiceNo));
                    }
                } catch (Exception ignored) {
                    byteArrayOutputStream.write(encodeText(5, invoiceNo));
                }
            }
            byteArrayOutputStream.write(feedLinesCommand(3));
            byteArrayOutputStream.write(trailerCommand());
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // ByteArrayOutputStream inherits the IOException declaration from
            // OutputStream.write(byte[]). It is rethrown unchecked, so the method needs no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    // ESC a 0: left alignment (after the centred header and the QR code).
    public static byte[] cutCommand() {
        return new byte[]{27, 97, 0};
    }

    /**
     * Emits the printer's native QR sequence for payload, encoded with PrinterCharsets.QR. length
     * counts the data plus the three bytes 49, 80, 48 that follow it in the store command, and it
     * is sent low byte first: a 4-byte payload gives length 7, sent as 7, 0. The sequence starts
     * centred and ends with a newline and left alignment.
     */
    public static byte[] encodeText(int size, String payload) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bytes = payload.getBytes(PrinterCharsets.QR);
        int length = bytes.length + 3;
        byteArrayOutputStream.write(initCommand());
        // GS ( k: QR model 2, module size, error correction level M, store the data, print it.
        byteArrayOutputStream.write(new byte[]{29, 40, 107, 4, 0, 49, 65, 50, 0});
        byteArrayOutputStream.write(new byte[]{29, 40, 107, 3, 0, 49, 67, (byte) size});
        byteArrayOutputStream.write(new byte[]{29, 40, 107, 3, 0, 49, 69, 49});
        byteArrayOutputStream.write(new byte[]{29, 40, 107, (byte) (length & 255), (byte) (length >> 8), 49, 80, 48});
        byteArrayOutputStream.write(bytes);
        byteArrayOutputStream.write(new byte[]{29, 40, 107, 3, 0, 49, 81, 48});
        byteArrayOutputStream.write(new byte[]{10});
        byteArrayOutputStream.write(cutCommand());
        return byteArrayOutputStream.toByteArray();
    }

    // ESC d n: print and feed n lines.
    public static byte[] feedLinesCommand(int lines) {
        // lines is cast to byte, so only its low 8 bits reach the printer; 256 would send 0.
        return new byte[]{27, 100, (byte) lines};
    }

    // ESC @ (initialise) then ESC a 1 (centre).
    public static byte[] initCommand() {
        return new byte[]{27, 64, 27, 97, 1};
    }

    /**
     * Converts a bitmap to a raster image widthPx dots wide. The height keeps the aspect ratio,
     * truncated and at least 1. A 260x260 bitmap at 576 gives 576x576. A 1000x1 bitmap at 384
     * gives 0.384, which is raised to 1.
     */
    public static byte[] rasterizeBitmap(Bitmap bitmap, int widthPx, boolean dither) {
        try {
            float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
            int height = (int) (widthPx * ratio);
            if (height < 1) {
                height = 1;
            }
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, widthPx, height, true);
            int[] pixels = new int[widthPx * height];
            scaledBitmap.getPixels(pixels, 0, widthPx, 0, 0, widthPx, height);
            // Luminance of each pixel.
            float[][] gray = new float[height][];
            for (int y = 0; y < height; y++) {
                float[] row = new float[widthPx];
                for (int x = 0; x < widthPx; x++) {
                    int pixel = pixels[(y * widthPx) + x];
                    // Weights of 0.299, 0.587 and 0.114 apply to red, green and blue taken from
                    // the ARGB int. Alpha is ignored, so a transparent pixel whose colour bits are
                    // 0 counts as black.
                    row[x] = (((float) (pixel & 255)) * 0.114f) + ((((float) ((pixel >> 8) & 255)) * 0.587f) + (((float) ((pixel >> 16) & 255)) * 0.299f));
                }
                gray[y] = row;
            }
            boolean[][] black = new boolean[height][];
            for (int y = 0; y < height; y++) {
                black[y] = new boolean[widthPx];
            }
            if (dither) {
                // Floyd-Steinberg error diffusion.
                for (int y = 0; y < height; y++) {
                    int x = 0;
                    while (x < widthPx) {
                        float value = gray[y][x];
                        // Each pixel is forced to 0 or 255, and the difference is spread to
                        // unvisited neighbours: 7/16 right, 3/16 below-left, 5/16 below and 1/16
                        // below-right. Shares that would fall outside the image are dropped. For
                        // example, a value of 100 becomes black with error 100 and adds 43.75 to
                        // its right neighbour.
                        float target = value < ((float) 128) ? 0.0f : 255.0f;
                        black[y][x] = target == 0.0f;
                        float error = value - target;
                        int next = x + 1;
                        if (next < widthPx) {
                            float[] row = gray[y];
                            row[next] = row[next] + ((7.0f * error) / 16.0f);
                        }
                        int prev = x - 1;
                        if (prev >= 0) {
                            int below = y + 1;
                            if (below < height) {
                                float[] belowRow = gray[below];
                                belowRow[prev] = belowRow[prev] + ((3.0f * error) / 16.0f);
                            }
                        }
                        int below = y + 1;
                        if (below < height) {
                            float[] belowRow = gray[below];
                            belowRow[x] = belowRow[x] + ((5.0f * error) / 16.0f);
                        }
                        if (next < widthPx && below < height) {
                            float[] belowRow = gray[below];
                            belowRow[next] = belowRow[next] + ((error * 1.0f) / 16.0f);
                        }
                        x = next;
                    }
                }
            } else {
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < widthPx; x++) {
                        // Plain threshold: luminance below 128 prints black.
                        black[y][x] = gray[y][x] < 128.0f;
                    }
                }
            }
            // Rounds up to whole bytes: 385 dots need 49 bytes, and the last byte's 7 padding bits
            // stay 0, which prints white.
            int bytesPerRow = (widthPx + 7) / 8;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // GS v 0 m xL xH yL yH: raster bit image, bytesPerRow bytes by height rows.
            byteArrayOutputStream.write(new byte[]{29, 118, 48, 0, (byte) (bytesPerRow & 255), (byte) (bytesPerRow >> 8), (byte) (height & 255), (byte) (height >> 8)});
            for (int y = 0; y < height; y++) {
                for (int column = 0; column < bytesPerRow; column++) {
                    int packed = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = (column * 8) + bit;
                        if (x < widthPx && black[y][x]) {
                            // The leftmost pixel of each group of eight goes in the most
                            // significant bit.
                            packed |= 1 << (7 - bit);
                        }
                    }
                    byteArrayOutputStream.write(packed);
                }
            }
            byteArrayOutputStream.write(new byte[]{10});
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // ESC E n: emphasised (bold) on or off.
    public static byte[] spacingCommand(boolean enabled) {
        return new byte[]{27, 69, (byte) (enabled ? 1 : 0)};
    }

    // GS ! n: character size.
    public static byte[] textStyleCommand(boolean doubleWidth, boolean doubleHeight) {
        byte b;
        if (doubleWidth) {
            // The four combinations give n = 0, 1, 16 or 17.
            b = (byte) (doubleHeight ? 17 : 16);
        } else {
            b = doubleHeight ? (byte) 1 : (byte) 0;
        }
        return new byte[]{29, 33, b};
    }

    // GS V 66 0: feed to the cutter and cut.
    public static byte[] trailerCommand() {
        return new byte[]{29, 86, 66, 0};
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
