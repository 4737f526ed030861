package com.aspose.slides.internal.metafile5;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafilereaders.EmfReader;
import com.aspose.slides.internal.metafilereaders.WmfReader;
import com.aspose.slides.internal.render3.MetafileRenderer;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Base class for internal metafile implementation
 */
public abstract class MetafileBase extends ImageBase
{
    /**
     * Initializes a new instance of the 
     * {@link com.aspose.slides.internal.metafile5.MetafileBase} class.
     */
    protected MetafileBase()
    {
    }

    /**
     * Reads metafile.
     * @param src Metafile stream
     * @return MetafileBase
     */
    public static MetafileBase read(Stream src)
    {
        // EMF is tried first, then WMF, on the same stream. If neither reader accepts it,
        // ArgumentException is thrown.
        EmfReader emfReader = new EmfReader(src);
        if (emfReader.canRead())
            return emfReader.readMetafile();
        else
        {
            WmfReader wmfReader = new WmfReader(src);
            if (wmfReader.canRead())
            {
                return wmfReader.readMetafile();
            }
            else
                throw new ArgumentException("Unable to read Metafile.");
        }
    }

    private ItemList state = new ItemList();

    /**
     * Initializes a new instance of the 
     * {@link com.aspose.slides.internal.metafile5.MetafileBase} class.
     * @param width Metafile width
     * @param height Metafile height
     */
    public MetafileBase(int width, int height)
    {
    }

    /**
     * Gets metafile segments content.
     * @return Metafile segments content.
     */
    public final ItemList getState()
    {
        return state;
    }

    /** The records, under the name that callers use (the segments content). */
    public final ItemList getRecords()
    {
        return state;
    }

    /** Reads a metafile from a stream, as read does. */
    public static MetafileBase fromStream(Stream src)
    {
        return read(src);
    }

    /** Bounds and resolution, read from the header rectangle and the dpi. */
    public int getX()
    {
        return getHeader().getX();
    }

    public int getY()
    {
        return getHeader().getY();
    }

    public int getLeft()
    {
        return getHeader().getLeft();
    }

    public int getTop()
    {
        return getHeader().getTop();
    }

    public int getWidth()
    {
        return getHeader().getWidth();
    }

    public int getHeight()
    {
        return getHeader().getHeight();
    }

    public float getHorizontalResolution()
    {
        return getDpiX();
    }

    public float getVerticalResolution()
    {
        return getDpiY();
    }

    protected final boolean equalsState(MetafileBase other)
    {
        return TypeHelper.valuesEqual(state, other.state);
    }

    /**
     * Gets metafile version.
     * @return Metafile version.
     */
    public abstract int getVersion();

    /**
     * Releases the metafile content.
     */
    @Override
    public void dispose()
    {
        // After dispose, getState returns null and hashCode returns 0. equalsState then hands null
        // to TypeHelper.valuesEqual.
        state = null;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (TypeHelper.referenceEquals(null, obj)) return false;
        if (TypeHelper.referenceEquals(this, obj)) return true;
        if (TypeHelper.getRuntimeType(obj) != TypeHelper.getRuntimeType(this)) return false;
        // Two metafiles of the same runtime type are equal when their record lists are equal.
        return equalsState((MetafileBase)obj);
    }

    /**
     * Gets metafile header defining the bounding rectangle.
     * @return Rectangle
     */
    public abstract Rectangle getHeader();

    @Override
    public int hashCode()
    {
        return state != null ? state.hashCode() : 0;
    }

    @Override
    public Bitmap2 getImageData()
    {
        // Creates a new renderer and renders the page again on every call.
        MetafileRenderer mftRenderer = MetafileRenderer.create(this);
        return mftRenderer.renderPage();
    }
}
