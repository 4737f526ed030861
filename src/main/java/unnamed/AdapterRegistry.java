/*
 * Keeps two per-class adapter maps, type adapters and value adapters, starting with built-in value
 * adapters for String, Boolean and Date. A class sits in at most one map, because each put into
 * one map removes that class from the other.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class AdapterRegistry implements AdapterFactory2 {
    /**
     * Static, so every registry shares the same fallback and built-in adapter instances.
     */
    public static final ObjectAdapter DEFAULT_FALLBACK_ADAPTER = new ObjectAdapter(0);
    public static final SimpleAdapter STRING_ADAPTER = new SimpleAdapter(0);
    public static final SimpleAdapter BOOLEAN_ADAPTER = new SimpleAdapter(1);
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();

    public final HashMap typeAdapters = new HashMap<>();
    public final HashMap valueAdapters = new HashMap<>();
    public final ObjectAdapter fallbackAdapter = AdapterRegistry.DEFAULT_FALLBACK_ADAPTER;
    public boolean ignoreNulls = false;

    public AdapterRegistry() {
        valueAdapters.put(String.class, STRING_ADAPTER);
        typeAdapters.remove(String.class);
        valueAdapters.put(Boolean.class, BOOLEAN_ADAPTER);
        typeAdapters.remove(Boolean.class);
        valueAdapters.put(Date.class, DATE_ADAPTER);
        typeAdapters.remove(Date.class);
    }

    // Registering a type adapter replaces any value adapter for the same class.
    @Override
    public final AdapterFactory2 registerAdapter(Class clazz, TypeAdapter adapter) {
        typeAdapters.put(clazz, adapter);
        valueAdapters.remove(clazz);
        return this;
    }
}
