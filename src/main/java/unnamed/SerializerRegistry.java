/*
 * Builds once, at class load, a registry mapping two types to DefaultAdapter and exposes it
 * through provider.
 */
package unnamed;

public abstract class SerializerRegistry {
    public static final RegistryProvider provider;

    static {
        final AdapterRegistry registry = new AdapterRegistry();
        registry.setAdapter(SerializerRegistry.class, DefaultAdapter.INSTANCE);
        registry.setAdapter(AdapterTarget.class, DefaultAdapter.INSTANCE);
        provider = new RegistryProvider(23, registry);
    }
}
