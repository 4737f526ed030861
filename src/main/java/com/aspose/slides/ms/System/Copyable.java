/*
 * Abstract contract for producing a copy, or copying state into a given target.
 */
package com.aspose.slides.ms.System;

public abstract class Copyable<T> {
    public abstract T Clone();

    public abstract void CloneTo(T dst);
}
