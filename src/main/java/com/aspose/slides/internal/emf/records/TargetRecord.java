/*
 * Attaches one LayoutKey to the attribute record base and gives it value equality and hashing.
 * equals requires the same runtime type and base fields, then compares the keys with
 * TypeHelper.valuesEqual. hashCode mixes the key's hash into the base hash, with 0 standing for a
 * null key.
 */
package com.aspose.slides.internal.emf.records;

import com.aspose.slides.internal.emf2.LayoutKey;
import com.aspose.slides.ms.System.TypeHelper;

public class TargetRecord extends AttributeBase {
    private LayoutKey target;

    public final LayoutKey getTarget() {
        return target;
    }

    public final void setTarget(LayoutKey value) {
        target = value;
    }

    protected final boolean sameTarget(TargetRecord other) {
        return super.sameBase(other) && TypeHelper.valuesEqual(target, other.target);
    }

    public TargetRecord(RecordInfo useInfo) {
        super(useInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj))
            return false;
        if (TypeHelper.referenceEquals(this, obj))
            return true;
        if (TypeHelper.typeOf(obj) != TypeHelper.typeOf(this))
            return false;
        return sameTarget((TargetRecord) obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // A null target adds 0 instead of failing, so two records that both lack a target hash
        // alike.
        hashCode = (hashCode * 397) ^ (target != null ? target.hashCode() : 0);
        return hashCode;
    }
}
