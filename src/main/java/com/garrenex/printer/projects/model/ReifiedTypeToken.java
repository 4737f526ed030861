/*
 * Subclass of the raw TypeToken, passing no type argument to it.
 */
package com.garrenex.printer.projects.model;

import com.google.gson.reflect.TypeToken;

public final class ReifiedTypeToken extends TypeToken {}
