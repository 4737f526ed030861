/*
 * Keeps SheetModel entries keyed by name in a SortedList, so iteration, iteratorJava and copyTo
 * yield them in key order rather than insertion order. Looking up an unknown name gives null
 * rather than failing.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.internal.opc.RelationshipCollection;

final class NamedEntryCollection implements ICollection<SheetModel> {
private SortedList<String, SheetModel> items = new SortedList<String, SheetModel>();
	
	public final SheetModel getEntry(String name) {
		if (items.containsKey(name))
			return items.get_Item(name);
		return null;
	}
	
	@Override
	public final IGenericEnumerator<SheetModel> iterator() {
		return items.getValues().iterator();
	}
	
	public final void addEntry(String name, byte[] content, String name1, String name2, RelationshipCollection relations) {
		// The first entry stored under a name is kept, and a later add with the same name is
		// ignored without error, so its content never replaces the stored one.
		if (items.containsKey(name)) {
			return;
		}
		items.addItem(name, new SheetModel(name, content, name1, name2, relations));
	}
	
	@Override
	public final void copyTo(com.aspose.slides.ms.System.SystemArray array, int arrayIndex) {
		((ICollection)items.getValues()).copyTo(array, arrayIndex);
	}
	
	@Override
	public final Object getSyncRoot() {
		// The collection itself is the sync root while isSynchronized reports false, and it does
		// no locking of its own.
		return this;
	}
	
	@Override
	public final boolean isSynchronized() {
		return false;
	}

    public final IGenericEnumerator<SheetModel> iteratorJava() {
        return items.iteratorJavaValues();
    }

    @Override
    public final int size() {
		return items.size();
	}
}
