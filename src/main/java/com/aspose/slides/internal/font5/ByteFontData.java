/*
 * Supplies font bytes held in memory as a FontDataSource. Each createSource call opens a new
 * ByteBufferStream over the array the constructor stored.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

public class ByteFontData extends FontDataSource {
    private final byte[] data;

    public ByteFontData(byte[] _data) {
        this.data = _data;
    }

    public final byte[] getData() {
        return this.data;
    }

    @Override
    public boolean hasData() {
        // A null array makes hasData false.
        return this.getData() != null;
    }

    @Override
    public Stream createSource() {
        return new ByteBufferStream(this.getData());
    }
}
