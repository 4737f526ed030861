/*
 * Holds the presentation-wide settings: view and display flags, zoom, print and view state, the
 * VBA project, thumbnail and printer bytes, color mapping, comment authors, custom shows and
 * OpenDocument settings. Most members are plain get/set pairs that store references as given, with
 * defaults set in the field initializers. It also owns two id counters, one for slides starting at
 * 2147483648 and one for shapes starting at 256. The update methods move a counter past an id
 * already in use, and the allocate methods return the current value and then increment it. Ids
 * reported through the update methods before allocation are therefore not handed out again.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.odf.KinsokuElement;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.PhotoAlbumElement;
import com.aspose.slides.internal.odf.SmartTagsElement;

class PresentationSettings extends ComponentBase
{
	/**
	 * Created with the object and never reassigned, so getDocumentProps returns the same non-null
	 * instance for the object's whole life and callers change it in place.
	 */
	private PasswordHasher documentProps = new PasswordHasher();
	private ViewStateHolder printOptions;
	private PresentationPropertiesData presentationView;
	private VbaProject vbaProject;
	private SmartTagsElement themeSettings;
	private PhotoAlbumElement sharedStyles;
	private KinsokuElement defaultTextStyle;
	private ExtensibleElementData notesSize;
	private byte[] thumbnailData;
	private int firstSlideNumber = 0;
	/**
	 * The default zoom is 0.5; setServerZoom keeps any later value within 0 to 100 inclusive.
	 */
	private float serverZoom = 0.5f;
	private boolean showComments = true;
	private boolean rightToLeft = false;
	private boolean showMarkers = false;
	private boolean showRuler = false;
	private boolean snapToGrid = true;
	private boolean autoCompress = false;
	private boolean showInkAnnotations = true;
	/**
	 * The default view code is 1; setLastView stores any int without checking it.
	 */
	private int lastView = 1;
	private long nextShapeId = 256;
	/**
	 * Slide ids start at 2147483648, one past Integer.MAX_VALUE, so even the first allocated slide
	 * id needs the unsigned 32-bit range held in a long.
	 */
	private long nextSlideId = (long)Integer.MAX_VALUE + 1;
	/**
	 * Created with the object and has no setter; getViewProperties returns this same collection
	 * each time, and callers fill it in place.
	 */
	private NamedEntryCollection viewProperties = new NamedEntryCollection();

	private byte[] printerSettings;
	private BookViewOptions bookViewOptions;
	
	private ColorMapping colorMapping;
	/**
	 * Created empty with the object and has no setter; getCommentAuthors returns this same list,
	 * so additions by callers persist here.
	 */
	private List<RelationshipData> commentAuthors = new List<RelationshipData>();
	
	public final float getServerZoom()
	{
		return serverZoom;
	}
	
	public final PasswordHasher getDocumentProps()
	{
		return documentProps;
	}
	
	public final BookViewOptions getBookViewOptions()
	{
		return bookViewOptions;
	}
	
	public final SmartTagsElement getThemeSettings()
	{
		return themeSettings;
	}
	
	public final PhotoAlbumElement getSharedStyles()
	{
		return sharedStyles;
	}
	
	public final KinsokuElement getDefaultTextStyle()
	{
		return defaultTextStyle;
	}
	
	public final ExtensibleElementData getNotesSize()
	{
		return notesSize;
	}
	
	public final void setShowInkAnnotations(boolean b)
	{
		showInkAnnotations = b;
	}
	
	public final void setServerZoom(float b)
	{
		// Both bounds are inclusive: 0 and 100 are accepted, while -0.1 or 100.5 throws and leaves
		// the old zoom unchanged.
		if (b < 0.0f || b > 100.0f)
			throw new ArgumentOutOfRangeException("ServerZoom must be in range [0;100]");
		serverZoom = b;
	}
	
	public final void setShowMarkers(boolean b)
	{
		showMarkers = b;
	}

	public final void setLastView(int value)
	{
		lastView = value;
	}
	
	public final void setShowRuler(boolean b)
	{
		showRuler = b;
	}
	
	public final void setSnapToGrid(boolean b)
	{
		this.snapToGrid = b;
	}
	
	public final void setAutoCompress(boolean b)
	{
		this.autoCompress = b;
	}
	
	public final void setFirstSlideNumber(int value)
	{
		this.firstSlideNumber = value;
	}
	
	// Ids are unsigned 32-bit values; the next id moves past any id already in use,
	// except for the reserved value 0xFFFFFFFF.
	public final void updateNextSlideId(long id)
	{
		// Masking turns a sign-extended int into its unsigned value, so for example -2 becomes
		// 0xFFFFFFFE and compares correctly against the counter.
		id &= 0xFFFFFFFFL;
		// Example: with the counter at 2147483648, an id of 2147483650 moves it to 2147483651,
		// while an id of 5 or of 0xFFFFFFFF leaves it alone, so this method only moves the counter
		// forward.
		if (id != 0xFFFFFFFFL && (this.nextSlideId & 0xFFFFFFFFL) <= id)
			nextSlideId = (id + 1) & 0xFFFFFFFFL;
	}
	
	// Ids are unsigned 32-bit values; the next id moves past any id already in use.
	public final void updateNextShapeId(long id)
	{
		// Both sides are masked before comparing: with the counter at 256, an id of 300 sets it to
		// 301 and an id of 100 leaves it at 256. Unlike the slide version, no id value is
		// excluded.
		if ((this.nextShapeId & 0xFFFFFFFFL) <= (id & 0xFFFFFFFFL))
			nextShapeId = ((id & 0xFFFFFFFFL) + 1) & 0xFFFFFFFFL;
	}
	
	public final void setRightToLeft(boolean b)
	{
		rightToLeft = b;
	}
	
	public final void setVbaProject(VbaProject value)
	{
		vbaProject = value;
	}
	
	public final void setPrinterSettings(byte[] value)
	{
		this.printerSettings = value;
	}
	
	public final void setPresentationView(PresentationPropertiesData value)
	{
		presentationView = value;
	}
	
	public final void setBookViewOptions(BookViewOptions value)
	{
		this.bookViewOptions = value;
	}
	
	public final void setColorMapping(ColorMapping value)
	{
		this.colorMapping = value;
	}
	
	public final void setPrintOptions(ViewStateHolder value)
	{
		this.printOptions = value;
	}
	
	public final void setDefaultTextStyle(KinsokuElement value)
	{
		this.defaultTextStyle = value;
	}
	
	public final void setSharedStyles(PhotoAlbumElement value)
	{
		this.sharedStyles = value;
	}
	
	public final void setThemeSettings(SmartTagsElement value)
	{
		this.themeSettings = value;
	}
	
	public final void setNotesSize(ExtensibleElementData value)
	{
		this.notesSize = value;
	}
	
	public final void setShowComments(boolean showCommentsIn)
	{
		this.showComments = showCommentsIn;
	}
	
	public final void setThumbnailData(byte[] value)
	{
		this.thumbnailData = value;
	}
	
	public final int getLastView()
	{
		return this.lastView;
	}
	
	public final boolean getShowComments()
	{
		return this.showComments;
	}
	
	public final ViewStateHolder getPrintOptions()
	{
		return this.printOptions;
	}
	
	public final boolean getRightToLeft()
	{
		return this.rightToLeft;
	}
	
	public final PresentationPropertiesData getPresentationView()
	{
		return this.presentationView;
	}
	
	public final NamedEntryCollection getViewProperties()
	{
		return this.viewProperties;
	}
	
	// Returns the current slide id and advances the counter.
	public final long allocateSlideId()
	{
		// Post-increment: after updateNextSlideId(2147483650) this call returns 2147483651 and
		// leaves 2147483652 in the counter.
		return this.nextSlideId++;
	}
	
	public final boolean getShowMarkers()
	{
		return this.showMarkers;
	}
	
	public final List<RelationshipData> getCommentAuthors()
	{
		return this.commentAuthors;
	}
	
	public final ColorMapping getColorMapping()
	{
		return colorMapping;
	}
	
	public final boolean getShowRuler()
	{
		return this.showRuler;
	}
	
	public final boolean getSnapToGrid()
	{
		return this.snapToGrid;
	}
	
	public final byte[] getThumbnailData()
	{
		return this.thumbnailData;
	}
	
	public final VbaProject getVbaProject()
	{
		return this.vbaProject;
	}
	
	public final boolean getAutoCompress()
	{
		return this.autoCompress;
	}
	
	public final byte[] getPrinterSettings()
	{
		return this.printerSettings;
	}
	
	public final boolean getShowInkAnnotations()
	{
		return this.showInkAnnotations;
	}
	
	/**
	 * The custom shows read from the presentation part; null when it has none.
	 */
	private SlideGroupCollection slideGroups;

	public final SlideGroupCollection getSlideGroups()
	{
		return this.slideGroups;
	}

	public final void setSlideGroups(SlideGroupCollection value)
	{
		this.slideGroups = value;
	}

	// Returns the current shape id and advances the counter.
	public final long allocateShapeId()
	{
		// Post-increment: after updateNextShapeId(300) this call returns 301 and leaves 302 in the
		// counter, so each call yields a different id.
		return this.nextShapeId++;
	}

	// The document settings part of an OpenDocument file, kept as read for writing back.
	private com.aspose.slides.internal.odf.DocumentSettings documentSettings;

	final com.aspose.slides.internal.odf.DocumentSettings getSettings()
	{
		return this.documentSettings;
	}

	/**
	 * Replaces any settings stored earlier rather than adding to them; getSettings returns what
	 * the last call stored, or null before any call.
	 */
	final void addSettings(com.aspose.slides.internal.odf.DocumentSettings value)
	{
		this.documentSettings = value;
	}
}
