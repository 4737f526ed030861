/*
 * Turns the text dialog's content into a sticker bitmap on Done. onClick reads the text, closes
 * the dialog, maps the chosen alignment to a code and renders the text at the display density
 * through renderText. It then updates the sticker being edited if the overlay still holds it, or
 * adds a new one. Last, it flags unsaved changes and refreshes the undo and redo buttons.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.editor.view.StickerOverlayView;

/**
 * Done in the editor's text dialog: renders the typed text (colour, alignment, optional rounded
 * box) into a bitmap and adds it as a text sticker, or replaces the edited sticker's bitmap in
 * place. Empty text adds nothing.
 */
public final class TextDoneListener implements View.OnClickListener {
    public final TextBoxHolder views;
    public final ListenerHolder alignment;
    public final ActivityImageEditor editor;
    public final ColorHolder color;
    public final BackgroundFlagHolder background;
    public final StickerItem sticker;
    public final Dialog dialog;

    public TextDoneListener(TextBoxHolder views, ListenerHolder alignment, ActivityImageEditor editor, ColorHolder color,
            BackgroundFlagHolder background, StickerItem sticker, Dialog dialog) {
        this.views = views;
        this.alignment = alignment;
        this.editor = editor;
        this.color = color;
        this.background = background;
        this.sticker = sticker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = views.textInput.getText().toString();
        // The dialog is dismissed before the empty check, so whitespace-only text still closes it.
        dialog.dismiss();
        if (text.trim().isEmpty()) {
            return;
        }
        Layout.Alignment align = alignment.alignment;
        // ALIGN_NORMAL maps to 1, ALIGN_OPPOSITE to 2, and centre or null to 0. The code is stored
        // on the sticker next to its bitmap.
        int alignCode = align == Layout.Alignment.ALIGN_NORMAL ? 1 : align == Layout.Alignment.ALIGN_OPPOSITE ? 2 : 0;
        Bitmap bitmap = renderText(text, color.color, background.enabled, align,
                editor.getResources().getDisplayMetrics().density);
        StickerOverlayView overlay = editor.getBinding().stickerOverlay;
        // The edited sticker is reused only while the overlay still holds it; if it was removed
        // meanwhile, a new sticker is added instead.
        if (sticker != null && overlay.stickers.contains(sticker)) {
            sticker.bitmap = bitmap;
            sticker.text = text;
            sticker.color = color.color;
            sticker.hasBackground = background.enabled;
            sticker.alignment = alignCode;
            // Bounds are refreshed because the new bitmap can differ in size from the old one.
            sticker.refreshBounds();
            overlay.invalidate();
        } else {
            StickerOverlayView.addSticker(overlay, bitmap, text, color.color, background.enabled, alignCode, 66);
        }
        editor.hasUnsavedChanges = true;
        editor.updateUndoRedoButtons();
    }

    /** The text drawn as the dialog shows it: 28sp, with a rounded box behind it when background is on. */
    static Bitmap renderText(String text, int textColor, boolean background, Layout.Alignment align, float density) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(28f * density);
        // Width starts at 1 so the layout width is never zero, then grows to the widest line. For
        // example, lines measuring 80.2px and 120.6px give 121.
        int width = 1;
        for (String line : text.split("\n")) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        // The layout is exactly as wide as the widest line, so alignment only shifts the shorter
        // lines within it. A null alignment falls back to centre.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(align == null ? Layout.Alignment.ALIGN_CENTER : align).build();
        // At density 2 the padding is 24px at each side and 12px at top and bottom, so a layout
        // 121px wide and 60px tall gives a 169 by 84 bitmap.
        int padH = (int) (12 * density);
        int padV = (int) (6 * density);
        Bitmap bitmap = Bitmap.createBitmap(width + 2 * padH, layout.getHeight() + 2 * padV, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background) {
            // Dark text gets a white box, light text a dark one (as the dialog shows it).
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Luminance below 0.5 counts as dark, so pure black text (luminance 0) gets the white
            // box.
            box.setColor(ColorUtils.calculateLuminance(textColor) < 0.5 ? Color.WHITE : 0xFF1E293B);
            float radius = 8 * density;
            canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, box);
        }
        // The box is drawn before the translate so it covers the whole bitmap, while the text is
        // shifted into the padding.
        canvas.translate(padH, padV);
        layout.draw(canvas);
        return bitmap;
    }
}
