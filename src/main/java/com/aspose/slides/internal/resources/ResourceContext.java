/*
 * Holds the per-document settings for resource loading and turns relative or absolute references
 * into streams. Page sizes, resolution and several switches are read live from the
 * ResourceEnvironment given to the constructor, while DPI is written both to that environment and
 * to a local copy. resolveUri tries an optional UriHandler first and falls back to the
 * environment's resolver. The inner Bridge exposes the local DPI and base-path resolution as an
 * ImageLoader, and a ResourceProxy built in the constructor serves the message sink set through
 * setStreamValue.
 */
package com.aspose.slides.internal.resources;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.cache.CacheStore;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.elements.ElementList;
import com.aspose.slides.internal.elements.ResourceLoader;
import com.aspose.slides.internal.events.EventProducerProvider;
import com.aspose.slides.internal.events.MessageSink;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.geometry4.ResourceHandler;
import com.aspose.slides.internal.imaging_text.ImageLoader;
import com.aspose.slides.internal.platform.FlagKeys;
import com.aspose.slides.internal.platform.NativeContext;
import com.aspose.slides.internal.xmlwriter2.Storage;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.StringExtensions;

/**
 Resource context for doc rendering, contain factory to create resources loader that could
 be used to read files etc..
 @see com.aspose.slides.internal.imaging_text.ResourceLocator
 @see ResourceEnvironment
 */
public class ResourceContext {
	public static float defaultDpi = (float) 72.0;
	private NativeContext nativeContext;
	private boolean resolved = false;
	private String sourceUri;
	private MessageSink stream = null;
	private String basePath = null;
	private UriHandler resolver = null;
	/**
	 * Local DPI copy returned by getDpi and the Bridge; setDpi keeps it equal to the environment's
	 * horizontal DPI, but setScale changes only the environment.
	 */
	private float dpi = (float) 72.0;
	/**
	 * Only FlagKeys.FLAG is ever written here, and only with the value true.
	 */
	private Dictionary<String, Boolean> flags = new Dictionary<String, Boolean>();
	private Stream result = null;
	private String userAgent;
	private CacheStore cache = null;
	private ResourceLoader loader = null;
	private Storage storage = null;
	private boolean cacheEnabled = true;
	private boolean lenient = false;
	private EventProducerProvider requestPool = null;
	private boolean offline = false;
	protected String product = "Aspose";
	protected String baseUri = null;
	protected DateTime units = DateTime.getUtcNow().copyValue();
	protected String locale = null;
	protected String contentType = null;
	protected String fileExtension = null;
	protected String charset = null;
	public List<ResourceHandler> handlers = null;
	private boolean validated = false;
	public Dictionary<String, RectangleF> fontMap = null;

	/**
	 Initializes bridge and stores reference to environment.
	 @param environment Resource environment of documents.
	 */
	public ResourceContext(ResourceEnvironment environment) {
		// Both helpers keep a back reference to this context and read its state when called, so
		// they see later setter changes.
		this.requestPool = new ResourceProxy(this);
		this.bridge = new Bridge(this);
		// A null environment is rejected because the page-size, resolution and DPI accessors all
		// delegate to it.
		if (environment == null) {
			throw new NullReferenceException("The factory parameter must not be null"); //$NON-NLS-1$
		}
		options = environment;
		// Options must be assigned before these calls, since setDpi writes through getOptions();
		// the base path starts as the environment's getEncoding value and the DPI as its vertical
		// DPI.
		setBasePath(environment.getEncoding());
		setDpi(environment.getVerticalDpi());
		// Only true records the flag; false leaves the dictionary empty and isFlagSet then reports
		// false.
		setFlag(environment.isTrusted());
	}

	private Bridge bridge;

	private ResourceEnvironment options;

	public final ResourceLoader getLoader() {
		return loader;
	}

	public final void setLoader(ResourceLoader value) {
		loader = value;
	}

	public final float getResolution() {
		return getOptions().getHorizontalDpi();
	}

	public final Dictionary<String, Boolean> getFlags() {
		return flags;
	}

	public final void setFlag(boolean value) {
		if (value) {
			getFlags().addItem(FlagKeys.FLAG, true);
		}
	}

	public final String getPageWidth() {
		return getOptions().getPageWidth();
	}

	public final String getBasePath() {
		return basePath;
	}

	/**
	 * Changes only the environment, so getResolution returns the new value while getDpi and the
	 * Bridge keep the old local one.
	 */
	public final void setScale(float value) {
		getOptions().setHorizontalDpi(value);
	}

	public final void setValidatedFlag(boolean value) {
		validated = value;
	}

	public final void setBasePath(String value) {
		basePath = value;
	}

	public final void setStreamValue(MessageSink value) {
		stream = value;
	}

	public final MessageSink getStream() {
		return stream;
	}

	/**
	 * Example: setDpi(150) makes both getDpi and getResolution return 150.
	 */
	public final void setDpi(float value) {
		getOptions().setHorizontalDpi(value);
		dpi = value;
	}

	public final void setDpiValue(int value) {
		setDpi((float) value);
	}

	public final String getPageHeight() {
		return getOptions().getPageHeight();
	}

	public final void setUserAgent(String value) {
		userAgent = value;
	}

	public final boolean isAutoSize() {
		return getOptions().isRemoteAllowed();
	}

	public final void setSourceUri(String sourceUri) {
		this.sourceUri = sourceUri;
	}

	public final boolean isValidated() {
		return validated;
	}

	public final boolean isMultiPage() {
		return getOptions().isCacheEnabled();
	}

	public final boolean isSingleThreaded() {
		return options.isMultiPage();
	}

	public final ElementList getTypeInfo() {
		return getOptions().getElements();
	}

	public final ImageLoader getBridge() {
		return bridge;
	}

	public final float getDpi() {
		return dpi;
	}

	/**
	 * The Bridge routes image loads through here, always relative to the current base path.
	 */
	public final Stream resolveRelative(String src) {
		return resolveUri(src, getBasePath());
	}

	public final Stream resolveUri(String src, String baseUri) {
		Stream result = null;
		// Inline data: references skip the custom resolver and go straight to the environment,
		// whose UriResolver decodes base64 image data.
		if (!StringExtensions.startsWith(src, "data:") && (resolver != null)) {
			result = resolver.resolve(src, baseUri, null);
		}
		// Reached when no custom resolver is set or it returned null; the environment passes the
		// stored user agent and returns null when its resolver throws a RuntimeException.
		if (result == null) {
			result = getOptions().resolve(src, baseUri, userAgent);
		}
		return result;
	}

	/**
	 * A missing key counts as false, so an untouched context reports false rather than failing the
	 * lookup.
	 */
	public final boolean isFlagSet() {
		return getFlags().containsKey(FlagKeys.FLAG) ? getFlags().get_Item(FlagKeys.FLAG) : false;
	}

	public final Storage getStorage() {
		return storage;
	}

	public final ResourceEnvironment getOptions() {
		return options;
	}

	public final NativeContext getNativeContext() {
		return nativeContext;
	}

	public final CacheStore getCache() {
		return cache;
	}

	public final boolean isCacheEnabled() {
		return cacheEnabled;
	}

	public final String getSourceUri() {
		return sourceUri;
	}

	public final boolean isOffline() {
		return offline;
	}

	public final void setOffline(boolean value) {
		offline = value;
	}

	public final EventProducerProvider getRequestPool() {
		return requestPool;
	}

	public final boolean isResolved() {
		return resolved;
	}

	/**
	 * Adapts the context to ImageLoader; both calls read the owner live, so DPI or base-path
	 * changes after construction are seen.
	 */
	private static class Bridge implements ImageLoader {
		private ResourceContext owner;

		public Bridge(ResourceContext owner) {
			super();
			this.owner = owner;
		}

		@Override
		public final float getDpi() {
			return owner.getDpi();
		}

		@Override
		public final Stream resolve(String src) {
			return owner.resolveRelative(src);
		}
	}
}
