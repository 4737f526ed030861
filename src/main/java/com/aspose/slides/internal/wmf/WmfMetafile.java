/*
 * Represents a WMF metafile: a record list held by the base class, plus a source header and a
 * record-set header supplied through setters. Size, pixel format and DPI are derived lazily:
 * ensureReader runs a BoundsExtractor once and caches its ConstQuad, and getVersion decides
 * whether the quad's second or fourth entry is read. getImageChunks reassembles chunked payloads
 * from the records into EMF metafiles, and updateRecordOffsets gives each record its offset and
 * stores the total. Bitmaps come from WmfRenderer, while createRenderer always throws.
 */
package com.aspose.slides.internal.wmf;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.metafile5.ImageRecord;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.blocks.ChunkRecord;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.drawing2.Renderer;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.metrics.DibHeaderRecord;
import com.aspose.slides.internal.metrics.FileHeader;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.render3.WmfRenderer;
import com.aspose.slides.internal.settings.BoundsExtractor;
import com.aspose.slides.internal.settings.ConstQuad;
import com.aspose.slides.internal.tracking.MatrixBasedCTMTracker;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

public class WmfMetafile extends MetafileBase {
    /**
     * Null until first needed; setReader can supply a value and so skip extraction.
     */
    private ConstQuad reader = null;
    private DibHeaderRecord records;

    private FileHeader source;

    public final void setReader(ConstQuad value) {
        reader = value;
    }

    public final void setRecordSet(DibHeaderRecord value) {
        records = value;
    }

    public final void setSource(FileHeader value) {
        source = value;
    }

    // Lazily computes the reader from this metafile's content.
    private void ensureReader() {
        // Extraction runs once per instance; later changes to the records do not refresh the
        // cached reader unless setReader(null) is called first.
        if (reader == null) {
            BoundsExtractor extractor;
            extractor = new BoundsExtractor(this, RenderSettings.getInstance());
            reader = extractor.extract();
        }
    }

    @Override
    public int getVersion() {
        // Returns 2 only when a source is present and both its left/right and top/bottom
        // section values differ. A null source or either equal pair gives 1.
        return getSource() == null ? 1 : getSource().getSection().getLeft() == getSource().getSection().getRight() ||
                getSource().getSection().getTop() == getSource().getSection().getBottom() ? 1 : 2;
    }

    @Override
    public int getPixelFormat() {
        ensureReader();
        // Version 2 reads the second entry of the quad and version 1 the fourth; getPixelWidth,
        // getPixelHeight and getRowBytes make the same choice.
        return getVersion() == 2 ? reader.getSecond().getX() : reader.getFourth().getX();
    }

    @Override
    public void setMatrix(Stream textReader) {
        MatrixBasedCTMTracker extractor;
        extractor = new MatrixBasedCTMTracker(textReader);
        // The tracker reads the stream and loads what it parsed into this metafile.
        extractor.load(this);
    }

    public final EmfMetafile[] getImageChunks() {
        List<EmfMetafile> images = new List<EmfMetafile>();
        byte[] data = null;
        byte[] header = null;
        int dataOffset = 0;
        int headerOffset = 0;
        // Walks every record, keeping only ChunkRecord items: unfinished chunks are joined into
        // data until their total reaches the declared length, and finished chunks add their header
        // bytes to a separate buffer that is parsed at the end.
        IGenericEnumerator<ImageRecord> enumerator = getState().iterator();
        try {
            while (enumerator.hasNext()) {
                // Every record must be a RecordBase, or this cast throws ClassCastException.
                RecordBase record = (RecordBase) enumerator.next();
                if (!TypeUtil.isInstance(record, ChunkRecord.class)) {
                    continue;
                }

                ChunkRecord chunkRecord = TypeUtil.castTo(record, ChunkRecord.class);
                if (!chunkRecord.isFinished()) {
                    byte[] chunkData = chunkRecord.getData();
                    // The declared length is read as unsigned 32-bit from each record in turn, so
                    // chunks of one payload must agree on it.
                    long expectedLength = chunkRecord.getCompressedLength() & 4294967295L;
                    // Computed in long so that it cannot overflow; for example, with 100 declared,
                    // 60 gathered and a 50-byte chunk, 110 > 100 throws.
                    if ((long) dataOffset + chunkData.length > expectedLength) {
                        throw new ArgumentException("Chunk data exceeds the declared length.");
                    }

                    if (data == null) {
                        data = new byte[chunkData.length];
                    } else {
                        // The buffer grows by exactly the new chunk's size, copying what has been
                        // gathered so far; chunks of 60 and 40 bytes give arrays of 60 and then
                        // 100.
                        byte[] buffer = new byte[dataOffset + chunkData.length];
                        System.arraycopy(data, 0, buffer, 0, dataOffset);
                        data = buffer;
                    }

                    SystemArray.copyArray(SystemArray.wrapVector(chunkData), 0, SystemArray.wrapVector(data), dataOffset, chunkData.length);
                    dataOffset += chunkData.length;
                    // A complete payload has been collected: parse it as a metafile.
                    if (dataOffset == expectedLength) {
                        images.addItem((EmfMetafile) MetafileBase.fromStream(new ByteBufferStream(data)));
                        data = null;
                        dataOffset = 0;
                    }
                } else {
                    // Header bytes from finished chunks build up across the whole walk, however
                    // they interleave with data chunks.
                    if (header == null) {
                        header = new byte[chunkRecord.getHeader().length];
                    } else {
                        byte[] buffer = new byte[header.length + chunkRecord.getHeader().length];
                        System.arraycopy(header, 0, buffer, 0, header.length);
                        header = buffer;
                    }

                    SystemArray.copyArray(SystemArray.wrapVector(chunkRecord.getHeader()), 0, SystemArray.wrapVector(header), headerOffset, chunkRecord.getHeader().length);
                    headerOffset += chunkRecord.getHeader().length;
                }
            }
        } finally {
            // Runs even when a length check throws, so the enumerator is always released.
            if (TypeUtil.canCast(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // A parse or cast failure here is caught and ignored, so the result then holds only the
        // images built from data chunks.
        if (header != null && header.length > 0) {
            try {
                images.addItem((EmfMetafile) MetafileBase.fromStream(new ByteBufferStream(header)));
            } catch (RuntimeException x) {
            }
        }

        // Images come in the order their payloads completed, with the header-based image, if any,
        // last.
        return (EmfMetafile[]) images.toArray(new EmfMetafile[0]);
    }

    @Override
    public int getPixelWidth() {
        ensureReader();
        return getVersion() == 2 ? reader.getSecond().getWidth() : reader.getFourth().getWidth();
    }

    @Override
    public float getDpiX() {
        // Uses the low 16 bits of the source flags only for version 2 and only when they are
        // nonzero, and 72 otherwise; version 2 implies a non-null source, so the short-circuit
        // never reads a null source.
        if (getVersion() == 2 && (getSource().getFlags() & 65535) > 0) {
            return (float) (getSource().getFlags() & 65535);
        } else {
            return 72;
        }
    }

    public final ConstQuad getReader() {
        ensureReader();
        return reader;
    }

    @Override
    public float getDpiY() {
        // Same rule as getDpiX, so both axes always share one value.
        if (getVersion() == 2 && (getSource().getFlags() & 65535) > 0) {
            return (float) (getSource().getFlags() & 65535);
        } else {
            return 72;
        }
    }

    // Offsets are stored in 16-bit words, starting after the header.
    public final void updateRecordOffsets() {
        // Starts at the record set's bit count masked to 16 bits, and each record's timestamp,
        // read as unsigned 32-bit, advances it: a start of 9 with timestamps 3 and 5 gives offsets
        // 18 and 24 and stores a size of 17.
        long offset = (long) (getRecordSet().getBitCount() & 65535);
        for (int i = 0; i < getState().size(); i++) {
            RecordBase recordBase = (RecordBase) getState().getAt(i);
            // The word count is doubled to a byte offset and kept within 32 bits.
            recordBase.setOffset(2 * offset & 4294967295L);
            offset += (long) (recordBase.getTimestamp() & 4294967295L);
        }

        // The final word count, including the starting value, is stored as the record set's size.
        getRecordSet().setSizeImage(offset & 4294967295L);
    }

    @Override
    public Renderer createRenderer() {
        // Drawing goes through getImageData instead.
        throw new NotSupportedException("Unable to create graphics from wmf metafile.");
    }

    @Override
    public Rectangle getHeader() {
        // The header rectangle is always the fourth entry, whatever the version.
        ensureReader();
        return reader.getFourth();
    }

    public final DibHeaderRecord getRecordSet() {
        return records;
    }

    @Override
    public int getPixelHeight() {
        ensureReader();
        return getVersion() == 2 ? reader.getSecond().getHeight() : reader.getFourth().getHeight();
    }

    @Override
    public Bitmap2 getImageData() {
        // Each call builds a new renderer and renders again; nothing is cached.
        WmfRenderer r = new WmfRenderer(this, RenderSettings.getInstance());
        return r.renderPage();
    }

    public final FileHeader getSource() {
        return source;
    }

    public final float getXPixelsPerMeter() {
        ensureReader();
        return reader.getFourth().getY();
    }

    @Override
    public int getRowBytes() {
        ensureReader();
        return getVersion() == 2 ? reader.getSecond().getY() : reader.getFourth().getY();
    }

    public final float getYPixelsPerMeter() {
        ensureReader();
        return reader.getFourth().getWidth();
    }
}
