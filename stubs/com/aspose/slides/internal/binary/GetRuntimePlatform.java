package com.aspose.slides.internal.binary;

/** Stand-in for the library's platform probe (not in the tree): written from PlatformInfo. classifyStatus: 0 Windows, 1 Unix-like, 2 other. */
final class GetRuntimePlatform {
    private GetRuntimePlatform() {
    }

    static int classifyStatus() {
        String os = System.getProperty("os.name", "").toLowerCase(java.util.Locale.ROOT);
        if (os.startsWith("windows")) return 0;
        if (os.contains("linux") || os.contains("mac") || os.contains("nix") || os.contains("bsd") || os.contains("sunos")) return 1;
        return 2;
    }
}
