/*
 * Four tiers, HIGH, MEDIUM, LOW and NONE; getEntries returns them in that order as a cached
 * EnumEntries list.
 */
package com.garrenex.studioads;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenTier {
    HIGH,
    MEDIUM,
    LOW,
    NONE;

    @NonNull
    public static EnumEntries<ScreenTier> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
