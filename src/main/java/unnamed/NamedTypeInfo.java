/*
 * Concrete BaseTypeInfo that adds nothing, passing all seven constructor arguments straight to its
 * superclass.
 */
package unnamed;

import java.util.List;

public final class NamedTypeInfo extends BaseTypeInfo {
    public NamedTypeInfo(final TypeLookup typeLookup, final String str, final String str2, final int i, final List list, final int i2, final int i3) {
        super(typeLookup, str, str2, i, list, i2, i3);
    }
}
