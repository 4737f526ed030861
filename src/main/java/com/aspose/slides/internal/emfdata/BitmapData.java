/*
 * Holds a bitmap record and a two-dimensional pixel array as an image object, with value-based
 * equality, hashing and a size total. It cannot render or serialize itself: toImage always throws
 * OperationException and getBytes always throws NotSupportedException. The equals, hashCode and
 * getSize methods each treat a null field as absent rather than failing.
 */
package com.aspose.slides.internal.emfdata;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.errors.OperationException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.drawing2.BitmapImage;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public final class BitmapData extends ImageObjectBase
    {
        /**
         * Describes the bitmap; equals compares it with TypeHelper.objectEquals, and getSize
         * includes its own size.
         */
        private BitmapRecord image;
        private byte[][] pixels;

        @Override
        public Bitmap2 toImage()
        {
            throw new OperationException("Use EmfPlusBitmap.GetBitmap() instead of this.");
        }

        public final void setImage(BitmapRecord value)
        {
            image = value;
        }

        public final void setPixels(byte[][] value)
        {
            pixels = value;
        }

        /**
         * Both fields must match. Pixels are compared element by element through
         * MetricsHelper.objectsEqual rather than by reference. The caller must pass a non-null
         * obj.
         */
        private boolean isEqualBitmapData(BitmapData obj)
        {
            return
                TypeHelper.objectEquals(image, obj.image) &&
                MetricsHelper.objectsEqual(pixels, obj.pixels);
        }

        @Override
        public boolean equals(Object obj)
        {
            if (TypeHelper.referenceEquals(null, obj))
            {
                return false;
            }
            if (TypeHelper.referenceEquals(this, obj))
            {
                return true;
            }
            // Because the class is final, the instance check here amounts to an exact type match.
            return TypeUtil.isInstanceOf(obj,BitmapData.class) && isEqualBitmapData((BitmapData)obj);
        }

        @Override
        public byte[] getBytes()
        {
            throw new NotSupportedException();
        }

        @Override
        public int hashCode()
        {
            // Starts from the record's hash, or 0 when it is absent. The pixel hash is then mixed
            // in with the multiply-by-397-and-XOR pattern used across these records.
            int result = (image != null) ? image.hashCode() : 0;

            // Pixels are hashed through a list built by SystemArray.toDeepList rather than through
            // the array reference.
            result = (result * 397) ^ ((pixels != null) ? SystemArray.toDeepList(pixels, 1, true).hashCode() : 0);
            return result;
        }

        @Override
        public ImageBase getStream()
        {
            return new BitmapImage(toImage());
        }

        public final BitmapRecord getImage()
        {
            return image;
        }

        public final byte[][] getPixels()
        {
            return pixels;
        }

        @Override
        public int getSize()
        {
            int size = 0;

            // A null field adds nothing, so an instance with neither field set reports 0.
            if (image != null)
            {
                size += getImage().getSize();
            }

            if (pixels != null)
            {
                size += pixels.length;
            }

            return size;
        }
    }
