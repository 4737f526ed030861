/*
 * Keeps an ordered, mutable list of IntValue items. The typed methods forward to an internal List,
 * and the Object-based IGenericList overrides cast their argument to IntValue and call the typed
 * ones. Two lists are equal only when their runtime types match, their sizes match and their items
 * are equal pairwise in the same order.
 */
package com.aspose.slides.internal.textlayout4;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.TypeHelper;

public class ColorList implements IGenericList {
  private List<IntValue> items;

  public ColorList() {
    items = new List<IntValue>();
  }

  public final int indexOfColor(IntValue item) {
    return items.indexOf(item);
  }

  public final void setColor(int index, IntValue item) {
    items.set_Item(index, item);
  }

  @Override
  public final IGenericEnumerator<IntValue> iterator() {
    return items.iterator();
  }

  public final IntValue getColor(int index) {
    return items.get_Item(index);
  }

  public final void add(IntValue item) {
    items.addItem(item);
  }

  public final void insertColor(int index, IntValue item) {
    items.insertItem(index, item);
  }

  public final void copyToColors(IntValue[] array, int arrayIndex) {
    items.copyToTArray(array, arrayIndex);
  }

  /**
   * Compares item by item with equals called on this list's items. Two lists holding the same
   * colours in a different order are therefore unequal.
   */
  protected final boolean equalsList(ColorList other) {
    if (other == null)
      return false;

    if (size() != other.size())
      return false;

    for (int i = 0; i < size(); i++) {
      if (!getColor(i).equals(other.getColor(i)))
        return false;
    }
    return true;
  }

  /**
   * An argument that is not an IntValue fails here with ClassCastException before it reaches the
   * list, and the other Object-based overrides below behave the same way.
   */
  @Override
  public void addItem(Object item) {
    add((IntValue) item);
  }

  @Override
  public final void clear() {
    items.clear();
  }

  @Override
  public boolean containsItem(Object item) {
    return containsColor((IntValue) item);
  }

  @Override
  public void copyToTArray(Object[] array, int arrayIndex) {
    copyToColors((IntValue[]) array, arrayIndex);
  }

  public final boolean containsColor(IntValue item) {
    return items.containsItem(item);
  }

  @Override
  public int hashCode() {
    List<IntValue> tempVar = items;
    return (tempVar != null) ? tempVar.hashCode() : 0;
  }

  /**
   * A subclass instance and a ColorList instance never compare equal, even when they hold the same
   * items.
   */
  @Override
  public boolean equals(Object obj) {
    if (TypeHelper.referenceEquals(null, obj)) {
      return false;
    }

    if (TypeHelper.referenceEquals(this, obj)) {
      return true;
    }

    if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
      return false;
    }

    return equalsList((ColorList) obj);
  }

  @Override
  public Object get_Item(int index) {
    return getColor(index);
  }

  @Override
  public int indexOfItem(Object item) {
    return indexOfColor((IntValue) item);
  }

  @Override
  public void insertItem(int index, Object item) {
    insertColor(index, (IntValue) item);
  }

  /**
   * Always reports the list as writable, and every mutator acts directly on the internal list.
   */
  @Override
  public final boolean isReadOnly() {
    return false;
  }

  public final boolean removeColor(IntValue item) {
    return items.removeItem(item);
  }

  @Override
  public final void removeAt(int index) {
    items.removeAt(index);
  }

  @Override
  public boolean removeItem(Object item) {
    return removeColor((IntValue) item);
  }

  @Override
  public void set_Item(int index, Object item) {
    setColor(index, (IntValue) item);
  }

  @Override
  public final int size() {
    return items.size();
  }
}
