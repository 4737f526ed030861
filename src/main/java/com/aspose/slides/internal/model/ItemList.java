package com.aspose.slides.internal.model;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;

/// <para>Item list.</para>
public class ItemList extends com.aspose.slides.internal.model.Item implements com.aspose.slides.Collections.Generic.IGenericEnumerable<Item>, ItemSequence
{
	/// <summary>
    /// Items.
    /// </summary>
	private com.aspose.slides.Collections.Generic.List<Item> items;

	/// <summary>
    /// Constructor.
    /// </summary>
    public ItemList( IGenericList<Item> items)
	{
		super((short) 2);
		// Builds a new list from the argument, so add changes only this new list, not the
		// caller's.
		this.items = new List<Item>(items);
	}

	/// <summary>
    /// Constructor.
    /// </summary>
    public ItemList(Item... items)
	{
		super((short) 2);
		this.items = new List<Item>(com.aspose.slides.ms.System.SystemArray.asGenericList(items));
	}

	/// <summary>
    /// Constructor.
    /// </summary>
    public ItemList()
	{
		super((short) 2);
		this.items = new List<Item>();
	}

	/// <summary>
    /// Gets item.
    /// </summary>
    @Override
	public final Item get(int index)
	{
		return this.items.get_Item(index);
	}

	/// <summary>
    /// Count.
    /// </summary>
    @Override
	public final int count()
	{
		return this.items.size();
	}

	/// <summary>
    /// Gets enumerator.
    /// </summary>
	@Override
	public final com.aspose.slides.Collections.Generic.IGenericEnumerator<Item> iterator()
	{
		return this.items.iterator();
	}

	/// <summary>
    /// Not supported; always throws.
    /// </summary>
    @Override
	public void setText(String writer)
	{
		throw new com.aspose.slides.internal.errors.CodedException((byte) 15);
	}

	/// <summary>
    /// Add.
    /// </summary>
    public final void add(Item segment)
	{
		this.items.addItem(segment);
	}

	/// <summary>
    /// Joins the texts of the items, separated by spaces.
    /// </summary>
    @Override
	public String toText()
	{
		// Example: items with texts "a", "b" and "c" give "a b c". No space leads or trails, and
		// an empty list appends nothing.
		com.aspose.slides.internal.encoding.CharBuilder builder = new com.aspose.slides.internal.encoding.CharBuilder();
		if (this.count() > 0)
		{
			// The first item is written without a separator so the loop can start at 1 and put a
			// space before each later item.
			builder.appendString(this.get(0).toText());
		}

		for (int i = 1; i < this.count(); i++)
		{
			builder.append(' ');
			builder.appendString(this.items.get_Item(i).toText());
		}
		return builder.toString();
	}
}
