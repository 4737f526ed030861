/*
 * Configurator settings reach open() through load(), which closes any earlier document, opens the
 * file or Uri and renders the default page, all at once on the calling thread, whereas the library
 * decodes the document in a background task before showing pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for android-pdf-viewer's PDFView (not served here). It shows one page at a time,
 * rendered with Android's PdfRenderer to fit the view; a swipe (sideways or up/down, as set) turns
 * the page and a double tap zooms in or out. A document that needs a password fails with
 * PdfPasswordException unless the right password is given (Android 15 and later can open such
 * documents).
 */
public class PDFView extends FrameLayout {
    private final ImageView pageView;
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private Configurator configurator;
    private int currentPage;
    private boolean zoomed;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setAdjustViewBounds(true);
        pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final GestureDetector gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (configurator == null || !configurator.swipe || e1 == null) {
                    return false;
                }
                float delta = configurator.horizontal ? e2.getX() - e1.getX() : e2.getY() - e1.getY();
                if (Math.abs(delta) < 50) {
                    return false;
                }
                jumpTo(delta < 0 ? currentPage + 1 : currentPage - 1, false);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (configurator == null || !configurator.doubleTap) {
                    return false;
                }
                zoomed = !zoomed;
                pageView.setPivotX(e.getX());
                pageView.setPivotY(e.getY());
                pageView.setScaleX(zoomed ? 2f : 1f);
                pageView.setScaleY(zoomed ? 2f : 1f);
                return true;
            }
        });
        setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(null, uri);
    }

    public int getPageCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * withAnimation is ignored and the page changes at once, where the library scrolls to the page
     * when it is true.
     */
    public void jumpTo(int page, boolean withAnimation) {
        if (renderer == null || page < 0 || page >= renderer.getPageCount()) {
            return;
        }
        currentPage = page;
        showPage();
    }

    private void open(Configurator config) {
        recycle();
        configurator = config;
        currentPage = 0;
        zoomed = false;
        pageView.setScaleX(1f);
        pageView.setScaleY(1f);
        try {
            if (config.file != null) {
                descriptor = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
            } else {
                descriptor = getContext().getContentResolver().openFileDescriptor(config.uri, "r");
            }
            if (descriptor == null) {
                throw new IOException("Cannot open " + config.uri);
            }
            if (config.password != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                renderer = new PdfRenderer(descriptor, new LoadParams.Builder().setPassword(config.password).build());
            } else {
                renderer = new PdfRenderer(descriptor);
            }
        } catch (SecurityException e) {
            // PdfRenderer refuses a protected document it cannot open.
            recycle();
            report(new PdfPasswordException(e.getMessage() != null ? e.getMessage() : "Password required"));
            return;
        } catch (Exception e) {
            recycle();
            report(e);
            return;
        }
        jumpTo(Math.max(0, Math.min(config.defaultPage, renderer.getPageCount() - 1)), false);
    }

    private void report(Throwable t) {
        if (configurator != null && configurator.onErrorListener != null) {
            configurator.onErrorListener.onError(t);
        }
    }

    private void showPage() {
        try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
            int targetWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int targetHeight = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
            float scale = (float) targetWidth / page.getWidth();
            if (configurator.fitPolicy == FitPolicy.HEIGHT
                    || (configurator.fitPolicy == FitPolicy.BOTH && page.getHeight() * scale > targetHeight)) {
                scale = (float) targetHeight / page.getHeight();
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (page.getWidth() * scale)),
                    Math.max(1, (int) (page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            report(e);
            return;
        }
        if (configurator.nightMode) {
            ColorMatrix invert = new ColorMatrix(new float[]{
                    -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
            pageView.setColorFilter(new ColorMatrixColorFilter(invert));
        } else {
            pageView.clearColorFilter();
        }
        if (configurator.onPageChangeListener != null) {
            configurator.onPageChangeListener.onPageChanged(currentPage, renderer.getPageCount());
        }
    }

    private void recycle() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception ignored) {
            // Closing an already broken document has nothing left to release.
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /**
     * The display settings of one document; load() opens it. Settings that only tune the library's
     * scrolling list of pages (spacing, snapping, fling, antialiasing, annotations, fit per page)
     * have nothing to act on in a one-page view and are kept only.
     */
    public class Configurator {
        private final File file;
        private final Uri uri;
        private boolean swipe = true;
        private boolean horizontal;
        private boolean doubleTap = true;
        private int defaultPage;
        private String password;
        private boolean nightMode;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            this.horizontal = horizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            doubleTap = enable;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            fitPolicy = policy;
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
