package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 * Collection of table entries.
 */
public class EntryList {

	// ========== Fields ==========

	/** Internal list of table entries */
	private List<TableEntry> entries = new List<TableEntry>();

	// ========== Public Methods ==========

	/**
	 * Gets the number of table entries in the collection.
	 *
	 * @return Count of entries in the collection
	 */
	public final int getCount() {
		return entries.size();
	}

	/**
	 * Gets the table entry at the specified zero-based index.
	 *
	 * @param Index Zero-based index of the entry to get
	 * @return Table entry at the specified index
	 */
	public final TableEntry getItem( int Index )
	{
		// Indexing is passed to the list, so an index outside 0 to getCount() - 1 fails there.
		return entries.get_Item(Index);
	}

	/**
	 * Adds a table entry to the collection.
	 *
	 * @param Entry Table entry to add
	 */
	public final void addItem( TableEntry Entry )
	{
		// Null and repeated entries are accepted. Entries keep insertion order, which is the order
		// ObserverList.clear attaches them.
		entries.addItem(Entry);
	}
}
