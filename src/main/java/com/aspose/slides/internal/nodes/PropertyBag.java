/*
 * Stores string attributes keyed by PropertyKey and a list of PropertyItem records, each
 * collection created only when first written. While the attributes are absent, getAttribute
 * returns null and getAttributes returns an empty dictionary.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.properties.PropertyItem;
import com.aspose.slides.internal.properties.PropertyKey;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class PropertyBag
{
	protected Dictionary<PropertyKey, String> attributes = null;
	protected List<PropertyItem> items = null;

	public Object copyInto(PropertyBag clone)
	{
		// Only collections that exist here are rebuilt on the clone; a null one leaves the clone's
		// field unchanged, and the clone itself is returned.
		if (attributes != null)
			clone.attributes = new Dictionary<PropertyKey, String>(attributes);

		if (items != null)
			clone.items = new List<PropertyItem>(items);

		return clone;
	}

	public final String getAttribute(PropertyKey index)
	{
		return attributes != null ? attributes.get_Item(index) : null;
	}

	private void ensureItems()
	{
		if (items == null)
			items = new List<PropertyItem>();
	}

	public final void addItems(List<PropertyItem> list)
	{
		ensureItems();

		List.Enumerator<PropertyItem> enumerator = list.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				PropertyItem record = enumerator.next();
				// Records are appended in order with no duplicate check.
				items.addItem(record);
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}

	public final void setAttribute(PropertyKey index, String value)
	{
		if (attributes == null)
			attributes = new Dictionary<PropertyKey, String>();

		// An existing key is overwritten.
		attributes.set_Item(index, value);
	}

	public final Dictionary<PropertyKey, String> getAttributes()
	{
		// The empty dictionary returned when none exist is not kept, so writes to it are lost.
		return attributes != null ? attributes : new Dictionary<PropertyKey, String>();
	}

	public final void setAttributes(Dictionary<PropertyKey, String> attributesArg)
	{
		// Merges into the current attributes without clearing them; null or empty input changes
		// nothing, and matching keys take the incoming value.
		if (attributesArg == null || attributesArg.size() == 0)
			return;

		Dictionary.Enumerator enumerator = attributesArg.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				KeyValuePair pair = (KeyValuePair) enumerator.next();
				setAttribute((PropertyKey) pair.getKey(), (String) pair.getValue());
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}
}
