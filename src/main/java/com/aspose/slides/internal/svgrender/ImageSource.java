/*
 * Wraps one drawable target, selected by an integer mode, and forwards every ImageBase call to it:
 * mode 1 uses an EmfMetafile of the requested width and height, and mode 0 uses a bitmap field.
 * The constructor fixes the mode and throws ArgumentOutOfRangeException for any other value. Each
 * getter, save and createRenderer then switch on the mode again to reach the backing object. A
 * caller creates it, draws through createRenderer, saves it to a stream and finally disposes it.
 */
package com.aspose.slides.internal.svgrender;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.drawing2.BitmapImage;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.metafile.EmfMetafile;

public class ImageSource extends ImageBase
{
    /**
     * Receives the encoded bytes for mode 0; save copies them out rather than asking the bitmap to
     * save itself.
     */
    private ByteBufferStream byteStream;
    private EmfMetafile metafile = null;
    private BitmapImage bitmap = null;
    /**
     * Decides which of metafile or bitmap is live. It never changes after construction, so the
     * switch in each method matches the field the constructor filled.
     */
    private final int mode;


    public ImageSource(int mode, int width, int height)
    {
        this.mode = mode;

        switch (mode)
        {
            case 1:
                // Mode 1 keeps its drawing as a metafile sized by the two constructor arguments.
                this.metafile = new EmfMetafile(width, height);
                break;
            case 0:
                this.bitmap = createBitmap(width, height);
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    private BitmapImage createBitmap(int width, int height)
    {
        byteStream = new ByteBufferStream();
        Graphics.wrapGraphics(new Bitmap2(width, height));
        throw new NotImplementedException();
    }

    @Override
    public int getPixelFormat()
    {
        switch (mode)
        {

            case 1:
                return metafile.getPixelFormat();
            case 0:
                return bitmap.getPixelFormat();
        }
        throw new ArgumentOutOfRangeException();
    }

    @Override
    public void save(Stream stream)
    {
        // Mode 1 lets the metafile write itself, while mode 0 copies the bytes held in byteStream
        // to the target stream.
        switch (mode)
        {
            case 1:
                metafile.save(stream);
                break;
            case 0:
                byteStream.writeTo(stream);
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }
    }

    @Override
    public int getPixelWidth()
    {
        switch (mode)
        {
            case 1:
                return metafile.getPixelWidth();
            case 0:
                return bitmap.getPixelWidth();
        }
        throw new ArgumentOutOfRangeException();
    }

    @Override
    public float getDpiX()
    {
        switch (mode)
        {
            case 1:
                return metafile.getDpiX();
            case 0:
                return bitmap.getDpiX();
        }
        throw new ArgumentOutOfRangeException();
    }

    @Override
    public float getDpiY()
    {
        switch (mode)
        {
            case 1:
                return metafile.getDpiY();
            case 0:
                return bitmap.getDpiY();
        }
        throw new ArgumentOutOfRangeException();
    }

    /**
     * Each resource is null-checked because the constructor fills only the field that matches the
     * mode and leaves the other null.
     */
    @Override
    public void dispose()
    {
        if (metafile != null)
        {
            metafile.dispose();
        }

        if (bitmap != null)
        {
            bitmap.dispose();
        }

        if (byteStream != null)
        {
            byteStream.dispose();
        }

    }

    /**
     * The renderer is created for the backing metafile or bitmap itself, not for this wrapper,
     * which is the same object the getters and save read from.
     */
    @Override
    public Renderer createRenderer()
    {
        ImageBase image = null;

        switch (mode)
        {
            case 1:
                image = metafile;
                break;
            case 0:
                image = bitmap;
                break;
            default:
                throw new ArgumentOutOfRangeException();
        }
        return Renderer.createRendererFor(image);
    }

    @Override
    public int getPixelHeight()
    {
        switch (mode)
        {
            case 1:
                return metafile.getPixelHeight();
            case 0:
                return bitmap.getPixelHeight();
        }
        throw new ArgumentOutOfRangeException();
    }

    @Override
    public Bitmap2 getImageData()
    {
        switch (mode)
        {
            case 1:
                return metafile.getImageData();
            case 0:
                return bitmap.getImageData();
        }
        throw new ArgumentOutOfRangeException();
    }

    @Override
    public int getRowBytes()
    {
        switch (mode)
        {
            case 1:
                return metafile.getRowBytes();
            case 0:
                return bitmap.getRowBytes();
        }
        throw new ArgumentOutOfRangeException();
    }
}
