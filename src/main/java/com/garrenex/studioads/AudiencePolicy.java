/*
 * Lists three ad audience categories; getEntries returns them in declaration order as a Kotlin
 * EnumEntries list built once from values().
 */
package com.garrenex.studioads;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Advertising audience policy.
 */
public enum AudiencePolicy {
    GENERAL_ADULT,
    TEEN,
    CHILD_DIRECTED_FAMILIES;

    @NonNull
    public static EnumEntries<AudiencePolicy> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
