/*
 * Typed list of RecordCollection groups over the inner list; get_Item goes through getGroup, so
 * untyped access returns the same cast element.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.CollectionBase;

public class GroupCollection extends CollectionBase {
	public final RecordCollection getGroup(int index) {
		return (RecordCollection)getInnerList().get_Item(index);
	}

	public final void add(RecordCollection value)
	{
		getInnerList().addItem(value);
	}

	@Override
	public Object get_Item(int index)
	{
		return getGroup(index);
	}
}
