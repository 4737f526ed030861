package com.aspose.slides;

import android.graphics.Bitmap;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.android.Size;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.OperationCanceledException;
import com.aspose.slides.internal.blob.BlobHandler;
import com.aspose.slides.internal.blob.BlobManager;
import com.aspose.slides.internal.blob.BlobOptions;
import com.aspose.slides.internal.blob.BlobTempFileService;
import com.aspose.slides.internal.blob.LazyTempFileStream;
import com.aspose.slides.internal.cache.BoundedCache;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.drawing.RenderedImage;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.fonts.FontRegistry;
import com.aspose.slides.internal.fontsources.FontFolderCache;
import com.aspose.slides.internal.font7.FontLocator;
import com.aspose.slides.internal.imagecache.CachedImage;
import com.aspose.slides.internal.imagecache.CacheKey;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.opc.OpcException;
import com.aspose.slides.internal.platform.PlatformHelper;
import com.aspose.slides.internal.platform.ProcessingAbortException;
import com.aspose.slides.internal.imageutil.PropertyRecord;
import com.aspose.slides.internal.platform.WarningDispatcher;
import com.aspose.slides.internal.ppt.DocumentDecryptor;
import com.aspose.slides.internal.ppt.PersistDirectoryReader;
import com.aspose.slides.internal.ppt.PersistDirectoryRecord;
import com.aspose.slides.internal.records.PptDocument;
import com.aspose.slides.internal.records.UserEditRecord;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.font6.ByteArrayStream;
import com.aspose.slides.internal.truetype.FontFile;
import com.aspose.slides.internal.font6.TrueTypeFont;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.vba.VbaProjectData;
import com.aspose.slides.ms.System.ArrayExt;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.GC;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

public final class Presentation implements IPresentation, ParentObject {
	private static final char separatorChars[] = new char[]{'/', '.'};
	static final IParagraphFormat defaultParagraphFormat;
	private static long[] idCounter = new long[]{0};

	private VbaProjectData vbaProjectData;
	private LoadOptions loadOptions;

	static {
		FontData defaultFont = FontCache.DEFAULT_FONT;
		defaultParagraphFormat = new ParagraphFormat((Object) null);
		defaultParagraphFormat.setMarginLeft(0.0f);
		defaultParagraphFormat.setMarginRight(0.0f);
		defaultParagraphFormat.setIndent(0.0f);
		defaultParagraphFormat.getBullet().setHeight(100.0f);
		defaultParagraphFormat.getBullet().setNumberedBulletStartWith((short) 1);
		defaultParagraphFormat.setAlignment(0);
		defaultParagraphFormat.getBullet().setType((byte) 0);
		defaultParagraphFormat.setDefaultTabSize(72.0f);
		defaultParagraphFormat.setEastAsianLineBreak((byte) 0);
		defaultParagraphFormat.setFontAlignment(0);
		defaultParagraphFormat.setHangingPunctuation((byte) 1);
		defaultParagraphFormat.getBullet().setBulletHardColor((byte) 0);
		defaultParagraphFormat.getBullet().setBulletHardFont((byte) 0);
		defaultParagraphFormat.setLatinLineBreak((byte) 0);
		defaultParagraphFormat.setRightToLeft((byte) 0);
		defaultParagraphFormat.setSpaceAfter(0.0f);
		defaultParagraphFormat.setSpaceBefore(0.0f);
		defaultParagraphFormat.setSpaceWithin(100.0f);
		defaultParagraphFormat.getDefaultPortionFormat().setFontHeight(18.0f);
		defaultParagraphFormat.getDefaultPortionFormat().getFillFormat().setFillType((byte) 1);
		defaultParagraphFormat.getDefaultPortionFormat().getFillFormat().getSolidFillColor().setSchemeColor(12);
		defaultParagraphFormat.getDefaultPortionFormat().setEscapement(0.0f);
		defaultParagraphFormat.getDefaultPortionFormat().setKerningMinimalSize(12.0f);
		FontData arialFont = new FontData("Arial");
		defaultParagraphFormat.getDefaultPortionFormat().setComplexScriptFont(arialFont);
		defaultParagraphFormat.getDefaultPortionFormat().setEastAsianFont(arialFont);
		defaultParagraphFormat.getDefaultPortionFormat().setLatinFont(arialFont);
		defaultParagraphFormat.getDefaultPortionFormat().setSymbolFont(new FontData("Wingdings"));
		defaultParagraphFormat.getDefaultPortionFormat().setFontBold((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setFontItalic((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setFontUnderline((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setHardUnderlineFill((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setHardUnderlineLine((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setKumimoji((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setProofDisabled((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setNormaliseHeight((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setStrikethroughType((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setTextCapType((byte) 0);
		defaultParagraphFormat.getDefaultPortionFormat().setSpacing(0.0f);
	}

	private int flag;
	private MasterTheme masterTheme;
	private FontsManager fontsManager;
	private IGenericList<Integer> slideIds;

	private BlobManager blobStore;
	private EffectiveDataCache effectiveDataCache;
	private BoundedCache<CacheKey, CachedImage> streamRefs;
	private PresentationHeaderFooterManager headerFooterManager;
	private ImageCollection images;
	private ProtectionManager protectionManager;
	private DocumentProperties documentProperties;
	private BoundedCache<CacheKey, CachedImage> openedStreams;
	private long instanceId;
	private Dictionary<CacheKey, Integer> refCounts;
	TextStyle defaultTextStyle;
	private SlideCollection slides;
	private Object handle;
	private AudioCollection audios;
	CommentAuthorCollection commentAuthors;
	private ViewProperties viewProperties;
	private GlobalLayoutSlideCollection layoutSlides;
	private IVideoCollection videos;
	private long nextBreakId;
	private DigitalSignatureCollection digitalSignatures;
	private SlideSize slideSize;
	private FontManager context;
	private FontCacheRegistry renderState;
	private CustomData customData;
	private IVbaProject vbaProject;
	private MasterSlideCollection masters;
	private MasterNotesManager masterNotesManager;
	private CustomXmlPartCollection customXmlParts;
	private SectionCollection sections;
	private HyperlinkQueries hyperlinkQueries;
	private PresentationMasterHandoutManager masterHandoutManager;
	int sourceFormat = 1;
	String sourcePath = null;
	// stream, if presentation is loaded from it
	private Stream tempStream = null;

	private BlobHandler currentBlob = null;
	private NotesSize notesSize = new NotesSize();

	Dictionary<Long, ObjectRef<MasterSlide>> masterSlideCache = new Dictionary<Long, ObjectRef<MasterSlide>>();

	// Detect loading state
	private boolean loading = false;
	// Creation time
	private DateTime creationTime = DateTime.getUtcNow().copyValue();
	private long changeCounter = 0L;
	// Gets or sets the first slide number.
	private int firstSlideNumber = 1;

	private PresentationSettings animationContext = new PresentationSettings();
	private ShapeProperties eventContext = new ShapeProperties();
	private OdpShapeContext shapeContext = new OdpShapeContext();
	private TableStyleIdentifiers importContext = new TableStyleIdentifiers();
	private boolean disposed = false;

	private int maxId = -1;
	private final Dictionary<Long, Object> idReservations = new Dictionary<Long, Object>();

	private PresentationFactory loadSource;

	static void registerFonts(FontManager fontCaches, boolean deleteRegistryCache) {
		if (!FontRegistry.getInstance().hasSources() && !deleteRegistryCache) {
			String[] fontsFolders = FontLocator.getInstance().getFontsFolders();
			List fontData = FontsLoader.loadFontData();

			//Add all system font folders to our font sources and/or caches.
			for (String fontsFolder : fontsFolders) {
				FontRegistry.getInstance().addSourceDirectory(fontsFolder);
			}

			List.Enumerator tempVar = fontData.iterator();
			try {
				while (tempVar.hasNext()) {
					byte[] data = (byte[]) tempVar.next();

					FontFile fontFile = new FontFile(new ByteArrayStream(data));
					FontRegistry.getInstance().addSource(fontFile);
				}
			} finally {
				if (TypeUtil.isInstance(tempVar, IDisposable.class)) {
					tempVar.dispose();
				}
			}

		}
		if (!FontRegistry.getInstance().hasFonts() && fontCaches.hasFonts()) {
			IGenericEnumerator<KeyValuePair<String, EmbeddedFontInfo>> tempVar4 = fontCaches.getFontRegistry().iterator();
			try {
				while (tempVar4.hasNext()) {
					IGenericEnumerator tempVar2 = tempVar4.next().getValue().getStyles().iterator();
					try {
						while (tempVar2.hasNext()) {
							TrueTypeFont ttfFont = FontsManager.createTrueTypeFont((byte[]) ((KeyValuePair) tempVar2.next()).getValue());
							FontRegistry.getInstance().addFont(ttfFont);
						}
					} finally {
						if (TypeUtil.isInstance(tempVar2, IDisposable.class)) {
							tempVar2.dispose();
						}
					}

				}
			} finally {
				if (TypeUtil.isInstance(tempVar4, IDisposable.class)) {
					tempVar4.dispose();
				}
			}

		}
	}

	public Presentation() {
		this(new LoadOptions());
	}

	public Presentation(LoadOptions loadOptions) {
		initialize(loadOptions, 1);
		FontCacheRegistry.getSharedFonts().trimEntries(200);
		PresentationInitializer.attach(this);
		writeVersionTags();
		UsageTracker.getInstance().addCount(1L);
	}

	Presentation(LoadOptions loadOptions, PresentationFactory loadSource) {
		initialize(loadOptions, 1);
		this.loadSource = loadSource;
	}

	public Presentation(String path) {
		initialize(new LoadOptions(), 1);
		loadFromPath(path);
	}

	public Presentation(String path, LoadOptions loadOptions) {
		initialize(loadOptions, 1);
		loadFromPath(path);
	}

	Presentation(String path, LoadOptions loadOptions, PresentationFactory loadSource) {
		this.loadSource = loadSource;
		initialize(loadOptions, 1);
		loadFromPath(path, true);
	}

	public Presentation(InputStream inputStream) {
		this(Stream.fromJava(inputStream));
	}

	Presentation(Stream stream) {
		this(stream, new LoadOptions());
	}

	Presentation(Stream stream, LoadOptions loadOptions) {
		initialize(loadOptions, 1);
		readPresentation(stream);
	}

	public Presentation(InputStream inputStream, LoadOptions loadOptions) {
		this(Stream.fromJava(inputStream), loadOptions);
	}

	/**
	 Reverses the bytes, XORs each one with its distance from the end and decodes the result as text.
	 @param encodedStr the encoded bytes
	 */
	static String decodeString(byte[] encodedStr) {
		byte[] decodedStr = new byte[encodedStr.length];
		int length = encodedStr.length;

		//Decode bytes
		for (int i = 0; i < length; i++) {
			byte currByte = (byte) (encodedStr[length - i - 1] & 0xFF);
			decodedStr[i] = (byte) (currByte ^ (length - 1 - i));
		}

		return Encoding.getUtf8().decode(decodedStr);
	}

	private void readPresentation(Stream stream) {

		try {
			FontCacheRegistry.getSharedFonts().trimEntries(200);

			//Prevent cache sharing adding/changing
			fontsManager.getFontCache().setReadOnly(true);
			FontCacheRegistry.getSharedFonts().setReadOnly(true);

			readFromStream(stream, false);
		} catch (ProcessingAbortException e) {
			throw new PptxReadException("Presentation reading aborted.", e);
		} finally {
			fontsManager.getFontCache().setReadOnly(false);
			FontCacheRegistry.getSharedFonts().setReadOnly(false);
		}
	}

	static int extractSourceFormat(LoadOption options, byte[][] defaultFont) {
		int format = LoadModeFlags.NONE;
		defaultFont[0] = null;

		if (options != null) {
			long[] keys = new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L};

			long sum0 = keys[0] + keys[1];
			long sum1 = keys[2] + keys[3];
			long sum2 = keys[4] + keys[5];
			long sum3 = keys[6] + keys[7];

			//Validate control sum
			if ((sum0 ^ options.hashCode() ^ sum1 ^ sum2 ^ sum3) == options.hash) {
				defaultFont[0] = TypeUtil.castArrayTo(options.value, byte[].class);
				format = TypeUtil.unboxTo(options.mode, int.class).intValue();
			}
		}

		return format;
	}

	final long allocateId() {
		maxId += 1;
		idReservations.addItem((long) (maxId & 0xFFFFFFFFL), null);
		return (long) (maxId & 0xFFFFFFFFL);
	}

	final boolean getMaxIdAssigned() {
		return maxId != -1;
	}

	@Override
	@Deprecated
	public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options) {
		return PlatformHelper.toBitmapArray(renderNotesThumbnails(options));
	}

	@Override
	@Deprecated
	public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, float scaleX, float scaleY) {
		return PlatformHelper.toBitmapArray(renderNotesThumbnailsScaled(options, scaleX, scaleY));
	}

	@Override
	@Deprecated
	public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, Size size) {
		return PlatformHelper.toBitmapArray(renderNotesThumbnailsSized(options, Size2.fromObject(size)));
	}

	@Override
	@Deprecated
	public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, int[] slidePositions) {
		return PlatformHelper.toBitmapArray(renderNotesThumbnailsForSlides(options, slidePositions));
	}

	@Override
	@Deprecated
	public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, int[] slidePositions, float scaleX, float scaleY) {
		return PlatformHelper.toBitmapArray(renderNotesThumbnailsForSlidesScaled(options, slidePositions, scaleX, scaleY));
	}

	@Override
	@Deprecated
	public final Bitmap[] getThumbnails(INotesCommentsLayoutingOptions options, int[] slidePositions, Size size) {
		return PlatformHelper.toBitmapArray(renderNotesThumbnailsForSlidesSized(options, slidePositions, Size2.fromObject(size)));
	}

	@Override
	public final Bitmap[] getThumbnails(IRenderingOptions renderingOptions) {
		return PlatformHelper.toBitmapArray(renderThumbnails(renderingOptions));
	}

	@Override
	public final Bitmap[] getThumbnails(IRenderingOptions renderingOptions, float scaleX, float scaleY) {
		return PlatformHelper.toBitmapArray(renderThumbnailsScaled(renderingOptions, scaleX, scaleY));
	}

	@Override
	public final Bitmap[] getThumbnails(IRenderingOptions renderingOptions, Size size) {
		return PlatformHelper.toBitmapArray(renderThumbnailsSized(renderingOptions, Size2.fromObject(size)));
	}

	@Override
	public final Bitmap[] getThumbnails(IRenderingOptions renderingOptions, int[] slidePositions) {
		return PlatformHelper.toBitmapArray(renderThumbnailsForSlides(renderingOptions, slidePositions));
	}

	@Override
	public final Bitmap[] getThumbnails(IRenderingOptions renderingOptions, int[] slidePositions, float scaleX, float scaleY) {
		return PlatformHelper.toBitmapArray(renderThumbnailsForSlidesScaled(renderingOptions, slidePositions, scaleX, scaleY));
	}

	@Override
	public final Bitmap[] getThumbnails(IRenderingOptions renderingOptions, int[] slidePositions, Size size) {
		return PlatformHelper.toBitmapArray(renderThumbnailsForSlidesSized(renderingOptions, slidePositions, Size2.fromObject(size)));
	}

	@Override
	public final void save(OutputStream outStream, int format) {
		ByteBufferStream bytesStream = new ByteBufferStream();
		try {
			saveToStream(bytesStream, format);
			outStream.write(bytesStream.toArray());
		} catch (IOException e) {
			throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
		} finally {
			bytesStream.dispose();
		}
	}

	@Override
	public final void save(OutputStream outStream, int format, ISaveOptions saveOptions) {
		ByteBufferStream bytesStream = new ByteBufferStream();
		try {
			saveToStreamInternal(bytesStream, format, saveOptions);
			outStream.write(bytesStream.toArray());
		} catch (IOException e) {
			throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
		} finally {
			bytesStream.dispose();
		}
	}

	@Override
	public final void save(OutputStream outStream, int[] slides, int format) {
		ByteBufferStream bytesStream = new ByteBufferStream();
		try {
			saveSlides(bytesStream, slides, format);
			outStream.write(bytesStream.toArray());
		} catch (IOException e) {
			throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
		} finally {
			bytesStream.dispose();
		}
	}

	@Override
	public final void save(OutputStream outStream, int[] slides, int format, ISaveOptions saveOptions) {
		ByteBufferStream bytesStream = new ByteBufferStream();
		try {
			saveSlidesInternal(bytesStream, slides, format, saveOptions);
			outStream.write(bytesStream.toArray());
		} catch (IOException e) {
			throw new RuntimeException("Couldn't save PowerPoint presentation file", e);
		} finally {
			bytesStream.dispose();
		}
	}

	@Override
	public final void save(String fileName, int format) {
		LazyTempFileStream tempStream = openStream(fileName);
		try {
			saveToStreamInternal(tempStream.getStream(), format, null);
		} finally {
			if (tempStream != null) {
				tempStream.dispose();
			}
		}
	}

	@Override
	public final void save(String fileName, int format, ISaveOptions saveOptions) {
		LazyTempFileStream tempStream = openStream(fileName);
		try {
			saveToStreamInternal(tempStream.getStream(), format, saveOptions);
		} finally {
			if (tempStream != null) {
				tempStream.dispose();
			}
		}
	}

	@Override
	public final void save(String fileName, int[] slides, int format) {
		LazyTempFileStream tempStream = openStream(fileName);
		try {
			saveSlides(tempStream.getStream(), slides, format);
		} finally {
			if (tempStream != null) {
				tempStream.dispose();
			}
		}
	}

	@Override
	public final void save(String fileName, int[] slides, int format, ISaveOptions saveOptions) {
		LazyTempFileStream tempStream = openStream(fileName);
		try {
			saveSlidesInternal(tempStream.getStream(), slides, format, saveOptions);
		} finally {
			if (tempStream != null) {
				tempStream.dispose();
			}
		}
	}

	RenderedImage[] renderNotesThumbnails(INotesCommentsLayoutingOptions notesOptions) {
		RenderingOptions options = new RenderingOptions();
		options.getNotesCommentsLayoutingOptions().copyFrom(notesOptions);
		return renderThumbnails(options);
	}

	RenderedImage[] renderNotesThumbnailsScaled(INotesCommentsLayoutingOptions notesOptions, float scaleX, float scaleY) {
		RenderingOptions options = new RenderingOptions();
		options.getNotesCommentsLayoutingOptions().copyFrom(notesOptions);
		return renderThumbnailsScaled(options, scaleX, scaleY);
	}

	RenderedImage[] renderNotesThumbnailsSized(INotesCommentsLayoutingOptions notesOptions, Size2 size) {
		RenderingOptions options = new RenderingOptions();
		options.getNotesCommentsLayoutingOptions().copyFrom(notesOptions);
		return renderThumbnailsSized(options, size.cloneValue());
	}

	RenderedImage[] renderNotesThumbnailsForSlides(INotesCommentsLayoutingOptions notesOptions, int[] slidePositions) {
		RenderingOptions options = new RenderingOptions();
		options.getNotesCommentsLayoutingOptions().copyFrom(notesOptions);
		return renderThumbnailsForSlides(options, slidePositions);
	}

	RenderedImage[] renderNotesThumbnailsForSlidesScaled(INotesCommentsLayoutingOptions notesOptions, int[] slidePositions, float scaleX, float scaleY) {
		RenderingOptions options = new RenderingOptions();
		options.getNotesCommentsLayoutingOptions().copyFrom(notesOptions);
		return renderThumbnailsForSlidesScaled(options, slidePositions, scaleX, scaleY);
	}

	RenderedImage[] renderNotesThumbnailsForSlidesSized(INotesCommentsLayoutingOptions notesOptions, int[] slidePositions, Size2 size) {
		RenderingOptions options = new RenderingOptions();
		options.getNotesCommentsLayoutingOptions().copyFrom(notesOptions);
		return renderThumbnailsForSlidesSized(options, slidePositions, size.cloneValue());
	}

	RenderedImage[] renderThumbnails(IRenderingOptions renderingOptions) {
		if (!StringHelper.isNullOrEmpty(renderingOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(renderingOptions.getDefaultRegularFont());
		} else {
			getContext().setDefaultFont(null);
		}

		try {
			int[] positions = new int[getSlides().size()];
			for (int index = 0; index < positions.length; index++) {
				positions[index] = index + 1;
			}

			return ThumbnailRenderer.renderSlides(this, renderingOptions.getNotesCommentsLayouting(), positions);
		} finally {
			getContext().setDefaultFont(null);
		}
	}

	RenderedImage[] renderThumbnailsScaled(IRenderingOptions renderingOptions, float scaleX, float scaleY) {
		if (!StringHelper.isNullOrEmpty(renderingOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(renderingOptions.getDefaultRegularFont());
		} else {
			getContext().setDefaultFont(null);
		}

		try {
			int[] positions = new int[getSlides().size()];
			for (int index = 0; index < positions.length; index++) {
				positions[index] = index + 1;
			}

			return ThumbnailRenderer.renderSlidesScaled(this, renderingOptions.getNotesCommentsLayouting(), positions, scaleX, scaleY);
		} finally {
			getContext().setDefaultFont(null);
		}
	}

	RenderedImage[] renderThumbnailsSized(IRenderingOptions renderingOptions, Size2 size) {
		if (!StringHelper.isNullOrEmpty(renderingOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(renderingOptions.getDefaultRegularFont());
		} else {
			getContext().setDefaultFont(null);
		}

		try {
			int[] positions = new int[getSlides().size()];
			for (int index = 0; index < positions.length; index++) {
				positions[index] = index + 1;
			}

			return ThumbnailRenderer.renderSlidesSized(this, renderingOptions.getNotesCommentsLayouting(), positions, size.cloneValue());
		} finally {
			getContext().setDefaultFont(null);
		}
	}

	RenderedImage[] renderThumbnailsForSlides(IRenderingOptions renderingOptions, int[] slidePositions) {
		if (!StringHelper.isNullOrEmpty(renderingOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(renderingOptions.getDefaultRegularFont());
		} else {
			getContext().setDefaultFont(null);
		}

		try {
			return ThumbnailRenderer.renderSlides(this, renderingOptions.getNotesCommentsLayouting(), slidePositions);
		} finally {
			getContext().setDefaultFont(null);
		}
	}

	RenderedImage[] renderThumbnailsForSlidesScaled(IRenderingOptions renderingOptions, int[] slidePositions, float scaleX, float scaleY) {
		if (!StringHelper.isNullOrEmpty(renderingOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(renderingOptions.getDefaultRegularFont());
		} else {
			getContext().setDefaultFont(null);
		}

		try {
			return ThumbnailRenderer.renderSlidesScaled(this, renderingOptions.getNotesCommentsLayouting(), slidePositions, scaleX, scaleY);
		} finally {
			getContext().setDefaultFont(null);
		}
	}

	RenderedImage[] renderThumbnailsForSlidesSized(IRenderingOptions renderingOptions, int[] slidePositions, Size2 size) {
		if (!StringHelper.isNullOrEmpty(renderingOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(renderingOptions.getDefaultRegularFont());
		} else {
			getContext().setDefaultFont(null);
		}

		try {
			return ThumbnailRenderer.renderSlidesSized(this, renderingOptions.getNotesCommentsLayouting(), slidePositions, size.cloneValue());
		} finally {
			getContext().setDefaultFont(null);
		}
	}

	final LoadOptions getLoadOptions() {
		return loadOptions;
	}

	private void loadFromEncryptedStream(Stream sourceStream) {
		ByteBufferStream decryptedStream = encryptAndOpen(sourceStream);

		try {
			BlobHandler decryptedBlob = blobStore.addStream(decryptedStream);
			try {
				Stream stream = decryptedBlob.getStream();
				loadStreamFormat(stream, false);
			} finally {
				if (decryptedBlob != null) {
					decryptedBlob.dispose();
				}
			}
		} finally {
			if (decryptedStream != null) {
				decryptedStream.dispose();
			}
		}
	}

	private boolean isLoadableDocument(CompoundFileWriter fileSystem) {
		boolean hasPassword = !loadOptions.getOnlyLoadDocumentProperties() && loadOptions.hasPassword();
		if (!hasPassword && fileSystem != null) {
			boolean isParsablePptDocument =
					PptDocument.hasEncryptedSummary(fileSystem) || PptDocument.isPasswordProtected(fileSystem);
			return isParsablePptDocument;
		}
		return hasPassword;
	}

	private LazyTempFileStream openStream(String fileName) {
		LazyTempFileStream stream = new LazyTempFileStream(blobStore, tempStream, fileName,
				new LazyTempFileStream.LoadedHandler() {
					@Override
					public void onLoaded(Stream val) {
						Presentation.this.tempStream = val;
					}
				});
		return stream;
	}

	final long ensureUniqueId(long workId) {
		if ((0xFFFFFFFFL & workId) > maxId) {
			maxId = (int) workId;
			return workId;
		}

		if (idReservations.containsKey(workId))
			return allocateId();

		return workId;
	}

	final void scaleMasterAndSlides(float scaleX, float scaleY) {
		IGenericEnumerator<IMasterSlide> tempVar = getMasters().iterator();
		try {
			while (tempVar.hasNext()) {
				((MasterSlide) tempVar.next()).scale(scaleX, scaleY);
			}
		} finally {
			if (TypeUtil.isInstance(tempVar, IDisposable.class)) {
				tempVar.dispose();
			}
		}

		IGenericEnumerator<ISlide> tempVar2 = getSlides().iterator();
		try {
			while (tempVar2.hasNext()) {
				((Slide) tempVar2.next()).scale(scaleX, scaleY);
			}
		} finally {
			if (TypeUtil.isInstance(tempVar2, IDisposable.class)) {
				tempVar2.dispose();
			}
		}

	}

	final void scaleElements(float scaleX, float scaleY, float maxFontScale) {
		IGenericEnumerator<IMasterSlide> tempVar = getMasters().iterator();
		try {
			while (tempVar.hasNext()) {
				MasterSlide masterSlide = (MasterSlide) tempVar.next();
				masterSlide.scale(scaleX, scaleY, maxFontScale);

				IGenericEnumerator<ILayoutSlide> tempVar2 = masterSlide.getLayoutSlides().iterator();
				try {
					while (tempVar2.hasNext()) {
						((LayoutSlide) tempVar2.next()).scale(scaleX, scaleY, maxFontScale);
					}
				} finally {
					if (TypeUtil.isInstance(tempVar2, IDisposable.class)) {
						tempVar2.dispose();
					}
				}

			}
		} finally {
			if (TypeUtil.isInstance(tempVar, IDisposable.class)) {
				tempVar.dispose();
			}
		}

		if ((MasterNotesSlide) getMasterNotesSlideManager().getMasterNotesSlide() != null) {
			((MasterNotesSlide) getMasterNotesSlideManager().getMasterNotesSlide()).updateLayout();
		}

		IGenericEnumerator<ISlide> tempVar4 = getSlides().iterator();
		try {
			while (tempVar4.hasNext()) {
				((Slide) tempVar4.next()).scale(scaleX, scaleY, maxFontScale);
			}
		} finally {
			if (TypeUtil.isInstance(tempVar4, IDisposable.class)) {
				tempVar4.dispose();
			}
		}

	}

	private CompoundFileWriter loadPowerPointDocument(CompoundFileWriter fileSystem) {
		ByteBlockStream powerPointStream =
				(ByteBlockStream) fileSystem.getRootEntry().openChild("PowerPoint Document");
		ByteBufferStream docStream = new ByteBufferStream(powerPointStream.getBuffer());
		CompoundFileWriter decryptedFileSystem;
		try {
			UserEditRecord userEdit = (UserEditRecord) PptDocument.readRecordAt(docStream, PersistDirectoryReader.read(fileSystem).getOffset() & 0xffffffffL, null);
			PersistDirectoryRecord persistDir = (PersistDirectoryRecord) PptDocument.readRecordAt(docStream,
					userEdit.getPersistDirectoryOffset(),
					null);
			boolean[] encryptDocProps = new boolean[]{false};
			decryptedFileSystem =
					DocumentDecryptor.decrypt(fileSystem,
							userEdit,
							persistDir,
							loadOptions.getPassword(),
							getLoadOptions().getOnlyLoadDocumentProperties(),
							encryptDocProps);
			protectionManager.encrypt(loadOptions.getPassword());
		} finally {
			docStream.dispose();
		}
		return decryptedFileSystem;
	}

	private void loadFromFileSystem(CompoundFileWriter fileSystem) {
		if (fileSystem == null) {
			throw new ArgumentNullException("fileSystem");
		}

		try {
			loading = true;
			FileSystemLoader loader = new FileSystemLoader(this);
			loader.load(fileSystem, (InterruptionToken) loadOptions.getInterruptionToken());
			finalizeCommentAuthors();
			writeVersionTags();
		} finally {
			loading = false;
			((PresentationHeaderFooterManager) getHeaderFooterManager()).finish();
		}
	}

	final void loadDocumentProperties(CompoundFileWriter fileSystem) {
		PropertyRecord summary = null;
		try {
			ByteBufferStream stream = new ByteBufferStream(((ByteBlockStream) fileSystem.getRootEntry()
					.openChild("\u0005SummaryInformation")).getBuffer());
			try {
				summary = new PropertyRecord(stream);
				stream.close();
			} finally {
				stream.dispose();
			}
		} catch (RuntimeException e) {
			PlatformHelper.logException(e);
		}

		PropertyRecord documentSummary = null;
		try {
			ByteBufferStream stream = new ByteBufferStream(((ByteBlockStream) fileSystem.getRootEntry()
					.openChild("\u0005DocumentSummaryInformation")).getBuffer());
			try {
				documentSummary = new PropertyRecord(stream);
			} finally {
				stream.dispose();
			}
		} catch (RuntimeException e) {
			PlatformHelper.logException(e);
		}

		SummaryInformation info = new SummaryInformation(documentSummary, summary);
		documentProperties = new DocumentProperties(this);
		documentProperties.setAuthor(info.getAuthor());
		documentProperties.setCategory(info.getTitleSafe());
		documentProperties.setComments(info.getComments());
		documentProperties.setCompany(info.getCompany());
		documentProperties.setCreatedTimeValue(info.getVariantProperty().copyValue());
		documentProperties.setKeywords(info.getKeywords());
		documentProperties.setLastPrintedValue(info.getBooleanFlag().copyValue());
		documentProperties.setLastSavedBy(info.getLastAuthor());
		documentProperties.setLastSavedTimeValue(info.getLastPrintedValue().copyValue());
		documentProperties.setManager(info.getManager());
		documentProperties.setNameOfApplication(info.getContentStatus());
		documentProperties.setRevisionNumber(info.getRevisionNumber());
		documentProperties.setSubject(info.getSubject());
		documentProperties.setApplicationTemplate(info.getTemplate());
		documentProperties.setTitle(info.getTitle());
		documentProperties.setTotalEditingTimeValue(info.getIntegerProperty().copy());
		documentProperties.setHyperlinkBase(info.getDocumentParts());
	}

	final void registerImage(CacheKey openedKey, CacheKey refKey, CachedImage entry) {
		openedStreams.put(openedKey, entry);
		streamRefs.put(refKey, entry);
	}

	final int incrementRefCount(CacheKey imageKey) {
		if (refCounts.containsKey(imageKey) == false) {
			refCounts.addItem(imageKey, 0);
		}

		refCounts.set_Item(imageKey, refCounts.get_Item(imageKey) + 1);
		return refCounts.get_Item(imageKey);

	}

	final void addSlideId(int id) {
		if (!slideIds.containsItem(id)) {
			slideIds.addItem(id);
		} else {
			throw new ArgumentException("Already exists", "chain");
		}
	}

	final boolean containsSlideId(int id) {
		return slideIds.containsItem(id);
	}

	DateTime getCurrentTime() {
		return creationTime;
	}

	private void loadFromSeekableStream(Stream seekableStream) {
		if (seekableStream == null) {
			throw new ArgumentNullException("seekableStream");
		}
		if (!seekableStream.canSeek()) {
			throw new InvalidOperationException();
		}

		try {
			loading = true;
			seekableStream.setPosition(0L);
			PresentationInitializer.attach(this);
			new OdpDeserializer().load(this, seekableStream, (InterruptionToken) loadOptions.getInterruptionToken(), true);
			writeVersionTags();
		} finally {
			loading = false;
			((PresentationHeaderFooterManager) getHeaderFooterManager()).finish();
		}

	}

	private void loadStreamFormat(Stream seekableStream, boolean allowOpenInExcel) {
		if (seekableStream == null) {
			throw new ArgumentNullException("seekableStream");
		}
		if (!seekableStream.canSeek()) {
			throw new InvalidOperationException();
		}

		try {
			loading = true;
			if (allowOpenInExcel) {
				new SourcePresentationLoader().load(this, seekableStream, loadSource,
						(InterruptionToken) loadOptions.getInterruptionToken());
			} else if (!OdpDeserializer.isOdpPackage(seekableStream)) {
				seekableStream.setPosition(0L);
				new PptxLoader().load(this, seekableStream, (InterruptionToken) loadOptions.getInterruptionToken());
				finalizeCommentAuthors();
			} else {
				seekableStream.setPosition(0L);
				PresentationInitializer.attach(this);
				new OdpDeserializer().load(this, seekableStream, (InterruptionToken) loadOptions.getInterruptionToken(), false);
			}

			writeVersionTags();
		} finally {
			loading = false;
			((PresentationHeaderFooterManager) getHeaderFooterManager()).finish();
		}

	}

	private void loadFromPath(String fileName, boolean allowOpenInExcel) {
		this.sourcePath = PathHelper.getFullPath(fileName);
		try {
			FontCacheRegistry.getSharedFonts().trimEntries(200);
			//Prevent cache sharing adding/changing
			fontsManager.getFontCache().setReadOnly(true);
			FontCacheRegistry.getSharedFonts().setReadOnly(true);

			IBlobManagementOptions blobOptions = loadOptions.getBlobManagementOptions();

			if (blobOptions.getPresentationLockingBehavior() != 255 && blobOptions.getPresentationLockingBehavior() != 0) {
				// the file stays open for the lifetime of the presentation
				this.tempStream = new FileHandle(fileName, 3, 1, 1);
				readFromStream(this.tempStream, allowOpenInExcel);
			} else {
				FileHandle stream = new FileHandle(fileName, 3, 1, 1);
				try {
					readFromStream(stream, allowOpenInExcel);
				} finally {
					stream.dispose();
				}
			}
		} catch (ProcessingAbortException e) {
			throw new PptxReadException("Presentation reading aborted.", e);
		} finally {
			fontsManager.getFontCache().setReadOnly(false);
			FontCacheRegistry.getSharedFonts().setReadOnly(false);
		}
	}

	private ByteBufferStream encryptAndOpen(Stream input) {
		protectionManager.encrypt(loadOptions.getPassword());
		protectionManager.setStream(input);

		ByteBufferStream memoryStream = OoxmlEncryption.decryptPackage(input, loadOptions.getPassword());

		memoryStream.seek(0L, 0);
		return memoryStream;
	}

	private static boolean hasCancellationCause(com.aspose.slides.exceptions.Exception x) {
		Throwable cause = x.getInnerException();

		while (cause != null) {
			if (TypeUtil.isInstanceOf(cause, OperationCanceledException.class)) {
				return true;
			}
			cause = cause.getCause();
		}

		return false;
	}

	/**
	 * Detects FlatOdp XML text by needed text at begin.
	 *
	 * @param stream The incoming stream.
	 * @return Returns <b>true</b> if text is FlatOdp XML text.
	 */
	static boolean isFlatOdpXml(Stream stream) {
		if (stream.getLength() < 90L) {
			return false;
		}

		byte[] buf = new byte[90];
		stream.read(buf, 0, 90);
		stream.seek(-90L, 1);

		String description = Encoding.getUtf8().decode(buf);
		if (description.indexOf("<") > 0) {
			//Skip unknown symbols.
			description = description.substring(description.indexOf("<"));
		}

		if (!StringHelper.startsWith(description, "<?xml version=\"1.0\"")) {
			//Not a FlatODP
			return false;
		}

		if (StringHelper.contains(description, "office:document")) {
			//found
			return true;
		}

		return false;

	}

	final void savePptx(Stream outputSaveStream, int saveType, IPptxOptions options) {
		prepareHeaderFooter();

		if (protectionManager.isOnlyDocumentPropertiesLoaded()) {
			throw new PptxException(StringHelper.concat("If PPTX presentation is loaded with LoadOptions.OnlyLoadDocumentProperties ", "then saving this peresentation with modified document properties make no sense ", "because public document properties of a encrypted PPTX presentation are a secondary copy ", "of a base encrypted document properties. And we cannot modify encrypted document properties ", "without valid password."));
		}

		if (protectionManager.isEncrypted() == false) {
			new PptxWriter().write(this, outputSaveStream, saveType, options, (InterruptionToken) loadOptions.getInterruptionToken());
			return;
		}

		//First Save presentation using PPTX export then protect using OOXML method
		protectionManager.prepareEncryption();
		ByteBufferStream outDoc = new ByteBufferStream();

		try {
			new PptxWriter().write(this, outDoc, saveType, options, (InterruptionToken) loadOptions.getInterruptionToken());
			outDoc.seek(0L, 0);

			//Protect document by OOXML method
			SummaryInformation info = null;
			if (protectionManager.getEncryptDocumentProperties() == false) {
				//We did not write the document properties to OOXML package
				info = buildSummaryInfo();
			}

			OoxmlEncryption.encryptPackage(outDoc, protectionManager.getEncryptionPassword(), outputSaveStream, info);
		} finally {
			//Dispose temporary file
			outDoc.dispose();
		}
	}

	private SummaryInformation buildSummaryInfo() {
		SummaryInformation info = new SummaryInformation();
		DateTime createdTime = documentProperties.getCreatedTimeValue();
		DateTime minValue = DateTime.MIN_VALUE;
		if (!createdTime.equals(minValue.copyValue())) {
			info.setCreatedDate(documentProperties.getCreatedTimeValue().copyValue());
		}

		if (!documentProperties.getLastPrintedValue().equals(minValue.copyValue())) {
			info.setFlags(documentProperties.getLastPrintedValue().copyValue());
		}

		if (!documentProperties.getLastSavedTimeValue().equals(minValue.copyValue())) {
			info.setLastPrintedDate(documentProperties.getLastSavedTimeValue().copyValue());
		}

		if (!documentProperties.getTotalEditingTimeValue().equals(new TimeSpan()))
			info.setLastSavedDate(documentProperties.getTotalEditingTimeValue().copy());

		info.setAuthor(documentProperties.getAuthor());
		info.setTitleText(documentProperties.getCategory());
		info.setComments(documentProperties.getComments());
		info.setCompany(documentProperties.getCompany());
		info.setKeywords(documentProperties.getKeywords());
		info.setLastAuthor(documentProperties.getLastSavedBy());
		info.setManager(documentProperties.getManager());
		info.setContentStatusText(documentProperties.getNameOfApplication());
		info.setRevisionNumber(documentProperties.getRevisionNumber());
		info.setSubject(documentProperties.getSubject());
		info.setTemplate(documentProperties.getApplicationTemplate());
		info.setTitle(documentProperties.getTitle());
		info.setCustomStringProperty(documentProperties.getHyperlinkBase());
		PptWriter.writeCustomProperties(documentProperties, info);

		return info;
	}

	private void saveAsFlat(Stream outputSaveStream, boolean saveAsArchive, boolean saveAsFlatFormat) {
		prepareHeaderFooter();

		if (saveAsFlatFormat) {
			if (protectionManager.isEncrypted()) {
				//Encrypted Fodp file cannot be created
				throw new InvalidOperationException("Fodp format does not support saving with a password.");
			}

			OdpSerializator serializer = new OdpSerializator();
			serializer.writePresentationToFlatXml(this, outputSaveStream, (InterruptionToken) loadOptions.getInterruptionToken());
			return;
		}

		if (protectionManager.isEncrypted()) {
			protectionManager.prepareEncryption();
		}

		ByteBufferStream zipFile = new ByteBufferStream();
		try {
			OdpSerializator serializator = new OdpSerializator();
			serializator.writePresentationToZipFile(this, zipFile, saveAsArchive, (InterruptionToken) loadOptions.getInterruptionToken());
			zipFile.writeTo(outputSaveStream);
		} finally {
			zipFile.dispose();
		}
	}

	private void readFromStream(Stream stream, boolean allowOpenInExcel) {
		if (stream == null) {
			throw new ArgumentNullException("stream");
		}

		currentBlob = blobStore.addStream(stream);
		Stream savedStream = currentBlob.getStream();

		try {
			if (savedStream.getLength() == 0L) {
				throw new ArgumentException("The stream is empty.", "stream");
			}

			if (savedStream.getPosition() == savedStream.getLength()) {
				throw new ArgumentException("The presentation stream position is set to the end of stream. For properly loading set the stream.Position to the stream beginning.", "stream");
			}

			Guid guid = Guid.newGuid().copy();
			try {
				int firstByte = savedStream.readByte();
				boolean isZipFormat = firstByte > 0;
				if (isZipFormat) {
					savedStream.seek(-1L, 1);
					isZipFormat = (byte) firstByte == 'P';
				}

				boolean isFlatOdp = false;
				if (!isZipFormat) {
					isFlatOdp = isFlatOdpXml(savedStream);
				}

				CompoundFileWriter fileSystem = null;
				if (!isZipFormat && !isFlatOdp) {
					fileSystem = FileSystemLoader.readFileSystem(savedStream);
				}

				if (isLoadableDocument(fileSystem)) {
					if (isZipFormat) {
						if (OdpDeserializer.isOdpPackage(savedStream)) {
							loadStreamFormat(savedStream, allowOpenInExcel);
						} else {
							loadFromEncryptedStream(savedStream);
						}
					} else {
						boolean isBinaryFormat = fileSystem.getRootEntry().hasChild("PowerPoint Document");
						if (isBinaryFormat) {
							loadFromFileSystem(loadPowerPointDocument(fileSystem));
						} else {
							loadFromEncryptedStream(savedStream);
						}
					}
				} else if (!isZipFormat) {
					if (isFlatOdp) {
						loadFromSeekableStream(savedStream);
					} else {
						loadFromFileSystem(fileSystem);
					}
				} else {
					//ODP .zip has '0x50 0x4b 0x03 0x04' header, but so do also many other .zip formats, Opc container (Ooxml)
					loadStreamFormat(savedStream, allowOpenInExcel);
				}

				double savedStreamSize = MemoryUsageCalculator.recordStream(guid.copy(), savedStream);

				// one unit, plus one more for every further 20 units of loaded size
				long loadCount = savedStreamSize > 20.0 ? 1L + TypeUtil.roundTo(Double.valueOf(MathHelper.floor((savedStreamSize - 20.0) / 20.0)), 14) : 1L;
				UsageTracker.getInstance().addCount(loadCount);
			} catch (OperationCanceledException e) {
				MemoryUsageCalculator.removeEntry(guid.copy());
			} catch (PptxReadException ex) {
				if (!hasCancellationCause(ex)) {
					MemoryUsageCalculator.removeEntry(guid.copy());
					throw ex;
				}
			} catch (OpcException ex) {
				if (!hasCancellationCause(ex)) {
					MemoryUsageCalculator.removeEntry(guid.copy());
					throw ex;
				}
			} catch (RuntimeException ex) {
				MemoryUsageCalculator.removeEntry(guid.copy());
				throw ex;
			}
		} finally {
			if (savedStream != null) {
				savedStream.dispose();
			}
		}
	}

	/**
	 * Saves all slides of the presentation to a stream.
	 *
	 * @param stream The stream for saving presentation to.
	 * @param format The format in which to save the presentation.
	 */
	void saveToStream(Stream stream, int format) {
		saveToStreamInternal(stream, format, null);
	}

	void saveToStreamInternal(Stream stream, int format, ISaveOptions saveOptions) {
		if (saveOptions != null && !StringHelper.isNullOrEmpty(saveOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(saveOptions.getDefaultRegularFont());
		} else {
			getContext().setDefaultFont(null);
		}

		Guid guid = Guid.newGuid().copy();
		try {
			MemoryUsageCalculator.registerEntry(guid.copy());
			int[] indices = new int[getSlides().size()];
			for (int index = 0; index < indices.length; index++) {
				indices[index] = index + 1;
			}

			switch (format) {
				case 0:
				case 19:
				case 20:
					new PptWriter(this, indices, (InterruptionToken) loadOptions.getInterruptionToken()).write(stream, saveOptions);
					break;
				case 1: {
					prepareHeaderFooter();
					PdfOptions options = TypeUtil.castTo(saveOptions, PdfOptions.class);
					if (options == null) {
						options = new PdfOptions();
					}

					if (((NotesCommentsLayoutingOptions) options.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportPdf(this, stream, options, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.exportAllSlidesToPdf(this, stream, options, (InterruptionToken) loadOptions.getInterruptionToken());
					}

					break;
				}
				case 2: {
					prepareHeaderFooter();
					XpsOptions options = TypeUtil.castTo(saveOptions, XpsOptions.class);
					SlideRangeExporter.exportAllSlidesToXps(this, stream, options == null ? new XpsOptions() : options, (InterruptionToken) loadOptions.getInterruptionToken());
					break;
				}
				case 3:
					savePptx(stream, 0, TypeUtil.castTo(saveOptions, PptxOptions.class));
					break;
				case 4:
					savePptx(stream, 2, TypeUtil.castTo(saveOptions, PptxOptions.class));
					break;
				case 5: {
					prepareHeaderFooter();
					TiffOptions options = TypeUtil.castTo(saveOptions, TiffOptions.class);
					if (options == null) {
						options = new TiffOptions();
					}

					if (((NotesCommentsLayoutingOptions) options.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportTiff(this, stream, options, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.exportAllSlidesToTiff(this, stream, options, (InterruptionToken) loadOptions.getInterruptionToken());
					}

					break;
				}
				case 6:
					saveAsFlat(stream, false, false);
					break;
				case 7:
					savePptx(stream, 1, TypeUtil.castTo(saveOptions, PptxOptions.class));
					break;
				case 9:
					savePptx(stream, 3, TypeUtil.castTo(saveOptions, PptxOptions.class));
					break;
				case 10:
					savePptx(stream, 4, TypeUtil.castTo(saveOptions, PptxOptions.class));
					break;
				case 11:
					savePptx(stream, 5, TypeUtil.castTo(saveOptions, PptxOptions.class));
					break;
				case 13: {
					prepareHeaderFooter();
					HtmlOptions options1 = TypeUtil.castTo(saveOptions, HtmlOptions.class);
					if (options1 == null) {
						options1 = new HtmlOptions();
					}

					if (((NotesCommentsLayoutingOptions) options1.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportHtml(this, stream, options1, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.exportAllSlidesToHtml(this, stream, options1, (InterruptionToken) loadOptions.getInterruptionToken());
					}
					break;
				}
				case 15: {
					prepareHeaderFooter();
					SwfOptions options2 = TypeUtil.castTo(saveOptions, SwfOptions.class);
					if (options2 == null) {
						options2 = new SwfOptions();
					}
					if (((NotesCommentsLayoutingOptions) options2.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportSwf(this, stream, options2, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.exportAllSlidesToSwf(this, stream, options2, (InterruptionToken) loadOptions.getInterruptionToken());
					}
					break;
				}
				case 17:
					saveAsFlat(stream, true, false);
					break;
				case 21:
					saveAsFlat(stream, true, true);
					break;
				default:
					throw new PptxException("This export format is not implemented for PPTX yet.");
			}

			MemoryUsageCalculator.recordStream(guid.copy(), stream);
		} catch (OperationCanceledException e) {
			MemoryUsageCalculator.removeEntry(guid.copy());
		} catch (ProcessingAbortException e) {
			MemoryUsageCalculator.removeEntry(guid.copy());
			throw new PptxException("Saving aborted.", e);
		}
	}

	/**
	 * Saves the specified slides of presentation to a stream.
	 *
	 * @param stream The stream for saving presentation to.
	 * @param slides The slides that should be saved to the file.
	 * @param format The format in which to save the presentation.
	 */
	void saveSlides(Stream stream, int[] slides, int format) {
		saveSlidesInternal(stream, slides, format, null);
	}

	void saveSlidesInternal(Stream stream, int[] slides, int format, ISaveOptions saveOptions) {
		if (stream == null) {
			throw new ArgumentNullException("stream");
		}
		if (slides == null) {
			throw new ArgumentNullException("slides");
		}

		if (slides.length == 0) {
			throw new ArgumentException("'slides' array is empty", "slides");
		}

		for (int i = 0; i < slides.length; i++) {
			if (slides[i] < 1 || slides[i] > getSlides().size()) {
				String exceptionMessage = StringHelper.format("'slides' array contains {0} slide position, which is not present in the presentation.", slides[i]);

				throw new ArgumentOutOfRangeException("slides", exceptionMessage);
			}
		}

		if (saveOptions != null && !StringHelper.isNullOrEmpty(saveOptions.getDefaultRegularFont())) {
			getContext().setDefaultFont(saveOptions.getDefaultRegularFont());

		} else {
			getContext().setDefaultFont(null);
		}

		Guid guid = Guid.newGuid().copy();

		try {
			MemoryUsageCalculator.registerEntry(guid.copy());
			switch (format) {
				case 0:
				case 3:
				case 4:
				case 6:
				case 7:
				case 9:
				case 10:
				case 11:
				case 17:
				case 19:
				case 20:
					throw new InvalidOperationException("Saving with specified slide positions is not possible for PPTX, PPTM, PPSX, PPSM, POTX, POTM, PPT, POT, ODP, PPS, OTP formats. Use cloning for them.");
				case 1: {
					prepareHeaderFooter();
					PdfOptions options = TypeUtil.castTo(saveOptions, PdfOptions.class);
					if (options == null) {
						options = new PdfOptions();
					}

					if (((NotesCommentsLayoutingOptions) options.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportSlidesToPdf(this, stream, slides, options, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.writePdf(this, stream, slides, options, (InterruptionToken) loadOptions.getInterruptionToken());
					}
					break;
				}
				case 2: {
					prepareHeaderFooter();
					XpsOptions options = TypeUtil.castTo(saveOptions, XpsOptions.class);
					SlideRangeExporter.writeXps(this, stream, slides, options == null ? new XpsOptions() : options, (InterruptionToken) loadOptions.getInterruptionToken());
					break;
				}
				case 5: {
					prepareHeaderFooter();
					TiffOptions options = TypeUtil.castTo(saveOptions, TiffOptions.class);
					if (options == null) {
						options = new TiffOptions();
					}

					if (((NotesCommentsLayoutingOptions) options.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportSlidesToTiff(this, stream, slides, options, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.writeMultiPageTiff(this, stream, slides, options, (InterruptionToken) loadOptions.getInterruptionToken());
					}
					break;
				}
				case 13: {
					prepareHeaderFooter();
					HtmlOptions options1 = TypeUtil.castTo(saveOptions, HtmlOptions.class);
					if (options1 == null) {
						options1 = new HtmlOptions();
					}

					if (((NotesCommentsLayoutingOptions) options1.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportSlidesToHtml(this, stream, slides, options1, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.writeHtmlSlides(this, stream, slides, options1, (InterruptionToken) loadOptions.getInterruptionToken());
					}

					break;
				}
				case 15: {
					prepareHeaderFooter();
					SwfOptions options2 = TypeUtil.castTo(saveOptions, SwfOptions.class);
					if (options2 == null) {
						options2 = new SwfOptions();
					}

					if (((NotesCommentsLayoutingOptions) options2.getNotesCommentsLayouting()).hasNotes()) {
						SlideRangeExporter.exportSlidesToSwf(this, stream, slides, options2, (InterruptionToken) loadOptions.getInterruptionToken());
					} else {
						SlideRangeExporter.writeSwf(this, stream, slides, options2, (InterruptionToken) loadOptions.getInterruptionToken());
					}
					break;
				}
				default:
					throw new PptxException("This export format is not implemented for PPTX yet.");
			}

			MemoryUsageCalculator.recordStream(guid.copy(), stream);
		} catch (ProcessingAbortException e) {
			MemoryUsageCalculator.removeEntry(guid.copy());
			throw new PptxException("Saving aborted.", e);
		}

	}

	final VbaProjectData getVbaProjectData() {
		return vbaProjectData;
	}

	final void setVbaProjectData(VbaProjectData value) {
		this.vbaProjectData = value;
	}

	void setCreationTime(DateTime value) {
		if (DateTime.notEquals(creationTime, value)) {
			incrementChangeCounter();
		}

		value.copyTo(creationTime);
	}

	final void setHandle(Object value) {
		this.handle = value;
	}

	private void loadFromPath(String fileName) {
		loadFromPath(fileName, false);
	}

	private void initialize(LoadOptions loadOptions, int defaultFont) {
		if (loadOptions == null) {
			loadOptions = new LoadOptions();
		} else {
			setHandle(loadOptions.getLoadContext());
		}

		this.loadOptions = loadOptions;

		FontCacheRegistry.getSharedFonts().resetEntries();
		FontCacheRegistry.getSharedFonts().setAllPreserved(false);

		this.context = new FontManager(loadOptions);
		this.renderState = new FontCacheRegistry();

		if (FontRegistry.getInstance() != null) {
			FontRegistry.getInstance().clear();
		}

		this.renderState.getFonts().addAllFrom(FontCacheRegistry.getSharedFonts());

		this.fontsManager = new FontsManager(this.context, this.renderState.getFonts(), this);

		this.effectiveDataCache = new EffectiveDataCache();

		this.openedStreams = new BoundedCache<CacheKey, CachedImage>(CacheKey.class, CachedImage.class);
		this.streamRefs = new BoundedCache<CacheKey, CachedImage>(CacheKey.class, CachedImage.class);
		this.refCounts = new Dictionary<CacheKey, Integer>();

		IBlobManagementOptions blobOptions = loadOptions.getBlobManagementOptions();

		BlobTempFileService tempFileService;
		boolean downloadToMemory = (blobOptions.getPresentationLockingBehavior() == 255 ||
				!blobOptions.isTemporaryFilesAllowed());

		if (downloadToMemory) {
			tempFileService = new BlobTempFileService();
		} else {
			tempFileService = new BlobTempFileService(blobOptions.getTempFilesRootPath());
		}

		BlobOptions tempBlobOptions = new BlobOptions(tempFileService);
		tempBlobOptions.setDownloadEnabled(downloadToMemory);
		tempBlobOptions.setMaxMemory(blobOptions.getMaxBlobsBytesInMemory());

		blobStore = new BlobManager(tempBlobOptions);

		if (blobOptions.getPresentationLockingBehavior() == 255 &&
				loadOptions.getWarningCallback() != null) {
			final WarningDispatcher dispatcher = new WarningDispatcher();
			dispatcher.sendWarning(loadOptions.getWarningCallback());
		}

		this.customData = new CustomData(this);
		this.customXmlParts = new CustomXmlPartCollection(this);
		this.images = new ImageCollection(this);
		this.audios = new AudioCollection(this);
		this.videos = new VideoCollection(this);
		this.slides = new SlideCollection(this);
		this.sections = new SectionCollection(this);
		this.layoutSlides = new GlobalLayoutSlideCollection(this);
		this.masters = new MasterSlideCollection(this);
		this.commentAuthors = new CommentAuthorCollection(this);
		this.digitalSignatures = new DigitalSignatureCollection(this);

		this.masterNotesManager = new MasterNotesManager(this);
		this.masterHandoutManager = new PresentationMasterHandoutManager(this);

		synchronized (ArrayExt.wrap(idCounter).getSyncRoot()) {
			instanceId = idCounter[0]++;
			nextBreakId = TypeUtil.mixInstanceBits(instanceId, 10) << 32;
		}

		this.defaultTextStyle = new TextStyle(this);
		this.documentProperties = new DocumentProperties(this);
		getAnimationContext().setColorMapping(new ColorMapping(this));
		this.masterTheme = new MasterTheme(this);

		this.protectionManager = new ProtectionManager(this);

		this.slideSize = new SlideSize(this);
		this.flag = 0;
		this.slideIds = new List<Integer>();
	}

	private void disposeInternal(boolean disposing) {
		if (disposed) {
			return;
		}

		if (disposing) {
			if (blobStore != null) {
				blobStore.dispose();
				blobStore = null;
			}

			if (tempStream != null) {
				tempStream.dispose();
				tempStream = null;
			}

			FontRegistry.getInstance().clear();

			context.getFontRegistry().dispose();
			context.flushFontCache();

			FontFolderCache.getInstance().clear();

			context.releaseFontSources();

			disposeStreams();

			this.loadSource = null;
			this.currentBlob = null;
			this.slides = null;
			this.layoutSlides = null;
			this.masters = null;
			this.sections = null;
			this.blobStore = null;
			this.masterNotesManager = null;
			this.masterHandoutManager = null;
			this.images = null;
			this.audios = null;
			this.videos = null;
			this.digitalSignatures = null;
			this.slideSize = null;
			this.notesSize = null;
			this.customData = null;
			this.customXmlParts = null;
			this.defaultTextStyle = null;
			this.masterTheme = null;
			this.commentAuthors = null;
			this.headerFooterManager = null;
			this.documentProperties = null;
			this.masterSlideCache = null;
			this.loadOptions = null;
			this.hyperlinkQueries = null;
			this.viewProperties = null;
			this.animationContext = null;
			this.eventContext = null;
			this.shapeContext = null;
			this.vbaProject = null;
			this.vbaProjectData = null;
			this.slideIds = null;
			this.importContext = null;
			this.context = null;
			this.renderState = null;
			RenderCache.reset();
			this.streamRefs = null;
			this.openedStreams = null;
			if (this.refCounts != null) {
				this.refCounts.clear();
				this.refCounts = null;
			}
		}

		FontCacheDisposer.finish();

		getEffectiveData().clearAll();

		disposed = true;
	}

	@Override
	public final void dispose() {
		disposeInternal(true);
		GC.suppressFinalize(this);
	}

	private void disposeStreams() {

		IGenericEnumerator<KeyValuePair<CacheKey, CachedImage>> tempVar = openedStreams.toDictionary().iterator();
		try {
			KeyValuePair<CacheKey, CachedImage> pair = null;
			while (tempVar.hasNext()) {
				pair = (KeyValuePair<CacheKey, CachedImage>) tempVar.next();

				if (pair.getValue().isOpen()) {
					pair.getValue().getStream().dispose();
				}
			}
		} finally {
			if (TypeUtil.isInstance(tempVar, IDisposable.class)) {
				tempVar.dispose();
			}
		}

	}

	private void writeVersionTags() {
		getCustomData().getTags().remove("AS_TITLE");
		getCustomData().getTags().add("AS_TITLE", "Aspose.Slides for Android via Java");

		getCustomData().getTags().remove("AS_VERSION");
		getCustomData().getTags().add("AS_VERSION", "21.1");

		getCustomData().getTags().remove("AS_RELEASE_DATE");
		getCustomData().getTags().add("AS_RELEASE_DATE", "2021.01.31");

		getCustomData().getTags().remove("AS_OS");
		getCustomData().getTags().add("AS_OS", SpecialFolder.getOperatingSystem().toString());
	}

	private void finalizeCommentAuthors() {

		IGenericEnumerator tempVar = commentAuthors.iterator();
		try {
			while (tempVar.hasNext()) {
				((CommentCollection) ((CommentAuthor) tempVar.next()).getComments()).finish();
			}
		} finally {
			if (TypeUtil.isInstance(tempVar, IDisposable.class)) {
				tempVar.dispose();
			}
		}

	}

	private void incrementChangeCounter() {
		changeCounter++;
	}

	private void prepareHeaderFooter() {
		((PresentationHeaderFooterManager) getHeaderFooterManager()).prepare();
	}

	final long nextId() {
		synchronized (this) {
			return nextBreakId++;
		}
	}

	final boolean isLoading() {
		return loading;
	}

	final PresentationSettings getAnimationContext() {
		return animationContext;
	}

	final PresentationSettings getPresentationSettings() {
		return animationContext;
	}

	final Slide createSlide() {
		Slide slide = SlideFactory.createSlide(this);
		slide.getSlideProps().setSlideId(getAnimationContext().allocateShapeId());
		return slide;
	}

	final ShapeProperties getEventContext() {
		return eventContext;
	}

	final ColorMapping getTimingContext() {
		return getAnimationContext().getColorMapping();
	}

	final FontsContext createFontsContext() {
		return new FontsContext((FontsManager) getFontsManager());
	}

	@Override
	public final void joinPortionsWithSameFormatting() {

		IGenericEnumerator<IMasterSlide> tempVar5 = getMasters().iterator();
		try {
			while (tempVar5.hasNext()) {
				tempVar5.next().joinPortionsWithSameFormatting();
			}
		} finally {
			if (TypeUtil.isInstance(tempVar5, IDisposable.class)) {
				tempVar5.dispose();
			}
		}

		if (getMasterNotesSlideManager().getMasterNotesSlide() != null) {
			getMasterNotesSlideManager().getMasterNotesSlide().joinPortionsWithSameFormatting();
		}

		if (getMasterHandoutSlideManager().getMasterHandoutSlide() != null) {
			getMasterHandoutSlideManager().getMasterHandoutSlide().joinPortionsWithSameFormatting();
		}

		IGenericEnumerator<ILayoutSlide> tempVar4 = getLayoutSlides().iterator();
		try {
			while (tempVar4.hasNext()) {
				tempVar4.next().joinPortionsWithSameFormatting();
			}
		} finally {
			if (TypeUtil.isInstance(tempVar4, IDisposable.class)) {
				tempVar4.dispose();
			}
		}

		IGenericEnumerator<ISlide> tempVar3 = getSlides().iterator();
		try {
			while (tempVar3.hasNext()) {
				tempVar3.next().joinPortionsWithSameFormatting();
			}
		} finally {
			if (TypeUtil.isInstance(tempVar3, IDisposable.class)) {
				tempVar3.dispose();
			}
		}
	}

	final void setFlag(int value) {

		this.flag = value;
		if (value == 0) {
			clearSlideIds();
		}
	}

	final void clearSlideIds() {
		this.slideIds.clear();
	}

	final OdpShapeContext getShapeContext() {
		return shapeContext;
	}

	final BlobManager getBlobStore() {
		return blobStore;
	}

	final int getFlag() {
		return flag;
	}

	final void setMasterTheme(IMasterTheme value) {
		masterTheme = (MasterTheme) value;
	}

	final EffectiveDataCache getEffectiveData() {
		return effectiveDataCache;
	}

	final Object getHandle_Internal() {
		return handle;
	}

	final BoundedCache<CacheKey, CachedImage> getStreamRefs() {
		return streamRefs;
	}

	final long getChangeCount() {
		return changeCounter;
	}

	final int getDefaultFormat() {
		return FormatConstants.DEFAULT;
	}

	@Override
	public final void setFirstSlideNumber(int value) {
		if (value < 0) {
			throw new ArgumentOutOfRangeException("value", "Must equal or greater than zero");
		}

		this.firstSlideNumber = value;
	}

	final CustomXmlPartCollection getCustomXmlParts() {
		return customXmlParts;
	}

	final BoundedCache<CacheKey, CachedImage> getOpenedStreams() {
		return this.openedStreams;
	}

	final FontManager getContext() {
		return context;
	}

	final FontCacheRegistry getRenderState() {
		return renderState;
	}

	final FontCacheRegistry getFontCacheRegistry() {
		return renderState;
	}

	final TableStyleIdentifiers getImportContext() {
		return importContext;
	}

	@Override
	public final ICustomXmlPart[] getAllCustomXmlParts() {
		return customXmlParts.getItems().toArray(new ICustomXmlPart[0]);
	}

	@Override
	public final IVideoCollection getVideos() {
		return videos;
	}

	@Override
	public final IImageCollection getImages() {
		return images;
	}

	@Override
	public final IAudioCollection getAudios() {
		return audios;
	}

	@Override
	public final ITextStyle getDefaultTextStyle() {
		return defaultTextStyle;
	}

	@Override
	public final ISlideSize getSlideSize() {
		return slideSize;
	}

	@Override
	public final IDigitalSignatureCollection getDigitalSignatures() {
		return digitalSignatures;
	}

	@Override
	public final IFontsManager getFontsManager() {
		return fontsManager;
	}

	@Override
	public final INotesSize getNotesSize() {
		if (notesSize == null) {
			notesSize = new NotesSize();
		}

		return notesSize;
	}

	@Override
	public final int getFirstSlideNumber() {
		return firstSlideNumber;
	}

	@Override
	public final Date getCurrentDateTime() {
		return DateTime.toDate(getCurrentTime());
	}

	@Override
	public final void setCurrentDateTime(Date value) {
		setCreationTime(DateTime.fromDate(value));
	}

	@Override
	public final IPresentationHeaderFooterManager getHeaderFooterManager() {
		if (headerFooterManager == null) {
			headerFooterManager = new PresentationHeaderFooterManager(this);
			headerFooterManager.initialize();
		}

		return headerFooterManager;
	}

	@Override
	public final ISectionCollection getSections() {
		return sections;
	}

	@Override
	public final ICommentAuthorCollection getCommentAuthors() {
		return commentAuthors;
	}

	@Override
	public final IBaseSlide getSlideById(long id) {
		for (int i = 0; i < getSlides().size(); i++) {
			if (getSlides().get_Item(i).getSlideId() == id) {
				return getSlides().get_Item(i);
			}
		}

		for (int i = 0; i < getMasters().size(); i++) {
			if (getMasters().get_Item(i).getSlideId() == id) {
				return getMasters().get_Item(i);
			}

			IMasterLayoutSlideCollection layouts = getMasters().get_Item(i).getLayoutSlides();
			for (int j = 0; j < layouts.size(); j++) {
				if (layouts.get_Item(j).getSlideId() == id) {
					return layouts.get_Item(j);
				}
			}
		}

		return null;
	}

	@Override
	public final IProtectionManager getProtectionManager() {
		return protectionManager;
	}

	@Override
	public final IDocumentProperties getDocumentProperties() {
		return documentProperties;
	}

	@Override
	public final ISlideCollection getSlides() {
		return slides;
	}

	@Override
	public final int getSourceFormat() {
		return sourceFormat;
	}

	@Override
	public final IViewProperties getViewProperties() {
		if (viewProperties == null) {
			viewProperties = new ViewProperties(this);
		}

		return viewProperties;
	}

	@Override
	public final IMasterHandoutSlideManager getMasterHandoutSlideManager() {
		return masterHandoutManager;
	}

	@Override
	public final ParentObject getParent_Immediate() {
		return null;
	}

	@Override
	public final IHyperlinkQueries getHyperlinkQueries() {
		if (hyperlinkQueries == null) {
			hyperlinkQueries = new HyperlinkQueries(this);
		}

		return hyperlinkQueries;
	}

	@Override
	public final IGlobalLayoutSlideCollection getLayoutSlides() {
		return layoutSlides;
	}

	@Override
	public final IMasterSlideCollection getMasters() {
		return masters;
	}

	@Override
	public final IMasterTheme getMasterTheme() {
		return masterTheme;
	}

	@Override
	public final IMasterNotesSlideManager getMasterNotesSlideManager() {
		return masterNotesManager;
	}

	@Override
	public final void setVbaProject(IVbaProject value) {
		vbaProject = value;
		vbaProjectData = value != null ? ((VbaProject) value).getInternal() : null;
	}

	@Override
	public final IVbaProject getVbaProject() {
		return vbaProject;
	}

	@Override
	public final IPresentation getPresentation() {
		return this;
	}

    public final Object getHandle() {
        return this.handle;
    }
}
