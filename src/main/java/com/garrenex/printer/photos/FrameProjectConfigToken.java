/*
 * Gson TypeToken subclass that carries FrameProjectConfig as its type.
 */
package com.garrenex.printer.photos;

import com.google.gson.reflect.TypeToken;
import com.garrenex.printer.projects.model.FrameProjectConfig;

public final class FrameProjectConfigToken extends TypeToken<FrameProjectConfig> {
}
