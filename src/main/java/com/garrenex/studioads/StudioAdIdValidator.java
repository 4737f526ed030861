/*
 * Checks AdMob app and unit IDs and chooses which ID to use. Both validators trim the input, treat
 * null or blank as invalid, reject the sample publisher prefix, and then require the exact digit
 * layout. The resolve methods return either a sample ID or the trimmed live ID. When the live ID
 * fails validation they return an empty string.
 */
package com.garrenex.studioads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Validation and resolution of AdMob IDs.
 */
public final class StudioAdIdValidator {
    public static final StudioAdIdValidator INSTANCE = new StudioAdIdValidator();

    private StudioAdIdValidator() {
    }

    @NonNull
    private static final String SAMPLE_PREFIX = "ca-app-pub-3940256099942544";
    @NonNull
    private static final Regex APP_ID_REGEX = new Regex("^ca-app-pub-\\d{16}~\\d{10}$");
    @NonNull
    private static final Regex UNIT_ID_REGEX = new Regex("^ca-app-pub-\\d{16}/\\d{10}$");

    public static boolean isValidLiveAppId(@Nullable String raw) {
        String trimmed = raw != null ? StringsKt.trim((CharSequence)raw).toString() : null;
        String id = trimmed != null ? trimmed : "";
        if (id.length() == 0) return false;
        // Sample IDs fit the regex shape, so this case-sensitive prefix check is what rejects
        // them.
        if (StringsKt.startsWith(id, SAMPLE_PREFIX, false)) return false;
        return APP_ID_REGEX.matches(id);
    }

    public static boolean isValidLiveUnitId(@Nullable String raw) {
        String trimmed = raw != null ? StringsKt.trim((CharSequence)raw).toString() : null;
        String id = trimmed != null ? trimmed : "";
        if (id.length() == 0) return false;
        if (StringsKt.startsWith(id, SAMPLE_PREFIX, false)) return false;
        return UNIT_ID_REGEX.matches(id);
    }

    @NonNull
    public static String resolveAppId(@NonNull StudioAppAdProfile profile) {
        String liveId = StringsKt.trim((CharSequence)profile.getLiveAdMobAppId()).toString();
        // The debug sample ID takes priority. Otherwise, including every non-debug build, the live
        // ID is used only if it validates, and "" is returned if it does not.
        if (profile.isDebugBuild() && profile.getUseDebugSampleIdsInDebugBuild()) {
            return GoogleSampleAds.APP_ID;
        }
        return isValidLiveAppId(liveId) ? liveId : "";
    }

    @NonNull
    public static String resolveSingleUnitId(
            @Nullable String liveUnitId,
            boolean isDebugBuild,
            @NonNull String sampleUnitId,
            boolean useSampleLogic
    ) {
        String liveUnit = liveUnitId != null ? StringsKt.trim((CharSequence)liveUnitId).toString() : null;
        String id = liveUnit != null ? liveUnit : "";
        // When useSampleLogic is true, the sample ID is returned unchecked, even if a valid live
        // ID was given.
        if (useSampleLogic) {
            return sampleUnitId;
        }
        return isValidLiveUnitId(id) ? id : "";
    }
}
