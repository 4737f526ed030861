package com.aspose.slides.internal.resources;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.elements.ClassDescriptor;
import com.aspose.slides.internal.elements.ClassInfo;
import com.aspose.slides.internal.elements.ElementIterator;
import com.aspose.slides.internal.elements.ElementList;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging_text.ImageCache;
import com.aspose.slides.internal.imaging_text.ResourceSource;
import com.aspose.slides.internal.layout.LayoutProvider;
import com.aspose.slides.internal.fontmetrics.Renderer;
import com.aspose.slides.internal.xmlwriter2.PackageFactory;
import com.aspose.slides.internal.xmlwriter2.PackageHandler;
import com.aspose.slides.ms.System.Console;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;

/**
 Environment for resource document reading, includes both rendering and resource access settings.
 */
public class ResourceEnvironment implements ResourceProvider, IDisposable {
	private String language = null;
	private boolean trusted = false;
	private String encoding = null;
	private Dictionary<String, String> metadata = null;

	/**
	 Initializes a new instance.
	 */
	protected ResourceEnvironment() {}

	/**
	 Creates a new empty environment for resource document reading.
	 @return The environment.
	 */
	public static ResourceEnvironment create() {
		return new ResourceEnvironment();
	}

	private boolean remoteAllowed = true;
	private boolean embedded = true;

	public final boolean isRemoteAllowed() {
		return remoteAllowed;
	}

	public final boolean isEmbedded() {
		return embedded;
	}

	private float horizontalDpi = 96;
	private float verticalDpi = 96;
	private String pageHeight = "11in"; //$NON-NLS-1$

	public final float getHorizontalDpi() {
		return horizontalDpi;
	}

	public final void setHorizontalDpi(float value) {
		horizontalDpi = value;
	}

	public final String getPageHeight() {
		return pageHeight;
	}

	private String pageWidth = "8.26in"; //$NON-NLS-1$

	public final float getVerticalDpi() {
		return verticalDpi;
	}

	public final String getPageWidth() {
		return pageWidth;
	}

	private boolean multiPage = true;
	private boolean cacheEnabled = false;

	public final boolean isMultiPage() {
		return multiPage;
	}

	public final boolean isCacheEnabled() {
		return cacheEnabled;
	}

	private LayoutProvider cacheStore = null;

	public final LayoutProvider getCacheStore() {
		return cacheStore;
	}

	private PackageFactory packageFactory = new PackageFactory(this);
	private UriResolver uriResolver = new UriResolver(isEmbedded());

	public final UriResolver getUriResolver() {
		return uriResolver;
	}

	private Renderer defaultHandler = new DefaultRenderer();

	public final Renderer getDefaultHandler() {
		return defaultHandler;
	}

	private ImageCache stream = new ImageCache(this);

	public final ImageCache getStream() {
		return stream;
	}

	private ElementList elements = new ElementList();

	public final ElementList getElements() {
		return elements;
	}

	public final ClassDescriptor getClassInfo() {
		return null;
	}

	private ElementIterator iterator = new ElementIterator();
	private ClassInfo classInfo = new ClassInfo();

	/**
	 Resolves the given source.
	 @param src The source url.
	 @param baseUrl The (optional) base url.
	 @param userAgent The user agent, default null.
	 @return The element as stream, or null when resolving failed.
	 */
	public final Stream resolve(String src, String baseUrl, String userAgent) {
		try {
			return uriResolver.resolve(src, baseUrl, null);
		} catch (RuntimeException ex) {
			Console.getOut().writeLine(StringExtensions.concat("Attempt to resolve URI '" , src , "' failed: ")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
	}

	/**
	 Creates a new resource context bound to this environment.
	 @return A new resource context.
	 */
	public final ResourceContext newIntRequest() {
		return new ResourceContext(this);
	}

	/**
	 Creates a new document request needed by renderers.
	 @param userAgent Remote server identifier.
	 @param context Resource context.
	 @param requestedType The requested type of output.
	 @return The created document request.
	 */
	public final ResourceRequest createRequest(String userAgent, ResourceContext context, Stream requestedType) {
		if (context == null) {
			throw new NullReferenceException("The userAgent parameter must not be null!"); //$NON-NLS-1$
		}
		return new ResourceRequest(userAgent, context, requestedType);
	}

	public final void setNextHandler(ResourceSource value) {
		uriResolver.setNextHandler(value);
	}

	/**
	 Sets package handler.
	 @param handler Package handler.
	 */
	public final void setPackageHandler(PackageHandler handler) {
		packageFactory.setHandler(handler);
	}

	/**
	 Disposes the image cache.
	 */
	@Override
	public final void dispose() {
		ImageCache stream = this.stream;
		if (stream != null) {
			stream.dispose();
			this.stream = null;
		}
	}

	public final PackageFactory getPackageFactory() {
		return packageFactory;
	}

	public final String getEncoding() {
		return encoding;
	}

	public final boolean isTrusted() {
		return trusted;
	}

	// No encoding is handled here.
	public final boolean canHandle(String encoding) {
		return false;
	}

	private static class DefaultRenderer extends Renderer {
	}
}
