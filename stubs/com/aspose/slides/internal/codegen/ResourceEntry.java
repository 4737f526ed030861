package com.aspose.slides.internal.codegen;

import com.aspose.slides.internal.brushes.VersionedObject;

/**
 * Stand-in for the EMF+ object table entry of RenderContext (not in the tree), written from its caller: a defined
 * object (brush, pen, path, font, ...) as made for drawing, with the record data it was made from.
 */
class ResourceEntry
{
	private final Object resource;
	private final VersionedObject entryData;

	ResourceEntry(Object resource, VersionedObject entryData)
	{
		this.resource = resource;
		this.entryData = entryData;
	}

	public final Object getResource()
	{
		return resource;
	}

	public final VersionedObject getEntryData()
	{
		return entryData;
	}
}
