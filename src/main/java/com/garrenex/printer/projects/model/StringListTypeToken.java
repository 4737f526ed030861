package com.garrenex.printer.projects.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Concrete {@link TypeToken} for a JSON array of image paths.
 */
public final class StringListTypeToken extends TypeToken<List<? extends String>> {}
