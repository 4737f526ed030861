/*
 * Groups two IntPair2 values that are read and written back to back as 16 bytes, first pair then
 * second. Both pairs start as default IntPair2 values (0, 1), and the setters swap in other
 * instances.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class IntPairHolder {

    private IntPair2 firstPair = new IntPair2();
    private IntPair2 secondPair = new IntPair2();

    public IntPair2 getFirstPair() {
        return firstPair;
    }

    public void setFirstPair(IntPair2 value) {
        firstPair = value;
    }

    public IntPair2 getSecondPair() {
        return secondPair;
    }

    public void setSecondPair(IntPair2 value) {
        secondPair = value;
    }

    /*
    /// <summary>
    /// Reads data structure
    /// </summary>
    */
    void readFrom(final BinaryReader reader) {
        // Fills the pair instances currently held in place, so a pair handed to a setter earlier
        // is changed by this read.
        firstPair.readFrom(reader);
        secondPair.readFrom(reader);
    }

	/*
	/// <summary>
	/// Writes data structure
	/// </summary>
	*/
    void writeTo(final BinaryWriter writer) {
        firstPair.writeTo(writer);
        secondPair.writeTo(writer);
    }
}
