/*
 * Pairs two Class objects into a value key: equality and hashing use both fields. toString prints
 * only the superclass name when the root is Unqualified, and otherwise prints an '@' and the root
 * name before it; of builds that Unqualified form.
 */
package unnamed;

public final class ClassKey {
    public final Class rootClass;
    public final Class superclass;

    public ClassKey(Class rootClass, Class superclass) {
        this.rootClass = rootClass;
        this.superclass = superclass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ClassKey.class != obj.getClass()) {
            return false;
        }
        ClassKey classKey = (ClassKey) obj;
        return this.superclass.equals(classKey.superclass) && this.rootClass.equals(classKey.rootClass);
    }

    @Override
    public final int hashCode() {
        // Neither field is null-checked in equals, hashCode or toString, so a key built with a
        // null class throws as soon as it is hashed, compared or printed.
        return this.rootClass.hashCode() + (this.superclass.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class superclass = this.superclass;
        Class rootClass = this.rootClass;
        if (rootClass == Unqualified.class) {
            return superclass.getName();
        }
        return "@" + rootClass.getName() + " " + superclass.getName();
    }

    public static ClassKey of(Class clazz) {
        return new ClassKey(Unqualified.class, clazz);
    }
}
