/*
 * Supplies a hash code on demand for a HashOwner. Variant 0 hands the work to the owner's holder.
 * Any other variant folds the signature, a lazily computed Element array, and each element's name
 * and descriptor into one int.
 */
package unnamed;

import java.util.Arrays;

public final class HashCodeSupplier implements Factory {
    public final int variant;
    public final HashOwner owner;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                return owner.holder.computeHash();
            }

            default:
                Element[] value = (Element[]) owner.lazyValues.getValue();
                // Throws NullPointerException here if the lazy value is null, before any hashing
                // starts.
                value.getClass();

                // Combines the signature, the values, the element names and the element descriptors.
                int result = owner.signature().hashCode() * 31 + Arrays.hashCode(value);
                int i = owner.nextCount();
                int namesHash = 1;
                // Each pass reads nextCount() again and fetches index j - i, so if it returns 3
                // every time, the indices run 0, 1, 2. A null name counts as 0, and with no
                // elements namesHash stays 1.
                while (i > 0) {
                    int j = owner.nextCount();
                    Element element = owner.nextHelper(j - i);
                    i--;
                    String name = element.getName();
                    int nameHash = name != null ? name.hashCode() : 0;
                    // Two names with hashes a and b give (31 + a) * 31 + b; int overflow wraps
                    // silently.
                    namesHash = namesHash * 31 + nameHash;
                }

                int k = owner.nextCount();
                int descriptorsHash = 1;
                while (k > 0) {
                    int j2 = owner.nextCount();
                    Descriptor descriptor = owner.nextHelper(j2 - k).getDescriptor();
                    k--;
                    int descriptorHash = descriptor != null ? descriptor.hashCode() : 0;
                    descriptorsHash = descriptorsHash * 31 + descriptorHash;
                }

                return (result * 31 + namesHash) * 31 + descriptorsHash;
        }
    }

    public HashCodeSupplier(HashOwner owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }
}
