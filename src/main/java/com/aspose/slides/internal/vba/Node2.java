package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

/*
 * Used to represent any stream node, i.e. record, token etc.
 */
public abstract class Node2 {
    /*
     * Reads the node
     *
     * @param reader Source
     */

    abstract void read(BinaryReader reader);

    /*
     * Writes the node
     *
     * @param writer Target
     */
    abstract void write(BinaryWriter writer);
}
