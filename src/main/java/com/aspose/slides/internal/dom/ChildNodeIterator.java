/*
 * Enumerates the direct children of a node by following the first-child link and then next-sibling
 * links. The constructor and reset put it before the first child. Each hasNext call advances one
 * node and reports whether one remains, and next then returns it. getCurrent throws before the
 * first hasNext and after the last child.
 */
package com.aspose.slides.internal.dom;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.domapi.INode;

public final class ChildNodeIterator implements IGenericEnumerator
{
	public INode parent;
	public INode current;
	public boolean atStart;

	public ChildNodeIterator(INode parent)
	{
		this.parent = parent;
		current = parent.getFirstChild();
		atStart = true;
	}

	public final void dispose()
	{
		this.parent = null;
		this.current = null;
	}

	public final INode getCurrent()
	{
		if (atStart || current == null)
		{
			throw new InvalidOperationException();
		}
		return current;
	}

	public final boolean hasNext()
	{
		// The first step re-reads the parent's first child rather than trusting the value cached
		// at construction. Once current is null, later calls leave it null.
		if (atStart)
		{
			current = parent.getFirstChild();
			atStart = false;
		}
		else
		{
			if (current != null)
			{
				current = current.getNextSiblingNode();
			}
		}
		return current != null;
	}

	@Override
	public Object next()
	{
		return getCurrent();
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public final void reset()
	{
		atStart = true;
		current = parent.getFirstChild();
	}
}
