/*
 * Turns an href into a Stream by trying, in order, an inline base64 image data URI, an optional
 * next ResourceSource, and finally XmlUrlResolver loading relative to a document URI, as an
 * absolute http address, or combined with a base path.
 */
package com.aspose.slides.internal.resources;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging_text.FontData;
import com.aspose.slides.internal.imaging_text.ResourceLocator;
import com.aspose.slides.internal.imaging_text.ResourceSource;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.regex.RegexMatch;
import com.aspose.slides.ms.System.Uri;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.ValueConverter;
import com.aspose.slides.ms.System.Xml.XmlUrlResolver;

/**
 @see UriHandler.
 @see ResourceSource.
 @see ResourceLocator.
 */
public class UriResolver implements UriHandler {
	private boolean strict;

	private ResourceSource nextHandler;
	private XmlUrlResolver helper = new XmlUrlResolver();


	public UriResolver() {
		this(false);
	}

	public UriResolver(boolean strict) {
		super();
		this.strict = strict;
	}

	@Override
	public final Stream resolve(String href, String documentUri, String basePath) {
		RegexMatch match = Regex.match(href, "data:([\\w/]+);(\\w+),(.*)", 66); //$NON-NLS-1$
		// Example: "data:image/png;base64,AAAA" gives mime type image/png and encoding base64, so
		// the payload is decoded into a memory stream; other data URIs fall through to the later
		// steps.
		if (match.isSuccess()) {
			String mimeType = match.getGroups().getGroup(1).getValue();
			String encoding = match.getGroups().getGroup(2).getValue();
			String data = match.getGroups().getGroup(3).getValue();
			if (StringExtensions.indexOf(mimeType, "image") != -1 && "base64".equals(encoding)) { //$NON-NLS-1$ //$NON-NLS-2$
				return new ByteBufferStream(ValueConverter.decodeBase64(data));
			}
		}
		// When a next handler is set it is the last step: a null payload returns null instead of
		// trying XmlUrlResolver.
		ResourceSource nextHandler = this.nextHandler;
		if (nextHandler != null) {
			FontData font = nextHandler.load(this, new ResourceLocator(href));
			if (font.getData() == null) {
				return null;
			}
			return new ByteBufferStream(font.getData());
		}
		// A non-empty document URI takes precedence and href is resolved relative to it; otherwise
		// hrefs starting with http are loaded as absolute URIs.
		if (documentUri != null && documentUri.length() > 0) {
			return (Stream) helper.load(helper.resolveUri(new Uri(documentUri), href), null, TypeUtil.typeOf(Stream.class));
		} else if (!StringExtensions.isNullOrEmpty(href) && StringExtensions.startsWith(href, "http")) {
			return (Stream) helper.load(new Uri(href), null, TypeUtil.typeOf(Stream.class));
		} else {
			return (Stream) helper.load(toUri(basePath, href), null, TypeUtil.typeOf(Stream.class));
		}
	}

	public final ResourceSource getNextHandler() {
		return nextHandler;
	}

	/**
	 * A null or empty base path leaves href unchanged; otherwise the two are joined with
	 * PathHelper.combine.
	 */
	public static Uri toUri(String basePath, String href) {
		return basePath != null && basePath.length() > 0 ? new Uri(PathHelper.combine(basePath, href)) : new Uri(href);
	}

	public final void setNextHandler(ResourceSource value) {
		nextHandler = value;
	}
}
