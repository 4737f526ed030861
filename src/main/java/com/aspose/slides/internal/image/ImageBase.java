/*
 * Base for image XObjects and the factory that builds them. create inspects a stream's Subtype and
 * filter list to choose JpegImage, TiffImage, JpxImage, PngImage or FormImage. Each instance wraps
 * a ContentStream2 that holds the stream dictionary. Both constructors write Type XObject into
 * that dictionary, so wrapping a stream changes the dictionary it holds.
 */
package com.aspose.slides.internal.image;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.page.ContentStream2;
import com.aspose.slides.internal.pdfname.FilterChain;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.OperandSource;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public abstract class ImageBase implements OperandSource
{
	public static ImageBase load(Operand image)
	{
		return create(image, false);
	}

	/**
	 * format lets a stream without a Subtype be treated as an image; load passes false, so such
	 * streams yield null there. Filters are tested in order DCT, CCITT, JPX, so a stream listing
	 * both DCTDecode and JPXDecode becomes a JpegImage. Image streams with none of these filters
	 * fall through to PngImage. A Subtype of Form gives a FormImage, and any other Subtype or a
	 * non-stream operand gives null.
	 */
	public static ImageBase create(Operand image, boolean format)
	{
		if (TypeUtil.isInstanceOf(image, FilterChain.class))
		{
			FilterChain filterChain = TypeUtil.cast(image, FilterChain.class);
			String filter = filterChain.getString(PdfName.getSubtype());

			if ((StringHelper.areEqual(FormatImage.getTypeName(), filter)) || (format) && (filter == null))
			{
				ContentStream2 cdr = new ContentStream2(filterChain);
				List<PdfName> names = cdr.getFilters();
				if ((names != null) && (names.containsItem(PdfName.getDCTDecode())))
				{
					return new JpegImage(cdr);
				}
				if ((names != null) && (names.containsItem(PdfName.getCCITTFaxDecode())))
				{
					return new TiffImage(cdr);
				}
				if ((names != null) && (names.containsItem(PdfName.getJPXDecode())))
				{
					return new JpxImage(cdr);
				}
				return new PngImage(cdr);
			}
			if (StringHelper.areEqual(FormImage.getFormatName(), filter))
			{
				return new FormImage(filterChain);
			}
		}
		return null;
	}

	/**
	 * Shared by every getter: getDocument returns its stream and getOperand its dictionary.
	 */
	private final ContentStream2 data;

	@Override
	public final Operand getOperand()
	{
		return this.data.getDictionary();
	}

	public final FilterChain getDocument()
	{
		return this.data.getStream();
	}

	public final ContentStream2 getReader()
	{
		return this.data;
	}

	public ImageBase(FilterChain filter)
	{
		this.data = new ContentStream2(filter);
		getDocument().put(PdfName.getType(), PdfName.getXObject());
	}

	public ImageBase(ContentStream2 data)
	{
		this.data = data;
		getDocument().put(PdfName.getType(), PdfName.getXObject());
	}
}
