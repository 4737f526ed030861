/*
 * Typed list of Record items over the inner list, with a check for whether any stored record has
 * exactly a given runtime type.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.CollectionBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.ObjectHelper;

import java.util.Iterator;

public class RecordCollection extends CollectionBase {
	public final Record getRecord(int index) {
		return (Record)getInnerList().get_Item(index);
	}

	public final void add(Record value)
	{
		getInnerList().addItem(value);
	}

	/**
	 * Types are compared by identity, so a record whose class is a subclass of t does not match;
	 * an empty list returns false, and the iterator is disposed on every exit when it is
	 * disposable.
	 */
	public final boolean containsType(ClrType t)
	{
		Iterator itor = getInnerList().iterator();
		try
		{
			do
			{
				if (!itor.hasNext())
				{
					return false;
				}
			} while (ObjectHelper.getType((Record)itor.next()) != t);
			return true;
		}
		finally
		{
			if (TypeUtil.canCast(itor, IDisposable.class))
			{
				((IDisposable)itor).dispose();
			}
		}
	}

	@Override
	public Object get_Item(int index)
	{
		return getRecord(index);
	}
}
