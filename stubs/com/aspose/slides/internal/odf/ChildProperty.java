package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's child element accessor of the element classes (not in the tree): written from its callers
 * in com.aspose.slides (getXProperty().get/set/getOrCreate). It reads and replaces the owner's child element of one name
 * (see AnyElementData.typedChild), so that what is set is written back with the owner.
 */
public final class ChildProperty<T> {
    private final AnyElementData owner;
    private final String prefix;
    private final String name;
    private final Class<T> type;

    public ChildProperty(AnyElementData owner, String prefix, String name, Class<T> type) {
        this.owner = owner;
        this.prefix = prefix;
        this.name = name;
        this.type = type;
    }

    public T get() {
        return owner.typedChild(name, type);
    }

    public void set(T value) {
        owner.setTypedChild(prefix, name, value);
    }

    /** The child, added as a new empty element when there is none. */
    public T getOrCreate() {
        T value = get();
        if (value == null) {
            try {
                value = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("element " + name + " can't be created as " + type.getSimpleName(), e);
            }
            set(value);
        }
        return value;
    }

    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }

    public T getOrAdd() {
        return getOrCreate();
    }
}
