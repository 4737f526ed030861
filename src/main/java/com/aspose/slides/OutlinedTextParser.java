package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.IndexOutOfRangeException;

class OutlinedTextParser
{
    private com.aspose.slides.internal.records.OfficeArtColorInfo colorInfo;
    private com.aspose.slides.internal.color.Rectangle textBounds;
    private String outlinedText;
    private TextContext textContext;
    private com.aspose.slides.internal.fileio.BinaryReader reader;

    final int estimateCharsPerLine(boolean doTruncate)
    {
        if (doTruncate)
            outlinedText = com.aspose.slides.internal.imageutil.LicenseManager.truncateText(outlinedText);

        int width = textBounds.getWidth();
        String[] parsed = com.aspose.slides.ms.System.StringHelper.split(getText(), new char[] { ' ', '\r', '\u000B' }, (short)1);
        if (parsed.length == 0)
            return -1;

        int maxWordLength = 0;
        for (String word : parsed)
        {
            if (maxWordLength < word.length())
                maxWordLength = word.length();
        }
        return maxWordLength > 0 ? width / maxWordLength : -1;
    }

    final com.aspose.slides.internal.color.PointI getLocation()
    {
        return textBounds.getLocation();
    }

    final String getText()
    {
        return outlinedText;
    }

    final void readColorInfo(com.aspose.slides.internal.records.RecordHeader recordHeader)
    {
        RecordIterator iterator = new RecordIterator(recordHeader, reader);
        try
        {
            com.aspose.slides.internal.records.RecordHeader colorInfoRecord = iterator.findRecordByType(com.aspose.slides.internal.util.TypeUtil.convert(3011, 9));
            if (colorInfoRecord != null)
            {
                colorInfo = new com.aspose.slides.internal.records.OfficeArtColorInfo();
                colorInfo.readRecordBody(reader, colorInfoRecord);
            }
        }
        finally
        {
            iterator.dispose();
        }
    }

    final void readBounds(com.aspose.slides.internal.records.RecordHeader recordHeader)
    {
        com.aspose.slides.internal.color.Rectangle bounds;
        switch (recordHeader.getType())
        {
            case (int)61455:
                if (true)
                {
                    com.aspose.slides.internal.records.BoundsRecord boundsRecord = new com.aspose.slides.internal.records.BoundsRecord();
                    boundsRecord.readRecordBody(reader, recordHeader);
                    bounds = new com.aspose.slides.internal.color.Rectangle(textContext.transform(boundsRecord.getBounds().getLocation().copy()).copy(), boundsRecord.getBounds().getSize().copy());
                }
                break;
            case (int)61456:
                if (true)
                {
                    com.aspose.slides.internal.records.BoundsRecord16 boundsRecord = new com.aspose.slides.internal.records.BoundsRecord16();
                    boundsRecord.readRecordBody(reader, recordHeader);
                    bounds = new com.aspose.slides.internal.color.Rectangle(boundsRecord.getBounds().getLocation().copy(), boundsRecord.getBounds().getSize().copy());
                }
                break;
            default:
                return;
        }
        textBounds = bounds;
    }

    final void readText(com.aspose.slides.internal.records.RecordHeader recordHeader, List<com.aspose.slides.internal.records.Record> layouts)
    {
        RecordIterator iterator = new RecordIterator(recordHeader, reader);
        try
        {
            com.aspose.slides.internal.records.RecordHeader header = null;
            while ((header = iterator.readNextRecord()) != null)
            {
                int t = header.getType();
                switch (t)
                {
                    case (int)4000:
                        if (true)
                        {
                            com.aspose.slides.internal.records.UnicodeTextRecord unicodeText = new com.aspose.slides.internal.records.UnicodeTextRecord(null);
                            unicodeText.readRecordBody(reader, header);
                            outlinedText = unicodeText.getText();
                        }
                        return;
                    case (int)4008:
                        if (true)
                        {
                            com.aspose.slides.internal.records.TextByteRecord text = new com.aspose.slides.internal.records.TextByteRecord(null);
                            text.readRecordBody(reader, header);
                            outlinedText = text.getText();
                        }
                        return;
                    case (int)3998:
                        if (true)
                        {
                            // The text is held in the given list and referenced by index
                            com.aspose.slides.internal.records.OutlineTextRefRecord textId = new com.aspose.slides.internal.records.OutlineTextRefRecord(null);
                            textId.read(reader, header);
                            if (textId.getIndex() < layouts.size())
                            {
                                com.aspose.slides.internal.records.Record textAtom = layouts.get_Item(textId.getIndex());
                                outlinedText = com.aspose.slides.internal.util.TypeUtil.convertBoxed(Integer.valueOf(textAtom.getType()), 8) == (int)4000 ? ((com.aspose.slides.internal.records.UnicodeTextRecord)textAtom).getText() : ((com.aspose.slides.internal.records.TextByteRecord)textAtom).getText();
                            }
                            else throw new IndexOutOfRangeException("No outlined text!");
                        }
                        return;
                }
            }
        }
        finally
        {
            iterator.dispose();
        }
    }

    OutlinedTextParser(TextContext textContext, com.aspose.slides.internal.fileio.BinaryReader reader)
    {
        textBounds = new com.aspose.slides.internal.color.Rectangle(0, 0, 0, 0);
        outlinedText = null;
        this.textContext = textContext;
        this.reader = reader;
    }

    final com.aspose.slides.internal.records.OfficeArtColorInfo getColorInfo()
    {
        return colorInfo;
    }

    final boolean isExistOutlineData()
    {
        return colorInfo != null && colorInfo.getFixedValue() >= 0;
    }
}
