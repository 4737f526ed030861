/*
 * Declares lookups of value providers keyed by ClassKey. The default methods build convenience
 * access on findProvider and getProviderOf, turning a Class into its key first.
 */
package unnamed;

import java.util.Set;

public interface DependencyProvider {
    ValueProvider findProvider(ClassKey classKey);

    ProviderFactory getProviderFactory(ClassKey classKey);

    default Object getOrNull(ClassKey classKey) {
        ValueProvider findProvider = findProvider(classKey);
        // A missing provider yields null rather than an exception.
        if (findProvider == null) {
            return null;
        }
        return findProvider.get();
    }

    default ValueProvider findProviderByClass(Class<?> cls) {
        return findProvider(ClassKey.of(cls));
    }

    default Object getByClass(Class<?> cls) {
        return getOrNull(ClassKey.of(cls));
    }

    default Set getSetOf(ClassKey classKey) {
        // Casts the provider's value to Set; a value of any other type fails with
        // ClassCastException.
        return (Set) getProviderOf(classKey).get();
    }

    ValueProvider getProviderOf(ClassKey classKey);
}
