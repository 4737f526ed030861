package com.aspose.slides.internal.diagnostics;

/** Stand-in for the library's process stream component (not in the tree): ProcessLauncher only declares a field of it; no member is called. */
class ProcessComponent {
}
