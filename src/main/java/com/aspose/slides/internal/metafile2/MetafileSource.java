package com.aspose.slides.internal.metafile2;

/**
 * What a record header keeps of the metafile it was read from: its version (3 EMF only, 4 EMF+ only, 5 EMF+ dual).
 * Implemented by metafile.EmfMetafile; an interface so that the records do not depend on the metafile/drawing classes.
 */
public interface MetafileSource {
    int getVersion();
}
