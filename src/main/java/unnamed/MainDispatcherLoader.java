/*
 * Finds the main dispatcher once, in the class initializer, and publishes it through the static
 * mainDispatcher field. The candidate factories come from a fixed one-element list of
 * DispatcherFactory, and the first one found is chosen. A dispatcher is then built on the Android
 * main Looper. If no factory or no main looper is found, an error is reported and the field stays
 * null.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

// Resolves the main dispatcher once, during class initialization.
public abstract class MainDispatcherLoader {
    public static final MainDispatcher mainDispatcher;

    static {
        int flags = LoaderFlags.flags;
        String fastPropertyValue;
        // A SecurityException while reading the property is treated as if the property were unset.
        try {
            fastPropertyValue = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            fastPropertyValue = null;
        }
        if (fastPropertyValue != null) {
            Boolean.parseBoolean(fastPropertyValue);
        }
        Iterator dispatcherLoader;
        try {
            // Any failure while creating the factory list is rethrown as
            // ServiceConfigurationError, which fails class initialization.
            dispatcherLoader = Arrays.asList(new DispatcherFactory()).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        dispatcherLoader.getClass();
        IteratorSequence sequence = new IteratorSequence(2, dispatcherLoader);
        SequenceWrapper onceSequence = new SequenceWrapper(sequence);
        Iterable dispatchers = (Iterable) SequenceUtils.toList(onceSequence);
        Object mainDispatcherFactory = null;
        Iterator iterator = dispatchers.iterator();
        // The first factory is the one used; any further ones are only checked for null through
        // getClass.
        if (iterator.hasNext()) {
            mainDispatcherFactory = iterator.next();
            if (iterator.hasNext()) {
                DispatcherFactory factory = (DispatcherFactory) mainDispatcherFactory;
                factory.getClass();
                do {
                    factory = (DispatcherFactory) iterator.next();
                    factory.getClass();
                } while (iterator.hasNext());
            }
        }
        MainDispatcher dispatcher = null;
        if ((DispatcherFactory) mainDispatcherFactory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new MainDispatcher(HandlerUtils.create(mainLooper), false);
            } else {
                ErrorLogger.report("The main looper is not available");
            }
        } else {
            ErrorLogger.report("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Left null when either error report above ran.
        mainDispatcher = dispatcher;
    }
}
