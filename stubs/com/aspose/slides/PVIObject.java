package com.aspose.slides;

/** Stand-in for the library's PVIObject class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PVIObject {
    private ParentObject parent;
    public PVIObject(ParentObject p0) {
        this.parent = p0;
    }
    public PVIObject(Object p0) {
    }
    public ChangeTracker getChangeTracker() {
        throw new UnsupportedOperationException("PVIObject.getChangeTracker is not available here");
    }
    public float getComponent() {
        throw new UnsupportedOperationException("PVIObject.getComponent is not available here");
    }
    public TextStyle getComponentHolder() {
        throw new UnsupportedOperationException("PVIObject.getComponentHolder is not available here");
    }
    public CachedImage getDataHolder() {
        throw new UnsupportedOperationException("PVIObject.getDataHolder is not available here");
    }
    public ChartLayoutBase getLayoutState() {
        throw new UnsupportedOperationException("PVIObject.getLayoutState is not available here");
    }
    public Object getLockState() {
        throw new UnsupportedOperationException("PVIObject.getLockState is not available here");
    }
    public IPresentationComponent getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("PVIObject.getParent_IPresentationComponent is not available here");
    }
    public Object getParent_ISlideComponent() {
        throw new UnsupportedOperationException("PVIObject.getParent_ISlideComponent is not available here");
    }
    public Presentation getPresentation() {
        throw new UnsupportedOperationException("PVIObject.getPresentation is not available here");
    }
    public Object getRefreshTarget() {
        throw new UnsupportedOperationException("PVIObject.getRefreshTarget is not available here");
    }
    public Slide getSlide() {
        throw new UnsupportedOperationException("PVIObject.getSlide is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("PVIObject.getVersion is not available here");
    }
    public FlagHolder holder() {
        throw new UnsupportedOperationException("PVIObject.holder is not available here");
    }
    public Object loadValue() {
        throw new UnsupportedOperationException("PVIObject.loadValue is not available here");
    }
    public void prepare() {
        throw new UnsupportedOperationException("PVIObject.prepare is not available here");
    }
    public ParentObject getParent_Immediate() {
        return this.parent;
    }
    public void setParent(ParentObject p0) {
        this.parent = p0;
    }
    /** The value a holder starts with when it is first needed; each subclass makes its own. */
    Object createDefaultValue() {
        throw new UnsupportedOperationException("PVIObject.createDefaultValue is not available here");
    }
    /** Hook for a subclass's colour state; nothing to do here. */
    void initColorState() {
    }
    private final Slot slot = new Slot();
    private boolean initialized;
    private long version;
    void assignParent(ParentObject value) {
        parent = value;
    }
    Slot getHolder() {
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
    /** Hook: the style data of a subclass (TextStyle), made on first need by getPVIState().ensureStyleData(). */
    }
    /** Hook: a subclass's lazy set-up, run once by getPVIState().ensureInitialized(). */
    }
    private final PVIState pviState = new PVIState();
    public final PVIState getPVIState() {
        return pviState;
    }
    /** Lazy state of this object: initialized once, then style data made on demand. */
    public final class PVIState {
        private boolean initialized;
        private Object styleData;
            if (!initialized) {
                initialized = true;
                initialize();
            }
        }
            if (styleData == null) {
                ensureInitialized();
                styleData = createStyleData();
            }
        }
            return styleData != null;
        }
            return styleData;
        }
    }
}
