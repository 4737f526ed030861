/*
 * Six-int key (kind, index, phase, mode, level, rank), each field with a getter and setter,
 * compared and hashed as a value. equals needs matching TypeHelper.getType results and all six
 * fields equal. hashCode combines all six, so instances that agree in equals also agree in hash.
 */
package com.aspose.slides.internal.emf2;

import com.aspose.slides.ms.System.IntFormatter;
import com.aspose.slides.ms.System.TypeHelper;

public class LevelKey extends MetaObject {
    private int kind;
    private int index;
    private int phase;
    private int mode;
    private int level;
    private int rank;

    public final int getKind() {
        return kind;
    }

    public final int getRank() {
        return rank;
    }

    public final int getIndex() {
        return index;
    }

    public final int getMode() {
        return mode;
    }

    public final int getLevel() {
        return level;
    }

    public final void setKind(int value) {
        kind = value;
    }

    public final void setRank(int value) {
        rank = value;
    }

    public final void setIndex(int value) {
        index = value;
    }

    public final void setMode(int value) {
        mode = value;
    }

    public final void setPhase(int value) {
        phase = value;
    }

    /**
     * The field order here differs from the declarations and from hashCode; it only decides where
     * the comparison stops on a mismatch.
     */
    protected final boolean sameLevel(LevelKey other) {
        return kind == other.kind && index == other.index && rank == other.rank &&
                mode == other.mode && level == other.level && phase == other.phase;
    }

    public final int getPhase() {
        return phase;
    }

    @Override
    public boolean equals(Object obj) {
        if (TypeHelper.referenceEquals(null, obj)) {
            return false;
        }

        if (TypeHelper.referenceEquals(this, obj)) {
            return true;
        }

        if (TypeHelper.getType(obj) != TypeHelper.getType(this)) {
            return false;
        }

        return sameLevel((LevelKey) obj);
    }

    /**
     * kind seeds the hash and index is XORed in raw. The other four fields go through
     * IntFormatter.hashCode, each step multiplying the running value by 397 first.
     */
    @Override
    public int hashCode() {
        int hashCode = kind;
        hashCode = (hashCode * 397) ^ index;
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(rank);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(mode);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(level);
        hashCode = (hashCode * 397) ^ IntFormatter.hashCode(phase);
        return hashCode;
    }

    public final void setLevel(int value) {
        level = value;
    }
}
