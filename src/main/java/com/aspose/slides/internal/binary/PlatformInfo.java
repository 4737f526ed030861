package com.aspose.slides.internal.binary;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.ms.System.ClrType;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Platform information.
 */
public class PlatformInfo {
	/**
	 * Checks if platform is Windows.
	 */
	public static final boolean isWindows;

	/**
	 * Checks if platform is *nix.
	 */
	public static final boolean isUnix;

	/**
	 * Checks if platform is not Windows.
	 */
	public static final boolean isNotWindows;

	/**
	 * Checks if platform is Mono.
	 */
	public static final boolean isMono;

	static {
		// A status of 0 means Windows and 1 means Unix. Any other value leaves both false, while
		// isNotWindows is true for every non-zero status.
		isWindows = GetRuntimePlatform.classifyStatus() == 0;
		isUnix = GetRuntimePlatform.classifyStatus() == 1;
		isNotWindows = !isWindows;
		// True only when a type named Mono.Runtime resolves.
		isMono = ClrType.getType("Mono.Runtime") != null;
	}

	/**
	 * Get horizontal resolution with check for infinite (zero) input resolution.
	 */
	public static float getHorizontalResolution(PixelFormats p) {
		float res = p.getDpiX();
		// Resolutions below 0.01 dpi, including 0, fall back to 96.
		if (res < 0.01) {
			res = 96;
		}

		return res;
	}

	/**
	 * Get vertical resolution with check for infinite (zero) input resolution
	 */
	public static float getVerticalResolution(PixelFormats p) {
		float res = p.getDpiY();

		if (res < 0.01) {
			res = 96;
		}

		return res;
	}

	public static String resolveExistingPath(String checkPath) {
		if (isUnix) {
			// On Unix, backslashes become forward slashes before any candidate is built.
			checkPath = StringHelper.replaceChar(checkPath, '\\', '/');
		}

		// The first existing candidate wins. If none exists, the normalised input path is
		// returned.
		for (String path : buildPathCandidates(checkPath)) {
			if (FileOps.fileExists(path))
				return path;
		}

		return checkPath;
	}

	/**
	 * On Unix, candidates combine checkPath with ".ubuntu" and then with its parents until empty.
	 * The bare checkPath is always last, and on other platforms it is the only candidate.
	 */
	private static String[] buildPathCandidates(String checkPath) {
		String addedPart = StringHelper.EMPTY;
		if (isUnix)
			addedPart = StringHelper.concat(addedPart, ".ubuntu");

		List<String> ret = new List<String>();

		String root = PathHelper.getRoot(checkPath);

		while (addedPart.length() > 0) {
			ret.addItem(PathHelper.combine(checkPath, StringHelper.trimPrefix(addedPart, root)));
			addedPart = PathHelper.getParent(addedPart);
		}
		ret.addItem(checkPath);

		return ret.toArray(new String[0]);
	}
}
