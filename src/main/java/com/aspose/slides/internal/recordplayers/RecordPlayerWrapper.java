/*
 * Turns a ContextRecordPlayer into two Delegate objects, so its readChecked and shouldApplyRop2
 * can be invoked as callbacks. ContextRecordPlayer routes readBody, beforeRead and afterRead to
 * prepare, draw and execute, which subclasses implement.
 */
package com.aspose.slides.internal.recordplayers;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.ms.System.Delegate;

/**
 * Represents the player wrapper for the record.
 */
public abstract class RecordPlayerWrapper
{
	/**
	 * Delegate that asks the player whether ROP2 should be applied.
	 */
	protected final ShouldApplyRop2Delegate ropDelegate;
	
	/**
	 * Calls readChecked on the wrapped player.
	 */
	protected final DrawDelegate drawDelegate;
	
	protected RecordPlayerWrapper(final ContextRecordPlayer player)
	{
		// Both anonymous delegates capture the constructor's player argument, so they stay bound
		// to that instance.
		drawDelegate = new DrawDelegate()
		{
			@Override
			public void draw(RecordHeader r, GraphicsState context)
			{
				player.readChecked(r, context);
			}
			
			@Override
			public String getDelegateId()
			{
				// The id joins the player's identity hash with a fixed signature string, so
				// delegates for different player instances usually get different ids.
				return System.identityHashCode(player) + "Aspose.Metafiles.Emf.Rendering.ConcretePlayers.BaseDrawingRecordPlayer.DrawRecord(Aspose.Metafiles.Emf.Records.EmfRecord,Aspose.Metafiles.Emf.Rendering.EmfRenderingContext)";
			}
			
		};
		
		ropDelegate = new ShouldApplyRop2Delegate()
		{
			@Override
			public boolean shouldApply(RecordHeader r, GraphicsState context)
			{
				return player.shouldApplyRop2(r, context);
			}
			
			@Override
			public String getDelegateId()
			{
				return System.identityHashCode(player) + "Aspose.Metafiles.Emf.Rendering.ConcretePlayers.BaseDrawingRecordPlayer.ShouldApplyRop2(Aspose.Metafiles.Emf.Records.EmfRecord,Aspose.Metafiles.Emf.Rendering.EmfRenderingContext)";
			}
		};
	}
	
	/**
	 * Called from ContextRecordPlayer.readBody.
	 */
	public abstract void prepare(RecordHeader record, GraphicsState state);

	/**
	 * Called from ContextRecordPlayer.beforeRead.
	 */
	public abstract void draw(RecordHeader r, GraphicsState context);
	
	/**
	 * Called from ContextRecordPlayer.afterRead.
	 */
	public abstract void execute(RecordHeader r, GraphicsState context);

	public static abstract class DrawDelegate extends Delegate
	{
		public abstract void draw(RecordHeader r, GraphicsState context);
	}

	public static abstract class ShouldApplyRop2Delegate extends Delegate
	{
		public abstract boolean shouldApply(RecordHeader r, GraphicsState context);
	}
}
