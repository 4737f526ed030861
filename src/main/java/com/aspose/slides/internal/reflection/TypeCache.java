package com.aspose.slides.internal.reflection;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.ClrType;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one shared wrapper per class, keyed by the Class itself and created under the map lock, so
 * concurrent callers get the same instance. A null class throws ArgumentNullException.
 */
public final class TypeCache {
    private static final Map<Class<?>, ClrType> cache = new HashMap<Class<?>, ClrType>();

    public static ClrType forClass(Class<?> type) {
        if (type == null) {
            throw new ArgumentNullException("aClass", "Class should be not null");
        }
        synchronized (cache) {
            ClrType _type = cache.get(type);
            if (_type == null) {
                _type = ClrType.of(type);
                cache.put(type, _type);
            }
            return _type;
        }
    }
}
