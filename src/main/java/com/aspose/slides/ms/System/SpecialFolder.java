/*
 * Reports platform facts: operating system kind and version, host and user name, line and file
 * separators, environment variables and the paths of well-known user folders. getOperatingSystem
 * tests SystemProperties flags in order, then either uses a fixed version for a known Windows
 * release or parses os.version. Folder lookups take an integer code. On Windows they run reg query
 * against the user's Shell Folders key or read an environment variable; elsewhere they build paths
 * under user.home and consult XDG settings for the desktop, templates, music and pictures folders.
 * Environment variables are read once by running a shell command and are kept in envCache with
 * lower-cased keys.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.Collections.IDictionary;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.util.SystemProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SpecialFolder {
	private static int osKind = 0;
	/**
	 * Null until the first loadEnvironment call and reused after it; keys are lower-cased variable
	 * names.
	 */
	private static Hashtable envCache;

	private static Hashtable lookupCache = new Hashtable();
    /**
     * Holds the line separator, not the path separator, which getDirectorySeparator supplies.
     */
    public static String separator = SystemProperties.lineSeparator;
    public static boolean isWindows = SystemProperties.isWindows;

	private static OperatingSystem createOs(int osKind, int major, int minor, String servPack)
	{
		return createOsInfo(osKind, new Version(major, minor), servPack);
	}

	/**
	 * IntFormatter2.parseInto writes its result into a one-slot array, and that slot is returned.
	 */
	private static int parseVersionComponent(String component)
	{
		int[] value = new int[1];
		IntFormatter2.parseInto(component, value);
		return value[0];
	}

	/**
	 * Collects numeric components separated by '.' or '-'. The appended '.' flushes the last
	 * component, and scanning stops at the first space. Before the first component only digits are
	 * kept, so a non-numeric prefix is skipped. For example, "5.4.0-42-generic" yields 5, 4, 0, 42
	 * and generic; only the first four are parsed, giving Version(5, 4, 0, 42).
	 */
	private static Version parseVersion(String text)
	{
		text = text.trim() + ".";

		List<String> versions = new List<String>();
        String current = StringHelper.Empty;
        for (char c : text.toCharArray())
        {
            if (c == ' ')
            {
                break;
            }
			if ((c == '.' || c == '-') && !StringHelper.isEmpty(current))
			{
				versions.add(current);
				current = StringHelper.Empty;
			}
			else if (versions.size() != 0 || Character.isDigit(c))
			{
                current += c;
			}
		}

		// Unparsed slots stay 0, so a single component n gives Version(n, 0), and no components at
		// all fall through to Version(0, 0).
		int[] version = new int[] {0, 0, 0, 0};
		int max = versions.size();
		if (max > 4)
			max = 4;

		for (int i = 0; i < max; i++)
			version[i] = parseVersionComponent(versions.get(i));

		switch (max)
		{
		case 1:
		{
			return new Version(version[0], version[1]);
		}
		case 2:
		{
			return new Version(version[0], version[1]);
		}
		case 3:
		{
			return new Version(version[0], version[1], version[2]);
		}
		case 4:
		{
			return new Version(version[0], version[1], version[2], version[3]);
		}
		}

		return new Version(0, 0);
	}

	/**
	 * The flags are tested in order and the first match wins. Named Windows releases map to fixed
	 * major and minor numbers, while other Windows builds and the non-Windows families parse
	 * os.version. If no family matches, InvalidOperationException is thrown with the name, version
	 * and service-pack values.
	 */
	public static OperatingSystem getOperatingSystem()
	{
        String name    = SystemProperties.osName;
        String version = SystemProperties.osVersion;
        String servPack = SystemProperties.osPatchLevel;
		if (SystemProperties.isWindows)
		{
			if (SystemProperties.isWindows95)
			{
				return createOs(1, 4, 0, servPack);
			}
			else if (SystemProperties.isWindows98)
			{
				return createOs(1, 4, 10, servPack);
			}
			else if (SystemProperties.isWindows49)
			{
				return createOs(1, 4, 90, servPack);
			}
			else if (SystemProperties.isWindowsCe)
			{
				return createOs(3, 3, 0, servPack);
			}
			else if (SystemProperties.isWindowsNt)
			{
				// An NT version string of exactly "4.0" gives version 4.0; any other NT version
				// string is reported as 3.51.
				if (version.equals("4.0"))
					return createOs(2, 4, 0, servPack);
				else
					return createOs(2, 3, 51, servPack);
			}
			else if (SystemProperties.isWindowsXp)
			{
				return createOs(2, 5, 1, servPack);
			}
			else if (SystemProperties.isWindowsVista)
			{
				return createOs(2, 6, 0, servPack);
			}
			else if (SystemProperties.isWindows7)
			{
				return createOs(2, 6, 1, servPack);
			}
			else if (SystemProperties.isWindows8)
			{
				return createOs(2, 6, 2, servPack);
			}
			else if (SystemProperties.isWindows81)
			{
				return createOs(2, 6, 3, servPack);
			}
			else if (SystemProperties.isWindows50)
			{
				return createOs(2, 5, 0, servPack);
			}
			else if (SystemProperties.isWindows52)
			{
				return createOs(2, 5, 2, servPack);
			}
			else if (SystemProperties.isWindows2008)
			{
				return createOs(2, 6, 0, servPack);
			}
			else if (SystemProperties.isWindows2008R2)
			{
				return createOs(2, 6, 1, servPack);
			}
			else if (SystemProperties.isWindows2012)
			{
				return createOs(2, 6, 2, servPack);
			}
			else if (SystemProperties.isWindows2016)
			{
				return createOs(2, 10, 0, servPack);
			}
			else
				return createOsInfo(2, parseVersion(version), servPack);
		}
		else if (SystemProperties.isMacOsX)
		{
			return createOsInfo(6, parseVersion(version), servPack);
		}
		else if (SystemProperties.isUnix)
		{
			return createOsInfo(4, parseVersion(version), servPack);
		}
		else if (SystemProperties.isMacOs)
		{
			return createOsInfo(7, parseVersion(version), servPack);
		}
		else if (SystemProperties.isOs400OrOs2)
		{
			return createOsInfo(8, parseVersion(version), servPack);
		}
		else
		{
			throw new InvalidOperationException(StringHelper.format("Unrecognized OS: {0}, {1}, {2}", name, version, servPack));
		}
	}

	private static OperatingSystem createOsInfo(int kind, Version version, String servPack)
	{
		return new OperatingSystem(kind, version, servPack);
	}

	public static String getSeparator()
	{
		return separator;
	}

	/**
	 * UnknownHostException is rethrown wrapped in the library's Exception type, keeping its
	 * message and cause.
	 */
	public static String getHostName2()
	{
		try
		{
			return java.net.InetAddress.getLocalHost().getHostName();
		}
		catch (java.net.UnknownHostException e)
		{
			throw new com.aspose.slides.exceptions.Exception(e.getMessage(), e);
		}
	}

	/**
	 * Runs cmd, waits for it to exit, then reads only the bytes available at that moment. The
	 * output is split on runs of two or more whitespace characters and then on tabs, and the last
	 * piece is returned, so the last column of the output is what comes back. Any exception is
	 * caught and its message returned in place of a result.
	 */
	private static String execAndReadLast(String cmd)
	{
		try
		{
			Process p = Runtime.getRuntime().exec(cmd);
			p.waitFor();
			InputStream input = p.getInputStream();

			byte[] buffer = new byte[input.available()];
			input.read(buffer);

			input.close();

			String line = new String(buffer);

			String[] tokens = line.split("\\s\\s+");

			if (tokens.length == 0)
			{
				return "";
			}

			tokens = tokens[tokens.length - 1].split("\\t");

			if (tokens.length == 0)
			{
				return "";
			}

			return tokens[tokens.length - 1];
		}
		catch (Exception ex)
		{
			return ex.getMessage();
		}
	}

	public static String getUserName()
	{
		return SystemProperties.userName;
	}

	/**
	 * Maps a folder code to a value name under the current user's Shell Folders key. Codes 0 and
	 * 16 both give Desktop, and 26 and 35 both give AppData; codes 37, 38 and 43 read environment
	 * variables instead. Unlisted codes return an empty string.
	 */
	private static String getWindowsFolder(int type)
	{
		String cmd = "reg query \"HKCU\\Software\\Microsoft\\"
				+ "Windows\\CurrentVersion\\Explorer\\Shell Folders\" /v ";

		switch (type)
		{
		case 2:
			return execAndReadLast(cmd + "Programs");

		case 5:
			return execAndReadLast(cmd + "Personal");
		case 6:
			return execAndReadLast(cmd + "Favorites");
		case 7:
			return execAndReadLast(cmd + "Startup");
		case 8:
			return execAndReadLast(cmd + "Recent");
		case 9:
			return execAndReadLast(cmd + "SendTo");
		case 28:
			return execAndReadLast(cmd + "\"Local AppData\"");
		case 11:
			return execAndReadLast(cmd + "\"Start Menu\"");
		case 16:
		case 0:
			return execAndReadLast(cmd + "Desktop");
		case 26:
		case 35:
			return execAndReadLast(cmd + "AppData");
		case 34:
			return execAndReadLast(cmd + "History");
		case 32:
			return execAndReadLast(cmd + "Cache");
		case 33:
			return execAndReadLast(cmd + "Cookies");
		case 21:
			return execAndReadLast(cmd + "Templates");
		case 13:
			return execAndReadLast(cmd + "\"My Music\"");
		case 39:
			return execAndReadLast(cmd + "\"My Pictures\"");

		case 37:
			return getEnvironmentVariable("SystemRoot");
		case 38:
			return getEnvironmentVariable("ProgramFiles");
		case 43:
			return getEnvironmentVariable("CommonProgramFiles");
		}

		return "";
	}

	/**
	 * Builds paths from user.home: code 28 gives home/.local/share, 26 gives home/.config and 5
	 * gives home itself. Desktop and templates always follow the XDG settings, and music and
	 * pictures follow them except on macOS. On macOS some codes get fixed Library, Music, Pictures
	 * and /Applications paths, and the remaining codes return an empty string.
	 */
	private static String getUnixFolder(int type)
	{
		String home = SystemProperties.userHome;
		String localData = PathHelper.combine(PathHelper.combine(home, ".local"), "share");
		String configData = PathHelper.combine(home, ".config");

		boolean macOs = SystemProperties.isMacOs || SystemProperties.isMacOsX;

		switch (type)
		{
		case 28:
			return localData;
		case 0:
		case 16:
			return getXdgDirectory(configData, home, "XDG_DESKTOP_DIR", "Desktop");
		case 21:
			return getXdgDirectory(configData, home, "XDG_TEMPLATES_DIR", "Templates");
		case 13:
			if (macOs)
				return PathHelper.combine(home, "Music");
			else
				return getXdgDirectory(configData, home, "XDG_MUSIC_DIR", "Music");
		case 39:
			if (macOs)
				return PathHelper.combine(home, "Pictures");
			else
				return getXdgDirectory(configData, home, "XDG_PICTURES_DIR", "Pictures");

		case 6:
			return macOs ? PathHelper.combine(PathHelper.combine(home, "Library"), "Favorites")
					: StringHelper.Empty;
		case 11:
		case 2:
			return StringHelper.Empty;
		case 32:
			return macOs ? PathHelper.combine(PathHelper.combine(home, "Library"), "Caches")
					: StringHelper.Empty;
		case 35:
			return "/usr/share";

		case 26:
			return configData;
		case 43:
			return StringHelper.Empty;
		case 5:
			return home;
		case 33:
		case 34:
		case 7:
		case 8:
		case 9:
		case 17:
		case 37:
			return StringHelper.Empty;
		case 38:
			return macOs ? "/Applications" : StringHelper.Empty;
		}

		return "";
	}

	/**
	 * Picks the branch from the public isWindows field, which is set from SystemProperties when
	 * the class loads.
	 */
	public static String getFolderPath(int type)
	{
		if (isWindows)
			return getWindowsFolder(type);

		return getUnixFolder(type);
	}

	public static String getEnvironmentVariable(String name)
	{
		// Lower-cases the name to match the lower-cased cache keys, so lookups ignore case; the
		// first call runs the environment command.
		return (String) loadEnvironment().get_Item(name.toLowerCase());
	}

	/**
	 * Uses the environment variable when it is set and not empty; otherwise it searches
	 * configData/user-dirs.dirs for a line var=value. A value such as "$HOME/Music" loses its
	 * quotes and the 6-character $HOME/ prefix and is joined to home, giving home/Music. A value
	 * starting with / is returned as is, and any other value is taken as relative to home.
	 */
	private static String getXdgDirectory(String configData, String home, String var, String def)
	{
		String path = getEnvironmentVariable(var);

		if ((path == null) || StringHelper.equals(path, StringHelper.Empty))
		{
			String fname = PathHelper.combine(configData, "user-dirs.dirs");

			if (FileOps.fileExists(fname))
			{
				try
				{
					TextReader reader = new TextReader(fname);

					try
					{
						String line = null;

						while ((line = reader.readLine()) != null)
						{
							line = StringHelper.trim(line);

							int pos = StringHelper.indexOf(line, '=');
							// Skips lines without '=' (pos is -1) and lines whose key is too short
							// to be any of the XDG_ names passed in.
							if (pos <= 8)
								continue;
							if (StringHelper.equals(StringHelper.substring(line, 0, pos), var))
							{
								path = StringHelper.substring(line, pos + 1);
								path = StringHelper.trimChar(path, '"');

								boolean relative = true;
								if (StringHelper.startsWith(path, "$HOME/"))
									path = StringHelper.substring(path, 6);
								else if (StringHelper.startsWith(path, "/"))
									relative = false;

								if (relative)
									path = PathHelper.combine(home, path);

								return path;
							}
						}
					}
					finally
					{
						// Runs on every exit, including the early return with a found path.
						reader.dispose();
					}
				}
				catch (FileNotFoundException ex)
				{
				}
			}

			// Reached when the file is absent, cannot be opened, or has no matching line; the
			// result is home joined with def.
			path = PathHelper.combine(home, def);
		}

		return path;
	}

	public static IDictionary getEnvironmentVariables()
	{
		return loadEnvironment();
	}

	/**
	 * The command depends on os.name: names containing "windows 9" use command.com, other names
	 * containing windows or nt use cmd.exe, and everything else runs env. envCache is assigned
	 * before the command runs, so after a failure later calls return the empty or partly filled
	 * table without running the command again.
	 */
	private static Hashtable loadEnvironment()
	{
		if (envCache == null)
		{
			Runtime r = Runtime.getRuntime();

			Process pr;
			String osName = System.getProperty("os.name").toLowerCase();
			envCache = new Hashtable();
			try
			{
				if (osName.contains("windows 9"))
				{
					pr = r.exec("command.com /c set");
				}
				else if (osName.contains("nt") || osName.contains("windows"))
				{
					pr = r.exec("cmd.exe /c set");
				}
				else
				{
					pr = r.exec("env");
				}

				BufferedReader br = new BufferedReader(new InputStreamReader(pr.getInputStream()));

				String line;
				while ((line = br.readLine()) != null)
				{
					// Splits at the first '=', so values may themselves contain '=': "A=b=c"
					// stores key a with value b=c. Keys that differ only in case collapse into one
					// entry, and the later line wins.
					int idx = line.indexOf('=');
					// continuation lines of multi-line values carry no key
					if (idx < 0)
						continue;
					String key = line.substring(0, idx);
					String value = line.substring(idx + 1);
					envCache.set_Item(key.toLowerCase(), value);
				}
			}
			catch (IOException error)
			{
				// Read failures surface as the library's IOException, with the original exception
				// as the cause.
				throw new com.aspose.slides.exceptions.IOException(error.getMessage(), error);
			}
		}

		return envCache;
	}

	public static String getLocalHostName()
	{
		return getHostName2();
	}

	/**
	 * Gives the file path separator from SystemProperties, unlike getSeparator, which gives the
	 * line separator.
	 */
	public static String getDirectorySeparator()
	{
		return SystemProperties.fileSeparator;
	}
}
