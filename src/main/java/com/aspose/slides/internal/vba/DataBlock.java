/*
 * Holds one chunk body, either kept as raw bytes or parsed into token groups, as chosen by the
 * compressed flag fixed at construction. read always fills rawData and, for compressed blocks,
 * also parses groups from it. write emits the groups when compressed, and otherwise the raw bytes.
 */
package com.aspose.slides.internal.vba;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/*
 * Chunk body
 */
class DataBlock  extends Node2
{
    //  Gets Chunk non-compressed raw data
    private byte[] rawData;
    
    /**
     * Only usable on compressed blocks; getGroups and setGroups throw InvalidOperationException
     * otherwise.
     */
    private List<TokenGroup> groups = new List<TokenGroup>();
    private final long originalLength;
    private final boolean compressed;

    /*
     * Sets the groups
     */
    public final void setGroups(List<TokenGroup> value) {
    	if(!compressed)
            throw new InvalidOperationException();
        
        groups = value;
	}


    @Override
    void read(BinaryReader reader) {
    	// Reads originalLength minus 2 bytes, so 6 gives 4. rawData is set only here, so a block
    	// built for writing returns null from getRawData.
    	rawData = reader.readBytes((int)originalLength - 2);

        if (compressed)
            readGroups();
    }

    @Override
    void write(BinaryWriter writer) {
    	if (compressed) {
            List.Enumerator<TokenGroup> enumerator = groups.iterator();
            try {
                while (enumerator.hasNext()) {
                    TokenGroup group = enumerator.next();
                    group.write(writer);
                }
            } finally {
                if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
                    enumerator.dispose();
            }

        } else {
            writer.writeBytes(rawData);
        }
    }

    //  Gets Chunk non-compressed raw data
    public final byte[] getRawData() {
        return rawData;
    }

	public DataBlock(long originalLength, boolean compressed) {

        this.originalLength = originalLength;
        this.compressed = compressed;
    }

    private void readGroups() {
    	ByteBufferStream byteStream = new ByteBufferStream(rawData);
        try {
            BinaryReader reader = new BinaryReader(byteStream);
            try {
                // Each group takes a flag byte and up to eight tokens, stopping early at end of
                // stream, so groups are read until the buffer is used up.
                while (reader.getBaseStream().getPosition() != reader.getBaseStream().getLength()) {
                    TokenGroup group = new TokenGroup();
                    group.read(reader);
                    groups.addItem(group);
                }
            } finally {
                reader.dispose();
            }
        } finally {
        	byteStream.dispose();      
        }
    }

    /*
     * Gets the groups
     */
    public final List<TokenGroup> getGroups() {
        if (!compressed)
            throw new InvalidOperationException();

        return groups;
    }
}
