/*
 * Property that forwards value reads, writes and the accessor test to a target property, while
 * reporting kind 0 and that it is a reference. It starts enumerable, writable and configurable,
 * and it records a holder object.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.internal.util.TypeUtil;

public class ReferenceProperty extends Property {
    private Property target;
    private ScriptObject holder;

    @Override
    public JsValue getValue(ScriptObject obj) {
        return this.target.getValue(obj);
    }

    @Override
    public void setValue(ScriptObject obj, JsValue value) {
        this.target.setValue(obj, value);
    }

    public ReferenceProperty(ScriptObject owner, String name, Property target, ScriptObject holder) {
        super(owner, name);
        // A target that is itself a reference is unwrapped to that reference's own target, so a
        // chain of references forwards in one step.
        if (target.isReference()) {
            ReferenceProperty reference = TypeUtil.<ReferenceProperty>cast(target, ReferenceProperty.class);
            this.target = reference.target;
            this.holder = reference.holder;
        } else {
            this.target = target;
        }
        this.enumerable = true;
        this.writable = true;
        this.configurable = true;
        this.holder = holder;
    }

    @Override
    public boolean isReference() {
        return true;
    }

    @Override
    public Property copy() {
        // The copy wraps this reference, which the constructor unwraps to the same target. The
        // three flags are then written to the fields directly, bypassing the empty setWritable
        // override.
        Property property = new ReferenceProperty(getOwner(), getName(), this, getHolder());
        property.writable = isWritable();
        property.configurable = isConfigurable();
        property.enumerable = isEnumerable();
        return property;
    }

    @Override
    public int getKind() {
        return 0;
    }

    public final ScriptObject getHolder() {
        return this.holder;
    }

    @Override
    public void setWritable(boolean value) {
    }

    @Override
    public boolean isAccessor() {
        return this.target.isAccessor();
    }
}
