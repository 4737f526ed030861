package com.aspose.slides;

/** Stand-in for the library's EffectiveDataKey class (not in the tree): written from its caller EffectiveDataCache,
 *  which keys cached effective data on the format's identity (kind), its version (subkind) and the render context.
 *  Two keys are equal when all three are. */
public class EffectiveDataKey {
    private long kind;
    private long subkind;
    private RenderContext context;

    public void setKind(long value) {
        kind = value;
    }
    public void setSubkind(long value) {
        subkind = value;
    }
    public void setContext(RenderContext p0) {
        context = p0;
    }
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EffectiveDataKey)) return false;
        EffectiveDataKey other = (EffectiveDataKey) obj;
        return kind == other.kind && subkind == other.subkind
                && (context == null ? other.context == null : context.equals(other.context));
    }
    @Override
    public int hashCode() {
        return (int) (kind ^ (kind >>> 32)) * 31 + (int) (subkind ^ (subkind >>> 32)) * 17 + (context == null ? 0 : context.hashCode());
    }
}
