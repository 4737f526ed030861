/*
 * Draws a fax cover page into a new white 1240x1754 bitmap and returns it. Content flows from top
 * to bottom through one running y coordinate: an optional logo scaled to fit, a title row, a
 * page-count and date summary, To and From rows separated by grey rules, and an optional wrapped
 * notes message. Each baseline is an offset from the one above it, so changing one offset shifts
 * everything below. Blank names fall back to placeholder text, and an exception while loading the
 * logo is printed and ignored so the page still renders.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.garrenex.printer.fax.model.FaxCoverPage;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public abstract class FaxCoverPageRenderer
{
    public static Bitmap renderCoverPage(final Context context, final FaxCoverPage coverPage, final int totalPages) {
        // The date is captured at call time, so the cover shows the rendering date rather than
        // anything stored in coverPage.
        final Date date = new Date();
        // ARGB_8888 uses 4 bytes per pixel, so each call allocates about 1240*1754*4 ≈ 8.7 MB.
        final Bitmap bitmap = Bitmap.createBitmap(1240, 1754, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        final int leftMargin = 90;
        final int topMargin = 100;
        // y marks the top of the next free area and stays at the top margin unless a logo is
        // drawn.
        float y = topMargin;
        final String logoUriString = coverPage.getLogoUriString();
        if (logoUriString != null && !StringsKt.isBlank(logoUriString)) {
            try {
                Bitmap logo;
                if (!StringsKt.startsWith(logoUriString, "content://", false) && !StringsKt.startsWith(logoUriString, "file://", false)) {
                    // Plain path on the file system
                    final File file = new File(logoUriString);
                    if (file.exists()) {
                        logo = BitmapFactory.decodeFile(file.getAbsolutePath());
                    }
                    else {
                        logo = null;
                    }
                }
                else {
                    final Uri uri = Uri.parse(logoUriString);
                    final InputStream stream = context.getContentResolver().openInputStream(uri);
                    if (stream == null) {
                        logo = null;
                    }
                    else {
                        // If decoding throws, closeFinally closes the stream while keeping the
                        // original error, which is then rethrown; an Exception then reaches the
                        // outer catch.
                        try {
                            logo = BitmapFactory.decodeStream(stream);
                        }
                        catch (final Throwable t) {
                            CloseableKt.closeFinally(stream, t);
                            throw t;
                        }
                        stream.close();
                    }
                }
                // A null result from decoding, or a zero-sized image, skips drawing and leaves y
                // at the top margin.
                if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
                    // Fit the logo into 220x180 without enlarging it
                    float scale = Math.min(220.0f / logo.getWidth(), 180.0f / logo.getHeight());
                    if (scale > 1.0f) {
                        scale = 1.0f;
                    }
                    final float scaledWidth = logo.getWidth() * scale;
                    final float scaledHeight = logo.getHeight() * scale;
                    canvas.drawBitmap(logo, null, new RectF(leftMargin, topMargin, scaledWidth + leftMargin, scaledHeight + topMargin), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    // This leaves a 50px gap below the logo, so for the 220x100 case y becomes
                    // 250.
                    y = scaledHeight + 50.0f + topMargin;
                }
            }
            catch (final Exception e) {
                // Any exception from loading or decoding is printed, and the page renders without
                // a logo.
                e.printStackTrace();
            }
        }
        // This only matches when no logo was drawn, because a drawn logo puts y at 150 or more;
        // the title block then starts at 130.
        if (y == 100.0f) {
            y = 130.0f;
        }
        final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setColor(Color.BLACK);
        titlePaint.setTextSize(72.0f);
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // With no logo, the baselines come out as title 194, summary 252 (194+24+34), To 368, From
        // 504, and Notes 686.
        final float titleY = y + 64.0f;
        canvas.drawText("", leftMargin, titleY, titlePaint);
        final float titleBottom = titleY + 24.0f;
        // Locale.US keeps the month abbreviation in English whatever the device locale is.
        final String dateText = new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date);
        final StringBuilder sb = new StringBuilder();
        String pagesText;
        // Zero or negative counts also fall through to "1 page".
        if (totalPages > 1) {
            pagesText = sb.append(totalPages).append(" pages").toString();
        }
        else {
            pagesText = "1 page";
        }
        final Paint summaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        summaryPaint.setColor(Color.rgb(100, 116, 139));
        summaryPaint.setTextSize(34.0f);
        summaryPaint.setTypeface(Typeface.DEFAULT);
        final float summaryY = titleBottom + 34.0f;
        canvas.drawText(pagesText + " - " + dateText, leftMargin, summaryY, summaryPaint);
        final Paint rulePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rulePaint.setColor(Color.rgb(209, 213, 219));
        rulePaint.setStrokeWidth(2.5f);
        final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(36.0f);
        labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(30, 41, 59));
        valuePaint.setTextSize(36.0f);
        valuePaint.setTypeface(Typeface.DEFAULT);
        final float toY = summaryY + 80.0f + 36.0f;
        canvas.drawText("", leftMargin, toY, labelPaint);
        String recipientName;
        // Empty or whitespace-only names print a placeholder. Values are drawn at x=350, so they
        // form a column to the right of the labels.
        if (!StringsKt.isBlank(coverPage.getRecipientName())) {
            recipientName = coverPage.getRecipientName();
        }
        else {
            recipientName = "Recipient";
        }
        canvas.drawText(recipientName, 350.0f, toY, valuePaint);
        final float toRuleY = toY + 50.0f;
        canvas.drawLine(leftMargin, toRuleY, 1150.0f, toRuleY, rulePaint);
        final float fromY = toRuleY + 50.0f + 36.0f;
        canvas.drawText("From", leftMargin, fromY, labelPaint);
        String senderName;
        if (!StringsKt.isBlank(coverPage.getSenderName())) {
            senderName = coverPage.getSenderName();
        }
        else {
            senderName = "Sender";
        }
        canvas.drawText(senderName, 350.0f, fromY, valuePaint);
        final float phoneY = fromY + 46.0f;
        float fromRuleY;
        // A phone line pushes the From rule 40px further down: with no logo it sits at 600,
        // against 560 without a phone.
        if (!StringsKt.isBlank(coverPage.getSenderPhone())) {
            final Paint phonePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            phonePaint.setColor(Color.rgb(100, 116, 139));
            phonePaint.setTextSize(32.0f);
            canvas.drawText(coverPage.getSenderPhone(), 350.0f, phoneY, phonePaint);
            fromRuleY = phoneY + 50.0f;
        }
        else {
            fromRuleY = phoneY + 10.0f;
        }
        canvas.drawLine(leftMargin, fromRuleY, 1150.0f, fromRuleY, rulePaint);
        final float notesY = fromRuleY + 50.0f + 36.0f;
        canvas.drawText("Notes", leftMargin, notesY, labelPaint);
        final float messageY = notesY + 40.0f;
        // A blank message leaves the area below the Notes label empty.
        if (!StringsKt.isBlank(coverPage.getMessage())) {
            final TextPaint messagePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            messagePaint.setColor(Color.rgb(51, 65, 85));
            messagePaint.setTextSize(32.0f);
            // Wraps at 1060px, the width from the 90px margin to x=1150 where the rules end, and
            // adds 12px between lines.
            final Layout messageLayout = StaticLayout.Builder.obtain(coverPage.getMessage(), 0, coverPage.getMessage().length(), messagePaint, 1060).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(12.0f, 1.0f).build();
            // StaticLayout draws at the canvas origin, so the canvas is translated to the message
            // position and then restored, keeping that offset out of any later drawing.
            canvas.save();
            canvas.translate(leftMargin, messageY);
            messageLayout.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
