package com.aspose.slides.internal.model;

/// <para>Value holder.</para>
public abstract class ValueHolder<T> extends com.aspose.slides.ms.System.Delegate {
    /// <summary>
    /// Get value.
    /// </summary>
    public abstract T getValue();
}
