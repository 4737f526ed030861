/*
 * Mutable holder of layout settings: a ratio, three element points, an outline, four offset lists,
 * a count, an index, an anchor and two flags. Each is read and written through a plain getter and
 * setter with no validation and no checks between fields. The only logic is the initial hash,
 * drawn from a fresh random GUID when an instance is created, so two new instances are very
 * unlikely to share it unless setHash overrides it.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListData;
import com.aspose.slides.internal.odf.GapWidthData;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.MathHelper;

class LayoutParameters extends ComponentBase {
   private double ratio;
   private ExtensibleElementData endPoint;
   private ExtensibleElementData startPoint;
   private ExtensibleElementData midPoint;
   private GapWidthData outline;
   private ExtensionListData startOffset;
   private ExtensionListData endOffset;
   private ExtensionListData midOffset;
   private ExtensionListData lastOffset;
   private int count;
   /**
    * Starts enabled; only setEnabled turns it off.
    */
   private boolean enabled = true;
   /**
    * Stays -1 until setIndex assigns a value, and setIndex accepts any int, negatives included.
    */
   private int index = -1;
   private boolean flag = false;
   /**
    * Stays -1 until setAnchor is called, in the same way as index.
    */
   private int anchor = -1;
   /**
    * The field initializer runs on every construction, before the empty constructor body, so each
    * instance gets its own random hash without any call from the caller.
    */
   private int hash = this.computeHash();

   public final double getRatio() {
      return this.ratio;
   }

   public final ExtensibleElementData getEndPoint() {
      return this.endPoint;
   }

   public final ExtensibleElementData getStartPoint() {
      return this.startPoint;
   }

   public final ExtensibleElementData getMidPoint() {
      return this.midPoint;
   }

   public final void setRatio(double value) {
      this.ratio = value;
   }

   public final void setHash(int value) {
      this.hash = value;
   }

   public final void setAnchor(int value) {
      this.anchor = value;
   }

   public final void setCount(int value) {
      this.count = value;
   }

   public final void setIndex(int value) {
      this.index = value;
   }

   public final void setMidPoint(ExtensibleElementData value) {
      this.midPoint = value;
   }

   public final void setMidOffset(ExtensionListData value) {
      this.midOffset = value;
   }

   public final void setEndPoint(ExtensibleElementData value) {
      this.endPoint = value;
   }

   public final void setLastOffset(ExtensionListData value) {
      this.lastOffset = value;
   }

   public final void setStartPoint(ExtensibleElementData value) {
      this.startPoint = value;
   }

   public final void setEndOffset(ExtensionListData value) {
      this.endOffset = value;
   }

   public final void setOutline(GapWidthData value) {
      this.outline = value;
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
   }

   public final void setStartOffset(ExtensionListData value) {
      this.startOffset = value;
   }

   public final void setFlag(boolean value) {
      this.flag = value;
   }

   public LayoutParameters() {
   }

   /**
    * Hashes the text form of a new random GUID and takes its absolute value. The result is not
    * deterministic, so the same settings get a different hash in each run and in each new
    * instance.
    */
   private int computeHash() {
      Guid guid = Guid.newGuid();
      return MathHelper.abs(guid.toString().hashCode());
   }

   public final GapWidthData getOutline() {
      return this.outline;
   }

   public final int getAnchor() {
      return this.anchor;
   }

   public final int getHash() {
      return this.hash;
   }

   public final int getCount() {
      return this.count;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final ExtensionListData getStartOffset() {
      return this.startOffset;
   }

   public final ExtensionListData getEndOffset() {
      return this.endOffset;
   }

   public final int getIndex() {
      return this.index;
   }

   public final ExtensionListData getMidOffset() {
      return this.midOffset;
   }

   public final boolean isFlag() {
      return this.flag;
   }

   public final ExtensionListData getLastOffset() {
      return this.lastOffset;
   }
}
