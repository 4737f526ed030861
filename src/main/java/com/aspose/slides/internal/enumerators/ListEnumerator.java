/*
 * Enumerates an indexed list by counting down. hasNext decrements a remaining counter before
 * reporting, so that counter doubles as the index next reads. For a list of three items,
 * successive hasNext/next pairs read indexes 2, 1 and 0, and the fourth hasNext returns false.
 * reset restarts from the list's current size.
 */
package com.aspose.slides.internal.enumerators;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;

// Walks the list from the last item to the first.
public class ListEnumerator<T> implements IGenericEnumerator<T>
{
	private IGenericList<T> list;
	private int remaining;

	public ListEnumerator(IGenericList<T> list)
	{
		this.list = list;
		remaining = list.size();
	}

	public final void dispose()
	{
		list = null;
	}

	public final int getRemaining()
	{
		return remaining;
	}

	public final boolean hasNext()
	{
		if (this.remaining > 0)
		{
			this.remaining--;
			return true;
		}
		return false;
	}

	public final T next()
	{
		// Valid only after hasNext has returned true. Calling it twice without hasNext reads the
		// same item again.
		return this.list.get_Item(this.remaining);
	}

	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	public final void reset()
	{
		remaining = list.size();
	}
}
