package com.aspose.slides;

/** Stand-in for the library's IBlobManagementOptions interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IBlobManagementOptions {
    default long getMaxBlobsBytesInMemory() { throw new UnsupportedOperationException("IBlobManagementOptions.getMaxBlobsBytesInMemory is not available here"); }
    default int getPresentationLockingBehavior() { throw new UnsupportedOperationException("IBlobManagementOptions.getPresentationLockingBehavior is not available here"); }
    default String getTempFilesRootPath() { throw new UnsupportedOperationException("IBlobManagementOptions.getTempFilesRootPath is not available here"); }
    default boolean isTemporaryFilesAllowed() { throw new UnsupportedOperationException("IBlobManagementOptions.isTemporaryFilesAllowed is not available here"); }
}
