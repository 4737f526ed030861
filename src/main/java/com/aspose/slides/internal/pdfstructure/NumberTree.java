/*
 * Builds a parent tree as a number tree. Its keys come from a counter that starts at zero, and
 * each key holds either a plain name value or a ParentArray reference. write emits the /Nums array
 * as key and value pairs and ends this object. It then writes each ParentArray as a separate
 * object, so one call outputs the whole tree.
 */
package com.aspose.slides.internal.pdfstructure;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.pdfwriter.PdfContext;
import com.aspose.slides.internal.pdfwriter.PdfStream;
import com.aspose.slides.internal.pdfwriter.PdfWriter;
import com.aspose.slides.ms.System.IDisposable;

public class NumberTree extends PdfStream {
  /**
   * This is the next key to hand out, and StructTree also writes it as /ParentTreeNextKey.
   */
  private int nextKey;
  private Dictionary<Integer, NumberTreeEntry> entries = new Dictionary<Integer, NumberTreeEntry>();
  
  /**
   * Only keys from addPageArray have a ParentArray. For a key from addName, getParentArray is null
   * and the size call throws a NullPointerException.
   */
  public final int getArraySize(int index) {
    return entries.get_Item(index).getParentArray().size();
  }
  
  public final int getNextKey() {
    return nextKey;
  }

  /**
   * Appends to the key's ParentArray and returns the zero-based position the reference got there;
   * the same precondition as getArraySize applies.
   */
  public final int addEntry(int index, String s) {
    return entries.get_Item(index).getParentArray().add(s);
  }
  
  /**
   * The name becomes the entry's written value and no ParentArray is attached. For example, the
   * first call on a new tree returns 0 and leaves the next key at 1.
   */
  public final int addName(String name) {
    entries.addItem(getNextKey(), new NumberTreeEntry(name, null));
    int k = getNextKey();
    setNextKey(k + 1);
    
    return k;
  }
  
  @Override
  public void write(PdfWriter w) {
    w.writeObjectHeader(this);
    w.beginDict();
    w.writeRaw("/Nums");
    w.writeRaw("[");

    Dictionary.Enumerator enumerator = entries.iterator();
    try {
      while (enumerator.hasNext()) {
        KeyValuePair de = (KeyValuePair) enumerator.next();
        // Each pair is written as the key, a space, the value and a space. With keys 0 and 1, the
        // array holds 0 followed by the array reference, then 1 followed by the name.
        w.writeRaw(Integer.toString(((Integer) de.getKey()).intValue()));
        w.writeSpace();
        w.writeRaw(((NumberTreeEntry) de.getValue()).getValue());
        w.writeSpace();
      }
    } finally {
      if (TypeUtil.is(enumerator, IDisposable.class)) {
        enumerator.dispose();
      }
    }
    w.writeRaw("]");
    w.endDict();
    w.writeEndObject();
    // Entries from addName have no ParentArray and are skipped here.
    Dictionary.ValueCollection.Enumerator<Integer, NumberTreeEntry> valueEnumerator = entries.getValues().iterator();
    try {
      while (valueEnumerator.hasNext()) {
        NumberTreeEntry pa = valueEnumerator.next();
        if (pa.getParentArray() != null) {
          pa.getParentArray().write(w);
        }
      }
    } finally {
      if (TypeUtil.is(valueEnumerator, IDisposable.class)) {
        valueEnumerator.dispose();
      }
    }
  }
  
  public NumberTree(PdfContext context) {
    super(context);
    setNextKey(0);
  }
  
  private void setNextKey(int value) {
    nextKey = value;
  }
  
  public final int addPageArray() {
    ParentArray parentArray = new ParentArray(getDocument());
    entries.addItem(getNextKey(), new NumberTreeEntry(parentArray.getReference(), parentArray));
    int k = getNextKey();
    setNextKey(k + 1);
    return k;
  }
  
}
