/*
 * Reads a binary presentation from a compound file and extracts per-slide title, body and other
 * text. The constructor reads the current-user atom and walks the chain of user edit records
 * through their persist directories to build a start-to-end offset map. It then seeks to the
 * document position named by the first edit read and scans the records there to fill three text
 * record lists and the shared FontMetrics text stream. extractText builds up to one SlideTextData
 * per title-list entry, either by rescaling layouts to a common scale or by matching cached body
 * and other text by parent offset. All state is filled during construction, so the getters and
 * extractText rely on it having completed.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.records.FontMetrics;
import com.aspose.slides.internal.records.CurrentUserAtom;
import com.aspose.slides.internal.records.PersistDirectoryAtom;
import com.aspose.slides.internal.records.Record;
import com.aspose.slides.internal.records.RecordHeader;
import com.aspose.slides.internal.records.RecordReference;
import com.aspose.slides.internal.records.UserEditRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

/// <summary>
/// PPT presentation processor.
/// </summary>
class PptTextExtractor
{
    /// <summary>
    /// Returns true if word split needed.
    /// </summary>
    final boolean isWordSplitNeeded()
    {
        String[] blong = { null };
        boolean needSplit = false;
        int[] t = { 0 };
        String[][] arr = { null };
        byte[][] bbuffer = { null };
        // extractSourceFormat fills bbuffer through the one-element array and returns the load
        // mode that is compared below.
        t[0] = Presentation.extractSourceFormat((LoadOption)sourceObject, bbuffer);
        byte[] buffer = bbuffer[0];
        arr[0] = LicenseManager.getVersionStrings();
        if (t[0] == LoadModeFlags.DISABLED && buffer != null && buffer.length > 0)
        {
            arr[0] = StringHelper.split(Presentation.decodeString(buffer), new String[] { "\r\n", "\n", "\r", "\n\r" },
                0);
        }
        // restricted is 0 only when LicenseManager.isLicensed() is true, the mode is not ENABLED
        // and ExportOptions.getFormat() is not 1; every other case gives 1.
        int restricted = LicenseManager.isLicensed() && t[0] != LoadModeFlags.ENABLED && ExportOptions.getFormat() != 1
            ? 0 : 1;
        blong[0] = StringHelper.join(" ", arr[0]);
        // True comes back only when restricted is 0 and the mode is also not DISABLED; otherwise
        // needSplit is returned, which stays false.
        return restricted == 0 && t[0] != LoadModeFlags.DISABLED ? true : needSplit;
    }

    /// <summary>
    /// Returns PPT document.
    /// </summary>
    final BinaryReader getPptDocument()
    {
        return pptDocument;
    }

    /// <summary>
    /// Value type codes.
    /// </summary>
    private final int[] types =
    {
            10, 2, 30, 30, 30, 30, 30, 30, 30, 30, 64, 64, 64, 64, 3, 3, 3, 71, 30, 3
    };

    /// <summary>
    /// Value type codes.
    /// </summary>
    private final int[] ctypes =
    {
            10, 2, 30, 30, 3, 3, 3, 3, 3, 3, 3, 11, 4108, 4126, 30, 30, 11, 3, 10, 11, 0, 0, 11,
            3, 65, 10, 30, 30, 30, 30
    };

    /// <summary>
    /// Document stream.
    /// </summary>
    private ByteBufferStream documentStream;

    /// <summary>
    /// Document.
    /// </summary>
    private BinaryReader pptDocument;

    /// <summary>
    /// First user edit record.
    /// </summary>
    private UserEditRecord firstUserEdit = null;

    /// <summary>
    /// Text record list.
    /// </summary>
    private TextRecordList[] textRecords = new TextRecordList[3];

    /// <summary>
    /// Persists.
    /// </summary>
    private SortedList<Long, Long> persistOffsets = new SortedList<Long, Long>();

    /// <summary>
    /// Text mode.
    /// </summary>
    private int textMode;

    /// <summary>
    /// Code page.
    /// </summary>
    private int codePage = 1252;

    /// <summary>
    /// Returns text record.
    /// </summary>
    final com.aspose.slides.internal.records.FontMetrics getTextStream()
    {
        // Holds the body of the last type-1001 record read by readRecords, or null if no such
        // record was seen.
        return textStream;
    }

    /// <summary>
    /// Global text record.
    /// </summary>
    private FontMetrics textStream;

    /// <summary>
    /// Extracts text.
    /// </summary>
    /// <param name="textMode"></param>
    /// <returns></returns>
    public final ISlideText[] extractText(int textMode)
    {
        this.textMode = textMode;
        TextRecordList titleList = getTitleRecord();
        // Without a list in slot 0, which only a type-4080 record with instance 0 fills, there are
        // no slides, so an empty array is returned.
        if (titleList == null)
        {
            return new ISlideText[0];
        }
        int j = 0;
        int i = titleList.getCount();
        // When isWordSplitNeeded() returns true, at most two slides are produced, whatever the
        // title list holds.
        if (isWordSplitNeeded() && i > 2)
        {
            i = 2;
        }
        ISlideText[] slides = new ISlideText[i];
        if (textMode == 1)
        {
            // Starting at 90 means the first pass yields the smallest positive scale that is not
            // above 90. For example, layouts reporting 80, 0 and 70 give 70, while layouts that
            // all report zero leave 90.
            int scale = 90;

            for (j = 0; j < i; j++)
            {
                TextLayoutTree tree = titleList.getLayout(j);
                // Find the smallest positive scale
                tree.updateScale(90);
                tree.load(true);
                if (tree.getScale() > 0 && scale > tree.getScale())
                {
                    scale = tree.getScale();
                }
            }
            // The second pass applies the shared scale to each title layout and to the layout that
            // follows it. When a title layout has no next layout, the slide carries title text
            // only.
            for (j = 0; j < i; j++)
            {
                TextLayoutTree tree = titleList.getLayout(j);
                TextLayoutTree body = tree.getNext();
                tree.updateScale(scale);
                if (body == null)
                {
                    slides[j] = new SlideTextData(tree.getText(),
                        null, null, null);
                }
                else
                {
                    body.updateScale(scale);
                    slides[j] = new SlideTextData(tree.getText(),
                        null, null, body.getText());
                }
            }
        }
        else
        {
            // The other modes read cached text. Body text is looked up in the body list by the
            // title layout's parent offset value, and the fourth text slot by its parent offset in
            // the other list.
            for (j = 0; j < i; j++)
            {
                TextLayoutTree text;
                TextLayoutTree tree = titleList.getLayout(j);
                String titleText = tree.getCachedText();
                String bodyText = null;
                String noteText = null;
                // The array slot is checked before getBodyRecord() is called, because that getter
                // returns the same slot; a document with no body list leaves bodyText null.
                if (textRecords[1] != null && (text = getBodyRecord().getLayoutByIndex(tree.getParentOffsetValue()))
                    != null)
                {
                    bodyText = text.getCachedText();
                }
                if (textRecords[2] != null && (text = getOtherRecord().getLayoutByIndex(tree.getParentOffset()))
                    != null)
                {
                    noteText = text.getCachedText();
                }
                slides[j] = new SlideTextData(titleText, bodyText, null, noteText);
            }
        }
        return slides;
    }

    /// <summary>
    /// Returns other text record.
    /// </summary>
    final TextRecordList getOtherRecord()
    {
        return textRecords[2];
    }

    /// <summary>
    /// Returns body record.
    /// </summary>
    final TextRecordList getBodyRecord()
    {
        return textRecords[1];
    }

    /// <summary>
    /// Returns title record
    /// </summary>
    final TextRecordList getTitleRecord()
    {
        return textRecords[0];
    }

    /// <summary>
    /// Directory.
    /// </summary>
    private com.aspose.slides.internal.records.CurrentUserAtom pptDirectory;

    /// <summary>
    /// Returns persists.
    /// </summary>
    final SortedList<Long, Long> getPersistOffsets()
    {
        return persistOffsets;
    }

    /// <summary>
    /// Compound file.
    /// </summary>
    private CompoundFileWriter compoundFile;

    /// <summary>
    /// Source object.
    /// </summary>
    private Object sourceObject;

    /// <summary>
    /// Creates Ppt processor.
    /// </summary>
    /// <param name="directory"></param>
    /// <param name="source"></param>
    public PptTextExtractor(CompoundFileWriter directory,Object source)
    {
        super();

        compoundFile = directory;
        sourceObject = source;

        // The current-user atom supplies the offset of the most recent user edit, which
        // readPersistDirectory starts from.
        pptDirectory = CurrentUserAtom.read(directory);
        try
        {
            load();
        }
        catch (PptException e)
        {
            // PptException passes through unchanged, while any other runtime failure during
            // loading is wrapped in PptReadException with the original exception as cause.
            throw e;
        }
        catch (RuntimeException e)
        {
            throw new PptReadException("Couldn't read \"PowerPoint Document\" record.", e);
        }
    }

    /// <summary>
    /// Reads persist directory.
    /// </summary>
    private void readPersistDirectory()
    {
        ByteBlockStream stream = (ByteBlockStream)((compoundFile.getRootEntry())
            .findChild("PowerPoint Document"));

        // The whole stream buffer is wrapped so that records can be read at absolute offsets by
        // seeking.
        documentStream = new com.aspose.slides.internal.fileio.ByteBufferStream(stream.getBuffer());

        pptDocument = new BinaryReader(documentStream);

        // The chain is walked from the newest edit backward. Each record's last edit offset points
        // to the previous edit, an offset of 0 ends the loop, and offsets are masked to unsigned
        // 32-bit values.
        long last = pptDirectory.getOffset();
        do
        {
            UserEditRecord record = new UserEditRecord();
            seekAndWrite(record, last & 0xFFFFFFFFL);
            if (firstUserEdit == null)
            {
                // Only the first edit read, the one the current-user atom points to, is kept. Its
                // document persist reference later picks the start position for readRecords.
                firstUserEdit = record;
            }
            PersistDirectoryAtom directoryRecord = new PersistDirectoryAtom();
            seekAndWrite(directoryRecord, record.getPersistDirectoryOffset());
            List.Enumerator<RecordReference> enumerator = directoryRecord.getEntries().iterator();
            try
            {
                while (enumerator.hasNext())
                {
                    RecordReference reference = enumerator.next();
                    // Add reference
                    if (!persistOffsets.containsKey(reference.getStart()))
                    {
                        // Newer edits are read first, so a start that is already in the map keeps
                        // the value from the newer edit, and older duplicates are skipped.
                        persistOffsets.addItem(Long.valueOf(reference.getStart()),
                            Long.valueOf(reference.getEnd()));
                    }
                }
            }
            finally
            {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                {
                    enumerator.dispose();
                }
            }
            last = record.getLastEditOffset();
        }
        while ((last & 0xFFFFFFFFL) > 0);

        // Set to first user edit position
        documentStream.setPosition(persistOffsets.get_Item(firstUserEdit.getDocPersistRef()).longValue() & 0xFFFFFFFFL);

        // Read records
        readRecords();
    }

    /**
     * Loading consists only of readPersistDirectory(), so any exception it throws reaches the
     * constructor's handlers.
     */
    private void load()
    {
        // Try read document
        readPersistDirectory();
    }

    /// <summary>
    /// Reads a user edit or persist directory record from the document.
    /// </summary>
    /// <param name="record">User edit or persist directory record.</param>
    private void writeDocumentRecord(Record record)
    {
        // Reads the record from pptDocument at the stream's current position; callers must set
        // that position first.
        record.readRecord(pptDocument);
    }

    private void seekAndWrite(Record record, long offset)
    {
        // The position has to be set before reading, because the record is read from wherever the
        // stream currently stands.
        documentStream.setPosition(offset);
        writeDocumentRecord(record);
    }

    /// <summary>
    /// Reads records.
    /// </summary>
    private void readRecords()
    {
        // The header read at the current position seeds the iterator, so the stream must already
        // sit on the document record.
        RecordHeader header = new RecordHeader(pptDocument);
        RecordIterator iterator = new RecordIterator(header, pptDocument);
        try
        {
            while (true)
            {
                header = iterator.readNextRecord();
                if (header == null) break;
                // Only these two record types are handled here; every other type is ignored.
                switch (header.getType())
                {
                    case 1001:
                        readTextRecord(header);
                        break;
                    case 4080:
                        // The header instance selects the slot: slots 0, 1 and 2 are returned by
                        // getTitleRecord, getBodyRecord and getOtherRecord. A later record with
                        // the same instance replaces the earlier list.
                        textRecords[header.getInstance()] = new TextRecordList(header, this);
                        break;
                }
            }
        }
        finally
        {
            // The iterator is disposed even when reading throws.
            iterator.dispose();
        }
    }

    /// <summary>
    /// Reads text record.
    /// </summary>
    private void readTextRecord(RecordHeader header)
    {
        // A new FontMetrics replaces textStream each time, so the last such record in the stream
        // wins.
        textStream = new FontMetrics();
        textStream.readRecordBody(pptDocument, header);
    }
}
