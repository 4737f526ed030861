/*
 * Lazily parses picture records out of the raw "Pictures" stream of a compound file: getPicture
 * reads the record at a byte offset on first request, appends it to the children and caches it by
 * offset, so later requests return the same object. The children also collect pictures added
 * directly, so list order reflects the order of parsing and adding.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.compoundfile.ByteBlockStream;
import com.aspose.slides.internal.compoundfile.CompoundFileWriter;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;

public class PictureStore extends EscherContainer
{
	private byte[] pictureBytes = null;
	/**
	 * Keyed by byte offset in pictureBytes; pictures added through addPicture are not entered
	 * here.
	 */
	private Dictionary<Long, Record> cachedPictures = new Dictionary<Long, Record>();

	PictureStore()
	{
	}

	public BinaryRecord getPicture(long pictureOffset)
	{
		BinaryRecord rec = null;

		Record[] holderOfCachedPictures = new Record[1];
		holderOfCachedPictures[0] = null;
		cachedPictures.tryGetValue(pictureOffset, holderOfCachedPictures);
		if (holderOfCachedPictures[0] != null)
			rec = com.aspose.slides.internal.util.TypeUtil.tryCast(holderOfCachedPictures[0], BinaryRecord.class);
		else
		{
			// Offsets outside the buffer return null without reading, e.g. offset 100 in a
			// 100-byte buffer.
			if (pictureOffset >= 0 && pictureOffset < pictureBytes.length)
			{
				ByteBufferStream ms = new ByteBufferStream(pictureBytes);
				BinaryReader reader = new BinaryReader(ms);
				ms.setPosition(pictureOffset);
				RecordHeader h = new RecordHeader(reader);

				Record pr = RecordReader.readRecord(h, null, null, reader);
				// A record at the offset that is not a BinaryRecord returns null and is not
				// cached, so later calls parse it again.
				if (!com.aspose.slides.internal.util.TypeUtil.isInstanceOf(pr, BinaryRecord.class))
					return null;
				pr.readRecordBody(reader, h);
				getChildren().addItem(pr);
				cachedPictures.addItem(pictureOffset, pr);

				if (com.aspose.slides.internal.util.TypeUtil.isInstanceOf(pr, BinaryRecord.class))
					rec = com.aspose.slides.internal.util.TypeUtil.tryCast(pr, BinaryRecord.class);
			}
		}

		return rec;
	}

	public PictureStore(CompoundFileWriter storage)
	{
		// When no "Pictures" stream exists, pictureBytes stays null.
		ByteBlockStream stream = (ByteBlockStream)storage.getRootEntry().findByName("Pictures");
		if (stream != null)
			pictureBytes = stream.getBuffer();
	}

	/** The pictures parsed or added so far, in order. */
	public com.aspose.slides.Collections.Generic.List<Record> getPictureList()
	{
		return getChildren();
	}

	public Record getPictureAt(int index)
	{
		return getChildren().get_Item(index);
	}

	public void addPicture(BinaryRecord pictureRecord)
	{
		getChildren().addItem(pictureRecord);
	}

	public boolean hasPictureData()
	{
		// True only when the stream was found and holds at least 8 bytes.
		return pictureBytes != null && pictureBytes.length > 7;
	}
}
