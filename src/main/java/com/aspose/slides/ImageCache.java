package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.records.DocumentStream;
import com.aspose.slides.internal.records.FlagsRecord;
import com.aspose.slides.internal.records.PictureStore;
import com.aspose.slides.internal.records.PptDocument;
import com.aspose.slides.internal.records.PresentationContainer;
import com.aspose.slides.internal.records.RecordHolder;

/**
 * Holds lookup tables for image contexts, keyed by image, by sort key, by index and by byte, for
 * one source document and presentation. The tables are created once and handed out live through
 * the getters.
 */
class ImageCache
{

	/**
	 Indexed entries
	 <value>Indexed entries</value>
	*/
	private Dictionary<Integer, IndexedEntry> indexedEntries = new Dictionary<Integer, IndexedEntry>();

	/**
	 Sorted entries, based on sort key
	 <value>Sorted entries, based on sort key</value>
	*/
	private SortedList<Integer, ImageContext> sortedEntries = new SortedList<Integer, ImageContext>();

	/**
	 Secondary sorted entries, based on the same sort key as primary ones
	 <value>Secondary sorted entries, based on the same sort key as primary<br>ones</value>
	*/
	private SortedList<Integer, ImageContext> secondarySortedEntries = new SortedList<Integer, ImageContext>();

	/**
	 All image entries, based on the image itself
	 <value>All image entries, based on the image itself</value>
	*/
	private Dictionary<PPImage, ImageContext> imageEntries = new Dictionary<PPImage, ImageContext>();

	/**
	 All byte entries, based on the byte itself
	 <value>All byte entries, based on the byte itself</value>
	*/
	private Dictionary<Byte, PatternBrushLoader> byteEntries = new Dictionary<Byte, PatternBrushLoader>();

	/**
	 The source document
	 <value>The source document</value>
	*/
	private PptDocument source;

	/**
	 The bit mask record
	 <value>The bit mask record</value>
	*/
	private RecordHolder bitMask;

	/**
	 The presentation
	 <value>The presentation</value>
	*/
	private Presentation presentation;
	private final InterruptionToken interruptionToken;

	/**
	 Gets the presentation
	 @return The presentation
	*/
	final Presentation getPresentation()
	{
		return this.presentation;
	}

	/**
	 Gets the cached byte entry or creates a new one
	 @param flags The class flags
	 @param b The entry key
	 @return The entry, or null if flags is null
	*/
	final PatternBrushLoader getOrCreateByteEntry(FlagsRecord flags, byte b)
	{
		// A null flags record yields null, and no entry is created.
		if (flags == null)
			return null;

		PatternBrushLoader escherPhotoOptions;

		// This method only reads byteEntries. A new loader is given this cache in its constructor
		// but is not put into the map here.
		if (this.byteEntries.containsKey(b))
		{
			escherPhotoOptions = this.byteEntries.get_Item(b);
		}
		else
		{
			escherPhotoOptions = new PatternBrushLoader(b, this);
		}

		// Flags are applied to cached and new entries alike, so each call can change an entry that
		// others already hold.
		escherPhotoOptions.applyRecord(flags);

		return escherPhotoOptions;
	}

	/**
	 Gets the cached read entry of the image or creates a new one
	 @param image The image object
	 @return The read entry
	*/
	final ImageContext getCachedReadEntry(IPPImage image)
	{
		// Null gives null. Any IPPImage that is not a PPImage throws ClassCastException on the
		// cast below.
		if (image == null)
			return null;

		PPImage ppImage = (PPImage) image;
		ImageContext readEntry;

		// Context type 1 is used for read entries and 0 for write entries; a cached entry of the
		// other type is never reused, and a new context is built instead.
		if (this.imageEntries.containsKey(ppImage) && this.imageEntries.get_Item(ppImage).getContextType() == 1)
		{
			readEntry = this.imageEntries.get_Item(ppImage);
		}
		else
		{
			readEntry = new ImageContext(ppImage, 1, this);
		}

		return readEntry;
	}

	/**
	 Creates a cached write entry
	 @param flags The class flags
	 @param image The image object
	 @return The write entry
	*/
	final ImageContext getOrCreateWriteEntry(FlagsRecord flags, IPPImage image)
	{
		// Returns null if either the image or the flags record is null.
		if (image == null || flags == null)
			return null;

		PPImage ppImage = (PPImage) image;
		ImageContext writeEntry;

		if (this.imageEntries.containsKey(ppImage) && this.imageEntries.get_Item(ppImage).getContextType() == 0)
		{
			writeEntry = this.imageEntries.get_Item(ppImage);
		}
		else
		{
			writeEntry = new ImageContext(ppImage, 0, this);
		}

		// Unlike the read path, a write entry has the flags applied on every call.
		writeEntry.applyRecord(flags);

		return writeEntry;
	}

	/**
	 Initializes a new instance of the ImageCache class
	 @param source The document source
	 @param presentation The presentation
	 @param interruptionToken The interruption token
	*/
	public ImageCache(PptDocument source, Presentation presentation, InterruptionToken interruptionToken)
	{
		this.source = source;
		this.presentation = presentation;
		this.interruptionToken = interruptionToken;
		this.bitMask = new RecordHolder();
		// The mask is set once here, and the same holder is returned to every caller of
		// getBitMask.
		this.bitMask.setInstance((short) 0xff);
	}

	/**
	 Gets the document container
	 @return The document container
	*/
	final PresentationContainer getInterface()
	{
		// Resolved through the source's record index on each call, so the source must not be null.
		return this.getContext().getDocumentContainer();
	}

	/**
	 Indexed Entries
	 @return Dictionary of cached Indexed Entries
	*/
	final Dictionary<Integer, IndexedEntry> getIndexedEntries()
	{
		return this.indexedEntries;
	}

	/**
	 Sorted Entries
	 @return SortedList of cached ImageContext entries
	*/
	final SortedList<Integer, ImageContext> getSortedEntries()
	{
		return this.sortedEntries;
	}

	/**
	 Gets Secondary Sorted Entries
	 @return Secondary Sorted Entries
	*/
	final SortedList<Integer, ImageContext> getSecondarySortedEntries()
	{
		return this.secondarySortedEntries;
	}

	/**
	 Gets Context
	 @return The DocumentStream
	*/
	final DocumentStream getContext()
	{
		return this.source.getRecordIndex();
	}

	/**
	 Gets Image Entries
	 @return All Image Entries
	*/
	final Dictionary<PPImage, ImageContext> getImageEntries()
	{
		return this.imageEntries;
	}

	/**
	 Get Source
	 @return The PptDocument
	*/
	final PptDocument getSource()
	{
		return this.source;
	}

	/**
	 Gets the summary information bytes of the source
	 @return The byte[] array
	*/
	public final byte[] getSourceBytes()
	{
		// Returns the summary information of the source, not the document summary information that
		// getRawBytes returns.
		return source.getSummaryInfo();
	}

	/**
	 Gets All Byte Entries
	 @return Dictionary of byte entries
	*/
	final Dictionary<Byte, PatternBrushLoader> getByteEntries()
	{
		return this.byteEntries;
	}

	/**
	 Gets Source Bytes
	 @return Document Summary Information
	*/
	final byte[] getRawBytes()
	{
		return this.source.getDocumentSummaryInfo();
	}

	/**
	 Bit Mask
	 @return Bit mask
	*/
	final RecordHolder getBitMask()
	{
		return this.bitMask;
	}

	/**
	 Gets the pictures of the source document
	 @return The pictures
	*/
	final PictureStore getOptions()
	{
		// Returns the picture store of the source, despite the method name.
		return this.source.getPictures();
	}

	/**
	 Gets InterruptionToken
	 @return The token
	*/
	final InterruptionToken getInterruptionToken()
	{
		return this.interruptionToken;
	}
}
