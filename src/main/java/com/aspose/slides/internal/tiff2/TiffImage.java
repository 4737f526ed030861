/*
 * Groups TiffFrame objects into one multi-frame TIFF image. One active frame supplies the width,
 * height and pixel access. The byte order is taken from the first frame's options at construction
 * and used for the whole file. writeTo rewinds the stream, writes the TIFF header and then writes
 * each frame in list order through TiffFrame.writeFrame, flagging only the final one as last. The
 * ImageSink installed as the pixel source forwards region reads and writes to the active frame.
 */
package com.aspose.slides.internal.tiff2;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.PixelCallback;
import com.aspose.slides.internal.imaging.PixelDataSource;
import com.aspose.slides.internal.imaging.PixelRowSink;
import com.aspose.slides.internal.imaging.ConversionContext;
import com.aspose.slides.internal.imaging.ImageRegion;
import com.aspose.slides.internal.imaging.PixelSource;
import com.aspose.slides.internal.tiff.stream.TiffStream;
import com.aspose.slides.internal.tiff.stream.TiffStreamFactory;
import com.aspose.slides.ms.System.SystemArray;

public final class TiffImage extends PixelSource {
    private TiffFrame activeFrame;
    /**
     * List order is the order in which frames are written to the file.
     */
    private final List<TiffFrame> frames = new List<TiffFrame>();
    // little-endian ("II") until the first frame sets it
    private int byteOrder = 18761;

    @Override
    public final void flush() {
        TiffFrame[] result = getFrames();
        for (int i = 0; i < result.length; i++) {
            result[i].flush();
        }
    }

    @Override
    protected void writeTo(Stream stream) {
        checkNotDisposed();
        // Uses the byte order fixed at construction, not one read from the current frames.
        writeFrames(TiffStreamFactory.create(stream, byteOrder));
    }

    @Override
    protected void writePixelRows(Rectangle r, int[] pixels) {
        checkNotDisposed();
        // Rows go to the active frame, and getActiveFrame throws when none is selected.
        getActiveFrame().writePixelsChecked(r.copy(), pixels);
    }

    private void writeFrames(TiffStream stream) {
        checkNotDisposed();
        // The base stream is moved to 0 so the header always opens the file, whatever the stream
        // position was before.
        stream.getBaseStream().seek(0L, 0);
        TiffTagSet.writeHeader(stream);
        for (int i = 0; i < frames.size(); i++) {
            TiffFrame frame = frames.get_Item(i);
            // Each frame is written with its own options and tag provider. Only the final index is
            // flagged as last, so with three frames only the third call passes true.
            TiffFrame.writeFrame(frame, stream, i == (frames.size() - 1), frame.getOptions(), frame.getWriter());
        }
    }

    @Override
    public final boolean isDirty() {
        TiffFrame[] result = getFrames();
        boolean z = true;
        for (int i = 0; i < result.length; i++) {
            z = result[i].isDirty();
            if (!z) {
                break;
            }
        }
        return z;
    }

    /**
     * Null is allowed and clears the selection, after which getActiveFrame throws. A non-null
     * frame must already have this image as its parent.
     */
    public void setActiveFrame(TiffFrame frame) {
        checkNotDisposed();
        if (frame != null && frame.getParent() != this) {
            throw new InvalidOperationException("TiffImageException: The active frame cannot be set as it belongs to another image.");
        }
        this.activeFrame = frame;
    }

    public void addFrames(TiffFrame[] frames) {
        // The whole array is validated before any parent is changed, so a null entry or a frame
        // owned by another image leaves this image unchanged.
        checkNotDisposed();
        if (frames == null) {
            throw new ArgumentNullException("TiffImageException: Frames parameter is null");
        }
        for (int i = 0; i < frames.length; i++) {
            ImageRegion frame = frames[i];
            if (frame == null) {
                throw new ArgumentNullException("TiffImageException: Frame is null or not TiffFrame type");
            }
            // A frame passes when its parent is this image or null.
            if (frame.getParent() != this && frames[i].getParent() != null) {
                throw new ArgumentException("TiffImageException: Frame belongs to other image");
            }
        }
        for (TiffFrame frame : frames) {
            frame.setParent(this);
        }
        this.frames.addRange(SystemArray.asGenericList(frames));
    }

    /**
     * An empty array gives an image with no active frame and little-endian byte order. getWidth
     * and getHeight then throw until a frame is added and selected.
     */
    public TiffImage(TiffFrame[] frames) {
        if (frames == null) {
            throw new ArgumentNullException("frames");
        }
        if (frames.length > 0) {
            addFrames(frames);
            setActiveFrame(frames[0]);
            // The byte order comes from the first frame's options and is not revisited when frames
            // are added later.
            byteOrder = getActiveFrame().getOptions().getByteOrder();
        }
        // Installing ImageSink routes the base class's pixel access to the active frame.
        setSource(new ImageSink(this));
    }

    public int getByteOrder() {
        checkNotDisposed();
        return byteOrder;
    }

    @Override
    public int getHeight() {
        checkNotDisposed();
        return getActiveFrame().getHeight();
    }

    @Override
    protected void onDispose() {
        // Every frame is disposed before the list is emptied and the selection cleared.
        checkNotDisposed();
        for (TiffFrame frame : frames) {
            frame.dispose();
        }
        frames.clear();
        activeFrame = null;
        super.onDispose();
    }

    @Override
    public int getWidth() {
        checkNotDisposed();
        return getActiveFrame().getWidth();
    }

    public TiffFrame getActiveFrame() {
        checkNotDisposed();
        // The field is read once into a local, so the null check and the returned value refer to
        // the same frame.
        TiffFrame activeFrame = this.activeFrame;
        if (activeFrame == null) {
            throw new InvalidOperationException("TiffImageException: There is no active frame selected.");
        }
        return activeFrame;
    }

    public TiffFrame[] getFrames() {
        checkNotDisposed();
        // A new array is built on each call, so changes to it do not alter the image's frame list.
        TiffFrame[] result = new TiffFrame[frames.size()];
        frames.copyToTArray(result, 0);
        return result;
    }

    /**
     * Bridges PixelDataSource calls to whichever frame is active at the moment of the call.
     * readRegion and isComplete read the field directly, while writeRegion goes through
     * getActiveFrame.
     */
    private static class ImageSink implements PixelDataSource {
        private final TiffImage image;

        public ImageSink(TiffImage image) {
            this.image = image;
        }

        @Override
        public void readRegion(Rectangle region, ConversionContext context, PixelCallback callback) {
            image.checkNotDisposed();
            image.activeFrame.readRegion(region.copy(), context, callback);
        }

        @Override
        public boolean isComplete() {
            return image.activeFrame.isComplete();
        }

        @Override
        public void writeRegion(Rectangle region, PixelRowSink rowSink) {
            image.checkNotDisposed();
            image.getActiveFrame().writeRegion(region.copy(), rowSink);
        }
    }
}
