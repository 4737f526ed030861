/*
 * Compares tab collections by value, index by index, delegating each pair of tabs to
 * TabComparer.INSTANCE, and hashes them in the same order so that equal collections hash alike.
 */
package com.aspose.slides;

class TabCollectionComparer extends ComparerBase<ITabCollection, TabCollectionComparer> {
  @Override
  protected boolean valuesEqual(ITabCollection a, ITabCollection b) {
    // Unequal sizes fail before any tab is inspected, and equal tabs in a different order compare
    // unequal.
    if (a.size() != b.size()) {
      return false;
    }
    for (int iIndex = 0; iIndex < a.size(); iIndex++) {
      ITab object = a.get_Item(iIndex);
      ITab object2 = b.get_Item(iIndex);
      if (!TabComparer.INSTANCE.equals(object, object2)) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected int computeHash(ITabCollection value) {
    // An empty collection hashes to 0; otherwise the hash starts at 17 and folds in each tab's
    // hash in index order, wrapping on int overflow.
    if (value.size() == 0) {
      return 0;
    }
    int result = 17;
    for (int i = 0; i < value.size(); i++) {
      result = result * 486187739 + TabComparer.INSTANCE.hashOf(value.get_Item(i));
    }
    return result;
  }

  public static final TabCollectionComparer INSTANCE = new TabCollectionComparer();
}
