/*
 * Builds one ESC/POS byte job from a Bluetooth print dialog and hands it to
 * ActivityBluetoothPrinter.sendBytes. onClick checks the input and the saved printer address, then
 * writes a fixed two-byte prefix. Next comes either text (plain bytes, or a bitmap from renderText
 * that ReceiptEscPosBuilder rasterizes) or a centred QR raster or CODE128 barcode with an optional
 * label. A three-line feed ends the job. What option and extra hold depends on kind, so the
 * constructor arguments must match the dialog that creates this listener.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Print button of the Bluetooth dialogs. Kind 0 prints the text (normal or double size; or drawn
 * as a high-definition raster image); kind 1 prints the data as a QR code or a CODE128 barcode with
 * an optional label under it.
 */
public final class PrintDialogSubmitListener implements View.OnClickListener {
    private final EditText input;
    private final ActivityBluetoothPrinter activity;
    private final Dialog dialog;
    /**
     * For kind 0 a RadioGroup of text sizes, otherwise a RadioButton that picks QR over barcode.
     */
    private final View option;
    /**
     * For kind 0 a CheckBox for raster printing, otherwise the EditText holding the label.
     */
    private final View extra;
    private final int kind;

    public PrintDialogSubmitListener(EditText input, ActivityBluetoothPrinter activity, Dialog dialog, View option, View extra, int kind) {
        this.input = input;
        this.activity = activity;
        this.dialog = dialog;
        this.option = option;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String text = input.getText().toString().trim();
        // Both checks return before the dialog is dismissed, so the user can correct the input in
        // place.
        if (text.isEmpty()) {
            Toast.makeText(activity, "Please enter something to print.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity.printerMac.length() == 0) {
            Toast.makeText(activity, "Please connect a Bluetooth printer first.", Toast.LENGTH_SHORT).show();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(27);
        out.write(64);
        if (kind == 0) {
            RadioGroup sizes = (RadioGroup) option;
            // Any checked button after the first counts as large; with nothing checked, or the
            // first one checked, the text stays normal size.
            boolean large = sizes.getCheckedRadioButtonId() != View.NO_ID
                    && sizes.indexOfChild(sizes.findViewById(sizes.getCheckedRadioButtonId())) > 0;
            if (((CheckBox) extra).isChecked()) {
                // Raster mode draws the text as an image at the paper width, so the size choice
                // changes the font size (40 or 24) rather than sending a printer style command.
                byte[] raster = ReceiptEscPosBuilder.rasterizeBitmap(renderText(text, large), activity.paperDots, false);
                out.write(raster, 0, raster.length);
            } else {
                byte[] size = ReceiptEscPosBuilder.textStyleCommand(large, large);
                out.write(size, 0, size.length);
                byte[] bytes = (text + "\n").getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
            }
        } else {
            // Every kind other than 0 reaches this branch; a checked button means QR, unchecked
            // means barcode.
            boolean qr = ((RadioButton) option).isChecked();
            // ESC a 1: centre the code and its label.
            out.write(27);
            out.write(97);
            out.write(1);
            if (qr) {
                // The QR side is capped at 320 dots: on 576-dot paper it is 320, while on 200-dot
                // paper it follows the paper width.
                Bitmap code = QrEncoder.encode(Math.min(activity.paperDots, 320), text);
                byte[] raster = ReceiptEscPosBuilder.rasterizeBitmap(code, Math.min(activity.paperDots, 320), false);
                out.write(raster, 0, raster.length);
            } else {
                // US_ASCII turns characters outside ASCII into question marks, so the barcode
                // carries them that way.
                byte[] data = text.getBytes(StandardCharsets.US_ASCII);
                // GS H 2: digits below; GS h 80: height; GS k 73 n {B data: CODE128, code set B.
                out.write(new byte[]{29, 72, 2, 29, 104, 80, 29, 107, 73, (byte) (data.length + 2), 123, 66}, 0, 12);
                out.write(data, 0, data.length);
            }
            String label = ((EditText) extra).getText().toString().trim();
            if (!label.isEmpty()) {
                byte[] bytes = ("\n" + label + "\n").getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
            }
        }
        byte[] feed = ReceiptEscPosBuilder.feedLinesCommand(3);
        out.write(feed, 0, feed.length);
        // The dialog is dismissed only once the whole job is built; the progress text passed on
        // depends on kind.
        dialog.dismiss();
        ActivityBluetoothPrinter.sendBytes(activity, out.toByteArray(), kind == 0 ? "Printing text\u2026" : "Printing code\u2026");
    }

    private Bitmap renderText(String text, boolean large) {
        int width = activity.paperDots;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(large ? 40f : 24f);
        // StaticLayout wraps the text to the paper width in dots, so long input breaks onto more
        // lines and makes the bitmap taller.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        // A bitmap cannot have zero height, so the height is at least 1. The new bitmap starts
        // transparent, so it is filled white before the text is drawn.
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(layout.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        return bitmap;
    }
}
