/*
 * Extends the AndroidX FileProvider without adding or overriding any members.
 */
package com.weldevex.nilesh.printfromanywhere.utility;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
