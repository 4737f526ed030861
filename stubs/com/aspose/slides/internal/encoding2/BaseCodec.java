package com.aspose.slides.internal.encoding2;

/** Stand-in for the library's base of the ISCII code pages 57002-57011 (not in the tree): an encoding defined by its decoder and encoder. */
public abstract class BaseCodec extends EncodingBase {
    protected BaseCodec(int codePage) {
        super(codePage);
    }
}
