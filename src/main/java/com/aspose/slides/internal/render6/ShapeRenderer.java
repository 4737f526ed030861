/*
 * Passes each record-reading phase (before, body, after) to the ShapeHandler that a subclass
 * provides, calling getHandler anew for every phase; readBody is final, and subclasses also supply
 * retry reading and hit testing.
 */
package com.aspose.slides.internal.render6;

import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.graphics.ObjectReader;
import com.aspose.slides.internal.emf.records.RecordInfo;

public abstract class ShapeRenderer extends ObjectReader
{
	public abstract ShapeHandler getHandler();
	
	@Override
	protected void afterRead(RecordInfo recordInfo, GraphicsState state)
	{
		getHandler().afterRead(recordInfo, state);
	}
	
	@Override
	protected void beforeRead(RecordInfo recordInfo, GraphicsState state)
	{
		getHandler().beforeRead(recordInfo, state);
	}
	
	@Override
	protected final void readBody(RecordInfo recordInfo, GraphicsState state)
	{
		getHandler().readBody(recordInfo, state);
	}
	
	public abstract void readWithRetry(RecordInfo recordInfo, GraphicsState state);

	public abstract boolean hitTest(RecordInfo recordInfo, GraphicsState state);
}
