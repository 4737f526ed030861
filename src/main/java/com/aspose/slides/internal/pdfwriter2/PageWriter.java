/*
 * Converts a tree of shapes, text lines, runs and styled groups into an in-memory document, then
 * copies it to the target stream. A ShapeVisitor traversal calls the visit, enter and leave
 * methods. These keep a stack of EntryListWriter lists, so each new entry goes into the list on
 * top. Enter/leave and visit/leave pairs must balance for the pops to match the pushes. writeData
 * must be called after the traversal. It writes the header, fixed body and metadata, patches the
 * length and count, and then either compresses the buffer or copies it.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.compression.Compressor;
import com.aspose.slides.internal.export.DocumentInfo;
import com.aspose.slides.internal.export.InterruptionCallback;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.FillShape;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.ShapeVisitor;
import com.aspose.slides.internal.geometry4.StyleKey;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.SizedGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.imaging.ImageInfo;
import com.aspose.slides.internal.geometry5.ShapeCache;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.StringHelper;

public class PageWriter extends ShapeVisitor {
	/**
	 * writeViewerConfig runs first because it sets lastPosition, which the patch below depends on.
	 */
	public final void writeData() {
		writeViewerConfig();
		context.finish(context.getOptions().getEmbedFonts());
		context.getWriter().writeReference(0, 0);
		Stream stream = context.getWriter().getOutput().getStream();
		// patch the total length and the resource count into the header
		stream.setPosition(4);
		// The length field at byte offset 4 receives the whole buffer length, including the header
		// itself.
		context.getWriter().writeInt((int) stream.getLength());
		stream.setPosition(lastPosition);
		// The count is the number of pages plus 2 when fonts are embedded. For example, 3 pages
		// with embedded fonts give 5.
		context.getWriter().writeInt16(
				(short) (context.getPages().size() + (context
						.getOptions().getEmbedFonts()?2:0)));
		// The buffer is rewound so that the compressed or plain copy starts from its first byte.
		stream.setPosition(0);
		if (context.getOptions().getCompress())
			writeStream(stream);
		else
			BinaryUtils.copyStream(stream, this.stream);
	}

	@Override
	public void leaveStyledElement(StyledElement value) {
		// Closes the list pushed by visitStyledElement, so every visitStyledElement must be paired with this call.
		this.context.getCurrentPage().addPage(popState());
	}

	/**
	 * Creates a child list for a linked item and adds a reference to it in the parent, named
	 * hyperlink followed by the child's id. It also binds that id to the link key on the current
	 * page. The caller writes the item's own entries into the returned list rather than the
	 * parent.
	 */
	private EntryListWriter addLink(StyleKey key, EntryListWriter entry) {
		EntryListWriter listWriter = new EntryListWriter(this.context,
				this.context.nextId());
		entry.addEntry(listWriter.getStartIndex(), new PdfByteString(),
				StringHelper.format("hyperlink{0}", Integer
						.valueOf(listWriter.getStartIndex())));
		this.context.getCurrentPage().setPage(listWriter.getStartIndex(),
				key);
		this.context.getCurrentPage().addPage(listWriter);
		return listWriter;
	}

	/**
	 * The raster scale is the shape's display size divided by the image's pixel size. For example,
	 * a 200-wide shape over a 100-pixel-wide image gives a horizontal factor of 2.
	 */
	private static ImageSource createImageSpec(FillShape shape) {
		ImageSource spec = new ImageSource(shape.getData());
		spec.setState(4);
		PdfByteString buffer = new PdfByteString();
		ImageInfo imageInfo = ImageFormatDetector.loadImage(shape.getData());
		buffer.appendRaster(shape.getDimensions().getWidth() / imageInfo.getWidth(),
				shape.getDimensions().getHeight() / imageInfo.getHeight(), 0);
		spec.setTransform(buffer);
		return spec;
	}

	/**
	 * The header's two size values come from the current page when one exists, and from 20000 and
	 * 12000 otherwise.
	 */
	private void writeViewerConfig() {
		SwfHeaderWriter headerWriter = new SwfHeaderWriter(this.context);
		if (this.context.getCurrentPage() != null)
			headerWriter.writeHeader(this.context.getOptions().getCompress(),
					this.context.getCurrentPage().getStreamCount(), this.context
							.getCurrentPage().getObjectCount());
		else
			headerWriter.writeHeader(this.context.getOptions().getCompress(),
					20000, 12000);
		// The last two bytes of the header are the count field that writeData later patches.
		lastPosition = this.context.getWriter().getOutput().getStream()
				.getPosition() - 2L;
		new FixedPayloadWriter(this.context).writeBody();
		new MetadataWriter(this.context).writeMetadata(this.resources);
		// With embedded fonts, the three name maps are cleared before being filled, so repeated
		// calls do not accumulate entries. The viewer bytes are then written and fonts are
		// initialised.
		if (this.context.getOptions().getEmbedFonts()) {
			this.context.getOptions().setLevel(65535);
			this.context.getOptions().getNameMap().clear();
			this.context.getOptions().getNameMap()
					.addItem("actualSizeBtn", "Actual size");
			this.context.getOptions().getNameMap()
					.addItem("fitToHeighthBtn", "Fit to height");
			this.context.getOptions().getNameMap()
					.addItem("fitToWidthBtn", "Fit to width");
			this.context.getOptions().getNameMap()
					.addItem("zoomOutBtn", "Zoom out");
			this.context.getOptions().getNameMap()
					.addItem("zoomInBtn", "Zoom in");
			this.context.getOptions()
					.getNameMap()
					.addItem("selectionModeSwitcher", "Text selection mode");
			this.context.getOptions().getNameMap()
					.addItem("dragModeSwitcher", "Page drag mode");
			this.context
					.getOptions()
					.getNameMap()
					.addItem("singlePageContLayoutBtn", "Enable page scrolling");
			this.context.getOptions().getNameMap()
					.addItem("singlePageLayoutBtn", "Single page view");
			this.context.getOptions().getNameMap()
					.addItem("twoPageContLayoutBtn", "Two page scrolling");
			this.context.getOptions().getNameMap()
					.addItem("twoPageLayoutBtn", "Two page view");
			this.context.getOptions().getNameMap()
					.addItem("readModeBtn", "Enable read mode");
			this.context
					.getOptions()
					.getNameMap()
					.addItem("fsBtn", "Switch full screen mode");
			this.context.getOptions().getNameMap()
					.addItem("decrementButton", "Previous page");
			this.context.getOptions().getNameMap()
					.addItem("textDisplay", "Enter value");
			this.context.getOptions().getNameMap()
					.addItem("incrementButton", "Next page");
			this.context.getOptions().getNameMap()
					.addItem("searchField", "Enter search term");
			this.context.getOptions().getNameMap()
					.addItem("searchBtn", "Search/Next entry");
			this.context.getOptions().getAliasMap().clear();
			this.context.getOptions().getAliasMap()
					.addItem("closeBtn", "Exit read mode");
			this.context.getOptions().getValueMap().clear();
			this.context.getOptions().getValueMap()
					.addItem("aboutBtn", "About this application");
			this.context.getOptions().getValueMap()
					.addItem("pagePreviewPane", "Page preview");
			this.context.getOptions().getValueMap()
					.addItem("collapsePanelBtn", "Collapse Panel");
			this.context.getOptions().getValueMap()
					.addItem("toc", "Document map");
			this.context.getWriter().writeBytes(ViewerResources.getViewerSwf());
			this.context.initFonts();
		}
	}

	private EntryListWriter popState() {
		return pageStack.pop();
	}

	/**
	 * The shape is drawn as a compound rectangle of its own size, filled with the image spec and
	 * placed by an offset at its location. When the shape has a link mode, the entry goes into a
	 * new link list.
	 */
	private void writeShape(FillShape shape) {
		TextLine line = new TextLine();
		ItemGroup group = new ItemGroup();
		group.addBounds(new RectangleF(0.0f, 0.0f, shape.getDimensions().getWidth(), shape
				.getDimensions().getHeight()));
		group.setCompound(true);
		line.addChild(group);
		line.setFormat(createImageSpec(shape));
		PdfByteString buffer = new PdfByteString();
		buffer.appendOffset(shape.getLocation().getX(), shape
				.getLocation().getY(), 0);
		EntryListWriter listWriter = peekState();
		if (shape.getMode() != null)
			listWriter = addLink(shape.getMode(), listWriter);
		listWriter.addEntry(this.context.getCurrentPage().addFont(line),
				buffer, StringHelper.EMPTY);
	}

	@Override
	public void visitStyledElement(StyledElement value) {
		// The parent is read before the new list is pushed, so the annotation rectangle and the
		// reference both land in the enclosing list.
		EntryListWriter parent = peekState();
		EntryListWriter listWriter = new EntryListWriter(this.context, this.context.nextId());
		if (value.getLayout() != null)
			writeAnnotationRect(value.getLayout(), value.getAttributes(), parent);
		String text = StringHelper.EMPTY;
		if (value.getLink() != null) {
			text = StringHelper.format("hyperlink{0}",
					Integer.valueOf(listWriter.getStartIndex()));
			this.context.getCurrentPage().setPage(listWriter.getStartIndex(),
					value.getLink());
		}
		// The text is empty unless the element has a link, in which case it is the hyperlink name
		// bound to the new list's id.
		parent.addEntry(listWriter.getStartIndex(), value.getAttributes(), text);
		pushState(listWriter);
	}

	@Override
	public void visitFillShape(FillShape value) {
		// A null result from render means nothing is written for this shape.
		FillShape shape = value.render(this, this.layers, false, false);
		if (shape != null) {
			this.writeShape(shape);
		}
	}

	@Override
	public void leaveSizedGroup(SizedGroup value) {
		// Pops the inner list pushed by enterSizedGroup, then the outer one, mirroring the order of
		// the two pushes there.
		this.context.getCurrentPage().addPage(popState());
		// This second pop yields the outer list created in enterSizedGroup. It is handed to the
		// context as a finished item rather than added to the page.
		EntryListWriter listWriter = popState();
		// With the subset option, the outer list also gets a frame with an empty fill and a black
		// pen of width 1, using the shared buffer transform.
		if (this.context.getOptions().getSubset()) {
			TextLine line = new TextLine();
			ItemGroup group = new ItemGroup();
			group.addBounds(
					new RectangleF(0.0f, 0.0f, value.getWidth(), value
							.getHeight()));
			group.setCompound(true);
			line.addChild(group);
			line.setFormat(new SolidBrush(Color2.Empty));
			line.setStyle(new Pen(
					new SolidBrush(Color2.Black), 1.0f));
			listWriter.addEntryWithFlag(
					this.context.getCurrentPage().addFont(line), this.buffer,
					StringHelper.EMPTY, false);
		}
		this.context.addItem(listWriter);
	}

	public final void acceptVisitor(Element2 element,
			InterruptionCallback renderContext) {
		// Dispatch through accept calls back into this visitor's enter, visit and leave methods
		// for each node. The callback argument is not used here.
		element.accept(this);
	}

	@Override
	public void visitTextLine(TextLine value) {
		EntryListWriter listWriter = peekState();
		// The line's parent, when present, adds an annotation rectangle before the line's own
		// entry.
		if (value.getParent2() != null)
			writeAnnotationRect(value.getParent2(), value.getAttributes(),
					listWriter);
		listWriter.addEntry(this.context.getCurrentPage().addFont(value),
				value.getAttributes(), StringHelper.EMPTY);
	}

	@Override
	public void enterSizedGroup(SizedGroup value) {
		// Two ids are taken in order: first the outer list, whose id starts the page at the node's size,
		// then the inner list that receives the node's children.
		short currentPos = this.context.nextId();
		this.context.startPage(currentPos, value.getSize());
		final EntryListWriter listWriter2 = new EntryListWriter(this.context, currentPos);
		pushState(listWriter2);
		EntryListWriter listWriter = new EntryListWriter(this.context,
				this.context.nextId());
		pushState(listWriter);
		TextLine line = new TextLine();
		ItemGroup group = new ItemGroup();
		group.addBounds(
				new RectangleF(0.0f, 0.0f, value.getWidth(), value
						.getHeight()));
		group.setCompound(true);
		line.addChild(group);
		TextLine line2 = line.copy();
		// The outer list receives, in order, a frame entry, an annotation rectangle for the same
		// bounds, and then a reference to the inner list. All three use the shared buffer
		// transform.
		listWriter2.addEntryWithFlag(
				this.context.getCurrentPage().addFont(line2), buffer,
				StringHelper.EMPTY, false);
		writeAnnotationRect(line, buffer, listWriter2);
		listWriter2.addEntry(listWriter.getStartIndex(), buffer, null);
	}

	private void writeAnnotationRect(TextLine line, PdfByteString value,
			EntryListWriter entry) {
		// Appends value to a copy of the line's transform, or to a new buffer when the line has none.
		short linkId = this.context.getCurrentPage().addFont(line);
		PdfByteString buffer;
		// The line's own transform is copied, so appending value does not alter the line's
		// attributes.
		if (line.getAttributes() != null)
			buffer = line.getAttributes().copy();
		else
			buffer = new PdfByteString();
		if (value != null)
			buffer.append(value, 0);
		entry.addEntryWithFlag(linkId, buffer, StringHelper.EMPTY, true);
	}

	@Override
	public void visitTextRun(TextRun value) {
		PdfByteString buffer;
		EntryListWriter listWriter = peekState();
		// The run is registered as an image before any link list is created, so its id stays the
		// same whichever list receives it.
		short linkId = this.context.getCurrentPage().addImage(value);
		if (value.getDecoration() != null)
			listWriter = addLink(value.getDecoration(), listWriter);
		if (value.getFormat() != null)
			buffer = value.getFormat().copy();
		else
			buffer = new PdfByteString();
		// The 0.05 scale is the reciprocal of the 20 that the constructor puts into the shared
		// buffer.
		buffer.appendRaster(0.05f, 0.05f, 0);
		TextLine line = new TextLine();
		ItemGroup group = new ItemGroup();
		// the bounds start at the baseline raised by the font size
		group.addBounds(
				new RectangleF(value.getDefaultSize().getX(), value
						.getDefaultSize().getY() - value.getFont().getSize(),
						value.getBounds().getWidth(), value.getBounds()
								.getHeight()));
		group.setCompound(true);
		line.addChild(group);
		listWriter.addEntryWithFlag(this.context.getCurrentPage().addFont(line),
				new PdfByteString(), StringHelper.EMPTY, false);
		// The margin rectangle uses the run's original format, not the scaled copy.
		if (value.getMargin() != null)
			writeAnnotationRect(value.getMargin(), value.getFormat(), listWriter);
		listWriter.addEntry(linkId, buffer, StringHelper.EMPTY);
	}

	private void pushState(EntryListWriter yState) {
		pageStack.push(yState);
	}

	// the first 8 header bytes stay uncompressed, the rest is compressed
	private void writeStream(Stream stream) {
		BitWriter bitWriter = new BitWriter(this.stream);
		byte[] array = new byte[8];
		stream.read(array, 0, 8);
		bitWriter.writeBytes(array);
		// For example, a 100-byte buffer gives 8 raw bytes followed by the compressed form of the
		// remaining 92.
		int num = (int) (stream.getLength() - 8L);
		array = new byte[num];
		stream.read(array, 0, num);
		bitWriter.writeBytes(Compressor.compress(array, 1));
	}

	public PageWriter(Stream target, DocumentInfo resources,
			WriterOptions options) {
		this.stream = target;
		this.context = new SwfDocumentBuilder(new ByteBufferStream(), options);
		this.resources = resources;
		// The shared buffer holds a 20-by-20 raster transform and is reused for every sized-group
		// frame and its references.
		buffer.appendRaster(20f, 20f, 0);
	}

	private EntryListWriter peekState() {
		return pageStack.peek();
	}

	private Stack<EntryListWriter> pageStack = new Stack<EntryListWriter>();
	private PdfByteString buffer = new PdfByteString();
	private ShapeCache layers = new ShapeCache();
	private DocumentInfo resources = new DocumentInfo();
	/**
	 * This value is only an initial one, because writeViewerConfig overwrites it before writeData
	 * uses it.
	 */
	private long lastPosition = 0x13L;
	private Stream stream;
	private SwfDocumentBuilder context;

}
