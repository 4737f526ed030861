package com.aspose.slides.internal.metafile4;

import com.aspose.slides.ms.System.Guid;

/** Stand-in for the metafile library's image file format id (.NET ImageFormat: a format guid with a name), not in the tree: written from its callers under com/aspose. */
public class ImageFormatType {
    private static final ImageFormatType MEMORY_BMP = new ImageFormatType(new Guid("b96b3caa-0728-11d3-9d7b-0000f81ef32e"), "MemoryBMP");
    private static final ImageFormatType BMP = new ImageFormatType(new Guid("b96b3cab-0728-11d3-9d7b-0000f81ef32e"), "Bmp");
    private static final ImageFormatType EMF = new ImageFormatType(new Guid("b96b3cac-0728-11d3-9d7b-0000f81ef32e"), "Emf");
    private static final ImageFormatType WMF = new ImageFormatType(new Guid("b96b3cad-0728-11d3-9d7b-0000f81ef32e"), "Wmf");
    private static final ImageFormatType JPEG = new ImageFormatType(new Guid("b96b3cae-0728-11d3-9d7b-0000f81ef32e"), "Jpeg");
    private static final ImageFormatType PNG = new ImageFormatType(new Guid("b96b3caf-0728-11d3-9d7b-0000f81ef32e"), "Png");
    private static final ImageFormatType GIF = new ImageFormatType(new Guid("b96b3cb0-0728-11d3-9d7b-0000f81ef32e"), "Gif");
    private static final ImageFormatType TIFF = new ImageFormatType(new Guid("b96b3cb1-0728-11d3-9d7b-0000f81ef32e"), "Tiff");
    private static final ImageFormatType EXIF = new ImageFormatType(new Guid("b96b3cb2-0728-11d3-9d7b-0000f81ef32e"), "Exif");
    private static final ImageFormatType ICON = new ImageFormatType(new Guid("b96b3cb5-0728-11d3-9d7b-0000f81ef32e"), "Icon");

    private final Guid guid;
    private final String name;

    public ImageFormatType(Guid guid) {
        this(guid, null);
    }

    private ImageFormatType(Guid guid, String name) {
        this.guid = guid;
        this.name = name;
    }

    public Guid getGuid() { return guid; }
    public Guid getFormat() { return guid; }

    /** The format of a metafile, as the metafile image reports it: EMF for plain metafiles, WMF for placeable ones. */
    public static ImageFormatType standardType() { return EMF; }
    public static ImageFormatType placeableType() { return WMF; }

    /** True for a format id that is none of the known image formats. */
    public boolean isUnsupported() {
        for (ImageFormatType t : new ImageFormatType[]{MEMORY_BMP, BMP, EMF, WMF, JPEG, PNG, GIF, TIFF, EXIF, ICON})
            if (t.equals(this)) return false;
        return true;
    }
    public Guid getFormatId() { return guid; }

    public static ImageFormatType getMemoryBmp() { return MEMORY_BMP; }
    public static ImageFormatType memoryBmp() { return MEMORY_BMP; }
    public static ImageFormatType getNativeFormat() { return MEMORY_BMP; }
    public static ImageFormatType getBmp() { return BMP; }
    public static ImageFormatType bmp() { return BMP; }
    public static ImageFormatType getBmpFormat() { return BMP; }
    public static ImageFormatType getEmf() { return EMF; }
    public static ImageFormatType emf() { return EMF; }
    public static ImageFormatType getEmfFormat() { return EMF; }
    public static ImageFormatType getWmf() { return WMF; }
    public static ImageFormatType wmf() { return WMF; }
    public static ImageFormatType getWmfFormat() { return WMF; }
    public static ImageFormatType getJpeg() { return JPEG; }
    public static ImageFormatType jpeg() { return JPEG; }
    public static ImageFormatType getPng() { return PNG; }
    public static ImageFormatType png() { return PNG; }
    public static ImageFormatType getPngFormat() { return PNG; }
    /** The default (and raster) format that callers save bitmaps in is PNG. */
    public static ImageFormatType getDefault() { return PNG; }
    public static ImageFormatType getDefaultFormat() { return PNG; }
    public static ImageFormatType defaultFormat() { return PNG; }
    public static ImageFormatType getRasterFormat() { return PNG; }
    public static ImageFormatType getGif() { return GIF; }
    public static ImageFormatType gif() { return GIF; }
    public static ImageFormatType getTiff() { return TIFF; }
    public static ImageFormatType tiff() { return TIFF; }
    public static ImageFormatType getExif() { return EXIF; }
    public static ImageFormatType getIcon() { return ICON; }
    public static ImageFormatType icon() { return ICON; }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ImageFormatType && Guid.equalGuids(guid, ((ImageFormatType) obj).guid);
    }

    @Override
    public int hashCode() { return guid.hashCode(); }

    @Override
    public String toString() {
        if (name != null) return name;
        for (ImageFormatType t : new ImageFormatType[]{MEMORY_BMP, BMP, EMF, WMF, JPEG, PNG, GIF, TIFF, EXIF, ICON})
            if (t.equals(this)) return t.name;
        return "[ImageFormat: " + guid + "]";
    }
}
