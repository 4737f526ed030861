package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.nodes.INode;
import com.aspose.slides.internal.nodes.ISourceSpan;

/**
 * Position of a node in its source. No member changes these fields after construction.
 */
public class SourceSpan implements ISourceSpan {

	/// <summary>
	/// Gets the start of the span.
	/// </summary>
	private long start;
	public final long getStart() {
		return start;
	}

	/// <summary>
	/// Gets the line number in the source code.
	/// </summary>
	private long line;
	public final long getLine() {
		return line;
	}

	/// <summary>
	/// Gets the end of the span.
	/// </summary>
	private long end;
	public final long getEnd() {
		return end;
	}

	/// <summary>
	/// Gets the column number in the source code.
	/// </summary>
	private long column;
	public final long getColumn() {
		return column;
	}

	/// <summary>
	/// Gets the owner node of the source span.
	/// </summary>
	private TreeNode owner;
	public final INode getOwner() {
		return owner;
	}

	/// <summary>
	/// Gets the source name.
	/// </summary>
	private String sourceName;
	public final String getSourceName() {
		return sourceName;
	}

	/**
	 * The arguments come in the order start, end, line, column, which differs from the order of
	 * the fields.
	 */
	public SourceSpan(long start, long end, long line, long column, TreeNode owner, String sourceName)
	{
        this.start = start;
        this.end = end;
        this.line = line;
        this.column = column;
        this.owner = owner;
        this.sourceName = sourceName;
	}
}
