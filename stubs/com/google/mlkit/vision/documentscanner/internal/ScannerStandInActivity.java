// Stand-in for the ML Kit document scanner's own scan screen (not served here). There is no camera or edge
// detection: the pages come from image files the user picks, and are written as JPEG pages and, when asked
// for, one PDF, the way the real scanner returns them.
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ScannerStandInActivity extends Activity {
    public static final String EXTRA_PAGE_LIMIT = "standin_scanner_page_limit";
    public static final String EXTRA_JPEG = "standin_scanner_jpeg";
    public static final String EXTRA_PDF = "standin_scanner_pdf";
    public static final String EXTRA_RESULT_PAGES = "standin_scanner_result_pages";
    public static final String EXTRA_RESULT_PDF = "standin_scanner_result_pdf";
    public static final String EXTRA_RESULT_PDF_PAGES = "standin_scanner_result_pdf_pages";

    private static final int REQUEST_PICK = 1;
    /** Longer side of a page image, in pixels. */
    private static final int MAX_PAGE_SIDE = 2500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the picker started earlier is still pending, and its result still reaches
        // onActivityResult, so it is not launched again.
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        // Multiple selection is offered only when the page limit is above 1; with no limit extra
        // the limit is unbounded.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_PAGE_LIMIT, Integer.MAX_VALUE) > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        List<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        int limit = getIntent().getIntExtra(EXTRA_PAGE_LIMIT, Integer.MAX_VALUE);
        // Picks beyond the limit are dropped, keeping the first ones: a limit of 2 with five
        // picked files gives two pages.
        if (picked.size() > limit) {
            picked = picked.subList(0, limit);
        }
        Intent result = picked.isEmpty() ? null : buildResult(picked);
        setResult(result == null ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }

    /** Writes the picked images as page files (and a PDF); null when none could be read. */
    private Intent buildResult(List<Uri> picked) {
        File dir = new File(getCacheDir(), "mlkit_docscan");
        dir.mkdirs();
        String stamp = String.valueOf(System.currentTimeMillis());
        ArrayList<Uri> pages = new ArrayList<>();
        PdfDocument pdf = getIntent().getBooleanExtra(EXTRA_PDF, false) ? new PdfDocument() : null;
        int pdfPages = 0;
        for (Uri uri : picked) {
            Bitmap bitmap = decode(uri);
            if (bitmap == null) {
                continue;
            }
            try {
                File page = new File(dir, "DOC_SCAN_" + stamp + "_" + (pages.size() + 1) + ".jpg");
                try (OutputStream out = new FileOutputStream(page)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 92, out);
                }
                pages.add(Uri.fromFile(page));
                if (pdf != null) {
                    // A4 width in points; the height keeps the image's proportions.
                    int width = 595;
                    int height = Math.max(1, Math.round(595f * bitmap.getHeight() / bitmap.getWidth()));
                    PdfDocument.Page pdfPage = pdf.startPage(
                            new PdfDocument.PageInfo.Builder(width, height, ++pdfPages).create());
                    Canvas canvas = pdfPage.getCanvas();
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);
                    pdf.finishPage(pdfPage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                bitmap.recycle();
            }
        }
        if (pages.isEmpty()) {
            if (pdf != null) {
                pdf.close();
            }
            return null;
        }
        Intent result = new Intent();
        if (getIntent().getBooleanExtra(EXTRA_JPEG, true)) {
            result.putParcelableArrayListExtra(EXTRA_RESULT_PAGES, pages);
        }
        if (pdf != null) {
            File pdfFile = new File(dir, "DOC_SCAN_" + stamp + ".pdf");
            try (OutputStream out = new FileOutputStream(pdfFile)) {
                pdf.writeTo(out);
                result.putExtra(EXTRA_RESULT_PDF, Uri.fromFile(pdfFile));
                result.putExtra(EXTRA_RESULT_PDF_PAGES, pdfPages);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                pdf.close();
            }
        }
        return result;
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Halves the decode until the longer side fits: a 6000 px side gives 3000, still over
            // 2500, so sample 4 decodes it at 1500 px.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_PAGE_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
