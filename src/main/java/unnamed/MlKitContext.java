/*
 * Process-wide ML Kit context that initialize creates once and getInstance fetches, both under
 * LOCK. initialize discovers component registrars through MlKitComponentDiscoveryService and
 * registers the Context and the new instance itself as components. It then initializes the
 * registry before returning. getComponent resolves services from that registry, but only while
 * this object is the current instance.
 */
package unnamed;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {
    public static final Object LOCK = new Object();
    public static MlKitContext instance;
    public ItemBinding componentRegistry;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (LOCK) {
            // Calling this before initialize fails the state check instead of returning null.
            Checks.checkState("MlKitContext has not been initialized", instance != null);
            mlKitContext = instance;
            Checks.checkNotNull(mlKitContext);
        }
        return mlKitContext;
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        MlKitContext mlKitContext;
        synchronized (LOCK) {
            // A second call fails here, so initialize may succeed at most once per process.
            Checks.checkState("MlKitContext is already initialized", instance == null);
            MlKitContext created = new MlKitContext();
            instance = created;
            // The application context is registered when available; if getApplicationContext
            // returns null, the passed context is used instead.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(11, context, new Provider3(12, MlKitComponentDiscoveryService.class), false);
            ArrayList registrars = multiRoleHolder.discoverComponentRegistrars();
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            ErrorLogger errorLogger = ComponentRegistrarProvider.DEFAULT_LOGGER;
            arrayList.addAll(registrars);
            arrayList2.add(ComponentInfo.of(context, Context.class));
            arrayList2.add(ComponentInfo.of(created, MlKitContext.class));
            created.componentRegistry = new ItemBinding(executor, arrayList, arrayList2, errorLogger);
            created.componentRegistry.initializeAll(true);
            mlKitContext = instance;
        }
        return mlKitContext;
    }

    public final Object getComponent(Class cls) {
        // Lookups succeed only while this object is still the stored instance.
        Checks.checkState("MlKitContext has been deleted", instance == this);
        Checks.checkNotNull(this.componentRegistry);
        return this.componentRegistry.get(cls);
    }

    public final Context getApplicationContext() {
        return (Context) getComponent(Context.class);
    }
}
