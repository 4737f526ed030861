package com.aspose.slides;

/** Stand-in for the library's PVIObject class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PVIObject {
    public PVIObject(ParentObject p0) {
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
    /** Hook: the style data of a subclass (TextStyle), made on first need by getPVIState().ensureStyleData(). */
    Object createStyleData() {
        return null;
    }
    /** Hook: a subclass's lazy set-up, run once by getPVIState().ensureInitialized(). */
    void initialize() {
    }
    private final PVIState pviState = new PVIState();
    public final PVIState getPVIState() {
        return pviState;
    }
    /** Lazy state of this object: initialized once, then style data made on demand. */
    public final class PVIState {
        private boolean initialized;
        private Object styleData;
        public void ensureInitialized() {
            if (!initialized) {
                initialized = true;
                initialize();
            }
        }
        public void ensureStyleData() {
            if (styleData == null) {
                ensureInitialized();
                styleData = createStyleData();
            }
        }
        public boolean hasStyleData() {
            return styleData != null;
        }
        public Object getStyleData() {
            return styleData;
        }
    }
}
