package com.garrenex.printer.projects.model;

import com.garrenex.printer.model.QuizConfig;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.EmptyList;
import unnamed.HistoryStore;
import unnamed.Logger3;

/**
 * Converts studio project configs and image-path lists to and from JSON.
 */
public final class StudioConfigParser {

    /**
     * Single shared instance; the private constructor stops callers from creating others.
     */
    public static final StudioConfigParser INSTANCE = new StudioConfigParser();

    private static final HistoryStore gson;

    static {
        gson = new HistoryStore();
    }

    private StudioConfigParser() {}

    /**
     * Never throws: any encoding failure returns "{}", so callers always get a JSON object string.
     */
    public final <T> String toJson(T config) {
        try {
            return gson.encode(config);
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * Placeholder for the reified variant: the type parameter can only be resolved when inlined,
     * so a direct call always ends up returning null.
     */
    public final <T> T fromJson(String json) {
        if (json == null || json.length() == 0) return null;
        try {
            getGson();
            throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Never returns null. Null, empty, malformed input or a JSON null such as "null" all yield the
     * shared empty list.
     */
    public final List<String> parseImagePaths(String raw) {
        EmptyList empty = EmptyList.INSTANCE;
        if (raw == null || raw.length() == 0) return empty;
        try {
            // The token is needed because List<String> is erased at runtime; it carries the
            // element type to the decoder.
            Type type = new StringListTypeToken().getType();
            List<String> parsed = gson.decode(raw, type);
            // The decoder can return null for a JSON null literal, so that case is mapped to the
            // empty list too.
            return parsed == null ? (List) empty : parsed;
        } catch (Exception e) {
            return empty;
        }
    }

    /**
     * Serializes [paths] to a JSON array string.
     */
    public final String formatImagePaths(List<String> paths) {
        // A null list fails here with NullPointerException, before anything is serialized.
        paths.getClass();
        return serializeImagePaths(paths);
    }

    public final String serializeImagePaths(List<String> paths) {
        // A null list fails here; a failure inside the encoder instead returns "[]".
        paths.getClass();
        try {
            return gson.encode(paths);
        } catch (Exception e) {
            return "[]";
        }
    }

    /** Returns a default empty config JSON for [type]. */
    public final String getDefaultConfigForStudio(StudioType type) {
        type.getClass();
        // Each case builds a config whose fields are all zero, false or null, then serializes it
        // through toJson.
        switch (type) {
            case POSTER: return toJson(new PosterProjectConfig(0, 0, 0.0F, false, 0, null, false, false, null, null, 1023, null));
            case FRAME: return toJson(new FrameProjectConfig(null, 0.0F, 0.0F, 0.0F, 0, 0, null, null, false, null, false, false, null, null, null, 32767, null));
            case CALENDAR: return toJson(new CalendarProjectConfig(0, 0, null, null, null, false, 0.0F, 0, null, null, 1023, null));
            case LABEL: return toJson(new LabelProjectConfig(null, 0, 0, 0.0F, 0.0F, 0, 0.0F, 0, null, false, 0.0F, false, null, null, null, 32767, null));
            case MULTI_PHOTO: return toJson(new MultiPhotoProjectConfig(null, null, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, null, 1023, null));
            case CUSTOM_PRINT: return toJson(new CustomPrintProjectConfig(null, false, false, null, 15, null));
            case QUIZ: return toJson(new QuizConfig(null, null, null, 0, null, null, null, null, null, null, false, false, false, null, null, null, null, false, 262143, null));
            default:
                Logger3.throwFailure();
                return null;
        }
    }

    public final HistoryStore getGson() { return gson; }
}
