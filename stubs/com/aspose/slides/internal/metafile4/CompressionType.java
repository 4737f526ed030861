package com.aspose.slides.internal.metafile4;

import com.aspose.slides.ms.System.Guid;

/** Stand-in for the metafile library's frame dimension id of a multi-frame image (.NET FrameDimension: page, time, resolution), not in the tree: written from its callers under com/aspose. */
public class CompressionType {
    private static final CompressionType PAGE = new CompressionType(new Guid("7462dc86-6180-4c7e-8e3f-ee7333a7a483"));
    private static final CompressionType TIME = new CompressionType(new Guid("6aedbd6d-3fb5-418a-83a6-7f45229dc872"));
    private static final CompressionType RESOLUTION = new CompressionType(new Guid("84236f7b-3bd3-428f-8dab-4ea1439ca315"));

    private final Guid guid;

    public CompressionType(Guid guid) {
        this.guid = guid;
    }

    /** A new dimension with an empty id. */
    public static CompressionType create() { return new CompressionType(new Guid()); }

    /** Pages (TIFF, and every single-frame format). */
    public static CompressionType getDefault() { return PAGE; }
    public static CompressionType none() { return PAGE; }
    /** Time frames (GIF animation). */
    public static CompressionType getRle() { return TIME; }
    public static CompressionType rle() { return TIME; }
    /** Resolutions (icons). */
    public static CompressionType getLzw() { return RESOLUTION; }
    public static CompressionType ccitt3() { return RESOLUTION; }

    public Guid getGuid() { return guid; }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CompressionType && Guid.equalGuids(guid, ((CompressionType) obj).guid);
    }

    @Override
    public int hashCode() { return guid.hashCode(); }

    @Override
    public String toString() { return "[FrameDimension: " + guid + "]"; }
}
