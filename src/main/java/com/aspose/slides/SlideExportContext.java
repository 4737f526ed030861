/*
 * Shared state used while turning a PptDocument's records into a Presentation: slides registered
 * by id and by layer, the current slide, image, audio and shape-entry lookups, hyperlinks and a
 * running id counter. Audio objects and the font list are made on first request and reused
 * afterwards. Warnings reach the load options' warning callback only when both exist.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.records.ExternalObjectContainer;
import com.aspose.slides.internal.records.PptDocument;
import com.aspose.slides.internal.records.TextDefaults;
import com.aspose.slides.internal.imageutil.ConversionWarning;
import com.aspose.slides.ms.System.Guid;

final class SlideExportContext extends ImageCache
{
	private ResourceRegistry exportState;
	private DocumentContainer owner;
	private LevelTable currentSlide;
	private long nextId;

	private Guid[] pictureBytes;

	private Dictionary<Long, LevelTable> slidesById = new Dictionary<Long, LevelTable>();
	private SortedList<Long, SlideIndexEntry> layerIndex = new SortedList<Long, SlideIndexEntry>();

	private List<Hyperlink> hyperlinks = new List<Hyperlink>();
	private IGenericList<IFontData> fontList;

	private byte[] binaryData;
	private Dictionary<Long, ImageEntry> imagesById = new Dictionary<Long, ImageEntry>();

	private final Dictionary<ExternalObjectContainer, Audio> audioCache = new Dictionary<ExternalObjectContainer, Audio>();

	private Dictionary<ISlide, TextDefaults> slideImageCache = new Dictionary<ISlide, TextDefaults>();

	private Dictionary<Integer, ParagraphLevelNode> shapeEntries = new Dictionary<Integer, ParagraphLevelNode>();

	private List<Long> relIds = new List<Long>();

	int idx = 0;
	int pendingCount = 0;
	int flushCount = 0;
	boolean exportFlag = false;

	SlideExportContext(PptDocument doc, Presentation owner, InterruptionToken token)
	{
		super(doc, owner, token);
		exportState = new ResourceRegistry(getPresentation(), token);
	}

	final IAudio getOrAddAudio(ExternalObjectContainer externalObject)
	{
		// Each external object gets one Audio: the first call adds its OLE data to the
		// presentation's audios and names it from the name atom, and later calls return the cached
		// one.
		if (!audioCache.containsKey(externalObject))
		{
			Audio audioPic = ((AudioCollection) getPresentation().getAudios()).addAudio(externalObject.getOleData().getData());
			audioPic.getFileInfo().setName(externalObject.getNameAtom().getText());
			audioCache.addItem(externalObject, audioPic);

			return audioPic;
		}

		return audioCache.get_Item(externalObject);
	}

	final void setNextId(long value)
	{
		nextId = value;
	}

	public final IBaseSlide getSlideById(long slideId)
	{
		// tryGetValue writes into this one-element array; an unknown id leaves it null and the
		// method returns null.
		LevelTable[] masterCont = new LevelTable[] { null };
		slidesById.tryGetValue(slideId, masterCont);

		return (masterCont[0] != null) ? masterCont[0].getSlide() : null;
	}

	public final void registerSlide(LevelTable layoutCont)
	{
		if (layoutCont.getSlideAtom() == null)
		{
			return;
		}

		long sID = layoutCont.getSlideAtom().getSlideId();

		// A later slide with the same id replaces the earlier one.
		if (slidesById.containsKey(sID))
		{
			slidesById.set_Item(sID, layoutCont);
		}
		else
		{
			slidesById.addItem(sID, layoutCont);
		}
	}

	final void registerLayerSlide(long layerId, int layerIndexKey, LevelTable layoutCont)
	{
		SlideIndexEntry slideList;

		if (layerIndex.containsKey(layerId))
		{
			slideList = layerIndex.get_Item(layerId);
		}
		else
		{
			slideList = new SlideIndexEntry();
			layerIndex.addItem(layerId, slideList);
		}

		// Within a layer, the first slide registered for an index key is kept and later ones are
		// ignored, unlike registerSlide.
		if (!slideList.getEntries().containsKey(layerIndexKey))
		{
			slideList.getEntries().addItem(layerIndexKey, layoutCont);
		}
	}

	final void setCurrentSlide(LevelTable currentSlide)
	{
		// A null slide is ignored, and this method does not reset the current flag on the slide it
		// replaces.
		if (currentSlide == null)
			return;

		this.currentSlide = currentSlide;
		this.currentSlide.setCurrent(true);
	}

	final void logMessage(String string)
	{
	}

	final void sendWarning2(String errstring, int errReason)
	{
		// Nothing is sent unless the load options and their warning callback are both set.
		if (getPresentation().getLoadOptions() != null &&
			getPresentation().getLoadOptions().getWarningCallback() != null)
		{
			ConversionWarning warning = new ConversionWarning(errstring, errReason);

			warning.sendWarning(getPresentation().getLoadOptions().getWarningCallback());
		}
	}

	final void setSlides(DocumentContainer documentProperties)
	{
		owner = documentProperties;
	}

	final void setBinaryData(byte[] binaryBstData)
	{
		binaryData = binaryBstData;
	}

	public final void setPictureBytes(Guid[] picturesBytes)
	{
		pictureBytes = picturesBytes;
	}

	final ResourceRegistry getExportState()
	{
		return exportState;
	}

	final DocumentContainer getSlides()
	{
		return owner;
	}

	public final Guid[] getPictureBytes()
	{
		return pictureBytes;
	}

	public final List<Hyperlink> getHyperlinks()
	{
		return hyperlinks;
	}

	final LevelTable getCurrentSlide()
	{
		return currentSlide;
	}

	public final Dictionary<Long, ImageEntry> getImagesById()
	{
		return imagesById;
	}

	public final Dictionary<Long, LevelTable> getSlidesById()
	{
		return slidesById;
	}

	final long getNextId()
	{
		return nextId;
	}

	final byte[] getBinaryData()
	{
		return binaryData;
	}

	// Returns the current id and advances the counter.
	final long takeNextId()
	{
		// Example: with nextId 7 the call returns 7 and leaves 8 for the next call.
		long ret = getNextId();
		setNextId(ret + 1);
		return ret;
	}

	final IGenericList<IFontData> getFontData()
	{
		// Built once from the font cache's resolved entries in index order; fonts resolved after
		// the first call are not added.
		if (fontList == null)
		{
			fontList = new List<IFontData>();

			FontCache cache = FontCacheRegistry.getFontsFromShape(this);
			int size = cache.countResolved();
			for (int i = 0; i < size; i++)
			{
				fontList.addItem(cache.findEntryByIndex(i).getFontData());
			}
		}
		return fontList;
	}

	final SortedList<Long, SlideIndexEntry> getLayerIndex()
	{
		return layerIndex;
	}

	public final Dictionary<Integer, ParagraphLevelNode> getShapeEntries()
	{
		return shapeEntries;
	}

	/**
	 * Slides of one layer keyed by index key; the SortedList keeps the keys in ascending order.
	 */
	static class SlideIndexEntry
	{
		private SortedList<Integer, LevelTable> entries = new SortedList<Integer, LevelTable>();

		public final SortedList<Integer, LevelTable> getEntries()
		{
			return entries;
		}
	}

	final boolean isFontCacheEnabled()
	{
		return false;
	}

	final boolean isExportEnabled()
	{
		return true;
	}
}
