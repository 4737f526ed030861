/*
 * Resolves and caches the methods, constructors, property accessor pairs and interfaces of one
 * Java class. The constructor takes a single reflection snapshot, walking the superclasses so that
 * a subclass method replaces the one it overrides. Each public get method filters that snapshot
 * with a NameFilter and stores the list in a per-kind RecentCache keyed by the requested name.
 * Properties start from the unnamed method list: getters and setters are split out, reduced to the
 * most derived overrides, paired by name and signature, deduplicated, and filtered by name.
 */
package com.aspose.slides.internal.reflection;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.AmbiguousMatchException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.util.ReflectionHelper;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Iterator;

class MemberLookup {
    /**
     * One cache per member kind, created on first use, each mapping a requested name to its
     * filtered list.
     */
    private RecentCache<MethodEntry> methodCache;
    private RecentCache<ConstructorEntry> constructorCache;
    private RecentCache<MemberPair> propertyCache;
    private RecentCache<InterfaceEntry> interfaceCache;
    /**
     * Built in the constructor; every lookup filters the members it holds.
     */
    private MemberSnapshot snapshot = new MemberSnapshot();
    private Class declaringType;

    /**
     * Starts from the full method list for the mode with no name, so every method is a candidate.
     * Getters and setters are reduced to their most derived overrides before pairing.
     */
    private List<MemberPair> resolveAccessors(int mode) {
        List<MethodEntry> methods = getMethods(mode, null);

        List<MethodEntry> getters = filterList(methods,
            new AccessorFilter(this));
        List<MethodEntry> setters = filterList(methods,
            new MutatorFilter(this));

        return pairAccessors(removeOverridden(getters),
            removeOverridden(setters));
    }

    /**
     * The cache key is the name as given, and null goes to a separate slot. Mode is not part of
     * the key, so a later call with the same name and another mode gets the first list back. Empty
     * and null names both filter with a null pattern.
     */
    public List<MethodEntry> getMethods(int mode, String name) {
        if (methodCache == null) {
            methodCache = new RecentCache<MethodEntry>();
        }
        List<MethodEntry> result = methodCache.get(name);
        if (result == null) {
            String filterName = (StringHelper.isNullOrEmpty(name))
                ? null : name;
            result = filterMethods(new NameFilter(filterName, mode));

            methodCache.put(name, result);
        }
        return result;
    }

    /**
     * Rebuilds the list through addPropertyEntry. Among pairs sharing a name, only one survives: a
     * later pair replaces an earlier one when its declaring type is a subclass of the earlier
     * one's, and otherwise the earlier pair stays.
     */
    private List<MemberPair> removeDuplicates(
        List<MemberPair> source) {
        List<MemberPair> unique = new List<MemberPair>();

        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            MemberPair pair = (MemberPair)iterator.next();
            if (!unique.containsItem(pair))
                addPropertyEntry(unique, pair);
        }
        return unique;
    }

    /**
     * Uses the same caching scheme as getMethods. The filter is matched against
     * Constructor.getName, which is the class's binary name.
     */
    public List<ConstructorEntry> getConstructors(int mode,
        String name) {
        if (constructorCache == null) {
            constructorCache = new RecentCache<ConstructorEntry>();
        }
        List<ConstructorEntry> result = constructorCache
            .get(name);

        if (result == null) {
            String filterName = null;
            if (!StringHelper.isNullOrEmpty(name))
                filterName = name;
            result = filterConstructors(new NameFilter(
                filterName, mode));

            constructorCache.put(name, result);
        }

        return result;
    }

    /**
     * For each pair of entries, adds either the inner entry or, when the outer entry has the same
     * signature and a more derived declaring type, the outer one. addMethodEntry ignores repeats
     * and swaps in the more derived of two same-signature entries, so Base.m and Derived.m leave
     * only Derived.m. The cost is quadratic in list size.
     */
    private List<MethodEntry> removeOverridden(
        List<MethodEntry> source) {
        List<MethodEntry> result = new List<MethodEntry>();
        Iterator outer = source.iterator();
        while (outer.hasNext()) {
            MethodEntry entry = (MethodEntry)outer
                .next();
            Iterator inner = source.iterator();
            while (inner.hasNext()) {
                MethodEntry other = (MethodEntry)inner
                    .next();
                // the entry from the more derived class wins
                if (sameSignature(entry, other)) {
                    if (entry.getDeclaringType().isSubclassOf(
                        other.getDeclaringType()))
                        other = entry;
                }
                addMethodEntry(result, other);
            }

        }
        return result;
    }

    /**
     * Flags come only from the public and static modifiers.
     */
    private List<MethodEntry> filterMethods(
        NameFilter filter) {
        List<MethodEntry> result = new List<MethodEntry>();
        for (Method method : snapshot.getMethods()) {
            if (filter.matches(method.getName())) {
                int modifiers = method.getModifiers();
                int flags = InterfaceEntry.computeFlags(
                    Modifier.isPublic(modifiers), false,
                    Modifier.isStatic(modifiers));

                result
                    .addItem(new MethodEntry(method, flags));
            }
        }
        return result;
    }

    /**
     * Each getter takes the single setter that matches it, and that setter is removed from the
     * list so it cannot join another pair. Two or more matches raise AmbiguousMatchException, and
     * no match leaves a getter-only pair. The pair's flags are the getter's.
     */
    private List<MemberPair> pairAccessors(
        List<MethodEntry> getters,
        List<MethodEntry> setters) {
        List<MemberPair> pairs = new List<MemberPair>();

        Iterator iterator = getters.iterator();
        while (iterator.hasNext()) {
            MethodEntry getter = (MethodEntry)iterator.next();
            MethodEntry setter = null;

            List<MethodEntry> matches = findMatches(getter,
                setters);

            if (matches.size() > 1) {
                throw new AmbiguousMatchException();
            } else if (matches.size() == 1) {
                setter = (MethodEntry)matches.get_Item(0);
            }

            if (setter != null)
                setters.removeItem(setter);
            int flags = getter.getFlags();
            MemberPair pair = new MemberPair(getter, setter,
                flags);

            pairs.addItem(pair);
        }

        // setters left without a getter
        iterator = setters.iterator();
        while (iterator.hasNext()) {
            MethodEntry setter = (MethodEntry)iterator.next();
            // A setter-only pair takes its flags from the setter.
            MemberPair pair = new MemberPair(null, setter,
                setter.getFlags());
            pairs.addItem(pair);
        }

        return removeDuplicates(pairs);
    }

    /**
     * Both methods must come from the same declaring type. A getter returning void, or a setter
     * returning non-void, throws NotSupportedException rather than returning false, so one
     * malformed candidate aborts the whole property resolution.
     */
    private boolean matchesAccessorPair(MethodEntry getter,
        MethodEntry setter) {
        String getterName = getter.getName();
        String setterName = setter.getName();

        // compare the names without the four character accessor prefix
        if (!StringHelper.areEqual(
            StringHelper.substring(getterName, 4),
            StringHelper.substring(setterName, 4)))
            return false;
        if (getter.getDeclaringType() != setter
            .getDeclaringType())
            return false;
        ParameterInfo getterReturn = getter.getReturnParameter();
        ParameterInfo setterReturn = setter
            .getReturnParameter();

        if (TypeUtil.typeOf(java.lang.Void.TYPE)
            .equalsType(getterReturn.getType())) {
            throw new NotSupportedException(
                "bad getter signature");
        }
        if (!TypeUtil.typeOf(java.lang.Void.TYPE)
            .equalsType(setterReturn.getType())) {
            throw new NotSupportedException(
                "bad setter signature");
        }

        // the setter takes the getter's parameters followed by the value
        ParameterInfo[] parameters = getter.getParameters();
        List<ClrType> types = new List<ClrType>();
        for (ParameterInfo parameter : parameters) {
            types.addItem(parameter.getType());
        }
        types.addItem(getterReturn.getType());
        return ReflectionHelper.matchesParameterTypes(setter,
            types.toArray(new ClrType[0]));
    }

    private List<MethodEntry> filterList(
        List<MethodEntry> source,
        Predicate<MethodEntry> filter) {
        List<MethodEntry> result = new List<MethodEntry>();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            MethodEntry entry = (MethodEntry)iterator.next();
            if (filter.invoke(entry)) {
                result.addItem(entry);
            }
        }
        return result;

    }

    /**
     * Flags follow the same modifier scheme as filterMethods.
     */
    private List<ConstructorEntry> filterConstructors(
        NameFilter filter) {
        List<ConstructorEntry> result = new List<ConstructorEntry>();

        for (Constructor constructor : snapshot
            .getConstructors()) {
            if (filter.matches(constructor.getName())) {
                int modifiers = constructor.getModifiers();
                int flags = InterfaceEntry.computeFlags(
                    Modifier.isPublic(modifiers), false,
                    Modifier.isStatic(modifiers));

                result.addItem(new ConstructorEntry(
                    constructor, flags));
            }

        }
        return result;
    }

    private List<MemberPair> filterByName(
        NameFilter filter, List<MemberPair> source) {
        List<MemberPair> result = new List<MemberPair>();

        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            MemberPair pair = (MemberPair)iterator.next();
            if (filter.matches(pair.getName()))
                result.addItem(pair);
        }

        return result;
    }

    /**
     * Tests every candidate, so a signature exception from any setter in the list propagates.
     */
    private List<MethodEntry> findMatches(MethodEntry getter,
        List<MethodEntry> candidates) {
        List<MethodEntry> result = new List<MethodEntry>();

        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            MethodEntry candidate = (MethodEntry)iterator.next();
            if (matchesAccessorPair(getter, candidate))
                result.addItem(candidate);
        }

        return result;

    }

    /**
     * A pair already contained is ignored. Otherwise the new pair replaces a same-name pair only
     * when its declaring type (from the getter, else the setter) is a subclass of the existing
     * pair's; in every other case the new pair is dropped.
     */
    private void addPropertyEntry(
        List<MemberPair> entries, MemberPair entry) {
        MemberPair existing = null;
        if (!entries.containsItem(entry)) {
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                MemberPair candidate = (MemberPair)iterator.next();
                if (candidate.getName()
                    .equals(entry.getName())) {
                    existing = candidate;
                    break;
                }

            }

            if (existing != null) {
                ClrType existingType = (existing.getGetter() != null)
                    ? existing.getGetter().getDeclaringType()
                    : existing.getSetter().getDeclaringType();
                ClrType
                    entryType = (entry.getGetter() != null)
                        ? entry.getGetter().getDeclaringType()
                        : entry.getSetter().getDeclaringType();

                if (entryType.isSubclassOf(existingType))
                    entries.removeItem(existing);
                else
                    return;
            }
            entries.addItem(entry);
        }
    }

    /**
     * Mirrors addPropertyEntry but compares with sameSignature instead of name equality, keeping
     * the entry from the more derived declaring type.
     */
    private void addMethodEntry(
        List<MethodEntry> entries, MethodEntry entry) {
        MethodEntry existing = null;
        if (!entries.containsItem(entry)) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                MethodEntry candidate = (MethodEntry)iterator.next();

                if (sameSignature(candidate, entry)) {
                    existing = candidate;
                    break;
                }
            }
            if (existing != null) {
                if (entry.getDeclaringType()
                    .isSubclassOf(existing.getDeclaringType()))
                    entries.removeItem(existing);
                else
                    return;
            }

            entries.addItem(entry);
        }
    }

    /**
     * Visits the superclasses first, then the type itself, then each directly implemented
     * interface recursively, so inherited interfaces come earlier in the result. Matching uses
     * simple names. An entry already contained is not added again. The starting class is added
     * only if it is itself an interface.
     */
    private void collectInterfaces(NameFilter filter,
        Class type, List<InterfaceEntry> result) {
        InterfaceEntry entry;
        if ((type.getSuperclass() != null))
            collectInterfaces(filter,
                type.getSuperclass(), result);

        if (type.isInterface()) {
            if (filter.matches(type.getSimpleName())) {
                entry = new InterfaceEntry(type);

                if (!result.containsItem(entry))
                    result.addItem(entry);
            }
        }

        Class[] interfaces = type.getInterfaces();
        for (Class anInterface : interfaces) {
            collectInterfaces(filter, anInterface, result);
        }
    }

    /**
     * Requires the same name and that first's method is applicable to second's parameter types.
     * Excluding identity stops removeOverridden from treating an entry as overriding itself.
     */
    private boolean sameSignature(MethodEntry first,
        MethodEntry second) {
        return StringHelper
            .areEqual(first.getName(), second.getName())
            && ReflectionHelper.isApplicableMethod(
            first.method, second.method.getParameterTypes())
            && first != second;
    }

    public MemberLookup(Class declaringType) {
        // declaringType must be assigned before load, because load reads it through the inner
        // snapshot class.
        this.declaringType = declaringType;
        snapshot.load();
    }

    /**
     * Two-level cache: the null key holds every pair resolved with the mode of the first call, and
     * each named request filters that list and is cached under its name. A later call with another
     * mode reuses the first resolution.
     */
    public List<MemberPair> getProperties(int mode,
        String name) {
        if (propertyCache == null) {
            propertyCache = new RecentCache<MemberPair>();
        }

        List<MemberPair> result = propertyCache.get(name);

        if (result == null) {
            // the null key holds all properties, unfiltered
            List<MemberPair> all = propertyCache.get(null);
            if (all == null) {
                all = resolveAccessors(mode);
                propertyCache.put(null, all);
            }

            String filterName = null;
            if (!StringHelper.isNullOrEmpty(name))
                filterName = name;

            result = filterByName(new NameFilter(filterName,
                mode), all);

            propertyCache.put(name, result);
        }

        return result;
    }

    /**
     * Follows the same caching pattern; the filter applies to simple names of interfaces found
     * anywhere in the hierarchy.
     */
    public List<InterfaceEntry> getInterfaces(int mode,
        String name) {
        if (interfaceCache == null) {
            interfaceCache = new RecentCache<InterfaceEntry>();
        }

        List<InterfaceEntry> result = interfaceCache.get(name);

        if (result == null) {
            String filterName = null;
            if (!StringHelper.isNullOrEmpty(name))
                filterName = name;
            NameFilter filter = new NameFilter(filterName,
                mode);

            result = new List<InterfaceEntry>();

            collectInterfaces(filter, declaringType, result);
            interfaceCache.put(name, result);
        }

        return result;
    }

    /**
     * Reflection snapshot of the declaring type. It gathers fields and methods from the class and
     * its superclasses below Object, and takes the constructors declared on the class itself.
     */
    private class MemberSnapshot {
        Field[] fields;
        Method[] methods;
        Constructor[] constructors;

        void load() {
            List<Field> fields = new List<Field>();
            List<Method> methods = new List<Method>();
            collectMembers(declaringType, fields, methods);
            this.fields = fields.toArray(new Field[0]);
            this.constructors = declaringType
                .getDeclaredConstructors();
            this.methods = methods.toArray(new Method[0]);
        }

        /**
         * Recurses to the topmost superclass below Object first, so base members enter the lists
         * before derived ones and a derived method can find and replace its base version. Private
         * members are kept only for the declaring type itself, and bridge methods are skipped.
         */
        private void collectMembers(Class type,
            List<Field> fieldList, List<Method> methodList) {
            if ((type.getSuperclass() != null)
                && (type.getSuperclass() != Object.class))
                collectMembers(type.getSuperclass(), fieldList, methodList);


            Field[] fields = type.getDeclaredFields();
            for (Field field : fields) {
                if (type.equals(declaringType)
                    || !Modifier.isPrivate(field.getModifiers())) {
                    fieldList.addItem(field);
                }
            }

            java.lang.reflect.Method[] methods = type
                .getDeclaredMethods();
            for (java.lang.reflect.Method m : methods) {
                if ((!Modifier.isPrivate(m.getModifiers()))
                    || type.equals(declaringType)) {
                    if (!m.isBridge()) {
                        // a method of a subclass replaces the one it overrides
                        Method[] overridden = new Method[1];
                        // A match that cannot then be removed means the list is inconsistent, and
                        // IllegalStateException is thrown.
                        if (findOverridden(m, methodList,
                            overridden)) {
                            if (!methodList
                                .removeItem(overridden[0]))
                                throw new IllegalStateException();
                        }
                        methodList.addItem(m);
                    }
                }
            }
        }

        /**
         * Returns the first earlier method that sameMethod accepts, passing it back through the
         * one-element array.
         */
        private boolean findOverridden(Method method,
            List<Method> methodList, Method[] found) {
            Iterator iterator = methodList.iterator();
            while (iterator.hasNext()) {
                Method candidate = (Method)iterator.next();
                if (sameMethod(candidate, method)) {
                    found[0] = candidate;
                    return true;
                }
            }

            return false;
        }

        private boolean sameMethod(Method first,
            Method second) {
            if (first.getName().equals(second.getName())) {
                return ReflectionHelper.isApplicableMethod(
                    first, second.getParameterTypes());
            } else {
                return false;
            }
        }

        /**
         * Falls back to the public methods, inherited ones included, only if load has not set the
         * list.
         */
        Method[] getMethods() {
            if (methods == null) {
                methods = declaringType.getMethods();
            }
            return methods;
        }

        /**
         * Falls back to the public constructors only if load has not set the declared ones.
         */
        Constructor[] getConstructors() {
            if (constructors == null) {
                constructors = declaringType.getConstructors();
            }
            return constructors;
        }
    }

    /**
     * Mode 1 is exact name equality, where a null pattern accepts every non-null name. Mode 2
     * delegates to StringHelper.equalsWithComparison with comparison code 3. Any other mode
     * accepts every name, whatever the pattern.
     */
    private static class NameFilter {
        private int mode;
        private String pattern;

        public NameFilter(String pattern, int mode) {
            this.mode = mode;
            this.pattern = pattern;
        }

        public boolean matches(String name) {
            switch (mode) {
            case 1:
                return (pattern == null && name != null)
                    || StringHelper.areEqual(pattern, name);

            case 2:
                return StringHelper.equalsWithComparison(pattern, name, (short)3);

            default:
                return true;
            }
        }

    }

    /**
     * Name-to-list map with all access synchronized on one lock, plus a null-key slot that is
     * never evicted. Named keys are kept in insertion order, and the oldest is dropped once more
     * than ten exist. Putting an existing key does nothing, and reads do not refresh a key.
     */
    private class RecentCache<T> {
        private final Object lock = new Object();
        private final Dictionary<String, List<T>> entries = new Dictionary<String, List<T>>();
        private List<T> nullKeyItems = null;
        private final List<String> keyOrder = new List<String>();

        List<T> get(String key) {
            synchronized (lock) {
                if (key != null) {
                    // The one-element array receives tryGetValue's output and stays null for a
                    // missing key.
                    List<T>[] ref = new List[]{null};
                    entries.tryGetValue(key, ref);
                    return ref[0];
                }
                return nullKeyItems;
            }
        }

        void put(String key, List<T> items) {
            synchronized (lock) {
                if (key == null) {
                    nullKeyItems = items;
                } else {
                    if (!entries.containsKey(key)) {
                        entries.addItem(key, items);
                        keyOrder.addItem(key);
                        // keep only the ten most recently added keys
                        if (keyOrder.size() > 10) {
                            // Example: after eleven distinct keys are added, the first is evicted
                            // and ten remain.
                            String stalePair = keyOrder.get_Item(0);
                            entries.removeItemByKey(stalePair);
                            keyOrder.removeAt(0);
                        }
                    }
                }
            }
        }
    }

}
