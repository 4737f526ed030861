package com.aspose.slides.internal.emf.records;

/**
 * What a record header keeps of the metafile it was read from: its kind (3 none, 4 record open, 5 record complete).
 * Implemented by layout6.LayoutInfo; an interface so that the records do not depend on the metafile/drawing classes.
 */
public interface RecordSource {
	int getKind();
}
