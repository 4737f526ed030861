/*
 * Base class for providers that turn an integer value into a display name. It also keeps a static
 * map from a type to its provider. The map is built lazily on the first lookup and holds exactly
 * two entries: AccessorNames under ValueType and BinaryOperatorNames under BinaryOperator. forType
 * returns the provider registered for a type and throws InvalidOperationException for any other
 * type.
 */
package com.aspose.slides.internal.naming;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.javascript.BinaryOperator;
import com.aspose.slides.internal.javascript.ValueType;
import com.aspose.slides.internal.nameproviders.AccessorNames;
import com.aspose.slides.internal.nameproviders.BinaryOperatorNames;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;

public abstract class NameProvider
{
    /**
     * Both shown providers throw ArgumentException for values they do not name.
     */
    public abstract String getName(int value);

    private static Dictionary<ClrType, NameProvider> providers;
    private static Object lock = new Object();

    private static Dictionary<ClrType, NameProvider> getProviders()
    {
        // The outer check skips the lock once the map exists. The inner check, made under the
        // lock, lets only the first thread to enter build it.
        if (providers == null)
        {
            synchronized (lock)
            {
                if (providers == null)
                {
                    Dictionary<ClrType, NameProvider> dictionary = new Dictionary<ClrType, NameProvider>();
                    dictionary.addItem(TypeUtil.typeOf(ValueType.class), new AccessorNames());
                    dictionary.addItem(TypeUtil.typeOf(BinaryOperator.class), new BinaryOperatorNames());
                    // Both entries are added before the map is assigned to providers.
                    providers = dictionary;
                }
            }
        }
        return providers;
    }

    public static NameProvider forType(ClrType type)
    {
        // Any type other than the two registered keys throws InvalidOperationException.
        if ((NameProvider.getProviders().containsKey(type) != true))
        {
            throw new InvalidOperationException();
        }

        return (NameProvider) NameProvider.getProviders().get_Item(type);
    }
}
