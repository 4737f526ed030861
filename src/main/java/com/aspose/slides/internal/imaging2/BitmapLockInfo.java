/*
 * Holds one lock request: the locked rectangle, the flag bits and the raw format code. The
 * package-private constructor sets the fields, and only getters are shown.
 */
package com.aspose.slides.internal.imaging2;

import com.aspose.slides.internal.color.Rectangle;

public class BitmapLockInfo {

    BitmapLockInfo(Rectangle rect, int flags, int format) {
        this.rect = rect;
        this.flags = flags;
        this.format = format;
    }

    public Rectangle getRect() {
        return rect;
    }

    public int getFormat() {
        return format;
    }

    public int getFlags() {
        return flags;
    }

    private Rectangle rect;
    private int flags;
    private int format;

}
