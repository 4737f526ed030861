/*
 * Collects the record objects, flags and raw bytes that describe a single shape. Each value lives
 * in its own field, and a matching setter stores the reference as given, so passing null clears
 * it. Of the stored values, getters here read back only the grouped flag, the binary payload and
 * the attribute store. The size is the one value that is copied rather than referenced: it goes
 * into an instance this object creates for itself. Setters can be called in any order, and each
 * call replaces only its own field.
 */
package com.aspose.slides;

/**
 * Every record field starts as null and every flag as false until its setter runs; only size and
 * attributeStore are created together with the object.
 */
class ShapeProperties extends ShapeWriterBase
{
	private com.aspose.slides.internal.records.Record2006 pendingCommands;
	private com.aspose.slides.internal.records.ShapeBounds shapeBounds;
	private com.aspose.slides.internal.records.FrameRect frameRect;
	private com.aspose.slides.internal.records.ExternalObjectContainer[] layers;
	private com.aspose.slides.internal.records.OptionsRecord tagList;
	private com.aspose.slides.internal.records.ColorScheme colorScheme;
	private com.aspose.slides.internal.records.OfficeArtFopt lineStyle;
	private com.aspose.slides.internal.records.FontRef fontRef;
	private com.aspose.slides.internal.records.PictureFill pictureFill;
	/**
	 * Both this field and pendingCommands have type Record2006, and both geometryPath and blipData
	 * have type Utf16StringRecord, so calling the wrong setter of such a pair still compiles and
	 * silently stores the record in the other field.
	 */
	private com.aspose.slides.internal.records.Record2006 outlineFormat;
	private com.aspose.slides.internal.records.ParagraphStyle paragraphStyle;
	private com.aspose.slides.internal.records.Utf16StringRecord geometryPath;
	private com.aspose.slides.internal.records.DefaultChildSet defaultChildSet;
	private com.aspose.slides.internal.records.ByteRecord effectList;
	private com.aspose.slides.internal.records.Hyperlink[] hyperlinks;
	private com.aspose.slides.internal.records.ColorSchemeContainer transformInfo;
	private com.aspose.slides.internal.records.ShapeText shapeText;
	/**
	 * This flag and isLocked have no getter here; they change only through their setters.
	 */
	private boolean isEnabled;
	private com.aspose.slides.internal.records.OfficeArtSplitMenuColors linkTarget;
	private boolean isLocked;
	private com.aspose.slides.internal.records.Utf16StringRecord blipData;
	/**
	 * Raw bytes kept by reference through the public accessors, so a caller that later edits the
	 * array also changes what this object holds; null until set.
	 */
	private byte[] binaryPayload;
	private boolean isGrouped;
	private com.aspose.slides.internal.records.HeaderRecord chartData;
	private com.aspose.slides.internal.records.AnchorInfo anchorInfo;
	private com.aspose.slides.internal.records.ShadowEffect shadowEffect;
	private com.aspose.slides.internal.records.ListContainerA glowEffect;
	private com.aspose.slides.internal.records.ListContainerD reflectionEffect;
	private com.aspose.slides.internal.records.SoftEdge softEdge;
	private com.aspose.slides.internal.records.BlobRecord bevelInfo;
	private com.aspose.slides.internal.records.ConnectorInfo connectorInfo;
	private com.aspose.slides.internal.records.PlaceholderInfo placeholderInfo;
	private com.aspose.slides.internal.records.TableCell[] tableCells;
	private com.aspose.slides.internal.records.GroupItems groupItems;
	private com.aspose.slides.internal.records.NoteText noteText;
	private com.aspose.slides.internal.records.AnimationInfo animationInfo;
	private com.aspose.slides.internal.records.ColumnDef[] columnDefs;
	private com.aspose.slides.internal.records.SelectionState selectionState;
	private com.aspose.slides.internal.records.GradientFill gradientFill;
	private com.aspose.slides.internal.records.CustomXml customXml;
	private com.aspose.slides.internal.records.FontRecord2 tagSet;
	private TextStyleSet textStyleSet;
	private com.aspose.slides.internal.records.FillFormat fillFormat;
	private com.aspose.slides.internal.records.StyleRecord lineFormat;
	private com.aspose.slides.internal.records.PointPair hyperlinkClick;
	/**
	 * Created with the object so that writeRecordsTo always has a target to copy into; the
	 * instance is never replaced, only overwritten.
	 */
	private com.aspose.slides.internal.color.Size2 size = new com.aspose.slides.internal.color.Size2();
	/**
	 * Final and created once, so getAttributeStore returns the same instance on every call, and
	 * changes made through it stay with this shape.
	 */
	private final PasswordHolder attributeStore = new PasswordHolder();
	
	// Copies the given value into the instance held by this object.
	final void writeRecordsTo(com.aspose.slides.internal.color.Size2 value)
	{
		value.copyTo(size);
	}
	
	/**
	 * Read back through getIsGrouped; the flag stays false unless this is called.
	 */
	final void setIsGrouped(boolean value)
	{
		this.isGrouped = value;
	}

	/**
	 * There is no setter, so callers can change this store only in place.
	 */
	final PasswordHolder getAttributeStore()
	{
		return attributeStore;
	}
	
	final void setLineFormat(com.aspose.slides.internal.records.StyleRecord value)
	{
		this.lineFormat = value;
	}
	
	public final byte[] getBinaryPayload()
	{
		return binaryPayload;
	}
	
	final void setBlipData(com.aspose.slides.internal.records.Utf16StringRecord value)
	{
		this.blipData = value;
	}
	
	final void setShadowEffect(com.aspose.slides.internal.records.ShadowEffect value)
	{
		this.shadowEffect = value;
	}
	
	final void setOutlineFormat(com.aspose.slides.internal.records.Record2006 value)
	{
		this.outlineFormat = value;
	}
	
	final void setShapeText(com.aspose.slides.internal.records.ShapeText value)
	{
		this.shapeText = value;
	}
	
	final void setIsEnabled(boolean value)
	{
		this.isEnabled = value;
	}
	
	final void setHyperlinkClick(com.aspose.slides.internal.records.PointPair value)
	{
		this.hyperlinkClick = value;
	}
	
	final void setGradientFill(com.aspose.slides.internal.records.GradientFill value)
	{
		this.gradientFill = value;
	}
	
	final void setFontRef(com.aspose.slides.internal.records.FontRef value)
	{
		this.fontRef = value;
	}
	
	final void setPictureFill(com.aspose.slides.internal.records.PictureFill value)
	{
		this.pictureFill = value;
	}
	
	final void setDefaultChildSet(com.aspose.slides.internal.records.DefaultChildSet value)
	{
		this.defaultChildSet = value;
	}
	
	final void setGeometryPath(com.aspose.slides.internal.records.Utf16StringRecord value)
	{
		this.geometryPath = value;
	}
	
	final void setSelectionState(com.aspose.slides.internal.records.SelectionState value)
	{
		this.selectionState = value;
	}
	
	final void setGlowEffect(com.aspose.slides.internal.records.ListContainerA value)
	{
		this.glowEffect = value;
	}
	
	final void setBevelInfo(com.aspose.slides.internal.records.BlobRecord value)
	{
		this.bevelInfo = value;
	}
	
	final void setTransformInfo(com.aspose.slides.internal.records.ColorSchemeContainer value)
	{
		this.transformInfo = value;
	}
	
	final void setReflectionEffect(com.aspose.slides.internal.records.ListContainerD value)
	{
		this.reflectionEffect = value;
	}
	
	final void setTagList(com.aspose.slides.internal.records.OptionsRecord value)
	{
		this.tagList = value;
	}
	
	final void setLinkTarget(com.aspose.slides.internal.records.OfficeArtSplitMenuColors value)
	{
		this.linkTarget = value;
	}
	
	final void setLineStyle(com.aspose.slides.internal.records.OfficeArtFopt value)
	{
		this.lineStyle = value;
	}
	
	final void setTagSet(com.aspose.slides.internal.records.FontRecord2 value)
	{
		this.tagSet = value;
	}
	
	final void setFillFormat(com.aspose.slides.internal.records.FillFormat value)
	{
		this.fillFormat = value;
	}
	
	final void setConnectorInfo(com.aspose.slides.internal.records.ConnectorInfo value)
	{
		this.connectorInfo = value;
	}
	
	final void setParagraphStyle(com.aspose.slides.internal.records.ParagraphStyle value)
	{
		this.paragraphStyle = value;
	}
	
	final void setSoftEdge(com.aspose.slides.internal.records.SoftEdge value)
	{
		this.softEdge = value;
	}
	
	final void setCustomXml(com.aspose.slides.internal.records.CustomXml value)
	{
		this.customXml = value;
	}
	
	final void setFrameRect(com.aspose.slides.internal.records.FrameRect value)
	{
		this.frameRect = value;
	}
	
	final void setEffectList(com.aspose.slides.internal.records.ByteRecord value)
	{
		this.effectList = value;
	}
	
	final void setChartData(com.aspose.slides.internal.records.HeaderRecord value)
	{
		this.chartData = value;
	}
	
	final void setColorScheme(com.aspose.slides.internal.records.ColorScheme value)
	{
		this.colorScheme = value;
	}
	
	final void setGroupItems(com.aspose.slides.internal.records.GroupItems value)
	{
		this.groupItems = value;
	}
	
	final void setPendingCommands(com.aspose.slides.internal.records.Record2006 value)
	{
		this.pendingCommands = value;
	}
	
	final void setShapeBounds(com.aspose.slides.internal.records.ShapeBounds value)
	{
		this.shapeBounds = value;
	}
	
	final void setNoteText(com.aspose.slides.internal.records.NoteText value)
	{
		this.noteText = value;
	}
	
	final void setAnimationInfo(com.aspose.slides.internal.records.AnimationInfo value)
	{
		this.animationInfo = value;
	}
	
	final void setAnchorInfo(com.aspose.slides.internal.records.AnchorInfo value)
	{
		this.anchorInfo = value;
	}
	
	final void setPlaceholderInfo(com.aspose.slides.internal.records.PlaceholderInfo value)
	{
		this.placeholderInfo = value;
	}
	
	final void setTextStyleSet(TextStyleSet value)
	{
		this.textStyleSet = value;
	}
	
	final void setIsLocked(boolean value)
	{
		this.isLocked = value;
	}
	
	/**
	 * Stores the array itself, not a copy; getBinaryPayload returns the same reference.
	 */
	public final void setBinaryPayload(byte[] value)
	{
		this.binaryPayload = value;
	}
	
	/**
	 * Like the other array setters below, this keeps the caller's array, so later edits to its
	 * elements show up here, and an empty array is stored as given rather than turned into null.
	 */
	final void setHyperlinkArray(com.aspose.slides.internal.records.Hyperlink[] value)
	{
		this.hyperlinks = value;
	}
	
	final void setColumnDefs(com.aspose.slides.internal.records.ColumnDef[] value)
	{
		this.columnDefs = value;
	}
	
	/**
	 * Replaces the whole layer array at once; there is no per-element add, so callers must build
	 * the full array before setting it.
	 */
	final void setLayerArray(com.aspose.slides.internal.records.ExternalObjectContainer[] value)
	{
		this.layers = value;
	}
	
	/**
	 * Stores the cell array as given, with no check of its length against the column definitions
	 * set by setColumnDefs.
	 */
	final void setTableCells(com.aspose.slides.internal.records.TableCell[] value)
	{
		this.tableCells = value;
	}
	
	/**
	 * Returns false for a new object and otherwise the last value passed to setIsGrouped.
	 */
	final boolean getIsGrouped()
	{
		return this.isGrouped;
	}
}
