package com.aspose.slides.internal.font6;

/**
 * Base class for processors that look up the shape metrics of a glyph key
 * and process them with a transformed execution state.
 */
public abstract class AbstractProcessor implements Processor {

	// ========== Fields ==========

	private HandlerContext context;

	// ========== Interface Implementation ==========

	/**
	 * Runs the processor for a glyph key.
	 *
	 * @param interp Interpreter instance
	 * @param key Glyph key identifier
	 * @param state Current execution state
	 */
	@Override
	public final void run(Interpreter interp, GlyphKey key, ExecutionState state) {
		// The six values are copied into a fresh state, so apply() never receives the caller's
		// object.
		ExecutionState clone = new ExecutionState();
		clone.setX(state.getX());
		clone.setY(state.getY());
		clone.setScaleX(state.getScaleX());
		clone.setScaleY(state.getScaleY());
		clone.setOffsetX(state.getOffsetX());
		clone.setOffsetY(state.getOffsetY());
		// Mode 2 takes the glyph-specific entry and requires the provider to be a FontMetrics,
		// otherwise the cast throws. Every other mode uses the provider's default.
		ExecutionState newState = (interp.getMode() == 2 ? ((FontMetrics)interp.getProvider()).getGlyphFor(key) : interp.getProvider().getDefault()).apply(clone);
		ShapeGroupMetrics metrics = lookup(interp, key, newState);
		// A key without metrics is skipped silently, and process is not called.
		if (metrics == null)
			return;
		process(newState, metrics, context);
	}

	// ========== Constructor ==========

	AbstractProcessor(HandlerContext context) {
		this.context = context;
	}

	// ========== Private Helper Methods ==========

	private static ShapeGroupMetrics lookup(Interpreter interp, GlyphKey key, ExecutionState state) {
		return interp.getMetrics(key);
	}

	abstract void process(ExecutionState state, ShapeGroupMetrics metrics, HandlerContext context);
}
