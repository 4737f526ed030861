/*
 * Builds one of three objects, chosen by kind, from contextHolder's value and a value fetched from
 * dependencyProvider on each get call. Kind 0 creates a store for a Context, kind 1 a
 * ContextRepository, and any other kind a ScopedRepository. The two-argument constructor fixes
 * kind at 2.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements ObjectProvider {
    public final int kind;
    public final InstanceHolder contextHolder;
    public final LazyValueSource dependencyProvider;

    // kind selects which object get() builds.
    public ServiceProvider(InstanceHolder contextHolder, LazyValueSource dependencyProvider, int kind) {
        this.kind = kind;
        this.contextHolder = contextHolder;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Arguments come in the reverse order of the three-argument constructor.
     */
    public ServiceProvider(LazyValueSource dependencyProvider, InstanceHolder contextHolder) {
        kind = 2;
        this.dependencyProvider = dependencyProvider;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        InstanceHolder contextHolder = this.contextHolder;
        ValueSource dependencyProvider = this.dependencyProvider;
        switch (kind) {
            case 0:
                Context context = (Context) contextHolder.value;
                CoroutineContext exceptionHandler = (CoroutineContext) dependencyProvider.get();
                // Null checks that throw NullPointerException before the store is built.
                context.getClass();
                exceptionHandler.getClass();
                return StoreFactory.create(StoreSerializer.INSTANCE, new HandlerWrapper(24, new DefaultValueFactory(9)), ScopeFactory.create(exceptionHandler), new FileProducer(context, 2));
            case 1:
                Context context1 = (Context) contextHolder.value;
                DataSource dataStoreProvider = (DataSource) dependencyProvider.get();
                return new ContextRepository(context1, dataStoreProvider);
            default:
                // In this branch, contextHolder.value must be a CoroutineContext, not a Context,
                // or the cast fails.
                Repository scope1 = (Repository) dependencyProvider.get();
                CoroutineContext local = (CoroutineContext) contextHolder.value;
                return new ScopedRepository(scope1, local);
        }
    }
}
