/*
 * Map from int keys to objects that holds keys ascending in keys, with each value in the matching
 * slot of values; only the first count slots are live. Every lookup binary-searches that prefix
 * through ArrayUtils.binarySearch, and an insertion shifts the tail right to keep the order. put
 * replaces an existing value, while add throws on a duplicate key.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.SystemArray;

public class SortedIntMap implements Cloneable {
        /**
         * Number of live entries, which is also the end of the searched range.
         */
        private int count;

        public final int getCount() {
                return count;
        }

        public final void put(int key, Object value) {
                int i = ArrayUtils.binarySearch(keys, 0, count, key);
                if (i >= 0) {
                        values[i] = value;
                } else {
                        insertAt(~i, key, value);
                }
        }

        public final int indexOfValue(Object value) {
                return SystemArray.indexOfElementInRange(values, value, 0, count);
        }

        public final boolean containsKey(int key) {
                return indexOfKey(key) >= 0;
        }

	/**
	 * A value below count throws; zero or less gets past that check only when the map is empty,
	 * and then resets both arrays to the default 16 slots.
	 */
	public final void setCapacity(int value) {
		if (value != keys.length) {
			if (value < count)
				throw new ArgumentOutOfRangeException("value");

			if (value > 0) {
				int[] keysCopy = new int[value];
				Object[] valuesCopy = new Object[value];
				if (count > 0) {
					SystemArray.copyArray(SystemArray.wrapVector(keys), 0, SystemArray.wrapVector(keysCopy), 0, count);
					SystemArray.copyArray(SystemArray.wrapVector(values), 0, SystemArray.wrapVector(valuesCopy), 0, count);
				}
				keys = keysCopy;
				values = valuesCopy;
			} else {
				keys = new int[_defaultCapacity];
				values = new Object[_defaultCapacity];
			}
		}
	}

        private void insertAt(int i, int key, Object value) {
                // Grows only when full; ensureCapacity doubles the size, so 16 full slots become
                // 32, or uses 16 when the arrays are empty.
                if (count == keys.length) {
                        ensureCapacity(count + 1);
                }
                // Keys {2,5,9} and key 7 give ~2 from binarySearch, so 9 moves to slot 3 and 7
                // takes slot 2.
                if (i < count) {
                        SystemArray.copyArray(SystemArray.wrapVector(keys), i,
                                SystemArray.wrapVector(keys), i + 1, count - i);
                        SystemArray.copyArray(SystemArray.wrapVector(values), i,
                                SystemArray.wrapVector(values), i + 1, count - i);
                }
                keys[i] = key;
                values[i] = value;
                ++count;
        }

	public final void add(int key, Object value) {
		int i = ArrayUtils.binarySearch(keys, 0, count, key);
		if (i >= 0) {
			throw new ArgumentException("duplicate");
		}
		insertAt(~i, key, value);
	}

        private void ensureCapacity(int min) {
                int newCapacity;
                if (keys.length == 0) {
                        newCapacity = _defaultCapacity;
                } else {
                        newCapacity = keys.length * 2;
                }
                setCapacity(newCapacity >= min ? newCapacity : min);
        }

	public final Object getValueAt(int i) {
		if (i < 0 || i >= count) {
			throw new ArgumentOutOfRangeException("index");
		}

		return values[i];
	}

	public final int getKeyAt(int i) {
		if (i < 0 || i >= count) {
			throw new ArgumentOutOfRangeException("index");
		}

		return keys[i];
	}

	public final Object get(int key) {
		int i = indexOfKey(key);
		// Returns null both for a missing key and for a key stored with a null value; containsKey
		// tells them apart.
		return i >= 0 ? values[i] : null;
	}

	public final int indexOfKey(int key) {
		int i = ArrayUtils.binarySearch(keys, 0, count, key);
		// Any miss becomes -1, dropping the insertion point that binarySearch encoded.
		return i < 0 ? -1 : i;
	}

	private static final int _defaultCapacity = 16;
	private int[] keys = new int[_defaultCapacity];
	private Object[] values = new Object[_defaultCapacity];
}
