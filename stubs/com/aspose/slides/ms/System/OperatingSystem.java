package com.aspose.slides.ms.System;

/**
 * Stand-in for the library's .NET operating system description (not in the tree): written from its callers under
 * com/aspose. Platform ids: 0 Win32S, 1 Win32Windows, 2 Win32NT, 3 WinCE, 4 Unix, 5 Xbox, 6 MacOSX.
 */
public final class OperatingSystem {
    private final int platform;
    private final Version version;
    private final String servicePack;

    public OperatingSystem(int platform, Version version, String servicePack) {
        this.platform = platform;
        this.version = version;
        this.servicePack = servicePack == null ? "" : servicePack;
    }

    public int getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        String name;
        switch (platform) {
            case 0: name = "Microsoft Win32S"; break;
            case 1: name = "Microsoft Windows 98"; break;
            case 2: name = "Microsoft Windows NT"; break;
            case 3: name = "Microsoft Windows CE"; break;
            case 6: name = "Mac OS X"; break;
            case 4: name = "Unix"; break;
            default: name = "<unknown>"; break;
        }
        return name + " " + version + (servicePack.length() > 0 ? " " + servicePack : "");
    }
}
