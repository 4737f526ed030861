/*
 * Measures the size of strings for text layout by drawing on a Graphics created over a one-pixel
 * RasterImage, so no real output surface is needed. The constructor, getMetrics, measureFixed and
 * the release step in onDispose all take the same private lock. measure turns a FontInfo into a
 * Font through FontResolver, measures it through measureFixed with the current StringFormat, and
 * then disposes whatever the resolver registered.
 */
package com.aspose.slides.internal.measure;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.compression.DisposableList;
import com.aspose.slides.internal.compression.FontResolver;
import com.aspose.slides.internal.compression.RasterImage;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.GC;

public class LayoutMeasurer implements TextMeasurer, IDisposable {
    private boolean disposed;
    /**
     * Read only in onDispose: the image and graphics are released only while this is true, and the
     * constructor always leaves it true.
     */
    private boolean ownsResources;
    private Object lock;
    private RasterImage layoutContext;
    private Graphics layoutEngine;
    private StringFormat metrics;

    public LayoutMeasurer() {
        disposed = false;
        ownsResources = true;
        lock = new Object();

        synchronized (lock) {
            this.layoutContext = new RasterImage(1, 1);
            this.layoutEngine = ImageFormatDetector.createImageReader(this.layoutContext.getCore());;
            this.layoutEngine
                    .endContainer(3);

            ownsResources = true;
            this.metrics = new StringFormat(StringFormat.getGenericTypographic());
            metrics.setFormatFlags(metrics.getFormatFlags() | 0x800);
        }
    }

    @Override
    public final StringFormat getMetrics() {
        synchronized (lock) {
            return metrics;
        }
    }

    /**
     * Chains to the default constructor so the image and graphics are built, then replaces the
     * typographic format with the caller's; TextTrimmer reads this object through getMetrics to
     * choose its trimming strategy.
     */
    public LayoutMeasurer(StringFormat format) {
        this();
        synchronized (lock) {
            this.metrics = format;
        }
    }

    public final SizeF measureFixed(String text, Font font) {
        synchronized (lock) {
            // The one-element array serves as an out parameter through which fixTaiLueVowels
            // returns the rewritten text; both branches then measure that text the same way.
            String[] textHolder = new String[] { text };
            boolean fixedText = fixTaiLueVowels(font, textHolder);
            text = textHolder[0];
            if (fixedText) {
                return layoutEngine.measureStringAtPoint(text, font, PointF2.empty.copy(), metrics);
            } else {
                return layoutEngine.measureStringAtPoint(text, font, PointF2.empty.copy(), metrics);
            }
        }
    }

    @Override
    public final SizeF measure(String text, FontInfo font) {
        // Holds anything FontResolver creates for this call; the finally block releases it whether
        // measuring returns or throws.
        DisposableList disposeSupport = new DisposableList();
        try {
            return measureFixed(text, FontResolver.resolveFont(font, disposeSupport));
        } finally {
            disposeSupport.dispose();
        }
    }

    protected void onDispose(boolean disposing) {
        // Later calls return at once; disposed is set only after the resources have been released.
        if (disposed) {
            return;
        }

        synchronized (lock) {
            if (ownsResources) {
                if (layoutContext != null) {
                    layoutContext.dispose();
                    layoutContext = null;
                }

                if (layoutEngine != null) {
                    layoutEngine.dispose();
                    layoutEngine = null;
                }
            }
        }

        disposed = true;
    }

    /**
     * When the font name contains "Tai", inserts U+25CC after each of U+19B5, U+19B6, U+19B7 and
     * U+19BA. The result reports whether the name matched, not whether anything was replaced: a
     * "Tai" font with Latin text gives true and unchanged text.
     */
    private static boolean fixTaiLueVowels(Font font, String[] text) {
        if (StringHelper.indexOf(font.getName(), "Tai") != -1) {
            text[0] = text[0] = StringHelper.replace(text[0], "\u19B5", "\u19B5\u25CC");
            text[0] = StringHelper.replace(text[0], "\u19B6", "\u19B6\u25CC");
            text[0] = StringHelper.replace(text[0], "\u19B7", "\u19B7\u25CC");
            text[0] = StringHelper.replace(text[0], "\u19BA", "\u19BA\u25CC");

            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        onDispose(true);
        GC.suppressFinalize(this);
    }
}
