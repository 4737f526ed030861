package com.aspose.slides.internal.flattening;

/** Stand-in for the numeric holder a RenderItem keeps as explosion (not in the tree), written from its one caller (path.Arranger compares value() with 0); nothing in the tree sets it, so its value is not available here. */
public class ExplosionValue {
    public int value() {
        throw new UnsupportedOperationException("ExplosionValue.value is not available here");
    }
}
