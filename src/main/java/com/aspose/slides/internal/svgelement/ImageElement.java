package com.aspose.slides.internal.svgelement;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.UriFormatException;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.model.ImageSource;
import com.aspose.slides.internal.model.ResourceRef;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.ResourceFetcher;
import com.aspose.slides.internal.svg.ResourceLoader;
import com.aspose.slides.internal.svgdom.BaseElement;
import com.aspose.slides.internal.svgdom.ILayoutElement;
import com.aspose.slides.internal.svgtypes.Length;
import com.aspose.slides.internal.svgtypes.PreserveAspectRatio;
import com.aspose.slides.ms.System.Uri;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents an image element.
*/
public class ImageElement extends BaseElement implements ILayoutElement
{
	/**
	 * Holds the last non-null result of loadData; while it is null, each call repeats the lookup,
	 * including after a failed fetch.
	 */
	public byte[] cachedBytes = null;

	/** 
	 Gets the bounds.
	*/
	@Override
	public final RectangleF getBounds(LengthConverter conv, SizeF viewport)
	{
		// Missing x, y, width or height parse as zero, so an image without size attributes gets a
		// zero-sized rectangle.
		float x = conv.convertLength(getX(), "x", this, viewport.copy());
		float y = conv.convertLength(getY(), "y", this, viewport.copy());
		float width = conv.convertLength(getWidth(), "width", this, viewport.copy());
		float height = conv.convertLength(getHeight(), "height", this, viewport.copy());
		return new RectangleF(x, y, width, height);
	}

	public final PreserveAspectRatio getPreserveAspectRatio()
	{
		return PreserveAspectRatio.parse(order.getAttribute("preserveAspectRatio"));
	}
	public final void setPreserveAspectRatio(PreserveAspectRatio value)
	{
		order.setAttribute("preserveAspectRatio", value.toString());
	}

	public final String getHref()
	{
		return order.getOwnAttribute("xlink:href");
	}
	public final void setHref(String value)
	{
		order.setAttribute("xlink:href", value);
	}

	public final Length getX()
	{
		return Length.parse(order.getAttribute("x"), Length.ofValue(0));
	}

	public final Length getY()
	{
		return Length.parse(order.getAttribute("y"), Length.ofValue(0));
	}

	public final Length getWidth()
	{
		return Length.parse(order.getAttribute("width"), Length.ofValue(0));
	}
	public final void setWidth(Length value)
	{
		order.setAttribute("width", value.toString());
	}

	public final Length getHeight()
	{
		return Length.parse(order.getAttribute("height"), Length.ofValue(0));
	}
	public final void setHeight(Length value)
	{
		order.setAttribute("height", value.toString());
	}

	public ImageElement()
	{
		dLbls = "image";
	}

	public final byte[] loadData(ResourceFetcher fetcher)
	{
		if (cachedBytes != null)
		{
			return cachedBytes;
		}

		String url = this.getHref();
		// Falls back to a plain href attribute when xlink:href is absent.
		if (url == null)
		{
			url = order.getOwnAttribute("href");
		}

		int ndx = 0;
		if (url != null)
		{
			ndx = StringHelper.indexOf(url, "base64,");
		}

		// For "data:image/png;base64," followed by a payload, the marker is found at index 15, and
		// skipping its seven characters starts decoding at index 22.
		if (ndx > 0 && StringHelper.startsWith(url, "data:"))
		{
			ndx += 7;
			cachedBytes = ValueConverter.decodeBase64(StringHelper.substring(url, ndx));
			return cachedBytes;
		}

		ResourceRef lr = null;
		Uri uri = null;
		try
		{
			// A string the Uri class rejects leaves uri null, which selects the inline-payload or
			// base-relative branch below.
			uri = new Uri(url);
		}
		catch(UriFormatException wd)
		{
			// Not a valid URI; handled as a relative reference below.
		}

		ImageSource res = null;
		if (uri != null && "data".equals(uri.getScheme()))
		{

			res = new ResourceLoader().fetch(this, new ResourceRef(url));
		}
		else if (uri != null && uri.isAbsolute())
		{
			lr = new ResourceRef(url);
			res = fetcher.fetch(this, lr);
		}
		else if (uri == null && ndx > 0)
		{
			// A non-URI string that still contains the base64 marker after some prefix is decoded
			// from just past the marker, as in the data: branch.
			ndx += 7;
			cachedBytes = ValueConverter.decodeBase64(StringHelper.substring(url, ndx));
			return cachedBytes;
		}
		else
		{
			// Relative references are joined to getBaseUrl by plain concatenation, with no
			// separator added.
			lr = new ResourceRef(StringHelper.concat(getBaseUrl(), url));
			res = fetcher.fetch(this, lr);
		}

		// A fetch that returns null leaves the cache empty, and the method returns null.
		cachedBytes = res != null ? res.getBytes() : null;
		return cachedBytes;
	}

	public final boolean isSvg()
	{
		boolean isSvg = false;

		try
		{
			if (!StringHelper.isNullOrEmpty(this.getHref()))
			{
				// Lower-casing first makes the test case-insensitive, so "Logo.SVG" counts; an
				// ArgumentException from extension parsing is swallowed and yields false.
				isSvg = ".svg".equals(PathHelper.getExtension(StringHelper.toLower(this.getHref())));
			}
		}
		catch(ArgumentException argumentException)
		{
		}

		return isSvg;
	}
}
