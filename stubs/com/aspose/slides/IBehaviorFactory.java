package com.aspose.slides;

/** Stand-in for the library's IBehaviorFactory interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBehaviorFactory {
    default IBehavior createColorEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createColorEffect is not available here"); }
    default IBehavior createCommandEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createCommandEffect is not available here"); }
    default IBehavior createFilterEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createFilterEffect is not available here"); }
    default IBehavior createMotionEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createMotionEffect is not available here"); }
    default IBehavior createPropertyEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createPropertyEffect is not available here"); }
    default IBehavior createRotationEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createRotationEffect is not available here"); }
    default IBehavior createScaleEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createScaleEffect is not available here"); }
    default IBehavior createSetEffect() { throw new UnsupportedOperationException("IBehaviorFactory.createSetEffect is not available here"); }
}
