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
        final Date date = new Date();
        final Bitmap bitmap = Bitmap.createBitmap(1240, 1754, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(-1);
        final int leftMargin = 90;
        final int topMargin = 100;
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
                if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
                    // Fit the logo into 220x180 without enlarging it
                    float scale = Math.min(220.0f / logo.getWidth(), 180.0f / logo.getHeight());
                    if (scale > 1.0f) {
                        scale = 1.0f;
                    }
                    final float scaledWidth = logo.getWidth() * scale;
                    final float scaledHeight = logo.getHeight() * scale;
                    canvas.drawBitmap(logo, null, new RectF(leftMargin, topMargin, scaledWidth + leftMargin, scaledHeight + topMargin), new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
                    y = scaledHeight + 50.0f + topMargin;
                }
            }
            catch (final Exception e) {
                e.printStackTrace();
            }
        }
        if (y == 100.0f) {
            y = 130.0f;
        }
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-16777216);
        paint.setTextSize(72.0f);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        final float n2 = y + 64.0f;
        canvas.drawText("", (float)leftMargin, n2, paint);
        final float n3 = n2 + 24.0f;
        final String format = new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(date);
        final StringBuilder sb = new StringBuilder();
        String string;
        if (totalPages > 1) {
            string = sb.append(totalPages).append(" pages").toString();
        }
        else {
            string = "1 page";
        }
        final Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(Color.rgb(100, 116, 139));
        paint2.setTextSize(34.0f);
        paint2.setTypeface(Typeface.DEFAULT);
        final float n4 = n3 + 34.0f;
        canvas.drawText(string + " - " + format, (float)leftMargin, n4, paint2);
        final Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(Color.rgb(209, 213, 219));
        paint3.setStrokeWidth(2.5f);
        final Paint paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint4.setColor(-16777216);
        paint4.setTextSize(36.0f);
        paint4.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        final Paint paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint5.setColor(Color.rgb(30, 41, 59));
        paint5.setTextSize(36.0f);
        paint5.setTypeface(Typeface.DEFAULT);
        final float n5 = n4 + 80.0f + 36.0f;
        canvas.drawText("", (float)leftMargin, n5, paint4);
        String recipientName;
        if (!StringsKt.isBlank(coverPage.getRecipientName())) {
            recipientName = coverPage.getRecipientName();
        }
        else {
            recipientName = "Recipient";
        }
        canvas.drawText(recipientName, 350.0f, n5, paint5);
        final float n6 = n5 + 50.0f;
        canvas.drawLine((float)leftMargin, n6, 1150.0f, n6, paint3);
        final float n7 = n6 + 50.0f + 36.0f;
        canvas.drawText("From", (float)leftMargin, n7, paint4);
        String senderName;
        if (!StringsKt.isBlank(coverPage.getSenderName())) {
            senderName = coverPage.getSenderName();
        }
        else {
            senderName = "Sender";
        }
        canvas.drawText(senderName, 350.0f, n7, paint5);
        final float n8 = n7 + 46.0f;
        float n9;
        if (!StringsKt.isBlank(coverPage.getSenderPhone())) {
            final Paint paint6 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint6.setColor(Color.rgb(100, 116, 139));
            paint6.setTextSize(32.0f);
            canvas.drawText(coverPage.getSenderPhone(), 350.0f, n8, paint6);
            n9 = n8 + 50.0f;
        }
        else {
            n9 = n8 + 10.0f;
        }
        canvas.drawLine((float)leftMargin, n9, 1150.0f, n9, paint3);
        final float n10 = n9 + 50.0f + 36.0f;
        canvas.drawText("Notes", (float)leftMargin, n10, paint4);
        final float n11 = n10 + 40.0f;
        if (!StringsKt.isBlank(coverPage.getMessage())) {
            final TextPaint textPaint9 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint9.setColor(Color.rgb(51, 65, 85));
            textPaint9.setTextSize(32.0f);
            final Layout build = StaticLayout.Builder.obtain(coverPage.getMessage(), 0, coverPage.getMessage().length(), textPaint9, 1060).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(12.0f, 1.0f).build();
            canvas.save();
            canvas.translate((float)leftMargin, n11);
            build.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
