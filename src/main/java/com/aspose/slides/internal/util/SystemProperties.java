package com.aspose.slides.internal.util;

import java.io.File;
import java.lang.reflect.Method;

/**
 * Holds static information about the system/operating system and Java runtime.
 */
@SuppressWarnings("unused")
public final class SystemProperties
{

    /**
     * The file.encoding system property.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String fileEncoding;

    /**
     * The file.separator system property.
     * The file separator, for example "/" or "\".
     *
     * Null if access is denied by a Security Manager.
     */
    public static String fileSeparator;

    /**
     * The java.home system property. Java installation directory.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaHome;

    /**
     * The java.io.tmpdir system property. Default temp file path.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaIoTmpdir;

    /**
     * The java.library.path system property. Java library path.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaLibraryPath;

    /**
     * The java.runtime.name system property. Java Runtime Environment name.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaRuntimeName;

    /**
     * The java.runtime.version system property. Java Runtime Environment version.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaRuntimeVersion;

    /**
     * The java.specification.name (Java platform API) system property.
     * Java Runtime Environment specification name.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaSpecificationName;

    /**
     * The java.specification.vendor (Java platform API) system property.
     * Java Runtime Environment specification vendor.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaSpecificationVendor;

    /**
     * The java.specification.version (Java platform API) system property.
     * Java Runtime Environment specification version.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaSpecificationVersion;

    /**
     * The java.util.prefs.PreferencesFactory system property.
     * A class name.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String preferencesFactory;

    /**
     * The java.vendor system property. Java vendor-specific string.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVendor;

    /**
     * The java.vendor.url system property. Java vendor URL.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVendorUrl;

    /**
     * The java.version system property. Java version number.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVersion;

    /**
     * The java.vm.info system property. Java Virtual Machine implementation info.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVmInfo;

    /**
     * The java.vm.name system property. Java Virtual Machine implementation name.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVmName;

    /**
     * The java.vm.specification.name system property. Java Virtual Machine specification name.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVmSpecificationName;

    /**
     * The java.vm.specification.vendor system property. Java Virtual Machine specification vendor.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVmSpecificationVendor;

    /**
     * The java.vm.specification.version system property. Java Virtual Machine specification version.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVmSpecificationVersion;

    /**
     * The java.vm.vendor system property. Java Virtual Machine implementation vendor.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVmVendor;

    /**
     * The java.vm.version system property. Java Virtual Machine implementation version.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String javaVmVersion;

    /**
     * The line.separator system property.
     * The line separator string.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String lineSeparator;

    /**
     * The os.arch system property. Operating system architecture.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String osArch;

    /**
     * The os.name system property. Operating system name.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String osName;

    /**
     * The os.version system property. Operating system version.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String osVersion;

    /**
     * The sun.os.patch.level system property. Operating system patch level.
     */
    public static String osPatchLevel;

    /**
     * The path.separator system property. Path separator, for example ":" or
     * ";".
     */
    public static String pathSeparator;

    /**
     * The user.country or user.region system property. User's
     * country code, for instance UK.
     * Falls back to user.region when user.country is not set.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String userCountryOrRegion;

    /**
     * The user.dir system property. User's current working directory.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String userDir;

    /**
     * The user.home system property. User's home directory.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String userHome;

    /**
     * The user.language system property. User's language code, for instance "en".
     *
     * Null if access is denied by a Security Manager.
     */
    public static String userLanguage;

    /**
     * The user.name system property. User's account name.
     *
     * Null if access is denied by a Security Manager.
     */
    public static String userName;

    /**
     * The user.timezone system property. User's time zone.
     */
    public static String userTimezone;

    /**
     * Is {@code true} if this is AIX.
     */
    public static boolean isAix;

    /**
     * Is {@code true} if this is Android.
     */
    public static boolean isAndroid;

    /**
     * Is {@code true} if this is FreeBSD.
     */
    public static boolean isFreeBsd;

    /**
     * Is {@code true} if this is HP-UX.
     */
    public static boolean isHpUx;

    /**
     * Is {@code true} if this is Irix.
     */
    public static boolean isIrix;

    /**
     * Is {@code true} if this is Java version 1.1 (also 1.1.x versions).
     */
    public static boolean isJava11;

    /**
     * Is {@code true} if this is Java version 1.2 (also 1.2.x versions).
     */
    public static boolean isJava12;

    /**
     * Is {@code true} if this is Java version 1.3 (also 1.3.x versions).
     */
    public static boolean isJava13;

    /**
     * Is {@code true} if this is Java version 1.4 (also 1.4.x versions).
     */
    public static boolean isJava14;

    /**
     * Is {@code true} if this is Java version 1.5 (also 1.5.x versions).
     */
    public static boolean isJava15;

    /**
     * Is {@code true} if this is Java version 1.6 (also 1.6.x versions).
     */
    public static boolean isJava16;

    /**
     * Is {@code true} if this is Java version 1.7 (also 1.7.x versions).
     */
    public static boolean isJava17;

    /**
     * Is {@code true} if this is Java version 1.8 (also 1.8.x versions).
     */
    public static boolean isJava18;

    /**
     * Is {@code true} if this is Linux.
     */
    public static boolean isLinux;

    /**
     * Is {@code true} if this is MacOS.
     */
    public static boolean isMacOs;

    /**
     * Is {@code true} if this is Mac OSX.
     */
    public static boolean isMacOsX;

    /**
     * Is {@code true} if this is NetBSD.
     */
    public static boolean isNetBsd;

    /**
     * Is {@code true} if this is OpenBSD.
     */
    public static boolean isOpenBsd;

    /**
     * Is <code>true</code> this is OS/2 operation system.
     */
    public static boolean isOs2;

    /**
     * Is <code>true</code> this is OS/400 operation system.
     */
    public static boolean isOs400;

    /**
     * Is <code>true</code> this is OS/400 or OS/2 operation system.
     */
    public static boolean isOs400OrOs2;

    /**
     * Is {@code true} if this is Solaris.
     */
    public static boolean isSolaris;

    /**
     * Is {@code true} if this is SunOS.
     */
    public static boolean isSunOs;

    /**
     * Is {@code true} if this is a Unix-like system.
     */
    public static boolean isUnix;

    /**
     * Is {@code true} if this is Windows.
     */
    public static boolean isWindows;

    /**
     * Is {@code true} if this is Windows 95 (OS name "Windows 9*", version 4.0).
     */
    public static boolean isWindows95;

    /**
     * Is {@code true} if this is Windows 98 (OS name "Windows 9*", version 4.1).
     */
    public static boolean isWindows98;

    /**
     * Is {@code true} if this is Windows CE.
     */
    public static boolean isWindowsCe;

    /**
     * Is {@code true} if this is Windows with OS version 5.0.
     */
    public static boolean isWindows50;

    /**
     * Is {@code true} if this is Windows with OS version 4.9.
     */
    public static boolean isWindows49;

    /**
     * Is {@code true} if this is Windows with OS version 6.0.
     */
    public static boolean isWindowsVista;

    /**
     * Is {@code true} if this is Windows with OS version 5.2.
     */
    public static boolean isWindows52;

    /**
     * Is {@code true} if this is Windows with OS version 6.1.
     */
    public static boolean isWindows7;

    /**
     * Is {@code true} if this is Windows with OS version 6.2.
     */
    public static boolean isWindows8;

    /**
     * Is {@code true} if this is Windows with OS version 6.3.
     */
    public static boolean isWindows81;

    /**
     * Is {@code true} if this is Windows Server 2008 (OS version 6.0).
     */
    public static boolean isWindows2008;

    /**
     * Is {@code true} if this is Windows Server 2008 R2 (OS version 6.1).
     */
    public static boolean isWindows2008R2;

    /**
     * Is {@code true} if this is Windows Server 2012 (OS version 6.2).
     */
    public static boolean isWindows2012;

    /**
     * Is {@code true} if this is Windows Server 2016 (OS version 10.0).
     */
    public static boolean isWindows2016;

    /**
     * Is {@code true} if this is Windows NT.
     */
    public static boolean isWindowsNt;

    /**
     * Is {@code true} if this is Windows with OS version 5.1.
     */
    public static boolean isWindowsXp;

    /**
     * Gets the system default temp directory as a platform-specific {@code File} object.
     * On Android this is a "tmp" folder in the external storage directory, or the
     * external storage directory itself if that folder cannot be created.
     *
     * @return the temporary directory.
     */
    public static File getTempDirectory()
    {
        // isAndroid is set during class initialization, so it is already valid when this runs.
        if (isAndroid)
        {
            try
            {
                final File ext = androidExternalDir();
                final File tmpDir = new File(ext, "tmp");
                // If the tmp folder cannot be made, the external storage directory itself is
                // returned.
                return (tmpDir.mkdir() || tmpDir.isDirectory()) ? tmpDir : ext;
            }
            catch (Exception e)
            {
                //ignore
                return new File(System.getProperty("java.io.tmpdir"));
            }
        }
        else
        {
            return new File(System.getProperty("java.io.tmpdir"));
        }
    }

    /**
     * Reached through reflection so this class has no compile-time dependency on Android; off
     * Android Class.forName throws ClassNotFoundException.
     */
    private static File androidExternalDir() throws Exception
    {
        final Class<?> env = Class.forName("android.os.Environment");
        final Method method = env.getMethod("getExternalStorageDirectory");
        return (File) method.invoke(null);
    }

    /**
     * Runs once when the class loads; initialize is public so the values can be read again later.
     */
    static
    {
        initialize();
    }

    /**
     * The property reads must come first: the Java flags read javaSpecificationVersion and the OS
     * flags read osName and osVersion.
     */
    public static void initialize()
    {
        fileEncoding = getSystemProperty("file.encoding");
        fileSeparator = getSystemProperty("file.separator");
        javaHome = getSystemProperty("java.home");
        javaIoTmpdir = getSystemProperty("java.io.tmpdir");
        javaLibraryPath = getSystemProperty("java.library.path");
        javaRuntimeName = getSystemProperty("java.runtime.name");
        javaRuntimeVersion = getSystemProperty("java.runtime.version");
        javaSpecificationName = getSystemProperty("java.specification.name");
        javaSpecificationVendor = getSystemProperty("java.specification.vendor");
        javaSpecificationVersion = getSystemProperty("java.specification.version");
        preferencesFactory = getSystemProperty("java.util.prefs.PreferencesFactory");
        javaVendor = getSystemProperty("java.vendor");
        javaVendorUrl = getSystemProperty("java.vendor.url");
        javaVersion = getSystemProperty("java.version");
        javaVmInfo = getSystemProperty("java.vm.info");
        javaVmName = getSystemProperty("java.vm.name");
        javaVmSpecificationName = getSystemProperty("java.vm.specification.name");
        javaVmSpecificationVendor = getSystemProperty("java.vm.specification.vendor");
        javaVmSpecificationVersion = getSystemProperty("java.vm.specification.version");
        javaVmVendor = getSystemProperty("java.vm.vendor");
        javaVmVersion = getSystemProperty("java.vm.version");
        lineSeparator = getSystemProperty("line.separator");

        osArch = getSystemProperty("os.arch");
        osName = getSystemProperty("os.name");
        osVersion = getSystemProperty("os.version");
        osPatchLevel = getSystemProperty("sun.os.patch.level");
        pathSeparator = getSystemProperty("path.separator");

        // user.country is used when set; otherwise user.region, and null when neither is set.
        userCountryOrRegion = getSystemProperty(getSystemProperty("user.country") == null ? "user.region" : "user.country");

        userDir = getSystemProperty("user.dir");
        userHome = getSystemProperty("user.home");
        userLanguage = getSystemProperty("user.language");
        userName = getSystemProperty("user.name");
        userTimezone = getSystemProperty("user.timezone");

        // Each flag tests only its own prefix of java.specification.version, so at most one is
        // true; a version such as "11" has no "1." prefix and leaves all of them false. isJava17
        // means 1.7.
        isJava11 = isJavaAtLeast("1.1");
        isJava12 = isJavaAtLeast("1.2");
        isJava13 = isJavaAtLeast("1.3");
        isJava14 = isJavaAtLeast("1.4");
        isJava15 = isJavaAtLeast("1.5");
        isJava16 = isJavaAtLeast("1.6");
        isJava17 = isJavaAtLeast("1.7");
        isJava18 = isJavaAtLeast("1.8");

        isAix = isOsNamePrefix("AIX");
        isHpUx = isOsNamePrefix("HP-UX");
        isOs400 = isOsNamePrefix("OS/400");
        isIrix = isOsNamePrefix("Irix");
        // Both spellings of the OS name are accepted.
        isLinux = isOsNamePrefix("Linux") || isOsNamePrefix("LINUX");

        // The plain "Mac" prefix is also true on Mac OS X.
        isMacOs = isOsNamePrefix("Mac");
        isMacOsX = isOsNamePrefix("Mac OS X");
        isFreeBsd = isOsNamePrefix("FreeBSD");
        isOpenBsd = isOsNamePrefix("OpenBSD");
        isNetBsd = isOsNamePrefix("NetBSD");
        isOs2 = isOsNamePrefix("OS/2");
        isSolaris = isOsNamePrefix("Solaris");
        isSunOs = isOsNamePrefix("SunOS");

        // Mac OS X counts as Unix; a name that only matches "Mac" does not.
        isUnix = isAix || isHpUx || isIrix || isLinux || isMacOsX || isSolaris || isSunOs ||
            isFreeBsd || isOpenBsd || isNetBsd ||
            isOsNamePrefix("MPE/iX") ||
            isOsNamePrefix("Digital Unix");

        isOs400OrOs2 = isOs400 || isOs2;

        // Must run after isLinux and javaVendor are set.
        isAndroid = isLinux && "The Android Project".equals(javaVendor);

        // These flags are not exclusive. For os.name "Windows Server 2008 R2" with version 6.1,
        // isWindows, isWindows7 and isWindows2008R2 are all true, while isWindows2008 stays false
        // because its version prefix is 6.0.
        isWindows = isOsNamePrefix("Windows");
        isWindows50 = isOsNameAndVersion("Windows", "5.0");
        isWindows52 = isOsNameAndVersion("Windows", "5.2");
        isWindows2008 = isOsNameAndVersion("Windows Server 2008", "6.0");
        isWindows2008R2 = isOsNameAndVersion("Windows Server 2008 R2", "6.1");
        isWindows2012 = isOsNameAndVersion("Windows Server 2012", "6.2");
        isWindows2016 = isOsNameAndVersion("Windows Server 2016", "10.0");
        // Windows 95 and 98 share the name prefix "Windows 9" and are told apart only by the
        // version.
        isWindows95 = isOsNameAndVersion("Windows 9", "4.0");
        isWindows98 = isOsNameAndVersion("Windows 9", "4.1");
        isWindowsCe = isOsNamePrefix("Windows CE");
        isWindows49 = isOsNameAndVersion("Windows", "4.9");
        isWindowsNt = isOsNamePrefix("Windows NT");
        isWindowsXp = isOsNameAndVersion("Windows", "5.1");
        isWindowsVista = isOsNameAndVersion("Windows", "6.0");
        isWindows7 = isOsNameAndVersion("Windows", "6.1");
        isWindows8 = isOsNameAndVersion("Windows", "6.2");
        isWindows81 = isOsNameAndVersion("Windows", "6.3");
    }

    private static boolean isJavaAtLeast(String requiredVersion)
    {
        return startsWithPrefixSafe(javaSpecificationVersion, requiredVersion);
    }

    /**
     * Returns null when a Security Manager denies access, and reports the denial on redirectedErr,
     * which loads ConsoleRedirect.
     */
    private static String getSystemProperty(String property)
    {
        try
        {
            return System.getProperty(property);
        }
        catch (SecurityException ex)
        {
            // we are not allowed to look at this property
            ConsoleRedirect.redirectedErr.println(
                "Caught a SecurityException reading the system property '" + property
                    + "'; the SystemUtils property value will default to null.");
            return null;
        }
    }

    private static boolean isOsNamePrefix(String osNamePrefix)
    {
        return startsWithPrefix(osName, osNamePrefix);
    }

    private static boolean isOsNameAndVersion(String osNamePrefix, String osVersionPrefix)
    {
        return nameAndVersionMatch(osName, osVersion, osNamePrefix, osVersionPrefix);
    }

    /**
     * A missing property yields false rather than an exception.
     */
    private static boolean startsWithPrefix(String target, String prefix)
    {
        return target != null && target.startsWith(prefix);
    }

    private static boolean startsWithPrefixSafe(String target, String prefix)
    {
        return target != null && target.startsWith(prefix);
    }

    /**
     * Both the name and the version must be present and match; either being null gives false.
     */
    private static boolean nameAndVersionMatch(String actualName, String actualVersion, String namePrefix, String versionPrefix)
    {
        return actualName != null
            && actualVersion != null
            && actualName.startsWith(namePrefix)
            && actualVersion.startsWith(versionPrefix);
    }
}
