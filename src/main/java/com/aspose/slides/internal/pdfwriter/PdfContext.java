/*
 * Holds the shared state for one PDF write. It binds a PdfDocument to its PdfOptions, owns a
 * ContentWriter built around itself and an XrefTable, and hands out increasing object numbers.
 * Most getters forward to the document or the options, so objects that hold a context reach pages,
 * resources, security and metadata through it.
 */
package com.aspose.slides.internal.pdfwriter;

import com.aspose.slides.internal.caching.CachedItem;
import com.aspose.slides.internal.caching.ContentChecksum;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.pdfforms.AcroForm;
import com.aspose.slides.internal.metadata.DocumentMetadata;
import com.aspose.slides.internal.pattern.ContentWriter;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.security.SecurityHandler;

public class PdfContext
{
	/**
	 * Starts at 0, and nextObjectNumber pre-increments, so the first number issued is 1, then 2,
	 * and so on.
	 */
	private int objectCounter;
	private final PdfDocument document;
	private final ContentWriter resources;
	private final PdfOptions options;
	private XrefTable xrefTable;

	public final int nextObjectNumber()
	{
		return ++objectCounter;
	}

	/**
	 * Looks up a Bitmap2 in the options' font-subsetter cache by the content checksum of bytes,
	 * and returns it through bitmap[0]. bitmap[0] is nulled first, so every false result leaves it
	 * null: no cache, no entry, an entry that is not valid, or a value that casts to null.
	 */
	public final boolean tryLoadFromBytes(byte[] bytes, Bitmap2[] bitmap)
	{
        bitmap[0] = null;
        if (getOptions().getFontSubsetter() == null)
        {
            return false;
        }

        ContentChecksum checksum = ContentChecksum.fromBytes(bytes);
        CachedItem[] value = new CachedItem[1];
        if (!getOptions().getFontSubsetter().tryGetValue(checksum, value) || !value[0].isValid())
        {
            return false;
        }

        Bitmap2 cachedBitmap = TypeUtil.cast(value[0].getValue(), Bitmap2.class);
        if (cachedBitmap != null)
        {
        	bitmap[0] = cachedBitmap;
            return true;
        }

        return false;
	}

	public PdfContext(PdfDocument document, PdfOptions options)
	{
		this.document = document;
		// The ContentWriter receives this context while the constructor is still running, before
		// options and xrefTable are assigned.
		this.resources = new ContentWriter(this);
		this.options = options;
		this.xrefTable = new XrefTable();
	}

	public final AcroForm getFontSource()
	{
	    return this.document.getAcroForm();
	}

	public final SecurityHandler getWriter()
	{
	    return this.document.getSecurity();
	}

	public final ContentWriter getResources()
	{
	    return this.resources;
	}

	/**
	 * True when the compliance level is 1 or 3, as reported by PdfOptions.isCompressedText.
	 */
	public final boolean hasCompressedImages()
	{
	    return this.options.isCompressedText();
	}

	public final ResourceManager getZoom()
	{
	    return this.document.getResourceManager();
	}

	public final boolean isPdfA()
	{
	    return this.options.isPdfAEnabled();
	}

	public final PdfOptions getOptions()
	{
	    return this.options;
	}

	public final PagesNode getTextCompressionMode()
	{
	    return this.document.getPages();
	}

	public final PdfDocument getDocument()
	{
	    return this.document;
	}

	public final RenderStepList getFileStream()
	{
	    return this.document.getRenderSteps();
	}

	public final DocumentInfo getDocumentInfo()
	{
	    return this.document.getInfoSource();
	}

	public final DocumentMetadata getMetadataInfo()
	{
	    return this.document.getInfo();
	}

	public final XrefTable getXrefStream()
	{
	    return this.xrefTable;
	}
}
