/*
 * Connects a RecordRenderer to the record-reading pipeline: the constructor stores the renderer
 * and attaches this reader to it, and each record body is passed to the renderer's render method
 * with the current graphics state.
 */
package com.aspose.slides.internal.render6;

import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.graphics.ObjectReader;
import com.aspose.slides.internal.emf.records.CommentRecord2;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.renderer.RecordRenderer;

public class RendererWrapper extends ObjectReader {
	public final RecordRenderer getRenderer() {
		return renderer;
	}

	protected final RecordRenderer renderer;

	@Override
	protected final void readBody(RecordInfo recordInfo, GraphicsState state) {
		renderer.render(recordInfo, state);
	}

	public void paint(CommentRecord2 commentRecord2, GraphicsState state) {
		// no-op by default
	}

	public RendererWrapper(RecordRenderer renderer) {
		this.renderer = renderer;
		this.renderer.attach(this);
	}
}
