package com.aspose.slides;

/** Stand-in for the library's PVIObject class (not in the tree): written from its callers and implementers in com.aspose.slides.
 *  A format object with a parent and one value slot: the slot holds the object's own value, made on the first write by the
 *  subclass's create hook (createSnapshot, createDefaultValue, cloneState, deepCopy, createState, createStyleData or getSelf:
 *  each subclass overrides the one its code names), and without it readers use the shared default. The sub-formats are made
 *  once, on first use, by the subclass's init hook (initializeFormats, initColorState, initializeColor or initialize).
 *  The subclasses reach the slot under several names (getComponent, holder, getHolder, getDataHolder, getPVIContainer, getPVIState).
 *  Work that is not plain data says it is not available here. */
public class PVIObject implements ParentObject {
    private ParentObject parent;
    private final Slot slot = new Slot();
    private boolean initialized;
    private long version;

    public PVIObject(ParentObject p0) {
        parent = p0;
    }
    public PVIObject(Object p0) {
        parent = p0 instanceof ParentObject ? (ParentObject) p0 : null;
    }

    public ParentObject getParent_Immediate() {
        return parent;
    }
    void setParent(ParentObject value) {
        parent = value;
    }
    void assignParent(ParentObject value) {
        parent = value;
    }

    /** The value slot, under the names the subclasses use. */
    public Slot getComponent() {
        return slot;
    }
    Slot holder() {
        return slot;
    }
    Slot getHolder() {
        return slot;
    }
    Slot getDataHolder() {
        return slot;
    }
    Slot getPVIContainer() {
        return slot;
    }
    Slot getPVIState() {
        return slot;
    }

    // Create hooks: the own value made on the first write (a subclass overrides one of them).
    Object createSnapshot() {
        return null;
    }
    Object createDefaultValue() {
        return null;
    }
    Object cloneState() {
        return null;
    }
    Object deepCopy() {
        return null;
    }
    Object createState() {
        return null;
    }
    Object createStyleData() {
        return null;
    }
    Object getSelf() {
        return null;
    }

    // Init hooks: the sub-formats, made once (a subclass overrides one of them).
    void initializeFormats() {
    }
    void initColorState() {
    }
    void initializeColor() {
    }
    void initialize() {
    }

    // Change hooks: told after the own value changed.
    void onUpdate() {
    }
    void onChange() {
    }

    private Object createOwnValue() {
        Object value = createSnapshot();
        if (value == null) value = createDefaultValue();
        if (value == null) value = cloneState();
        if (value == null) value = deepCopy();
        if (value == null) value = createState();
        if (value == null) value = createStyleData();
        if (value == null) value = getSelf();
        return value;
    }

    private void initializeOnce() {
        if (initialized) {
            return;
        }
        initialized = true;
        initializeFormats();
        initColorState();
        initializeColor();
        initialize();
    }

    private void changed() {
        version++;
        onUpdate();
        onChange();
    }

    /** Counts the changes of the own value. */
    public long getVersion() {
        return version;
    }

    public ChangeTracker getChangeTracker() {
        throw new UnsupportedOperationException("PVIObject.getChangeTracker is not available here");
    }
    ComponentHolder getComponentHolder() {
        throw new UnsupportedOperationException("PVIObject.getComponentHolder is not available here");
    }
    public ChartLayoutBase getLayoutState() {
        throw new UnsupportedOperationException("PVIObject.getLayoutState is not available here");
    }
    public LockState getLockState() {
        throw new UnsupportedOperationException("PVIObject.getLockState is not available here");
    }
    /** Whether the object is locked against effective-data preparation (written from its caller, SlideEffectiveData). */
    public static final class LockState {
        public boolean isLocked() {
            throw new UnsupportedOperationException("PVIObject.LockState.isLocked is not available here");
        }
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        return parent instanceof IPresentationComponent ? (IPresentationComponent) parent : null;
    }
    public Object getParent_ISlideComponent() {
        return parent instanceof ISlideComponent ? parent : null;
    }
    public IPresentation getPresentation() {
        throw new UnsupportedOperationException("PVIObject.getPresentation is not available here");
    }
    public Object getRefreshTarget() {
        throw new UnsupportedOperationException("PVIObject.getRefreshTarget is not available here");
    }
    public Slide getSlide() {
        throw new UnsupportedOperationException("PVIObject.getSlide is not available here");
    }
    public Object loadValue() {
        return slot.getValue();
    }
    public void prepare() {
        slot.prepareForWrite();
    }

    /** The object's own value, if it has one (each operation under the names its callers use). */
    public final class Slot {
        private Object value;

        public boolean hasOwnValue() {
            return value != null;
        }
        public boolean isSet() {
            return value != null;
        }
        public boolean hasData() {
            return value != null;
        }
        public boolean hasLocalState() {
            return value != null;
        }
        public boolean hasStyleData() {
            return value != null;
        }

        public Object getValue() {
            return value;
        }
        public Object getComponentValue() {
            return value;
        }
        public Object getData() {
            return value;
        }
        public Object getState() {
            return value;
        }
        public Object getStyleData() {
            return value;
        }

        public void setValue(Object v) {
            value = v;
            changed();
        }
        public void setData(Object v) {
            setValue(v);
        }
        public void setComponentValue(Object v) {
            setValue(v);
        }
        public void reset() {
            value = null;
        }

        /** Makes the sub-formats (once). */
        public void ensureReady() {
            initializeOnce();
        }
        public void initialize() {
            initializeOnce();
        }
        public void ensureInitialized() {
            initializeOnce();
        }

        /** Gives the object its own value before a write. */
        public void prepareForWrite() {
            initializeOnce();
            if (value == null) {
                value = createOwnValue();
            }
        }
        public void ensureLocalState() {
            prepareForWrite();
        }
        public void ensureData() {
            prepareForWrite();
        }
        public void ensureStyleData() {
            prepareForWrite();
        }

        /** A write of a value other than the default gives the object its own value; writing the default to an object
         *  without one leaves it without. */
        public void trackStyleChange(Object defaultValue, Object newValue) {
            if (value == null && !java.util.Objects.equals(defaultValue, newValue)) {
                prepareForWrite();
            }
        }
        public void adjust(Object defaultValue, Object newValue) {
            trackStyleChange(defaultValue, newValue);
        }
        public void updateValue(Object defaultValue, Object newValue) {
            trackStyleChange(defaultValue, newValue);
        }
        public void ensureDataIfChanged(Object defaultValue, Object newValue) {
            trackStyleChange(defaultValue, newValue);
        }
        public void prepareSetValue(Object defaultValue, Object newValue) {
            trackStyleChange(defaultValue, newValue);
        }
    }
}
