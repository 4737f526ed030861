package com.aspose.slides.Collections.Specialized;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.Collections.DictionaryEntry;
import com.aspose.slides.Collections.Generic.IGenericEqualityComparer;
import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.Collections.IDictionary;
import com.aspose.slides.Collections.IDictionaryEnumerator;
import com.aspose.slides.Collections.IEnumerable;
import com.aspose.slides.Collections.IEnumerator;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.serialization.SerializationInfo;
import com.aspose.slides.internal.serialization.StreamingContext;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

/**
* <p>The OrderedDictionary class implements a IDictionary whose entries can be
accessed either by index or by key. The default inserts items at the end
of the dictionary and does not allow sorting.</p>
*/
public class OrderedDictionary implements ICollection, IDictionary, IEnumerable, IOrderedDictionary
{
    /**
     <p>Initializes a new instance of the OrderedDictionary class that is empty.</p>
     */
    public OrderedDictionary()
    {
        entries = new ArrayList();
        table = new Hashtable();
    }

    /**
     * Set only by asReadOnly; every mutator checks it through checkWritable.
     */
    private boolean readOnly;
    /**
     * Every entry is kept twice: in entries, which holds insertion order and serves index access,
     * and in table, which serves key lookup. Each mutator updates both so they hold the same keys
     * and values.
     */
    private ArrayList entries;
    private Hashtable table;
    /**
     * Recorded from the constructors; a negative request is stored as 0.
     */
    private int capacity;
    /**
     * When null, key matching falls back to equals on the stored key.
     */
    private IGenericEqualityComparer comparer;
    private SerializationInfo info;

    /// <summary>
    /// <p>Returns the zero-based index of the specified key in the dictionary.</p>
    /// </summary>
    /// <param name="key">The key to locate in the dictionary.</param>
    /// <returns>The zero-based index of key, if key is found in the dictionary; otherwise, -1.</returns>
    private int indexOfKey(Object key)
    {
        // Linear scan of the list, so cost grows with size. It is used only where a position is
        // needed; lookups by key go to table.
        for (int i = 0; i < entries.size(); ++i)
        {
            DictionaryEntry entry = TypeUtil.unbox(entries.get_Item(i), DictionaryEntry.class).Clone();
            // Uses the same comparer given to table, so both structures agree on which keys match.
            if ((comparer != null)? comparer.equals(entry.getKey(), key):entry.getKey().equals(key))
                return i;
        }

        return -1;
    }

    /// <summary>
    /// <p>Gets or sets the value of the entry located at the specified index of the dictionary.</p>
    /// </summary>
    /// <param name="index">The zero-based index of the value to gets or sets.</param>
    /// <returns>The value of the entry at the specified index of the dictionary.</returns>
    @Override
    public Object get_Item(int index)
    {
        return TypeUtil.unbox(entries.get_Item(index), DictionaryEntry.class).getValue();
    }

    @Override
    public IDictionaryEnumerator iterator()
    {
        // Walks the list, so entries come back in list order (appended, or placed by insert), each
        // as a boxed DictionaryEntry.
        return new OrderedEntryCollectionEnumerator(entries.iterator());
    }

    /**
    * <p>OrderedDictionary(int) : Initializes a new instance of the OrderedDictionary class that has the
    initial capacity specified and is empty.</p>
    *
    * @param initialCapacity
    *            <p>The initial number of elements that the new instance of
    *            OrderedDictionary is capable of storing.</p>
    */
    public OrderedDictionary(int initialCapacity)
    {
        // A negative capacity is clamped rather than passed on, e.g. -5 gives empty structures
        // with capacity 0.
        capacity = (initialCapacity < 0) ? 0 : initialCapacity;
        entries = new ArrayList(capacity);
        table = new Hashtable(capacity);
    }

    /**
    * <p>Sets the value of the entry at the specified index in the dictionary.</p>
    *
    * @param index
    *            <p>The zero-based index of the value to set.</p>
    * @param value
    *            <p>The new value for the entry at the specified index of the
    *            dictionary.</p>
    */
    @Override
    public void set_Item(int index, Object value)
    {
		checkWritable();
        // The entry is a copy unboxed from the list element, so changing it alone has no effect;
        // it has to be boxed and stored back.
        DictionaryEntry entry = TypeUtil.unbox(entries.get_Item(index), DictionaryEntry.class).Clone();
        entry.setValue(value);
        entries.set_Item(index, TypeUtil.box(entry));
        // The key is unchanged, so only its value in table needs replacing.
        table.set_Item(entry.getKey(), value);
    }

    /**
    * <p>Throws NotSupportedException if the dictionary is read-only.</p>
    */
	private void checkWritable() {
		if (readOnly) {
			throw new NotSupportedException("Collection is read only");
		}
    }

    /**
    * <p>Gets the value associated with the specified key in the dictionary.</p>
    *
    * @param key
    *            <p>The key of the value to get.</p>
    */
    @Override
    public Object get_Item(Object key)
    {
        // Reads table, not the list, so lookup by key does not scan.
        return table.get_Item(key);
    }

    /**
    * <p>Sets the value associated with the specified key in the dictionary.</p>
    *
    * @param key
    *            <p>The key of the value to set.</p>
    * @param value
    *            <p>The new value associated with the specified key in the
    *            dictionary.</p>
    */
    @Override
    public void set_Item(Object key, Object value)
    {
		checkWritable();
        // An existing key keeps its position; only a new key is appended at the end.
        if (table.contains(key))
        {
            int index = indexOfKey(key);
            this.entries.set_Item(index, TypeUtil.box(new DictionaryEntry(key, value)));
        }
        else
        {
            this.entries.addItem(TypeUtil.box(new DictionaryEntry(key, value)));
        }
        // table is written last, after the list already reflects the change.
        table.set_Item(key, value);
    }

    public OrderedDictionary(int initialCapacity, IGenericEqualityComparer comparer)
    {
        capacity = (initialCapacity < 0) ? 0 : initialCapacity;
        entries = new ArrayList(capacity);
        // The same comparer goes to table and to indexOfKey, so hashed lookup and the linear scan
        // agree on key equality.
        table = new Hashtable(capacity, comparer);
        this.comparer = comparer;
    }

    /**
    * <p>OrderedDictionary(IGenericEqualityComparer) : Initializes a new instance of the OrderedDictionary class that uses the IGenericEqualityComparer specified, and is empty.</p>
    *
    * @param comparer
    *            <p>The IGenericEqualityComparer implementation to use when comparing keys.</p>
    */
    public OrderedDictionary(IGenericEqualityComparer comparer)
    {
        entries = new ArrayList();
        table = new Hashtable(comparer);
        this.comparer = comparer;
    }

    /**
    * <p>Only stores the serialization info; the entry list and the table are left unset.</p>
    */
    protected OrderedDictionary(SerializationInfo info, StreamingContext context)
    {

        this.info = info;
    }

    @Override
    public void addItem(Object key, Object value)
    {
        checkWritable();
        // table is added to first; if it throws on the key, the list is not touched and the two
        // stay in step.
        table.addItem(key, value);
        entries.addItem(TypeUtil.box(new DictionaryEntry(key, value)));
    }

    /// <summary>
    /// <p>Gets a IOrderedDictionary object that is read-only.</p>
    /// </summary>
    /// <returns>A IOrderedDictionary object that is read-only.</returns>
    public OrderedDictionary asReadOnly()
    {
        OrderedDictionary dictionary = new OrderedDictionary();
        // The view shares this list and table rather than copies, so later changes through the
        // original show in it; only methods that call checkWritable are blocked.
        dictionary.entries = entries;
        dictionary.table = table;
        dictionary.comparer = comparer;
        dictionary.readOnly = true;

        return dictionary;
    }

    /// <summary>
    /// <p>Removes all elements from the dictionary.</p>
    /// </summary>
    @Override
    public void clear()
    {
        checkWritable();
        table.clear();
        entries.clear();
    }

    /// <summary>
    /// <p>Determines whether the dictionary contains a specific key.</p>
    /// </summary>
    /// <param name="key">The key to locate in the dictionary.</param>
    /// <returns>true if the dictionary contains an element with the specified key; otherwise, false.</returns>
    @Override
    public boolean contains(Object key)
    {
        return table.contains(key);
    }

    /// <summary>
    /// <p>Copies the elements of the IDictionary object to an Array object, starting at
    /// a particular Array index.</p>
    /// </summary>
    /// <param name="array">The one-dimensional Array object that is the destination of the elements copied from IDictionary.
    /// The Array must have zero-based indexing.</param>
    /// <param name="index">The zero-based index in array at which copying begins.</param>
    @Override
    public void copyTo(SystemArray array, int index)
    {
        // Copies the boxed DictionaryEntry elements, not keys or values alone.
        entries.copyTo(array, index);
    }

    /// <summary>
    /// <p>Gets an ICollection object containing the keys in the dictionary.</p>
    /// </summary>
    /// <returns>An ICollection object containing the keys in the dictionary.</returns>
    @Override
    public ICollection getKeys()
    {
        // A live view over the same list, not a snapshot: keys added later show up in it.
        return new OrderedCollection(entries, true);
    }

	public void getObjectData(SerializationInfo info, StreamingContext context) {
		// Serialization is not supported; this always throws.
		throw new NotSupportedException();
	}

    /// <summary>
    /// <p>Gets an object that can be used to synchronize access to the dictionary.</p>
    /// </summary>
    /// <returns>An object that can be used to synchronize access to the dictionary.</returns>
    @Override
    public Object getSyncRoot()
    {
        // The list's sync root, the same object the key and value views return.
        return entries.getSyncRoot();
    }

    /// <summary>
    /// <p>Gets an ICollection object containing the values in the dictionary.</p>
    /// </summary>
    /// <returns>An ICollection object containing the values in the dictionary.</returns>
    @Override
    public ICollection getValues()
    {
        return new OrderedCollection(entries, false);
    }

    /// <summary>
    /// <p>Inserts a new entry into the dictionary with the specified key and value at the specified index.</p>
    /// </summary>
    /// <param name="index">The zero-based index at which the new element is inserted.</param>
    /// <param name="key">The key of the entry to insert.</param>
    /// <param name="value">The value of the entry to insert.</param>
    @Override
    public void insert(int index, Object key, Object value)
    {
        checkWritable();
        // Same order as addItem: the table is updated before the list.
        table.addItem(key, value);
        entries.insertItem(index, TypeUtil.box(new DictionaryEntry(key, value)));
    }

    /// <summary>
    /// <p>Gets a value indicating whether the dictionary has a fixed size.</p>
    /// </summary>
    /// <returns>true if the dictionary has a fixed size; otherwise, false. The default is false.</returns>
    @Override
    public boolean isFixedSize()
    {
        return false;
    }

    /// <summary>
    /// <p>Gets a value indicating whether the dictionary is read-only.</p>
    /// </summary>
    /// <returns>true if the dictionary is read-only; otherwise, false. The default is false.</returns>
    @Override
    public boolean isReadOnly()
    {
        return readOnly;
    }

    /// <summary>
    /// <p>Gets a value indicating whether access to the ICollection object is synchronized
    /// (thread safe).</p>
    /// </summary>
    /// <returns>true if access to the ICollection object is synchronized (thread safe); otherwise, false. The default is false.</returns>
    @Override
    public boolean isSynchronized()
    {
        return entries.isSynchronized();
    }

	public void onDeserialization(Object sender) {
		throw new NotSupportedException();
	}

    /// <summary>
    /// <p>Removes the entry at the specified index from the dictionary.</p>
    /// </summary>
    /// <param name="index">The zero-based index of the entry to remove.</param>
    /// <exception cref="NotSupportedException">The dictionary is read-only.</exception>
    @Override
    public void removeAt(int index)
    {
        checkWritable();
        // The key has to be read before the entry leaves the list, because table is cleared by
        // key.
        DictionaryEntry entry = TypeUtil.unbox(entries.get_Item(index), DictionaryEntry.class).Clone();
        entries.removeAt(index);
        table.removeItem(entry.getKey());
    }

    /// <summary>
    /// <p>Removes the element with the specified key from the dictionary.</p>
    /// </summary>
    /// <param name="key">The key of the element to remove.</param>
    /// <exception cref="NotSupportedException">The dictionary is read-only.</exception>
    @Override
    public void removeItem(Object key)
    {
        checkWritable();
        // An absent key is a no-op rather than an error.
        if (table.contains(key))
        {
            table.removeItem(key);
            // indexOfKey scans the list, so it still finds the key after table has dropped it.
            int index = indexOfKey(key);
            this.entries.removeAt(index);
        }

    }

    /// <summary>
    /// <p>Gets the number of elements contained in the dictionary.</p>
    /// </summary>
    /// <returns>The number of elements contained in the dictionary.</returns>
    @Override
    public int size()
    {
        return entries.size();
    }

    /**
     * Read-only view over the dictionary's list that yields keys when useKeys is true and values
     * otherwise.
     */
    private static class OrderedCollection implements ICollection
    {
        private ArrayList items;
        private boolean useKeys;

        @Override
        public IEnumerator iterator()
        {
            return new OrderedCollectionEnumerator(items.iterator(), useKeys);
        }

        public OrderedCollection(ArrayList items, boolean useKeys)
        {
            this.items = items;
            this.useKeys = useKeys;
        }

        @Override
        public void copyTo(SystemArray array, int index)
        {
            for (int i = 0; i < items.size(); ++i)
            {
                DictionaryEntry entry = TypeUtil.unbox(items.get_Item(i), DictionaryEntry.class).Clone();
                // Writes at index + i, e.g. index 2 with three entries fills slots 2, 3 and 4; the
                // array must be large enough.
                array.setValueAt(this.useKeys ? entry.getKey() : entry.getValue(), index + i);
            }
        }

        @Override
        public Object getSyncRoot()
        {
            return items.getSyncRoot();
        }

        @Override
        public boolean isSynchronized()
        {
            // Always false, whatever the underlying list reports.
            return false;
        }

        @Override
        public int size()
        {
            return items.size();
        }

        private static class OrderedCollectionEnumerator implements IEnumerator
        {
            private IEnumerator inner;
            private boolean useKeys;

            public OrderedCollectionEnumerator(IEnumerator inner, boolean useKeys)
            {
                this.inner = inner;
                this.useKeys = useKeys;
            }

            @Override
            public boolean hasNext()
            {
                return inner.hasNext();
            }

            @Override
            public Object next()
            {
                DictionaryEntry entry = TypeUtil.unbox(inner.next(), DictionaryEntry.class).Clone();
                return this.useKeys ? entry.getKey() : entry.getValue();
            }

            @Override
            public void remove()
            {
                // The views are read-only; removal through the enumerator is refused.
                throw new UnsupportedOperationException();
            }

            @Override
            public void reset()
            {
                inner.reset();
            }
        }
    }
    /**
     * Enumerator over the dictionary's list; next returns the boxed DictionaryEntry itself.
     */
    private static class OrderedEntryCollectionEnumerator implements IDictionaryEnumerator, IEnumerator
    {
        private IEnumerator inner;
        private Object current;

        public OrderedEntryCollectionEnumerator(IEnumerator inner)
        {
            this.inner = inner;
        }

        // Returns the entry last read by next.
        @Override
        public DictionaryEntry getEntry()
        {
            return TypeUtil.unbox(current, DictionaryEntry.class);
        }

        @Override
        public Object getKey()
        {
            // getKey and getValue each go through getEntry, so both read the entry last returned
            // by next.
            return getEntry().getKey();
        }

        @Override
        public Object getValue()
        {
            return getEntry().getValue();
        }

        @Override
        public boolean hasNext()
        {
            return inner.hasNext();
        }

        @Override
        public Object next()
        {
            current = inner.next();
            return current;
        }

        @Override
        public void remove()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void reset()
        {
            inner.reset();
        }
    }
}
