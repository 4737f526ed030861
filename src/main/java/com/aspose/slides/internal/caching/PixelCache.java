/*
 * Stores a width-by-height image as one 32-bit value per pixel in one of three places: an int
 * array, a byte array holding four bytes per pixel written by BigEndianConverter, or a stream from
 * BackingStore. allocateBuffer picks the place once, in the constructor. Every read and write path
 * then checks intData, then byteData, and otherwise uses the stream. writePixelRows copies a
 * rectangle of packed pixels in. The nested PartialLoader, installed as this cache's source,
 * copies a rectangle back out, remaps its colors when a result writer is set, and hands it to a
 * PixelWriter. Both directions take a single-block path when the rectangle spans whole rows.
 */
package com.aspose.slides.internal.caching;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.pixels.LoadContext;
import com.aspose.slides.internal.pixels.PixelLoader;
import com.aspose.slides.internal.pixels.PixelTransform;
import com.aspose.slides.internal.pixels.PixelWriter;
import com.aspose.slides.internal.errors.CacheReadException;
import com.aspose.slides.internal.imaging.BackingStore;
import com.aspose.slides.internal.imaging.BigEndianConverter;
import com.aspose.slides.internal.imaging.ByteArrays;
import com.aspose.slides.internal.imaging.CachingFunction;
import com.aspose.slides.internal.imaging.ColorPacker;
import com.aspose.slides.internal.imaging.ConversionContext;
import com.aspose.slides.internal.imaging.ImageRegion;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.ms.System.MathHelper;

/**
   Holds color data in memory, or in a backing stream when it cannot be allocated in memory.
*/
public final class PixelCache extends PixelSource {
    /**
     * Pixel storage for the int tier, indexed as y * width + x.
     */
    private int[] intData;
    /**
     * Pixel storage for the byte tier; pixel (x, y) occupies the four bytes starting at (y * width
     * + x) * 4. It stays null whenever intData was allocated.
     */
    private byte[] byteData;
    private final int width;
    private final int height;
    /**
     * Shared by all instances. allocateBuffer attempts the int array only when this is 0, and the
     * byte array only when it is 1.
     */
    private static int allocationMode;

    /**
       Not implemented in this class.
   
       @throws NotImplementedException Does not apply to this class.
    */
    @Override
    public void flushBuffer() {
        throw new NotImplementedException();
    }

    /** Not implemented in this class. */
    @Override
    public boolean isDirty() {
        throw new NotImplementedException();
    }

    /**
       Not implemented in this class.
   
       @param stream
   
       @throws NotImplementedException Does not apply to this class.
    */
    @Override
    protected void writeStateTo(Stream stream) {
        throw new NotImplementedException();
    }

    /**
     * Copies a rectangle of pixels into the cache. pixels is read row after row with no padding,
     * so it must hold at least width * height entries of the validated rectangle. For example, in
     * a 10-pixel-wide image, a rectangle with left 2, top 1 and width 3 writes pixels[0..2] to
     * cache indices 12..14 and pixels[3..5] to 22..24.
     */
    @Override
    protected void writePixelRows(Rectangle rectangle, int[] pixels) {
        // Overwrites the caller's rectangle in place with the result of
        // ImageRegion.validateRectangle, so every offset below uses the validated bounds and the
        // caller sees them too.
        rectangle.copyFrom(ImageRegion.validateRectangle(rectangle.copy(), pixels, this.width, this.height));
        int srcStart = 0;
        int roiLeft = rectangle.getLeft();
        int roiRight = rectangle.getRight();
        int roiTop = rectangle.getTop();
        int roiWidth = rectangle.getWidth();
        int roiHeight = rectangle.getHeight();
        // A rectangle spanning whole rows is contiguous in the cache, so it is written as one
        // block starting at row roiTop. Because roiRight equals width here, roiTop * roiRight is
        // that row's pixel offset.
        if ((roiLeft == 0) && (roiRight == this.width)) {
            if (this.intData != null) {
                // Example: width 10, roiTop 3 and height 2 copy 20 ints into indices 30..49.
                System.arraycopy(pixels, srcStart, this.intData, roiTop * roiRight, roiHeight * roiRight);
            }
            else if (this.byteData != null) {
                // The byte offset is four times the pixel offset, which gives 120 for the example
                // above.
                int writeStart = ((roiTop * roiRight) * 4);
                for (int i = 0; i < (roiHeight * roiRight); i++) {
                    BigEndianConverter.writeInt32(pixels[srcStart++], this.byteData, writeStart);
                    writeStart += 4;
                }
            }
            else {
                int bytesLeft = (roiHeight * roiRight * 4);
                // The scratch buffer may be shorter than requested, so data is streamed in chunks
                // of its length rounded down to whole pixels.
                byte[] row = ByteArrays.allocateBytes(bytesLeft);
                int streamWriteStep = (int)((row.length / 4) * 4);
                // A buffer under four bytes cannot hold one pixel, and the chunk loop below would
                // then never advance.
                if (streamWriteStep == 0) {
                    throw new OutOfMemoryException("The buffer allocated is too small to continue partial saving.");
                }

                int writeStart = ((roiTop * roiRight) * 4);
                while (bytesLeft > 0) {
                    // The last chunk may be shorter. writeStart keeps the absolute byte offset, so
                    // each chunk is placed by its own seek.
                    int rowLength = MathHelper.min(bytesLeft, streamWriteStep);
                    for (int i = 0; i < rowLength; i += 4) {
                        BigEndianConverter.writeInt32(pixels[srcStart++], row, i);
                    }

                    // seek from the beginning of the stream
                    this.getState().seek(writeStart, 0);
                    this.getState().write(row, 0, rowLength);
                    writeStart += rowLength;
                    bytesLeft -= rowLength;
                }
            }
        }
        else {
            // For a partial-width rectangle, each source row of roiWidth pixels goes to its own
            // cache row, and the start of that row advances by the full image width.
            if (this.intData != null) {
                int writeStart = roiTop * this.width + roiLeft;
                for (int y = 0; y < roiHeight; y++) {
                    System.arraycopy(pixels, y * roiWidth, this.intData, writeStart, roiWidth);
                    writeStart += this.width;
                }
            }
            else if (this.byteData != null) {
                int filledSrc = 0;
                for (int y = 0; y < roiHeight; y++) {
                    // Byte offset of the first pixel of row roiTop + y. With width 10, roiLeft 2,
                    // roiTop 1 and y 0 this is (10 + 2) * 4 = 48.
                    int writeStart = ((((roiTop + y) * (this.width) + roiLeft) * (4)));
                    for (int x = 0; x < roiWidth; x++) {
                        BigEndianConverter.writeInt32(pixels[filledSrc++], this.byteData, writeStart);
                        writeStart += 4;
                    }
                }
            }
            else {
                // The scratch buffer is sized for one rectangle row. Each row is split into chunks
                // of at most the buffer's whole-pixel length and written at its own seek position.
                int bytesLeft = (roiWidth * 4);
                byte[] row = ByteArrays.allocateBytes(bytesLeft);
                int streamWriteStep = (int)((row.length / 4) * 4);
                if (streamWriteStep == 0) {
                    throw new OutOfMemoryException("The buffer allocated is too small to continue partial saving.");
                }

                int filledSrc = 0;
                for (int y = 0; y < roiHeight; y++) {
                    // writtenEnd starts at this row's byte offset and moves forward by one chunk
                    // at a time.
                    int writtenEnd = ((((roiTop + y) * (this.width) + roiLeft) * (4)));
                    bytesLeft = (roiWidth * 4);
                    streamWriteStep = (int)((row.length / 4) * 4);
                    while (bytesLeft > 0) {
                        int rowLength = MathHelper.min(bytesLeft, streamWriteStep);
                        for (int i = 0; i < rowLength; i += 4) {
                            BigEndianConverter.writeInt32(pixels[filledSrc++], row, i);
                        }

                        this.getState().seek(writtenEnd, 0);
                        this.getState().write(row, 0, rowLength);
                        writtenEnd += rowLength;
                        bytesLeft -= rowLength;
                    }
                }
            }
        }
    }

    /**
       Not implemented in this class.
   
       @throws NotImplementedException Does not apply to this class.
    */
    @Override
    public boolean isTiled() {
        throw new NotImplementedException();
    }

    /**
       Initializes a new instance of the {@link PixelCache} class with the specified width and height.
   
       @param width
       @param height
    */
    public PixelCache(int width, int height) {
        this.width = width;
        this.height = height;
        this.allocateBuffer();
        // Installs a PartialLoader bound to this cache as its source; the loader reads whichever
        // storage allocateBuffer just chose.
        this.setSource(new PartialLoader(this));
    }

    /**
     * Tries the int array first, then the byte array, then a BackingStore stream of width * height
     * * 4 bytes. A JVM OutOfMemoryError during an array allocation is caught and leaves that field
     * null, so the next option is tried.
     */
    private void allocateBuffer() {
        // 4 bytes per pixel
        int dataSize = (int)(this.width * this.height);
        // Storage mode 1 skips both arrays and goes straight to the stream.
        if (BackingStore.getStorageMode() == 1) {
            this.source(BackingStore.allocate(dataSize * 4));
            return;
        }

        try {
            if (allocationMode != 0) {
                throw new OutOfMemoryException();
            }

            this.intData = new int[dataSize];
        }
        catch (OutOfMemoryError e) {
        }

        // Once an array exists, return so that only one place holds the pixels.
        if (this.intData != null) {
            return;
        }

        try {
            if (allocationMode != 1) {
                throw new OutOfMemoryException();
            }

            this.byteData = new byte[dataSize * 4];
        }
        catch (OutOfMemoryError e) {
        }

        if (this.byteData != null) {
            return;
        }

        this.source(BackingStore.allocate(dataSize * 4));
    }

    /**
       Gets the height of the image.
   
       @return The height of the image.
    */
    @Override
    public int getHeight() {
        return this.height;
    }

    /**
       Gets the width of the image.
   
       @return The width of the image.
    */
    @Override
    public int getWidth() {
        return this.width;
    }

    /**
     * Reads rectangles back out of the owning cache with the same layout and offsets as
     * writePixelRows. A pixel read back therefore equals the one written at that position, unless
     * a result writer remaps it.
     */
    private static class PartialLoader implements PixelLoader {

        private final PixelCache owner;

        /**
           Not implemented in this class.
       
           @param rectangle
           @param conversionContext
           @param context
       
           @throws NotImplementedException Does not apply to this class.
        */
        @Override
        public void load(Rectangle rectangle, ConversionContext conversionContext, LoadContext context) {
            throw new NotImplementedException();
        }

        /**
         * Snaps each pixel, in place, to a color of the owner's result writer. CachingFunction
         * finds the nearest color index for the value, and the writer's getArgbColor turns that
         * index back into a pixel.
         */
        private void transform(int[] data) {
            PixelTransform transformation = this.owner.getResultWriter();
            CachingFunction cache = new CachingFunction(transformation);
            for (int i = 0; i < data.length; i++) {
                data[i] = (transformation.getArgbColor(cache.getNearestColorIndex(data[i])));
            }
        }

        public PartialLoader(PixelCache owner) {
            this.owner = owner;
        }

        /**
           Indicates whether it is possible to load data partially.
       
           @return True if loading partial color data is supported; false otherwise.
        */
        @Override
        public boolean canLoadPartially() {
            return false;
        }

        /**
           Loads the pixel data of the given region and passes it to the {@link PixelWriter}.
       
           @param roi The ROI (region of interest).
           @param writer The {@link PixelWriter} to pass the data to.
        */
        @Override
        public void loadPixels(Rectangle roi, PixelWriter writer) {
            // Pixel count of the requested region; it sizes the output array.
            int dataSize = (int)(roi.getWidth() * roi.getHeight());
            // A positive ColorPacker.getDefaultColor() caps the pixel count here. Larger regions
            // fail with OutOfMemoryException before any array is allocated.
            if ((ColorPacker.getDefaultColor() > 0) && (dataSize > ColorPacker.getDefaultColor())) {
                throw new OutOfMemoryException();
            }

            int[] pixels;
            int srcStart = 0;
            int roiLeft = roi.getLeft();
            int roiRight = roi.getRight();
            int roiTop = roi.getTop();
            int roiBottom = roi.getBottom();
            int roiHeight = roi.getHeight();
            int roiWidth = roi.getWidth();
            pixels = new int[dataSize];

            // Same whole-row path as in writePixelRows: one contiguous block is read, starting at
            // row roiTop.
            if ((roiLeft == 0) && (roiRight == this.owner.width)) {
                if (this.owner.intData != null) {
                    System.arraycopy(this.owner.intData, roiTop * roiRight, pixels, srcStart, roiHeight * roiRight);
                }
                else if (this.owner.byteData != null) {
                    int copyStart = ((roiTop * roiRight) * 4);
                    for (int i = 0; i < (roiHeight * roiRight); i++) {
                        pixels[srcStart++] = BigEndianConverter.readInt32(this.owner.byteData, copyStart);
                        copyStart += 4;
                    }
                }
                else {
                    int bytesLeft = (roiHeight * roiRight * 4);
                    // The buffer may be shorter than requested, so reads go in whole-pixel chunks
                    // of its rounded-down length.
                    byte[] row = ByteArrays.allocateBytes(bytesLeft);
                    int streamReadStep = (int)((row.length / 4) * 4);
                    if (streamReadStep == 0) {
                        throw new OutOfMemoryException("The buffer allocated is too small to continue partial loading.");
                    }

                    int copyStart = ((roiTop * roiRight) * 4);
                    while (bytesLeft > 0) {
                        int rowLength = MathHelper.min(bytesLeft, streamReadStep);
                        this.owner.getState().seek(copyStart, 0);
                        // A short read means the stream holds less than the region needs, so
                        // loading stops with CacheReadException instead of returning partly filled
                        // pixels.
                        if (this.owner.getState().readBytes(row, 0, rowLength) != rowLength) {
                            throw new CacheReadException("Cannot read the cached color data. Cannot continue execution.");
                        }

                        copyStart += rowLength;
                        bytesLeft -= rowLength;
                        for (int i = 0; i < rowLength; i += 4) {
                            pixels[srcStart++] = BigEndianConverter.readInt32(row, i);
                        }
                    }
                }
            }
            else {
                // For a partial-width region, roiWidth pixels are copied per row, and the source
                // index steps by the full image width.
                if (this.owner.intData != null) {
                    int copyStart = roiTop * this.owner.width + roiLeft;
                    for (int y = 0; y < roiHeight; y++) {
                        System.arraycopy(this.owner.intData, copyStart, pixels, y * roiWidth, roiWidth);
                        copyStart += this.owner.width;
                    }
                }
                else if (this.owner.byteData != null) {
                    int filledSrc = 0;
                    for (int y = 0; y < roiHeight; y++) {
                        int copyStart = ((((roiTop + y) * (this.owner.width) + roiLeft) * (4)));
                        for (int x = 0; x < roiWidth; x++) {
                            pixels[filledSrc++] = BigEndianConverter.readInt32(this.owner.byteData, copyStart);
                            copyStart += 4;
                        }
                    }
                }
                else {
                    int bytesLeft = (roiWidth * 4);
                    byte[] row = ByteArrays.allocateBytes(bytesLeft);
                    int streamReadStep = (int)((row.length / 4) * 4);
                    if (streamReadStep == 0) {
                        throw new OutOfMemoryException("The buffer allocated is too small to continue partial loading.");
                    }

                    int filledSrc = 0;
                    for (int y = 0; y < roiHeight; y++) {
                        // Byte offset of row roiTop + y at column roiLeft, computed as in the
                        // matching write path.
                        int copyStart = ((((roiTop + y) * (this.owner.width) + roiLeft) * (4)));
                        bytesLeft = (roiWidth * 4);
                        streamReadStep = (int)((row.length / 4) * 4);
                        while (bytesLeft > 0) {
                            int rowLength = MathHelper.min(bytesLeft, streamReadStep);
                            this.owner.getState().seek(copyStart, 0);
                            if (this.owner.getState().readBytes(row, 0, rowLength) != rowLength) {
                                throw new CacheReadException("Cannot read the cached color data. Cannot continue execution.");
                            }

                            copyStart += rowLength;
                            bytesLeft -= rowLength;
                            for (int i = 0; i < rowLength; i += 4) {
                                pixels[filledSrc++] = BigEndianConverter.readInt32(row, i);
                            }
                        }
                    }
                }
            }

            // Colors are remapped only when a result writer is set; otherwise the raw cached
            // values are passed on.
            if (this.owner.getResultWriter() != null) {
                this.transform(pixels);
            }

            // Hands the writer copies of the region and of its top-left point, together with the
            // point (roiRight, roiBottom).
            writer.writePixels(roi.copy(), pixels, roi.getLocation().copy(), new PointI((int)roiRight, (int)roiBottom));
        }
    }
}
