package com.aspose.slides.internal.crypto;

/** Stand-in for the library's cipher key object (not in the tree): the transform a KeyBuilder builds, for CryptoStream. */
public final class CryptoKey {
    final CryptoTransform transform;

    CryptoKey(CryptoTransform transform) {
        this.transform = transform;
    }

    public void dispose() {
        transform.dispose();
    }
}
