/*
 * Mutable holder of an execution state, a size and a matrix list holder; the constructor starts
 * them as a new ExecutionState, Size2.EMPTY and a new MatrixListHolder.
 */
package com.aspose.slides.internal.font6;

class ParserState {
	private ExecutionState state;
	private Size2 size;

	public final Size2 getSize() {
		return size;
	}

	public final void setState(ExecutionState value) {
		state = value;
	}

	public final void setSize(Size2 value) {
		size = value;
	}

	private MatrixListHolder matrices;

	final void setMatrices(MatrixListHolder value) {
		matrices = value;
	}

	public ParserState()
	{
		setState(new ExecutionState());
		setSize(Size2.EMPTY);
		setMatrices(new MatrixListHolder());
	}

	final MatrixListHolder getMatrices() {
		return matrices;
	}

	public final ExecutionState getState() {
		return state;
	}
}
