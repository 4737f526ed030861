/*
 * Names two banner styles and exposes both through getEntries, a Kotlin EnumEntries list created
 * once from values() when the class loads.
 */
package com.garrenex.studioads;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerStyle {
    ADAPTIVE_ANCHORED,
    LARGE_ANCHORED;

    @NonNull
    public static EnumEntries<BannerStyle> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
