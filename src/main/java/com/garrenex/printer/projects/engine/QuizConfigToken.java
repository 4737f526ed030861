/*
 * Gson type token that captures QuizConfig, so its getType() can feed StudioConfigParser.fromJson.
 */
package com.garrenex.printer.projects.engine;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.model.QuizConfig;

public final class QuizConfigToken extends TypeToken<QuizConfig> {}
