package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Holds a list of glyph keys, notifies observers when a key is added
 * and notifies the entries when the list is cleared.
 */
public class ObserverList {
	
	// ========== Fields ==========
	
	/** List of glyph keys */
	private List<GlyphKey> keys = new List<GlyphKey>();
	
	/** List of observer targets */
	public ItemList observers = new ItemList();
	
	/** List of registered change handlers */
	public ChangeHandlerList changeHandlers = new ChangeHandlerList();
	
	/** List of entries notified when the keys are cleared */
	public EntryList entries = new EntryList();
	
	// ========== Public Methods ==========
	
	/**
	 * Clears all keys and notifies the entries.
	 */
	public final void clear() {
		// Keys are emptied before the entries are notified, so every entry attached during this
		// call already sees an empty list.
		keys.clear();
		notifyChangeHandlers();
	}
	
	/**
	 * Returns an enumerator over all glyph keys.
	 * 
	 * @return Enumerator for glyph keys
	 */
	public final IGenericEnumerator<GlyphKey> iterator() {
		return keys.iterator();
	}
	
	/**
	 * Gets the number of glyph keys.
	 * 
	 * @return Count of glyph keys
	 */
	public final int count() {
		return keys.size();
	}
	
	/**
	 * Adds a glyph key and notifies observers.
	 * 
	 * @param key Glyph key to add
	 */
	public final void add(GlyphKey key)
	{
		// The key is stored before observers run, so a handler that calls count() or contains()
		// already sees it. Repeated keys are kept.
		keys.addItem(key);
		notifyObservers(key);
	}
	
	/**
	 * Checks if a glyph key exists in the collection.
	 * 
	 * @param key Glyph key to check
	 * @return True if key exists
	 */
	public final boolean contains(GlyphKey key)
	{
		// Linear scan comparing each stored key with equals, so the cost grows with the number of
		// keys; an empty list gives false.
		List.Enumerator<GlyphKey> enumerator = keys.iterator();
		try {
			do {
				if (!enumerator.hasNext())
					return false;
			} while (!enumerator.next().equals(key));
			return true;
		} finally {
			// The enumerator is disposed on every exit, including the early false return.
			if (TypeUtil.canCast(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}
	
	// ========== Private Helper Methods ==========
	
	/**
	 * Notifies all observers about a new token.
	 * 
	 * @param token Glyph key token
	 */
	private void notifyObservers(GlyphKey token)
	{
		// A null observer list skips notification instead of throwing.
		if (observers != null)
		{
			for (int i = 0; i < observers.getCount(); i++)
			{
				observers.getItem(i).handle(this, new TokenEvent(token));
			}
		}
	}
	
	/**
	 * Passes this list to every entry.
	 */
	private void notifyChangeHandlers()
	{
		if (entries != null)
		{
			for (int i = 0; i < entries.getCount(); i++)
			{
				entries.getItem(i).attach(this);
			}
		}
	}
}
