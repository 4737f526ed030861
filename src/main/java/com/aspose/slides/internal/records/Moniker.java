/*
 * Defines the contract shared by the moniker kinds: a class id used for dispatch, matching read
 * and write, the size of the data write emits, and a display name.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.Guid;

public abstract class Moniker {
    public abstract Guid getClsid();

    public abstract void read(BinaryReader reader);

    public abstract void write(BinaryWriter writer);

    public abstract long getDataSize();

    public abstract String getName();
}
