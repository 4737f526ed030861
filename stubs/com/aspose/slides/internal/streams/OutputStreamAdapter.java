package com.aspose.slides.internal.streams;

import java.io.OutputStream;

/** Stand-in for the library's output adapter (not in the tree): written from Shape; writeTo gets a Stream that writes into a Java OutputStream. */
public abstract class OutputStreamAdapter {
    final OutputStream target;

    protected OutputStreamAdapter(OutputStream target) {
        if (target == null) throw new com.aspose.slides.exceptions.ArgumentNullException("stream");
        this.target = target;
    }

    public abstract void writeTo(com.aspose.slides.internal.fileio.Stream stream);
}
