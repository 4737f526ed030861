/*
 * Stores page and layout settings: page width, height flag, column count, two sizes, a margin
 * resolution, a small nested cache and a flag. createDefault fills the sizes from the screen size,
 * falls back to a fixed size, and derives the height flag from the resulting page size.
 */
package com.aspose.slides.internal.layout5;

import com.aspose.slides.exceptions.SystemException;
import com.aspose.slides.internal.binary.ScreenSizeProvider;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.units.Resolution;

public final class LayoutSettings {
    private int pageWidth;
    private int columns;
    private int pageHeight;
    private Size2 pageSize = new Size2();
    private Size2 bodySize = new Size2();
    private Cache cache = new Cache();
    /**
     * Starts as Resolution(96.0F, 17); setMargins replaces it.
     */
    private Resolution margins = new Resolution(96.0F, 17);
    private boolean flagged = false;

    /**
     * Three integers, starting with capacity 8 and first and second at 0.
     */
    public static class Cache {
        private int capacity;

        private int second;

        private int first;

        public final int getCapacity() {
            return capacity;
        }

        public final int getSecond() {
            return second;
        }

        public final int getFirst() {
            return first;
        }

        public final void setCapacity(int value) {
            capacity = value;
        }

        public final void setSecond(int value) {
            second = value;
        }

        public final void setFirst(int value) {
            first = value;
        }


        public Cache() {
            setCapacity(8);
            setFirst(0);
            setSecond(0);
        }
    }


    private static Size2 getDefaultSize() {
        return ScreenSizeProvider.getScreenSize();
    }


    public static LayoutSettings createDefault() {
        LayoutSettings settings = new LayoutSettings();
        settings.setPageWidth(7);
        try {
            // fillBodySize copies into pageSize, so pageSize receives the screen size.
            settings.fillBodySize(getDefaultSize().copy());
        } catch (SystemException ex) {
            // Falls back to 1024x768 when the screen size cannot be determined.
            settings.fillBodySize(new Size2(1024, 768));
        }

        // fillPageSize copies into bodySize, so bodySize ends up equal to pageSize.
        settings.fillPageSize(settings.getPageSize().copy());
        // For example, a 1920 by 1080 page gives 1 and a 768 by 1024 page gives 0; a square page
        // also gives 1.
        settings.setPageHeight(settings.getPageSize().getWidth() >= settings.getPageSize().getHeight() ? 1 : 0);
        return settings;
    }

    public final Size2 getPageSize() {
        return pageSize;
    }

    public final int getPageWidth() {
        return pageWidth;
    }

    public final void setPageWidth(int value) {
        pageWidth = value;
    }

    public final void setColumns(int value) {
        columns = value;
    }

    public final void setPageHeight(int value) {
        pageHeight = value;
    }

    public final void setMargins(Resolution value) {
        margins = value;
    }

    public final void fillPageSize(Size2 value) {
        // Copies the contents of value into bodySize rather than storing the reference.
        value.copyTo(bodySize);
    }

    public final void fillBodySize(Size2 value) {
        // Copies the contents of value into pageSize.
        value.copyTo(pageSize);
    }

    public final Resolution getMargins() {
        return margins;
    }

    public final int getColumns() {
        return columns;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public final int getPageHeight() {
        return pageHeight;
    }

    public final Size2 getBodySize() {
        return bodySize;
    }

    public final Cache getCache() {
        return cache;
    }
}
