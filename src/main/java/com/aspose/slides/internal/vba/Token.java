package com.aspose.slides.internal.vba;

import com.aspose.slides.internal.fileio.BinaryWriter;

/*
 * The token
 */
abstract class Token extends Node2 {
    /*
     * Writes the token to the stream
     *
     * @param writer
     *            Binary writer
     */
    public abstract void writeTo(BinaryWriter writer);
}
