/*
 * Holds a parent ProviderOwner and six Provider3 references fixed at construction. Both the
 * scheduler and the parent scope come from the parent, so the binding keeps neither itself.
 */
package unnamed;

public final class ServiceBinding extends ProviderBinding {
    public final ProviderOwner parent;
    public final Provider3 this_ddScope;
    public final Provider3 this_ddSignature;
    public final Provider3 this_ddThisLevel;
    public final Provider3 this_ds;
    public final Provider3 this_dsRunScheduler;
    public final Provider3 this_dsScoped;

    public ServiceBinding(ProviderOwner parent, Provider3 this_ds, Provider3 this_ddScope, Provider3 this_ddThisLevel, Provider3 this_ddSignature, Provider3 this_dsScoped, Provider3 this_dsRunScheduler) {
        this.parent = parent;
        this.this_ds = this_ds;
        this.this_ddScope = this_ddScope;
        this.this_ddThisLevel = this_ddThisLevel;
        this.this_ddSignature = this_ddSignature;
        this.this_dsScoped = this_dsScoped;
        this.this_dsRunScheduler = this_dsRunScheduler;
    }

    @Override
    public final Scheduler getScheduler() {
        // Reads parent.scheduler at each call instead of caching it.
        return this.parent.scheduler;
    }

    @Override
    public final ParentScope getParentScope() {
        return this.parent;
    }
}
