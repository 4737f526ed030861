/*
 * Builds the image record for a preset pattern brush. The constructor registers the loader in the
 * image cache under its pattern id. When image data is requested, loadImageData parses a built-in
 * record template, replaces its data with the pattern's resource bytes, writes in the pattern's
 * GUID, and for pattern records sets a code derived from the id. The id picks the resource files
 * through its pattern name, with the suffixes ".dat" and " Guid.dat".
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.records.BinaryRecord;
import com.aspose.slides.internal.records.PatternRecord;
import com.aspose.slides.internal.records.RecordReader;
import com.aspose.slides.internal.fk.ResourceLoader;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

class PatternBrushLoader extends ImageContext
{
    /**
     * These are the template bytes, parsed into a record again on each loadImageData call.
     */
    static byte[] patternData;
    /**
     * This is the pattern id given at construction. It keys the cache entry, picks the resource
     * files and feeds mapPatternCode.
     */
    private byte patternId;
    
    /**
     * Maps a pattern id to a signed record code. Ids 13 to 16 share their codes with 49, 50, 52
     * and 53; for example, 13 and 49 both give -17, and 19 gives -49. Ids 51 and 54 throw
     * NotImplementedException, and any id outside 1 to 54 throws the generic exception.
     */
    private byte mapPatternCode(final byte b) {
        switch (b) {
            case 13:
            case 49: {
                return -17;
            }
            case 14:
            case 50: {
                return -25;
            }
            case 15:
            case 52: {
                return -42;
            }
            case 16:
            case 53: {
                return -34;
            }
            case 17: {
                return -37;
            }
            case 18: {
                return -22;
            }
            case 19: {
                return -49;
            }
            case 20: {
                return -57;
            }
            case 21: {
                return -58;
            }
            case 22: {
                return -50;
            }
            case 23: {
                return -53;
            }
            case 24: {
                return -38;
            }
            case 25: {
                return -26;
            }
            case 26: {
                return -18;
            }
            case 27: {
                return -56;
            }
            case 28: {
                return -48;
            }
            case 29: {
                return -41;
            }
            case 30: {
                return -33;
            }
            case 31: {
                return -32;
            }
            case 32: {
                return -40;
            }
            case 33: {
                return -16;
            }
            case 34: {
                return -45;
            }
            case 35: {
                return -31;
            }
            case 36: {
                return -29;
            }
            case 37: {
                return -24;
            }
            case 38: {
                return -55;
            }
            case 39: {
                return -13;
            }
            case 40: {
                return -39;
            }
            case 41: {
                return -21;
            }
            case 42: {
                return -15;
            }
            case 43: {
                return -14;
            }
            case 44: {
                return -23;
            }
            case 45: {
                return -46;
            }
            case 46: {
                return -54;
            }
            case 47: {
                return -30;
            }
            case 48: {
                return -47;
            }
            case 1: {
                return -60;
            }
            case 2: {
                return -52;
            }
            case 3: {
                return -44;
            }
            case 4: {
                return -36;
            }
            case 5: {
                return -28;
            }
            case 6: {
                return -20;
            }
            case 7: {
                return -59;
            }
            case 8: {
                return -51;
            }
            case 9: {
                return -43;
            }
            case 10: {
                return -35;
            }
            case 11: {
                return -27;
            }
            case 12: {
                return -19;
            }
            case 51:
            case 54: {
                throw new NotImplementedException();
            }
            default: {
                throw new com.aspose.slides.exceptions.Exception();
            }
        }
    }
    
    @Override
    BinaryRecord loadImageData() {
        final BinaryRecord binaryRecord = TypeUtil.asType(RecordReader.readRecord(new BinaryReader(new ByteBufferStream(PatternBrushLoader.patternData))), BinaryRecord.class);
        // Both resource names come from the same chain, id to pattern style to pattern name. The
        // data file and the GUID file therefore always belong to the same pattern.
        final byte[] resourceBytes = ResourceLoader.readResourceBytes("resources/patterns", StringHelper.concat(PatternFormatUtil.getPatternName(ConnectionSiteCalculator.toPatternStyle(this.patternId)), ".dat"));
        final Guid guid = ResourceLoader.loadPrivateResource("resources/patterns", StringHelper.concat(PatternFormatUtil.getPatternName(ConnectionSiteCalculator.toPatternStyle(this.patternId)), " Guid.dat"));
        // The resource bytes replace the data read from the template, and the GUID is written
        // afterwards.
        binaryRecord.setData(resourceBytes);
        binaryRecord.copyBufferTo(guid.copy());
        // Only pattern records carry the code, so mapPatternCode and its exceptions for ids 51, 54
        // or unknown ids run only for them.
        if (TypeUtil.isInstance(binaryRecord, PatternRecord.class)) {
            ((PatternRecord)binaryRecord).setPatternCode(this.mapPatternCode(this.patternId));
        }
        return binaryRecord;
    }
    
    PatternBrushLoader(final byte patternId, final ImageCache imageCache) {
        super(imageCache);
        this.patternId = patternId;
        // The loader adds itself to the cache's byte entries, keyed by its boxed id, so
        // constructing it is enough to make it reachable from the cache.
        imageCache.getByteEntries().addItem(Byte.valueOf(this.patternId), this);
    }
    
    static {
        PatternBrushLoader.patternData = new byte[] { -128, 122, 31, -16, 97, 0, 0, 0, -28, 66, -17, 93, 34, -78, -29, -126, 73, 60, 57, 107, 2, -69, -33, 95, -60, 40, 0, 0, 0, 8, 0, 0, 0, 8, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 32, 0, 0, 0, -119, 11, 0, 0, -119, 11, 0, 0, 2, 0, 0, 0, 2, 0, 0, 0, -1, -1, -1, 0, 0, 0, 0, 0, -1, 0, 0, 0, -1, 0, 0, 0, -1, 0, 0, 0, -9, 0, 0, 0, -1, 0, 0, 0, -1, 0, 0, 0, -1, 0, 0, 0, 127, 0, 0, 0 };
    }
}
