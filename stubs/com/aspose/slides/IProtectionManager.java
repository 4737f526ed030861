package com.aspose.slides;

/** Stand-in for the library's IProtectionManager interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IProtectionManager {
    String getEncryptionPassword();
    default boolean getReadOnlyRecommended() { throw new UnsupportedOperationException("IProtectionManager.getReadOnlyRecommended is not available here"); }
    boolean isEncrypted();
    default void setReadOnlyRecommended(boolean p0) { throw new UnsupportedOperationException("IProtectionManager.setReadOnlyRecommended is not available here"); }
}
