package com.garrenex.printer.projects.model;

import com.garrenex.printer.model.QuizConfig;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Converts studio project configs and image-path lists to and from JSON.
 */
public final class StudioConfigParser {

    /**
     * Single shared instance; the private constructor stops callers from creating others.
     */
    public static final StudioConfigParser INSTANCE = new StudioConfigParser();

    public static final Gson gson;

    static {
        gson = new Gson();
    }

    private StudioConfigParser() {}

    /**
     * Never throws: any encoding failure returns "{}", so callers always get a JSON object string.
     */
    public static <T> String toJson(T config) {
        try {
            return gson.toJson(config);
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * Decodes [json] as the type that [type] names (a TypeToken's type, e.g. the engine tokens).
     * Empty or malformed input returns null.
     */
    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.length() == 0) return null;
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Never returns null. Null, empty, malformed input or a JSON null such as "null" all yield the
     * shared empty list.
     */
    public static List<String> parseImagePaths(String raw) {
        List<String> empty = CollectionsKt.emptyList();
        if (raw == null || raw.length() == 0) return empty;
        try {
            // The token is needed because List<String> is erased at runtime; it carries the
            // element type to the decoder.
            Type type = new StringListTypeToken().getType();
            List<String> parsed = gson.fromJson(raw, type);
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
    public static String formatImagePaths(List<String> paths) {
        // A null list fails here with NullPointerException, before anything is serialized.
        paths.getClass();
        return serializeImagePaths(paths);
    }

    public static String serializeImagePaths(List<String> paths) {
        // A null list fails here; a failure inside the encoder instead returns "[]".
        paths.getClass();
        try {
            return gson.toJson(paths);
        } catch (Exception e) {
            return "[]";
        }
    }

    /** Returns a default empty config JSON for [type]. */
    public static String getDefaultConfigForStudio(StudioType type) {
        type.getClass();
        // Each case builds a config with every field at its default, then serializes it through
        // toJson.
        switch (type) {
            case POSTER: return toJson(new PosterProjectConfig());
            case FRAME: return toJson(new FrameProjectConfig());
            case CALENDAR: return toJson(new CalendarProjectConfig());
            case LABEL: return toJson(new LabelProjectConfig());
            case MULTI_PHOTO: return toJson(new MultiPhotoProjectConfig());
            case CUSTOM_PRINT: return toJson(new CustomPrintProjectConfig());
            case QUIZ: return toJson(new QuizConfig());
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final Gson getGson() { return gson; }
}
