package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

public abstract class ReceiptEscPosBuilder {

    public static final void writeAlignedRow(int width, ByteArrayOutputStream byteArrayOutputStream, String label, String value) throws IOException {
        int padding = width - label.length() - value.length();
        if (padding >= 1) {
            writeText(byteArrayOutputStream, label + StringUtils2.repeat(padding, " ") + value + "\n");
            return;
        }
        String truncated = StringUtils.truncate(width - value.length() - 1, label);
        writeText(byteArrayOutputStream, truncated + " " + value + "\n");
    }

    public static final void writeCharsetBytes(ByteArrayOutputStream byteArrayOutputStream, String text) throws IOException {
        byte[] bytes = text.getBytes(PrinterCharsets.TEXT);
        byteArrayOutputStream.write(bytes);
    }

    public static final void writeRepeatedLine(int width, ByteArrayOutputStream byteArrayOutputStream, char c) throws IOException {
        writeCharsetBytes(byteArrayOutputStream, StringUtils2.repeat(width, String.valueOf(c)) + "\n");
    }

    public static final void writeSeparatorLine(int width, ByteArrayOutputStream byteArrayOutputStream, char c) throws IOException {
        writeText(byteArrayOutputStream, StringUtils2.repeat(width, String.valueOf(c)) + "\n");
    }

    public static final void writeText(ByteArrayOutputStream byteArrayOutputStream, String text) throws IOException {
        byte[] bytes = text.getBytes(PrinterCharsets.TEXT);
        byteArrayOutputStream.write(bytes);
    }

    public static byte[] buildReceipt(PosBillData data, int paperWidth) {
        try {
            String customQrData = data.customQrData;
            String footerMessage = data.footerMessage;
            String invoiceNo = data.invoiceNo;
            String headerLine3 = data.headerLine3;
            String headerLine2 = data.headerLine2;
            String headerLine1 = data.headerLine1;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int lineWidth = paperWidth >= 576 ? 48 : 32;
            byteArrayOutputStream.write(new byte[0]);
            byteArrayOutputStream.write(initCommand());
            byteArrayOutputStream.write(spacingCommand(true));
            byteArrayOutputStream.write(textStyleCommand(true, true));
            writeText(byteArrayOutputStream, data.storeName.concat("\n"));
            byteArrayOutputStream.write(textStyleCommand(false, false));
            byteArrayOutputStream.write(spacingCommand(false));
            if (!StringUtils.isEmpty(headerLine1)) {
                writeText(byteArrayOutputStream, headerLine1.concat("\n"));
            }
            if (!StringUtils.isEmpty(headerLine2)) {
                writeText(byteArrayOutputStream, headerLine2.concat("\n"));
            }
            if (!StringUtils.isEmpty(headerLine3)) {
                writeText(byteArrayOutputStream, "" + headerLine3 + "\n");
            }
            byteArrayOutputStream.write(feedLinesCommand(1));
            byteArrayOutputStream.write(cutCommand());
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '=');
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Invoice: ".concat(invoiceNo), data.invoiceDate);
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            // The name column takes what is left after the quantity (5) and total (9) columns.
            int nameWidth = lineWidth - 14;
            String header = StringUtils.padEnd(nameWidth, "ITEM") + StringUtils.padStart("QTY", 5, ' ') + StringUtils.padStart("TOTAL", 9, ' ');
            writeText(byteArrayOutputStream, header.concat("\n"));
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            for (InvoiceItem invoiceItem : (List<InvoiceItem>) data.items) {
                String name = invoiceItem.name;
                int quantity = invoiceItem.quantity;
                String nameCell = name.length() > nameWidth ? StringUtils.truncate(nameWidth, name) : StringUtils.padEnd(nameWidth, name);
                String total = String.format(Locale.US, "", invoiceItem.price * quantity);
                StringBuilder sb = new StringBuilder();
                sb.append(nameCell);
                sb.append(StringUtils.padStart(String.valueOf(quantity), 5, ' '));
                sb.append(StringUtils.padStart(total, 9, ' '));
                String row = sb.toString() + "\n";
                writeText(byteArrayOutputStream, row);
            }
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            Locale locale = Locale.US;
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Subtotal:", String.format(locale, "", data.subtotal()));
            double discount = data.discount;
            if (discount > 0.0d) {
                writeAlignedRow(lineWidth, byteArrayOutputStream, "Discount:", String.format(locale, "", discount));
            }
            double taxPercent = data.taxPercent;
            if (taxPercent > 0.0d) {
                writeAlignedRow(lineWidth, byteArrayOutputStream, "" + taxPercent + "%):", String.format(locale, "", data.taxAmount()));
            }
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '=');
            byteArrayOutputStream.write(spacingCommand(true));
            byteArrayOutputStream.write(textStyleCommand(false, true));
            writeAlignedRow(lineWidth, byteArrayOutputStream, "GRAND TOTAL:", String.format(locale, "", data.grandTotal()));
            byteArrayOutputStream.write(textStyleCommand(false, false));
            byteArrayOutputStream.write(spacingCommand(false));
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '-');
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Payment Mode:", data.paymentMode);
            writeAlignedRow(lineWidth, byteArrayOutputStream, "Status:", "PAID / SUCCESS");
            writeSeparatorLine(lineWidth, byteArrayOutputStream, '=');
            byteArrayOutputStream.write(initCommand());
            if (!StringUtils.isEmpty(footerMessage)) {
                writeText(byteArrayOutputStream, footerMessage.concat("\n"));
            }
            writeText(byteArrayOutputStream, "*** Print From Anywhere ***\n\n");
            // A non-empty custom QR payload replaces the invoice number as QR content.
            if (customQrData != null) {
                if (StringUtils.isEmpty(customQrData)) {
                    customQrData = null;
                }
                if (customQrData != null) {
                    invoiceNo = customQrData;
                }
            }
            if (!StringUtils.isEmpty(invoiceNo)) {
                if (customQrData != null && !StringUtils.isEmpty(customQrData)) {
                    byteArrayOutputStream.write(initCommand());
                    writeText(byteArrayOutputStream, "Scan QR to Pay via UPI\n");
                }
                try {
                    Bitmap qrBitmap = QrEncoder.encode(260, invoiceNo);
                    if (qrBitmap != null) {
                        byteArrayOutputStream.write(initCommand());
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
            throw sneakyThrow(e);
        }
    }

    public static byte[] cutCommand() {
        return new byte[0];
    }

    public static byte[] encodeText(int size, String payload) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bytes = payload.getBytes(PrinterCharsets.QR);
        int length = bytes.length + 3;
        byteArrayOutputStream.write(initCommand());
        byteArrayOutputStream.write(new byte[0]);
        byteArrayOutputStream.write(new byte[0]);
        byteArrayOutputStream.write(new byte[0]);
        byteArrayOutputStream.write(new byte[0]);
        byteArrayOutputStream.write(bytes);
        byteArrayOutputStream.write(new byte[0]);
        byteArrayOutputStream.write(new byte[0]);
        byteArrayOutputStream.write(cutCommand());
        return byteArrayOutputStream.toByteArray();
    }

    // ESC d n: print and feed n lines.
    public static byte[] feedLinesCommand(int lines) {
        return new byte[]{27, 100, (byte) lines};
    }

    public static byte[] initCommand() {
        return new byte[0];
    }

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
                        black[y][x] = gray[y][x] < 128.0f;
                    }
                }
            }
            int bytesPerRow = (widthPx + 7) / 8;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(new byte[0]);
            for (int y = 0; y < height; y++) {
                for (int column = 0; column < bytesPerRow; column++) {
                    int packed = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = (column * 8) + bit;
                        if (x < widthPx && black[y][x]) {
                            packed |= 1 << (7 - bit);
                        }
                    }
                    byteArrayOutputStream.write(packed);
                }
            }
            byteArrayOutputStream.write(new byte[0]);
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static byte[] spacingCommand(boolean enabled) {
        return new byte[0];
    }

    // GS ! n: character size.
    public static byte[] textStyleCommand(boolean doubleWidth, boolean doubleHeight) {
        byte b;
        if (doubleWidth) {
            b = (byte) (doubleHeight ? 17 : 16);
        } else {
            b = doubleHeight ? (byte) 1 : (byte) 0;
        }
        return new byte[]{29, 33, b};
    }

    public static byte[] trailerCommand() {
        return new byte[0];
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
