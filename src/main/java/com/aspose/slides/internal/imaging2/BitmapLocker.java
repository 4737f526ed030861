/*
 * Keeps a bitmap from being locked twice at the same time. lockBits builds a BitmapLockInfo, asks
 * the DrawingCodecRegistry singleton for a converter that copies the pixels out, and records the
 * lock. unlockBits asks the registry for a release task that writes the data back, then releases
 * the native image. Both run under lockObject, so locked and lockInfo change together, and each
 * lockBits call needs an unlockBits before the next lockBits.
 */
package com.aspose.slides.internal.imaging2;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ExternalException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.pixelcodec.ImageConverter;
import com.aspose.slides.internal.pixelcodec.PixelFormatMapper;
import com.aspose.slides.ms.backend.System.Drawing.DrawingCodecRegistry;

public class BitmapLocker {

    private ImageConverter createLockTask(Bitmap2 bitmap, BitmapLockInfo info) {
        return DrawingCodecRegistry.getInstance().lockTask(bitmap, info);
    }

    private void markLocked() {
        locked = true;
    }

    private PixelFormatMapper createReleaseTask(PixelOptions data) {
        return DrawingCodecRegistry.getInstance().releaseTask(image, lockInfo, data);
    }

    private void markUnlocked() {
        locked = false;
    }

    public boolean isLocked() {
        return locked;
    }

    public BitmapLocker(Bitmap2 bitmap) {
        image = bitmap;
    }

    public PixelOptions lockBits(Rectangle rect, int flags, int format, boolean skipCopy) {
        synchronized (lockObject) {
            if (isLocked()) {
                throw new InvalidOperationException("Bitmap is already locked");
            }

            BitmapLockInfo info = new BitmapLockInfo(rect.copy(), flags, format);
            image.getNativeImage().flush();
            PixelOptions data = createLockTask(image, info).convert(skipCopy);
            // The lock is marked only after convert returns, so a converter that throws leaves the
            // bitmap unlocked and lockInfo unchanged.
            markLocked();
            lockInfo = info;
            return data;
        }
    }

    public void unlockBits(PixelOptions data) {
        if (data != null) {
            synchronized (lockObject) {
                if (!isLocked()) {
                    throw new ExternalException("Image is not locked");
                }

                // The release task gets lockInfo from the matching lockBits call; unlock does not
                // clear it, and the next lock replaces it.
                PixelFormatMapper releaseTask = createReleaseTask(data);
                releaseTask.run();
                image.getNativeImage().release();
                markUnlocked();
            }
        } else {
            // A null data argument fails before the lock state is checked.
            throw new ArgumentException("Parameter is not valid");
        }
    }

    private final Object lockObject = new Object();
    private Bitmap2 image;
    private Boolean locked = Boolean.FALSE;
    private BitmapLockInfo lockInfo;

}
