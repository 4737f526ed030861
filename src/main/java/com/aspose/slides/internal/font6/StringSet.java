package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/**
 * Collection of string values kept as dictionary keys.
 */
public class StringSet implements IGenericEnumerable<String> {

	// ========== Fields ==========

	/** Maps each string value to itself */
	private final Dictionary<String, String> map = new Dictionary<String, String>();

	/** Locked flag */
	private boolean locked;

	// ========== Public Methods ==========

	/**
	 * Removes all values from the collection.
	 */
	public final void clear()
	{
		map.clear();
	}

	/**
	 * Returns an enumerator over the string values of the collection.
	 *
	 * @return Enumerator for string values
	 */
	@Override
	public final IGenericEnumerator<String> iterator()
	{
		// The dictionary keys are the stored values themselves, so this enumerates the values in
		// the dictionary's key order.
		return map.getKeys().iterator();
	}

	/**
	 * Adds a value to the collection.
	 *
	 * @param value String value to add
	 */
	public final void add(String value)
	{
		// Each value is used as both key and value, so the set holds each string at most once as a
		// key.
		map.addItem(value, value);
	}

	/**
	 * Sets the locked flag.
	 */
	public final void lock()
	{
		locked = true;
	}

	/**
	 * Clears the locked flag.
	 */
	public final void unlock()
	{
		locked = false;
	}
}
