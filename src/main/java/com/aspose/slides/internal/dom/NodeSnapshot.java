/*
 * Holds a fixed record of a node's kind, name, prefix, value, extra data and owning source span.
 * The constructor sets all six fields, and this class has getters for them but no setters.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.internal.domapi.INodeSnapshot;
import com.aspose.slides.internal.domapi.ISourceSpan;

public class NodeSnapshot implements INodeSnapshot
{
	private byte kind;
	private String name;
	private String prefix;
	private Object value;
	private Object data;
	private SourceSpan owner;

	/**
	 * Each reference is kept as passed, with no null checks, so value and data share whatever
	 * mutable object the caller supplies.
	 */
	public NodeSnapshot(byte kind, String name, String prefix, Object value, Object data, SourceSpan owner)
	{
		this.kind = kind;
		this.name = name;
		this.prefix = prefix;
		this.value = value;
		this.data = data;
		this.owner = owner;
	}

	public final byte getKind()
	{
		return this.kind;
	}

	public final String getPrefix()
	{
		return this.prefix;
	}

	public final String getName()
	{
		return this.name;
	}

	public final Object getValue()
	{
		return this.value;
	}

	public final Object getData()
	{
		return this.data;
	}

	public final ISourceSpan getOwner()
	{
		return this.owner;
	}
}
