/*
 * Declares the collection of image transform effects on a picture. Only the four alpha bi-level,
 * ceiling, floor and inverse adders are abstract here. Every other member has a default body that
 * throws UnsupportedOperationException, whereas Aspose.Slides adds, counts, reads and removes the
 * effects.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;

/** Stand-in for the library's IImageTransformOperationCollection interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IImageTransformOperationCollection {
    IAlphaBiLevel addAlphaBiLevelEffect(float p0);
    IAlphaCeiling addAlphaCeilingEffect();
    IAlphaFloor addAlphaFloorEffect();
    IAlphaInverse addAlphaInverseEffect();
    default IAlphaModulate addAlphaModulateEffect() { throw new UnsupportedOperationException("IImageTransformOperationCollection.addAlphaModulateEffect is not available here"); }
    default IAlphaModulateFixed addAlphaModulateFixedEffect(float p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addAlphaModulateFixedEffect is not available here"); }
    default IAlphaReplace addAlphaReplaceEffect(float p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addAlphaReplaceEffect is not available here"); }
    default IBiLevel addBiLevelEffect(float p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addBiLevelEffect is not available here"); }
    default IBlur addBlurEffect(double p0, boolean p1) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addBlurEffect is not available here"); }
    default IColorChange addColorChangeEffect() { throw new UnsupportedOperationException("IImageTransformOperationCollection.addColorChangeEffect is not available here"); }
    default IColorReplace addColorReplaceEffect() { throw new UnsupportedOperationException("IImageTransformOperationCollection.addColorReplaceEffect is not available here"); }
    default IDuotone addDuotoneEffect() { throw new UnsupportedOperationException("IImageTransformOperationCollection.addDuotoneEffect is not available here"); }
    default IFillOverlay addFillOverlayEffect() { throw new UnsupportedOperationException("IImageTransformOperationCollection.addFillOverlayEffect is not available here"); }
    default IGrayScale addGrayScaleEffect() { throw new UnsupportedOperationException("IImageTransformOperationCollection.addGrayScaleEffect is not available here"); }
    default IHSL addHSLEffect(float p0, float p1, float p2) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addHSLEffect is not available here"); }
    default void addItem(Object p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addItem is not available here"); }
    default ILuminance addLuminanceEffect(float p0, float p1) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addLuminanceEffect is not available here"); }
    default ITint addTintEffect(float p0, float p1) { throw new UnsupportedOperationException("IImageTransformOperationCollection.addTintEffect is not available here"); }
    /**
     * In this stub, clear, size, get_Item, iterator and the remove methods throw, so any code that
     * walks or empties the collection fails on its first call.
     */
    default void clear() { throw new UnsupportedOperationException("IImageTransformOperationCollection.clear is not available here"); }
    default boolean containsItem(Object p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.containsItem is not available here"); }
    default void copyToTArray(Object[] p0, int p1) { throw new UnsupportedOperationException("IImageTransformOperationCollection.copyToTArray is not available here"); }
    default IPresentationComponent getParent_IPresentationComponent() { throw new UnsupportedOperationException("IImageTransformOperationCollection.getParent_IPresentationComponent is not available here"); }
    default ParentObject getParent_Immediate() { throw new UnsupportedOperationException("IImageTransformOperationCollection.getParent_Immediate is not available here"); }
    default long getVersion() { throw new UnsupportedOperationException("IImageTransformOperationCollection.getVersion is not available here"); }
    default IImageTransformOperation get_Item(int p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.get_Item is not available here"); }
    default boolean isReadOnly() { throw new UnsupportedOperationException("IImageTransformOperationCollection.isReadOnly is not available here"); }
    default IGenericEnumerator<IImageTransformOperation> iterator() { throw new UnsupportedOperationException("IImageTransformOperationCollection.iterator is not available here"); }
    default void removeAt(int p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.removeAt is not available here"); }
    default boolean removeItem(Object p0) { throw new UnsupportedOperationException("IImageTransformOperationCollection.removeItem is not available here"); }
    default int size() { throw new UnsupportedOperationException("IImageTransformOperationCollection.size is not available here"); }
}
