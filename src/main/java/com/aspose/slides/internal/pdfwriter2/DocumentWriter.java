/*
 * Collects one page's content and writes it out in one pass. The add methods take ids from the
 * owning builder and queue items: text runs with the fonts they need, outlines with the gradient
 * or image bytes of their paints, byte streams, and page entry lists. writePages then emits font
 * files, the queued streams, text records, outline records and entry lists in that order, followed
 * by either a page record pair or an annotation entry and a closing header. The builder returned
 * by getOwner supplies ids, font entries and options shared with the other writers.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.LinearGradientBrush;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.codecs.BrushEncoder;
import com.aspose.slides.internal.geometry4.StyleKey;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.binary.Units;
import com.aspose.slides.internal.font7.FontInfo;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ValueConverter;

public class DocumentWriter extends WriterBase {
    /**
     * Text runs keyed by the id addImage returns; written by TextRecordWriter.
     */
    private Dictionary<Short, TextRun> annotations = new Dictionary<Short, TextRun>();
    /**
     * Outlines keyed by the id addFont returns; written by CurveRecordWriter.
     */
    private Dictionary<Short, TextLine> fonts = new Dictionary<Short, TextLine>();
    private Dictionary<Short, EntryListWriter> pages = new Dictionary<Short, EntryListWriter>();
    /**
     * Fonts queued by addImage for FontFileWriter.
     */
    private List<FontInfo> objects = new List<FontInfo>();
    /**
     * Converted stream bytes keyed by the id the owner assigns in addStream.
     */
    private Dictionary<Short, byte[]> streams = new Dictionary<Short, byte[]>();
    private Dictionary<Short, StyleKey> pageMap = new Dictionary<Short, StyleKey>();
    /**
     * Id passed to the page record or annotation entry at the end of writePages.
     */
    private short startId;
    /**
     * Page width and height converted by Units.pointsToTwips in the constructor; returned by
     * getObjectCount and getStreamCount.
     */
    private int objectCount;
    private int streamCount;

    public final int getObjectCount() {
        return objectCount;
    }

    /**
     * Assigns a new id on every call, even for the same outline, and registers the bytes of its
     * format paint and its style's brush so writePages emits them before the outline record.
     */
    public final short addFont(TextLine outline) {
        short id = getOwner().nextId();
        fonts.addItem(id, outline);

        if (outline.getFormat() != null) {
            writeFontRef(outline.getFormat());
        }

        if (outline.getStyle() != null && outline.getStyle().getBrush() != null) {
            writeFontRef(outline.getStyle().getBrush());
        }

        return id;
    }

    /**
     * Queues the run's font only when the owner reports it does not have it, and always adds the
     * run's text to the owner's entry for that font, whose codes FontFileWriter reads to build the
     * glyph table. Returns a new id for the run.
     */
    public final short addImage(TextRun text) {
        final FontInfo font = text.getFont().getFont();

        if (!getOwner().hasFont(font)) {
            objects.addItem(font);
        }

        getOwner().getFontEntry(font).addText(text.getText());
        short id = getOwner().nextId();
        annotations.addItem(id, text);
        return id;
    }

    /**
     * Each collection is walked with its enumerator, disposed in a finally block. Font files and
     * stream data go out before the text and outline records that were registered with them.
     */
    public final void writePages(int pageIndex, boolean isPage) {
        FontFileWriter fontWriter = new FontFileWriter(getOwner());
        List.Enumerator<FontInfo> fontEnumerator = objects.iterator();
        try {
            while (fontEnumerator.hasNext()) {
                fontWriter.writeFontFile(fontEnumerator.next());
            }
        } finally {
            if (TypeUtil.isInstanceOf(fontEnumerator, IDisposable.class)) {
                fontEnumerator.dispose();
            }
        }

        PayloadWriter payloadWriter = new PayloadWriter(getOwner());
        Dictionary.Enumerator streamEnumerator = streams.iterator();
        try {
            while (streamEnumerator.hasNext()) {
                KeyValuePair item = (KeyValuePair) streamEnumerator.next();
                payloadWriter.writeData(TypeUtil.castTo(item.getValue(), byte[].class), (Short) item.getKey());
            }
        } finally {
            if (TypeUtil.isInstanceOf(streamEnumerator, IDisposable.class)) {
                streamEnumerator.dispose();
            }
        }

        TextRecordWriter textWriter = new TextRecordWriter(getOwner());
        Dictionary.Enumerator textEnumerator = annotations.iterator();
        try {
            while (textEnumerator.hasNext()) {
                KeyValuePair item = (KeyValuePair) textEnumerator.next();
                textWriter.writeText((TextRun) item.getValue(), (Short) item.getKey());
            }
        } finally {
            if (TypeUtil.isInstanceOf(textEnumerator, IDisposable.class)) {
                textEnumerator.dispose();
            }
        }

        CurveRecordWriter curveWriter = new CurveRecordWriter(getOwner());
        Dictionary.Enumerator curveEnumerator = fonts.iterator();
        try {
            while (curveEnumerator.hasNext()) {
                KeyValuePair item = (KeyValuePair) curveEnumerator.next();
                curveWriter.writeCurve((TextLine) item.getValue(), (Short) item.getKey());
            }
        } finally {
            if (TypeUtil.isInstanceOf(curveEnumerator, IDisposable.class)) {
                curveEnumerator.dispose();
            }
        }

        Dictionary.Enumerator pageEnumerator = pages.iterator();
        try {
            while (pageEnumerator.hasNext()) {
                ((EntryListWriter) ((KeyValuePair) pageEnumerator.next()).getValue()).writeEntries();
            }
        } finally {
            if (TypeUtil.isInstanceOf(pageEnumerator, IDisposable.class)) {
                pageEnumerator.dispose();
            }
        }

        // Names are zero-padded to nine digits, so pageIndex 7 gives page000000007. When isPage is
        // false, the name and pageIndex + 1 go into an annotation entry instead of a page record.
        String pageId = StringHelper.format("page{0:D9}", pageIndex);
        if (isPage) {
            writePage(pageId, startId);
        } else {
            ObjectEntry entry = new ObjectEntry(startId, null, (short)(pageIndex + 1), pageId);
            new AnnotationWriter(getOwner()).writeAnnotation(entry);
        }

        // Closing header with code 1 and length 0, in its long form.
        getStream().writeReference(1, 0);
    }

    /**
     * Paint type 1 is a linear gradient whose encoded form is stored, type 2 an image whose raw
     * data is stored; other types add nothing.
     */
    private void writeFontRef(Paint2 paint) {
        switch (paint.getPaintType()) {
            case 1: {
                addStream(BrushEncoder.encode((LinearGradientBrush)paint));
                break;
            }
            case 2: {
                addStream(((ImageSource)paint).getData());
                break;
            }
        }
    }

    public final void addPage(EntryListWriter page) {
        pages.addItem(page.getStartIndex(), page);
    }

    /**
     * Writes two records through RecordHeaderWriter, code 82 with the page bytecode and code 76
     * with a count of 1, startIndex and the page name; each beginRecord is closed by endRecord
     * before the next begins.
     */
    private void writePage(String pageId, short startIndex) {
        RecordHeaderWriter recordWriter = new RecordHeaderWriter(getOwner());
        recordWriter.beginRecord();
        getStream().writeInt(1);
        getStream().writeString(pageId);
        // The page bytecode is completed by appending the encoded names, trimmed of their trailing base64 characters
        String data = ValueConverter.toBase64String(ViewerResources.getPageAbcData());
        String section = ValueConverter.toBase64String(Encoding.getUtf8().encode("TemplatePages"));
        // For a page index from 0 to 999,999,999 the name is 13 ASCII bytes, so its Base64 form
        // has 20 characters ending in two padding characters, which the substring drops.
        String page = ValueConverter.toBase64String(Encoding.getUtf8().encode(pageId));
        getStream().writeBytes(ValueConverter.decodeBase64(StringHelper.concat(data, StringHelper.substring(section, 0, section.length() - 2),
                StringHelper.substring(page, 0, page.length() - 2))));
        recordWriter.endRecord(82);
        recordWriter.beginRecord();
        getStream().writeInt16((short)1);
        getStream().writeInt16(startIndex);
        getStream().writeString(pageId);
        recordWriter.endRecord(76);
    }

    public final Dictionary<Short, StyleKey> getPageMap() {
        return pageMap;
    }

    /**
     * Overwrites any key already stored for the id.
     */
    public final void setPage(short id, StyleKey key) {
        pageMap.set_Item(id, key);
    }

    public final int getStreamCount() {
        return streamCount;
    }

    /**
     * Does nothing when the owner already reports this data; otherwise the owner assigns the id
     * and the data is converted with the configured quality before it is queued.
     */
    public final void addStream(byte[] data) {
        if (!getOwner().hasFontKey(data)) {
            short id = getOwner().getFontKeyId(data);
            byte[] processed = ImageConverter.convert(data, getOwner().getOptions().getQuality());
            streams.set_Item(id, processed);
        }
    }

    /**
     * startIndex becomes the id used by the final page record or annotation.
     */
    public DocumentWriter(SwfDocumentBuilder owner, short startIndex, SizeF pageSize) {
        super(owner);
        startId = startIndex;
        objectCount = Units.pointsToTwips(pageSize.getWidth());
        streamCount = Units.pointsToTwips(pageSize.getHeight());
    }
}
