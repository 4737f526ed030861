/*
 * Names three native ad layouts, from COMPACT_BAR to LARGE_MEDIA, returned by getEntries as a
 * Kotlin EnumEntries list built once from values().
 */
package com.garrenex.studioads;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NativeStyle {
    COMPACT_BAR,
    MEDIUM_CARD,
    LARGE_MEDIA;

    @NonNull
    public static EnumEntries<NativeStyle> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
