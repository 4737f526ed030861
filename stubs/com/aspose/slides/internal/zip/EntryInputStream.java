package com.aspose.slides.internal.zip;

/** Stand-in for the library's zip entry stream under another name (not in the tree): the same as ZipEntryStream. */
public class EntryInputStream extends ZipEntryStream {
    EntryInputStream(byte[] data) {
        super(data);
    }
}
