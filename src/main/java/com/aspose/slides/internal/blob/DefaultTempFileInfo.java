/*
 * Names a single temp folder: a root directory joined with "slides_" followed by a new
 * 32-character GUID token. The root is the system temp path or a directory given by the caller.
 * All three values are fixed when the object is constructed.
 */
package com.aspose.slides.internal.blob;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.StringHelper;

public class DefaultTempFileInfo implements TempFileInfo {
	private final String rootPath;
	private final String uniqueToken;
	private final String filePath;

	public DefaultTempFileInfo() {
		uniqueToken = Guid.newGuid().formatAs("N");
		rootPath = PathHelper.getTempPath();
		filePath = PathHelper.combine(getRootPath(), buildFileName(uniqueToken));
	}

	/**
	 * The token is generated before the argument checks. A null or missing root throws before any
	 * path is built.
	 */
	public DefaultTempFileInfo(String rootPath) {
		uniqueToken = Guid.newGuid().formatAs("N");
		if (rootPath == null) throw new ArgumentNullException("rootPath");
		if (!DirectoryHelper.exists(rootPath))
			throw new ArgumentException(StringHelper.format("Directory \"{0}\" does not exist", rootPath), "rootPath");
		this.rootPath = rootPath;
		filePath = PathHelper.combine(getRootPath(), buildFileName(uniqueToken));
	}

	/**
	 * The prefix followed by "{0}" becomes the format pattern, so a token abc gives "slides_abc".
	 */
	private String buildFileName(String name) {
		return StringHelper.format(StringHelper.concat(getPrefix(), "{0}"), name);
	}

	@Override
	public final String getPrefix() {
		return "slides_";
	}

	@Override
	public final String getFilePath() {
		return filePath;
	}

	@Override
	public final String getRootPath() {
		return rootPath;
	}
}
