package com.aspose.slides.internal.recordplayers;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.objecttable.RecordReader;

/**
 * Replays records by delegating each reading step to a wrapper.
 */
public abstract class ContextRecordPlayer extends RecordReader
{
	/**
	 * The body step maps to prepare, beforeRead maps to draw, and afterRead maps to execute.
	 * Subclasses may override only the outer two.
	 */
	@Override
	protected final void readBody(RecordHeader record, GraphicsState state) { getDelegate().prepare(record, state); }

	@Override
	protected void beforeRead(RecordHeader record, GraphicsState state) { getDelegate().draw(record, state); }

	@Override
	protected void afterRead(RecordHeader record, GraphicsState state) { getDelegate().execute(record, state); }

    /**
    Draws the record using the specified context.

    @param record The record to draw.
    @param context The context to use.
    */
    public abstract void readChecked(RecordHeader record, GraphicsState context);

    /**
    Determines whether ROP2 should be applied for the record.

    @param record The record being processed.
    @param context The context to use.
    */
    public abstract boolean shouldApplyRop2(RecordHeader record, GraphicsState context);

    /**
    Gets the wrapper that the reading steps are delegated to.
    */
    public abstract RecordPlayerWrapper getDelegate();
}
