/*
 * Abstract delegate type whose invoke takes a connection id, a buffer, an address and a chunk
 * size, and returns a boolean.
 */
package com.aspose.slides.internal.operations;

import com.aspose.slides.internal.iodata.IoAddress;
import com.aspose.slides.internal.iodata.IoBuffer;
import com.aspose.slides.ms.System.Delegate;

public abstract class IoOperation extends Delegate {
    public abstract boolean invoke(Object connId, IoBuffer buffer, IoAddress address, int chunkSize);
}
