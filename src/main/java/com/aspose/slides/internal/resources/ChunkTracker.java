package com.aspose.slides.internal.resources;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.tracking.ResourceOwner;

/**
 Chunk tracker.
 */
public class ChunkTracker {
	private int totalBytes = 0;
	private List<Chunk> chunks = null;

	/**
	 Add new chunk to tracker.
	 @param trackingObject resource for tracking.
	 @param chunkSize size of chunk.
	 */
	public final void addChunk(ResourceOwner trackingObject, int chunkSize) {
		totalBytes += chunkSize;
		if (chunks == null) {
			chunks = new List<Chunk>();
		}

		chunks.addItem(new Chunk(trackingObject.getContext(), chunkSize));

	}

}
