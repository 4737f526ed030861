package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.internal.records.ExtendedTextHeader;
import com.aspose.slides.internal.records.FlagsRecord2;
import com.aspose.slides.internal.records.FontEmbedData;
import com.aspose.slides.internal.records.LongValueRecord2;
import com.aspose.slides.internal.records.OutlineTextRefRecord;
import com.aspose.slides.internal.records.Record;
import com.aspose.slides.internal.records.RecordHeader;
import com.aspose.slides.internal.records.TextByteRecord;
import com.aspose.slides.internal.records.UnicodeTextRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

class TextLayoutTree {
    private TextLayoutTree parentLayout;
    private TextLayoutTree nextLayout;

    private List<Record> outlines;
    private List<OutlinedTextParser> lines;

    private Dictionary<Integer, OutlinedTextParser> lineMap;

    private String cachedKey;
    private String cachedText;

    private int scale;
    private int lineHeight;
    private int lineWidth;
    private int maxIndex;

    private boolean loaded;

    private RecordHeader root;
    private TextRecordList textRecords;
    private ExtendedTextHeader header;
    private FlagsRecord2 flagsRecord;
    private BinaryReader reader;

    TextLayoutTree(ExtendedTextHeader header, TextRecordList textRecords) {
        outlines = new List<Record>();
        lines = new List<OutlinedTextParser>();
        lineMap = new Dictionary<Integer, OutlinedTextParser>();

        cachedKey = null;
        cachedText = null;

        scale = -1;
        lineHeight = -1;
        lineWidth = -1;
        maxIndex = -1;

        loaded = false;

        this.textRecords = textRecords;
        this.header = header;

        reader = textRecords.getReader();
        reader.getBaseStream()
                .setPosition((Long) textRecords.getDocument().getPersistOffsets().get_Item(this.header.getStartOffset())
                        & 0xffffffffL);
        root = new RecordHeader(reader);

        RecordHeader st = new RecordHeader(reader);
        flagsRecord = ((int) st.getType() & 65535) == 1007 ? new FontEmbedData()
                : new LongValueRecord2();
        flagsRecord.readRecordBody(reader, st);
    }

    final String getText() {
        if (StringHelper.isNullOrEmpty(cachedText)) {
            cachedText = buildText().toString();
        }

        return cachedText;
    }

    final int getScale() {
        return scale;
    }

    public final long getParentOffset() {
        return flagsRecord.getValue();
    }

    public final long getParentOffsetValue() {
        if (!flagsRecord.isVersionOne()) {
            return ((FontEmbedData) flagsRecord).getTimestamp();
        }

        return 0;
    }

    final List<OutlinedTextParser> getLines() {
        return lines;
    }

    public final boolean isHidden() {
        long head = 2147483648L;
        long value = (long) header.getEndOffset();
        return (value & head & 4294967295L) != 0;
    }

    final TextLayoutTree getParent() {
        if (parentLayout == null) {
            if (0 == (getParentOffsetValue() & 4294967295L)) {
                return null;
            }

            parentLayout = textRecords.getDocument().getBodyRecord()
                    .getLayoutByIndex(getParentOffsetValue());

            if (parentLayout == null) {
                parentLayout = textRecords.getDocument().getTitleRecord()
                        .getLayoutByIndex(getParentOffsetValue());
            }
        }

        return parentLayout;
    }

    final TextLayoutTree getNext() {
        if (nextLayout == null) {
            if (TypeUtil.isInstanceOf(flagsRecord, LongValueRecord2.class)) {
                if (textRecords.getDocument().getTitleRecord() != null) {
                    nextLayout = textRecords
                            .getDocument().getTitleRecord().getLayoutByIndex(getParentOffset());
                }
            } else {
                if (textRecords.getDocument().getOtherRecord() != null) {
                    nextLayout = textRecords.getDocument().getOtherRecord()
                            .getLayoutByIndex(getParentOffset());
                }
            }
        }

        return nextLayout;
    }

    final void updateScale(int scale) {
        if (scale > 0 && (this.scale > scale || this.scale < 0)) {
            this.scale = scale;
        }
    }

    final void addOutline(Record record) {
        outlines.addItem(record);
    }

    final String getCachedText() {
        if (StringHelper.isNullOrEmpty(cachedKey)) {
            cachedKey = buildOutline().toString();
        }
        return cachedKey;
    }

    final CharBuilder buildText() {
        CharBuilder text = new CharBuilder();
        Size2 textRect = (flagsRecord.isVersionOne() ?
                textRecords.getDocument().getTextStream().getSize2() :
                textRecords.getDocument().getTextStream().getSize1()).copy();

        int requiredWidth = textRect.getWidth() / scale;

        // round the line width up to a multiple of ten characters
        lineWidth = requiredWidth / 10 * 10;
        if (lineWidth < requiredWidth) {
            lineWidth += 10;
        }

        maxIndex = lineWidth * textRect.getHeight() / textRect.getWidth();
        maxIndex /= 3;

        lineHeight = textRect.getHeight() / maxIndex;
        TextLineSlot[] lineInfo = new TextLineSlot[maxIndex + 1];

        distributeLines(this, lineInfo, 1);

        List<String> linesList = new List<String>();
        boolean hasText = false;
        int i = 0;
        int k = 0;
        for (int j = 0; j <= maxIndex; j++) {
            TextLineSlot info = lineInfo[j];
            if (info == null) {
                if (++i > linesList.size()) {
                    linesList.addItem("");
                }
                continue;
            }

            if (i < k) {
                i = k;
            }

            IGenericEnumerator<KeyValuePair<Integer, OutlinedTextParser>> enumerator = info.getEntries().iterator();
            try {
                while (enumerator.hasNext()) {
                    KeyValuePair<Integer, OutlinedTextParser> pair = enumerator.next();
                    String[] textLines = StringHelper
                            .split(pair.getValue().getText(), '\r',
                                    '\u000b');
                    int h = i;
                    // move down until every target row is short enough to hold the text at its column
                    for (int row = 0; row < textLines.length; row++) {
                        if (h + row < linesList.size()) {
                            int len = linesList.get_Item(h + row).length() + 1;
                            if (len >= pair.getKey().intValue()) {
                                h += row + 1;
                                row = -1;
                            }
                            continue;
                        }

                        break;
                    }

                    for (String line : textLines) {
                        if (line.length() > 0) {
                            hasText = true;
                        }

                        String paddedLine = "";
                        if (h >= linesList.size()) {
                            paddedLine = pair.getKey().intValue() > 0 ?
                                    StringHelper
                                            .repeat(' ', pair.getKey().intValue()) :
                                    "";
                            linesList.addItem(paddedLine);
                        } else {
                            paddedLine = linesList.get_Item(h);
                            int len = pair.getKey().intValue() - paddedLine.length();
                            if (len > 0) {
                                paddedLine = StringHelper.concat(paddedLine,
                                        StringHelper
                                                .repeat(' ', len));
                            }
                        }

                        linesList.set_Item(h, StringHelper.concatValues(paddedLine, line));
                        h++;
                    }

                    if (k < h) {
                        k = h;
                    }
                }
            } finally {
                if (TypeUtil.isAssignable(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        if (hasText) {
            text.appendLine(StringHelper.repeat('_', lineWidth));
            List.Enumerator<String> enumerator = linesList.iterator();
            try {
                while (enumerator.hasNext()) {
                    text.appendLine(enumerator.next());
                }
            } finally {
                if (TypeUtil.isAssignable(enumerator, IDisposable.class)) {
                    enumerator.dispose();
                }
            }
        }

        return text;
    }

    final CharBuilder buildOutline() {
        CharBuilder outline = new CharBuilder();
        {
            RecordIterator iter = new RecordIterator(root, reader);
            try {
                RecordHeader header = iter.readNextRecord();
                if (header != null) {
                    header = iter.findRecordByType(1036);
                    if (header != null) {
                        {
                            RecordIterator iter2 = new RecordIterator(header, reader);
                            try {
                                header = iter2.findRecordByType(61442);
                                if (header != null) {
                                    readOutlineTree(header, outline);
                                }
                            } finally {
                                iter2.dispose();
                            }
                        }
                    }
                }
            } finally {
                iter.dispose();
            }
        }

        return outline;
    }

    private void readOutlineLeaf(RecordHeader header, CharBuilder outline) {
        if (header == null) {
            return;
        }

        RecordIterator iter = new RecordIterator(header, reader);
        try {
            header = iter.findRecordByType(61453);
            if (header != null) {
                RecordIterator iter2 = new RecordIterator(header, reader);
                try {
                    header = iter2.readNextRecord();
                    while (header != null) {
                        boolean cutLines = textRecords.isTextTruncated();
                        switch ((int) header.getType()) {
                            case 4000: {
                                UnicodeTextRecord rec = new UnicodeTextRecord(null);
                                rec.readRecordBody(reader, header);
                                outline.appendLine(cutLines ?
                                        LicenseManager.truncateText(rec.getText()) : rec.getText());
                                return;
                            }
                            case 4008: {
                                TextByteRecord rec = new TextByteRecord(null);
                                rec.readRecordBody(reader, header);
                                outline.appendLine(cutLines ?
                                        LicenseManager.truncateText(rec.getText()) : rec.getText());
                                return;
                            }
                            case 3998: {
                                OutlineTextRefRecord txrec = new OutlineTextRefRecord(null);
                                txrec.read(reader, header);

                                if (txrec.getIndex() < outlines.size()) {
                                    final Record rec = outlines.get_Item(txrec.getIndex());
                                    if (((int) rec.getType() & 65535) == 4000) {
                                        outline.appendLine(cutLines ?
                                                LicenseManager.truncateText(((UnicodeTextRecord) rec)
                                                        .getText()) :
                                                ((UnicodeTextRecord) rec).getText());
                                    } else {
                                        outline.appendLine(cutLines ?
                                                LicenseManager.truncateText(((TextByteRecord) rec)
                                                        .getText()) : ((TextByteRecord) rec).getText());
                                    }

                                    return;
                                }
                                throw new IndexOutOfRangeException("No outlined text!");
                            }
                            default: {
                                header = iter2.readNextRecord();
                                break;
                            }
                        }
                    }
                } finally {
                    iter2.dispose();
                }
            }
        } finally {
            iter.dispose();
        }
    }

    private void distributeLines(TextLayoutTree layout, TextLineSlot[] info, int maxDepth) {
        if (!flagsRecord.isVersionOne()) {
            TextLayoutTree parent = layout.getParent();
            if (maxDepth > 0 && parent != null) {
                distributeLines(parent, info, maxDepth - 1);
            }
        }

        List.Enumerator<OutlinedTextParser> iterator = layout.getLines().iterator();
        try {
            while (iterator.hasNext()) {
                OutlinedTextParser line = iterator.next();
                if (line.isExistOutlineData() && layout.isHidden()) {
                    continue;
                }

                int i = line.getLocation().getY() / lineHeight;

                if (i < 0) {
                    i = 0;
                }

                if (i > maxIndex) {
                    i = maxIndex;
                }

                int k = line.getLocation().getX() / scale;
                TextLineSlot info0 = info[i];
                if (info0 == null) {
                    info0 = new TextLineSlot(i);
                    info[i] = info0;
                }

                // find the next free column in this row
                while (info0.getEntries().containsKey(k)) {
                    k++;
                }

                info0.getEntries().addItem(k, line);
            }
        } finally {
            if (TypeUtil.isAssignable(iterator, IDisposable.class)) {
                iterator.dispose();
            }
        }
    }

    private void readOutlines(RecordHeader header) {
        if (header == null) {
            return;
        }

        TextContext context = new TextContext(reader);

        RecordIterator iter = new RecordIterator(header, reader);
        try {
            header = iter.readNextRecord();
            while (header != null) {
                switch ((int) header.getType()) {
                    case 61443: {
                        readOutlines(header);
                        break;
                    }
                    case 61444: {
                        readLine(header, context);
                        break;
                    }
                }

                header = iter.readNextRecord();
            }
        } finally {
            iter.dispose();
        }
    }

    private void readLine(RecordHeader header, TextContext context) {
        if (header == null) {
            return;
        }

        OutlinedTextParser item = new OutlinedTextParser(context, reader);

        RecordIterator iter = new RecordIterator(header, reader);
        try {
            header = iter.readNextRecord();
            while (header != null) {
                switch ((int) header.getType()) {
                    case 61457: {
                        item.readColorInfo(header);
                        if (item.isExistOutlineData()) {
                            lineMap.addItem(item.getColorInfo().getFixedValue(), item);
                        }
                        break;
                    }
                    case 61455:
                    case 61456: {
                        item.readBounds(header);
                        break;
                    }
                    case 61453: {
                        item.readText(header, outlines);
                        if (!StringHelper.isNullOrEmpty(item.getText())) {
                            lines.addItem(item);
                            updateScale(item.estimateCharsPerLine(textRecords.isTextTruncated()));
                        }
                        break;
                    }
                    case 61449: {
                        context.readRecord(header);
                        return;
                    }
                }

                header = iter.readNextRecord();
            }
        } finally {
            iter.dispose();
        }
    }

    private void readOutlineTree(RecordHeader header, CharBuilder outline) {
        if (header == null) {
            return;
        }

        RecordIterator iter = new RecordIterator(header, reader);
        try {
            header = iter.readNextRecord();
            while (header != null) {
                switch ((int) header.getType()) {
                    case 61443: {
                        readOutlineTree(header, outline);
                        break;
                    }
                    case 61444: {
                        readOutlineLeaf(header, outline);
                        break;
                    }
                }

                header = iter.readNextRecord();
            }
        } finally {
            iter.dispose();
        }
    }

    final void load(boolean loadNext) {
        if (loaded) {
            return;
        }

        TextLayoutTree parent = getParent();
        if (parent != null) {
            parent.updateScale(scale);
            parent.load(true);
        }

        RecordIterator iter = new RecordIterator(root, reader);
        try {
            RecordHeader rec = iter.readNextRecord();
            if (rec != null) {
                rec = iter.findRecordByType(1036);
                if (rec != null) {
                    {
                        RecordIterator iter2 = new RecordIterator(rec, reader);
                        try {
                            rec = iter2.findRecordByType(61442);
                            if (rec != null) {
                                readOutlines(rec);
                            }
                        } finally {
                            iter2.dispose();
                        }
                    }
                }
            }
        } finally {
            iter.dispose();
        }

        if (loadNext) {
            TextLayoutTree next = getNext();
            if (next != null) {
                next.updateScale(scale);
                next.load(false);
            }
        }

        loaded = true;
    }

}
