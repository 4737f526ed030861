package com.aspose.slides.internal.odf;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Stand-in for the library's child element accessor of the element classes (not in the tree): written from its callers
 * in com.aspose.slides (getXProperty().get/set/getOrCreate), over an element class's own getter, setter and adder of
 * that child.
 */
public final class ElementProperty<T> {
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final Supplier<T> adder;

    public ElementProperty(Supplier<T> getter, Consumer<T> setter, Supplier<T> adder) {
        this.getter = getter;
        this.setter = setter;
        this.adder = adder;
    }

    public T get() {
        return getter.get();
    }

    public void set(T value) {
        setter.accept(value);
    }

    /** The child, added by the owner's adder when there is none. */
    public T getOrCreate() {
        T value = getter.get();
        return value != null ? value : adder.get();
    }

    public T getOrAdd() {
        return getOrCreate();
    }

    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }
}
