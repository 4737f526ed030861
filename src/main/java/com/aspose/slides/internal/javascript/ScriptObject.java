/*
 * Base for script objects. Properties live in a PropertyStore keyed by name, each Property records
 * its owning object, and reads fall back along a prototype chain that the loops end at NullValue
 * or UndefinedValue. findProperty caches inherited hits in this object's store, so the store mixes
 * own entries with entries owned by prototypes. For that reason hasOwnProperty, deleteProperty and
 * defineProperty compare getOwner() with this, and the enumerators also filter by the enumerable
 * flag.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.Generic.IGenericEnumerable;
import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public abstract class ScriptObject extends JsValue implements IGenericEnumerable<KeyValuePair<String, JsValue>> {

    private boolean extensible;
    private ScriptObject prototype;
    /**
     * Increased only when defineProperty adds a name that is not already owned and decreased by
     * deleteProperty; redefining an own property leaves it unchanged.
     */
    private int propertyCount = 0;
    /**
     * Public, so the nested enumerators and removeOwn calls from other objects reach it directly.
     */
    public PropertyStore store = new HashPropertyStore();
    private boolean shared;

    /**
     * A default object is extensible and has NullValue.INSTANCE as its prototype, which ends chain
     * walks.
     */
    public ScriptObject() {
        setExtensible(true);
        setPrototype(NullValue.INSTANCE);
    }

    public JsValue getValue(JsValue key) {
        return resolveValue(key.toString());
    }

    public int getPropertyCount() {
        return propertyCount;
    }

    @Override
    public final IGenericEnumerator<KeyValuePair<String, JsValue>> iterator() {
        return new PropertyPairEnumerator(this);
    }

    public IGenericEnumerable<String> keys() {
        return new KeyEnumerable(this);
    }

    public IGenericEnumerable<JsValue> values() {
        return new ValueEnumerable(this);
    }

    /**
     * The given prototype has its shared field written, so it must not be null.
     */
    public ScriptObject(ScriptObject prototype) {
        setPrototype(prototype);
        setExtensible(true);
        prototype.shared = true;
    }

    private void setPrototype(ScriptObject prototype) {
        this.prototype = prototype;
    }

    /**
     * Called on the owner of an entry that another object is about to shadow. The owner stores a
     * copy under the name and releases the original instance, which the caller then overwrites in
     * its own store. Nothing happens unless this object owns the stored entry.
     */
    private void removeOwn(String name) {
        Property[] result = {null};
        boolean isOwn = store.tryGetProperty(name, result) && result[0].getOwner() == this;
        Property property = result[0];
        if (isOwn) {
            store.putProperty(name, property.copy());
            property.release();
        }
    }

    /**
     * Passes this object as the receiver, so getters and references act on it; a missing name
     * gives undefined rather than null.
     */
    public JsValue resolveValue(String name) {
        Property property = findProperty(name);
        return (property != null) ? property.getValue(this) : UndefinedValue.INSTANCE;
    }

    /**
     * The lookup goes through findProperty, so it can first cache an inherited entry. Only an
     * owned entry is removed, and a name found only on a prototype is ignored without error. A
     * non-configurable own entry raises ScriptException.
     */
    public void deleteProperty(String name) {
        Property[] ref_result = {null};
        boolean isOwn = tryGetProperty(name, ref_result) && ref_result[0].getOwner() == this;
        Property property = ref_result[0];
        if (isOwn) {
            if (!property.isConfigurable())
                throw (new ScriptException(StringHelper.concat("Property ", name, " isn't configurable")));
            store.removeProperty(name);
            property.release();
            propertyCount--;
        }
    }

    /**
     * An entry already in the store is returned at once unless it is an accessor. An accessor
     * entry is removed from the store and the name is looked up on the prototype. For example, a
     * name present only on the prototype is copied into this store on the first call and returned
     * directly on later calls.
     */
    public Property findProperty(String name) {
        Property[] result = {null};
        boolean isOwn = store.tryGetProperty(name, result);
        Property property = result[0];
        if (isOwn) {
            if (!property.isAccessor())
                return property;
            store.removeProperty(name);
        }
        // Look the name up along the prototype chain and cache what is found.
        Property inheritedProperty = getPrototype().findProperty(name);
        if (inheritedProperty != null)
            store.putProperty(name, inheritedProperty);
        return inheritedProperty;
    }

    public void setLength(int length) {
    }

    public boolean hasOwnProperty(JsValue key) {
        return hasOwnProperty(key.toString());
    }

    /**
     * Routes the new ValueProperty through defineProperty, so its merge rules apply to an existing
     * own name.
     */
    public final void defineValue(String name, JsValue value) {
        defineProperty(new ValueProperty(this, name, value));
    }

    public void setValue(JsValue key, JsValue value) {
        putValue(key.toString(), value);
    }

    /**
     * Defines a new own ValueProperty when the name is missing or is found only as an inherited
     * kind-0 entry, so the prototype's entry is shadowed rather than written. Any other hit is
     * written through its setValue with this object as receiver, so inherited kind-1 accessors
     * handle the write.
     */
    public void putValue(String name, JsValue value) {
        Property property = findProperty(name);
        if (property == null || property.getOwner() != this && property.getKind() == 0) {
            defineProperty(new ValueProperty(this, name, value));
        } else {
            property.setValue(this, value);
        }
    }

    /**
     * Reads the store directly, so it neither searches prototypes nor caches anything, and a
     * cached inherited entry fails the owner test.
     */
    public boolean hasOwnProperty(String name) {
        Property[] result = {null};
        return (store.tryGetProperty(name, result) && result[0].getOwner() == this);
    }

    public final void setExtensible(boolean extensible) {
        this.extensible = extensible;
    }

    /**
     * Merges into an own property of the same name or adds a new one. For an own kind-1 accessor,
     * an incoming accessor replaces only the getter or setter it supplies, and any other property
     * writes its value through the accessor. For an own kind-0 entry, a kind-0 property copies its
     * value in and a kind-1 property replaces the entry. Any other pairing leaves the entry as it
     * is.
     */
    public void defineProperty(Property property) {
        String name = property.getName();
        Property[] result = {null};
        boolean isOwn = store.tryGetProperty(name, result) && result[0].getOwner() == this;
        Property existingProperty = result[0];
        if (isOwn) {
            switch (existingProperty.getKind()) {
                case 1:
                    Accessor existingAccessor = (Accessor)existingProperty;
                    if (property.getKind() == 1) {
                        Accessor accessor = (Accessor)property;
                        existingAccessor.setGetter((accessor.getGetter() != null) ? accessor.getGetter() : existingAccessor.getGetter());
                        existingAccessor.setSetter((accessor.getSetter() != null) ? accessor.getSetter() : existingAccessor.getSetter());
                    } else {
                        existingAccessor.setValue(this, property.getValue(this));
                    }
                    break;
                case 0:
                    switch (property.getKind()) {
                        case 0:
                            store.getProperty(name).setValue(this, property.getValue(this));
                            break;
                        case 1:
                            store.removeProperty(name);
                            store.putProperty(name, property);
                            break;
                    }
                    break;
            }
        } else {
            // If the name was only cached from the chain, its owner keeps its own copy before this
            // store's entry is overwritten.
            if (existingProperty != null)
                existingProperty.getOwner().removeOwn(existingProperty.getName());
            store.putProperty(name, property);
            propertyCount++;
        }
    }

    /**
     * Walks the chain with hasOwnProperty, so unlike findProperty it adds no cache entries.
     */
    public boolean hasProperty(JsValue key) {
        return hasOwnOrInheritedProperty(key.toString());
    }

    public void setInternal(Object value) {
    }

    // Bit 0 of attrs clears configurable, bit 1 clears enumerable.
    public final void defineValueWithFlags(String name, JsValue value, int attrs) {
        Property property = new ValueProperty(this, name, value);
        // For example, attrs 3 makes the value neither configurable nor enumerable, while attrs 0
        // keeps both flags set.
        property.setConfigurable(((attrs & 0x1) == 0));
        property.setEnumerable(((attrs & 0x2) == 0));
        defineProperty(property);
    }

    /**
     * Recurses up obj's chain, returning false at null, undefined or the null value and true as
     * soon as a link is this object. With a → b → c, c.isPrototypeOf(a) recurses once and returns
     * true.
     */
    public final boolean isPrototypeOf(ScriptObject obj) {
        if (obj == null)
            return false;
        if (obj == UndefinedValue.INSTANCE || obj == NullValue.INSTANCE)
            return false;
        if (obj.getPrototype() == this)
            return true;
        return isPrototypeOf(obj.getPrototype());
    }

    /**
     * Works like resolveValue but also reports presence; on a miss the slot holds undefined, not
     * null.
     */
    public boolean tryGetValue(String name, JsValue[] result) {
        Property property = findProperty(name);
        if (property == null) {
            result[0] = UndefinedValue.INSTANCE;
            return false;
        }
        result[0] = property.getValue(this);
        return true;
    }

    /**
     * Uses findProperty, so unlike store.tryGetProperty it searches and caches inherited entries
     * and does not check ownership.
     */
    public boolean tryGetProperty(String name, Property[] result) {
        return ((result[0] = findProperty(name)) != null);
    }

    private ScriptObject getPrototype() {
        return this.prototype;
    }

    @Override
    public Object getNativeValue() {
        return null;
    }

    /**
     * Tests each object with hasOwnProperty, starting with this one, until reaching UndefinedValue
     * or NullValue.
     */
    public boolean hasOwnOrInheritedProperty(String name) {
        ScriptObject obj = this;
        do {
            if (obj.hasOwnProperty(name))
                return true;
            obj = obj.getPrototype();
        } while (obj != UndefinedValue.INSTANCE && obj != NullValue.INSTANCE);
        return false;
    }

    /**
     * Finds the first object on obj's chain that owns the name args[0] and returns that object's
     * getter. It returns undefined when no object owns the name, when the entry casts to null as
     * an Accessor, or when no getter is set. An empty args array throws ArgumentException, and
     * this object itself is never consulted.
     */
    public JsValue resolveGetter(ScriptObject obj, JsValue[] args) {
        if (args.length > 0) {
            if (obj == UndefinedValue.INSTANCE || obj == NullValue.INSTANCE)
                return UndefinedValue.INSTANCE;
            if (!obj.hasOwnProperty(args[0].toString()))
                return resolveGetter(obj.getPrototype(), args);
            Accessor accessor = TypeUtil.<Accessor>cast(obj.store.getProperty(args[0].toString()), Accessor.class);
            if (accessor == null)
                return UndefinedValue.INSTANCE;
            return (accessor.getGetter() != null) ? accessor.getGetter() : UndefinedValue.INSTANCE;
        }
        throw new ArgumentException("propertyName");
    }

    /**
     * Mirrors resolveGetter but returns the setter.
     */
    public JsValue resolveSetter(ScriptObject obj, JsValue[] args) {
        if (args.length > 0) {
            if (obj == UndefinedValue.INSTANCE || obj == NullValue.INSTANCE)
                return UndefinedValue.INSTANCE;
            if (!obj.hasOwnProperty(args[0].toString()))
                return resolveSetter(obj.getPrototype(), args);
            Accessor accessor = TypeUtil.<Accessor>cast(obj.store.getProperty(args[0].toString()), Accessor.class);
            if (accessor == null)
                return UndefinedValue.INSTANCE;
            return (accessor.getSetter() != null) ? accessor.getSetter() : UndefinedValue.INSTANCE;
        }
        throw new ArgumentException("propertyName");
    }

    private static class ValueEnumerable implements IGenericEnumerable<JsValue> {
        private ScriptObject owner;

        @Override
        public final IGenericEnumerator<JsValue> iterator() {
            return new ValueEnumerator(this.owner);
        }

        public ValueEnumerable(ScriptObject owner) {
            this.owner = owner;
        }

        /**
         * Has no owner check, so it yields the values of every enumerable store entry, cached
         * inherited entries included, read with the owner as receiver so getters run. hasNext
         * advances the store and loads current, so next must follow a true hasNext, and two
         * hasNext calls skip an element.
         */
        private static class ValueEnumerator implements IGenericEnumerator {
            private JsValue current;
            private ScriptObject owner;
            private IGenericEnumerator<Property> entries;

            @Override
            public final void dispose() {
            }

            public ValueEnumerator(ScriptObject owner) {
                this.owner = owner;
                this.entries = owner.store.values().iterator();
            }

            public final JsValue getCurrent() {
                return this.current;
            }

            @Override
            public final boolean hasNext() {
                while (this.entries.hasNext()) {
                    Property property = this.entries.next();
                    if (property.isEnumerable()) {
                        this.current = property.getValue(this.owner);
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object next() {
                return getCurrent();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void reset() {
                this.entries.reset();
            }
        }
    }
    private static class KeyEnumerable implements IGenericEnumerable<String> {
        private ScriptObject owner;

        @Override
        public final IGenericEnumerator<String> iterator() {
            return new KeyEnumerator(this.owner);
        }

        public KeyEnumerable(ScriptObject owner) {
            this.owner = owner;
        }

        // Yields the prototype's keys not shadowed by the owner, then the owner's own enumerable keys.
        private static class KeyEnumerator implements IGenericEnumerator {
            private String currentKey;

            private ScriptObject owner;

            private ScriptObject prototype;

            private IGenericEnumerator<String> prototypeKeys;

            private IGenericEnumerator<KeyValuePair<String, Property>> ownKeys;

            /**
             * False while prototype keys are being drained; it turns true once they run out, after
             * which the own store is iterated.
             */
            private boolean ownPhase;

            public KeyEnumerator(ScriptObject owner) {
                this.owner = owner;
                this.prototype = owner.getPrototype();
                // With no prototype, ownKeys is ready at once; otherwise it stays null until
                // hasNext reaches the own phase.
                if (this.prototype == UndefinedValue.INSTANCE || this.prototype == NullValue.INSTANCE || this.prototype == null) {
                    this.ownKeys = owner.store.iterator();
                } else {
                    this.prototypeKeys = this.prototype.keys().iterator();
                }
                this.ownPhase = false;
            }

            @Override
            public final void dispose() {
            }

            public final String getCurrentKey() {
                return this.currentKey;
            }

            @Override
            public final boolean hasNext() {
                if (this.prototype != UndefinedValue.INSTANCE && this.prototype != NullValue.INSTANCE && this.prototype != null && !this.ownPhase) {
                    while (this.prototypeKeys.hasNext()) {
                        String key = this.prototypeKeys.next();
                        // The prototype's own keys() enumerator recurses, so keys from the whole
                        // chain arrive here, and a key is skipped when this object owns that name.
                        if (!this.owner.hasOwnProperty(key)) {
                            this.currentKey = key;
                            return true;
                        }
                    }
                    this.ownPhase = true;
                    this.ownKeys = this.owner.store.iterator();
                }
                while (this.ownKeys.hasNext()) {
                    KeyValuePair<String, Property> entry = this.ownKeys.next().Clone();
                    // The owner test skips cached inherited entries, whose keys were already
                    // yielded in the prototype phase.
                    if (entry.getValue().isEnumerable() && entry.getValue().getOwner() == this.owner) {
                        this.currentKey = entry.getKey();
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object next() {
                return getCurrentKey();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void reset() {
                if (this.prototype == UndefinedValue.INSTANCE || this.prototype == NullValue.INSTANCE || this.prototype == null) {
                    this.ownKeys = this.owner.store.iterator();
                } else {
                    (this.prototypeKeys = this.prototype.keys().iterator()).reset();
                    this.ownPhase = false;
                }
                this.owner.store.iterator().reset();
            }
        }
    }

    /**
     * Yields a key/value pair for every enumerable store entry, cached inherited entries included,
     * reading values with the owner as receiver. It uses the same protocol as the value
     * enumerator: hasNext advances the store and loads current, and next returns it.
     */
    private static class PropertyPairEnumerator implements IGenericEnumerator {
        private KeyValuePair<String, JsValue> current = new KeyValuePair<>();

        private ScriptObject owner;

        private IGenericEnumerator<KeyValuePair<String, Property>> entries;

        public PropertyPairEnumerator(ScriptObject owner) {
            this.owner = owner;
            this.entries = owner.store.iterator();
        }

        @Override
        public final void dispose() {
        }

        public final KeyValuePair<String, JsValue> getCurrent() {
            return this.current;
        }

        @Override
        public final boolean hasNext() {
            KeyValuePair<String, Property> entry = new KeyValuePair<>();
            while (this.entries.hasNext()) {
                this.entries.next().CloneTo(entry);
                if (entry.getValue().isEnumerable()) {
                    this.current = new KeyValuePair<>(entry.getKey(), entry.getValue().getValue(this.owner));
                    return true;
                }
            }
            return false;
        }

        @Override
        public Object next() {
            return getCurrent();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void reset() {
            this.entries.reset();
        }
    }
}
