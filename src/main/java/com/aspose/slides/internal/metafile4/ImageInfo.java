/*
 * Builds a header snapshot from a parsed metafile, and toRecord turns it into a bounding
 * Rectangle. A WmfDocument fills emfHeader from its size, position, resolutions and embedded
 * header. Any other metafile is read as a LayoutInfo and fills wmfHeader from its rounded bounds
 * and its context record size. isEmfRecord chooses which header toRecord reads.
 */
package com.aspose.slides.internal.metafile4;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metafile.WmfDocument;
import com.aspose.slides.internal.layout6.LayoutInfo;
import com.aspose.slides.internal.textlayout4.MetafileBase;
import com.aspose.slides.internal.emf.records.RecordInfo;

/**
 * The constructor sets exactly one of emfHeader or wmfHeader, depending on whether the metafile is
 * a WmfDocument (kinds 1 and 2, as isEmfRecord tests).
 */
public final class ImageInfo
{
    EmfHeader emfHeader;

    WmfHeader wmfHeader;

    ImageInfo(MetafileBase metafile)
    {
        if (metafile instanceof WmfDocument)
        {
            WmfDocument emf = (WmfDocument)metafile;
            emfHeader = new EmfHeader();
            emfHeader.left = emf.getHeight();
            emfHeader.top = emf.getWidth();
            emfHeader.right = emf.getX();
            emfHeader.bottom = emf.getY();
            emfHeader.kind = metafile.getKind();
            // The cast applies to getImageSize() alone, and the doubling is done in int
            // arithmetic, e.g. an image size of 100 gives 200.
            emfHeader.headerSize = (int)emf.getHeader().getImageSize() * 2;
            emfHeader.widthMm = emf.getVerticalResolution();
            emfHeader.heightMm = emf.getHorizontalResolution();
            emfHeader.reserved = 0;
            emfHeader.reserved2 = 0;
            emfHeader.paletteSize = emf.getHeader().getHeight();

            // The sum is cast to int and then doubled, e.g. an image size of 100 plus a bit count
            // of 24 gives 248.
            emfHeader.totalSize =
                    (int)(emf.getHeader().getImageSize()
                            + emf.getHeader().getBitCount()) * 2;

            emfHeader.header = new MetafileHeader(emf.getHeader());
        }
        else
        {
            wmfHeader = new WmfHeader();
            // Every non-WMF metafile is cast to LayoutInfo, so any other type throws
            // ClassCastException.
            LayoutInfo info = (LayoutInfo)metafile;
            RecordInfo wmf = info.getContext();
            // Adding 0.5 and truncating rounds to the nearest integer for non-negative values,
            // e.g. 12.5 becomes 13 and 12.4 becomes 12. For negative values the cast truncates
            // toward zero, so -1.7 becomes -1.
            wmfHeader.flags = (int)(info.getX() + 0.5);
            wmfHeader.firstIndex = (int)(info.getY() + 0.5);
            wmfHeader.depth = (int)(info.getWidth() + 0.5);
            wmfHeader.lastIndex = (int)(info.getHeight() + 0.5);
            wmfHeader.widthMm = info.getVerticalResolution();
            wmfHeader.heightMm = info.getHorizontalResolution();
            wmfHeader.kind = metafile.getKind();
            wmfHeader.size = wmf.getSize();
            wmfHeader.version = 1;
            // The file size is the record size plus a fixed 80, e.g. a record size of 120 gives
            // 200.
            wmfHeader.fileSize = wmf.getSize() + 80;
            wmfHeader.reserved = 0;
            wmfHeader.reserved2 = 0;
        }
    }

    /**
     * For a WMF header the four fields hold the rounded x, y, width and height. For an EMF header,
     * right, bottom, top and left were loaded from X, Y, width and height, so both paths yield (x,
     * y, width, height).
     */
    public Rectangle toRecord()
    {
        if (!isEmfRecord())
        {
            return new Rectangle(wmfHeader.flags, wmfHeader.firstIndex, wmfHeader.depth, wmfHeader.lastIndex);
        }
        return new Rectangle(emfHeader.right, emfHeader.bottom, emfHeader.top, emfHeader.left);
    }

    /**
     * Returns true only when emfHeader is set and its kind is 1 or 2. Otherwise it returns false,
     * and it throws when neither header is set.
     */
    public boolean isEmfRecord()
    {
        if (emfHeader == null && wmfHeader == null)
            throw new ArgumentException("Invalid state");

        if (emfHeader != null)
        {
            if (emfHeader.kind == 1 || emfHeader.kind == 2)
                return true;
        }

        return false;
    }
}
