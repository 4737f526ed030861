/*
 * Defines value equality for one tab: two tabs match when both position and alignment match, and
 * the hash mixes those same two fields so equal tabs hash alike.
 */
package com.aspose.slides;

import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.IntUtils;

class TabComparer extends ComparerBase<ITab, TabComparer> {
  @Override
  protected boolean valuesEqual(ITab a, ITab b) {
    return ExceptionHandler.areEqual(a.getPosition(), b.getPosition()) && a.getAlignment() == b.getAlignment();
  }

  @Override
  protected int computeHash(ITab value) {
    // Offsets the position hash by a constant, multiplies, then adds the alignment hash; the int
    // arithmetic wraps on overflow.
    return (DoubleUtils.getHashCode(value.getPosition()) - 324743029) * 486187739 + IntUtils.getHashCode(value.getAlignment());
  }

  public static final TabComparer INSTANCE = new TabComparer();
}
