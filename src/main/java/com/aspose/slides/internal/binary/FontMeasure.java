package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.diagnostics.ProcessLauncher;
import com.aspose.slides.internal.diagnostics.ProcessStartInfo;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.internal.threading.ThreadInterruptedException;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Runs an external process and collects its output.
 */
public class FontMeasure {	
	/**
	 * Starts the process, stores its standard output followed by its standard error
	 * in outputRef[0], waits for it to exit and returns its exit code.
	 */
	public static int measureFont(String cmdLine, String args, String[] outputRef) {
		// outputRef must have at least one element. It ends up holding standard output followed by
		// standard error.
		ProcessStartInfo si = new ProcessStartInfo();
		si.setRedirectStdInput(true);
		si.setValidateInput(false);
		si.setFileName(cmdLine);
		si.setArguments(args);
		si.setRedirectStdOutput(true);
		si.setRedirectStdError(true);
		
		ProcessLauncher p = ProcessLauncher.start(si);
		
		// Standard error is read on its own thread while standard output is read here, so a child
		// that fills one pipe before closing the other does not block.
		final TextReader errorReader = p.getStandardError();
		final String[] stderr = new String[1];
		Thread errorThread = new Thread(() -> stderr[0] = errorReader.readToEnd());
		errorThread.start();
		outputRef[0] = p.getStandardOutput().readToEnd();
		try {
			errorThread.join();
		} catch (InterruptedException ex) {
			throw new ThreadInterruptedException(ex.getMessage());
		}
		outputRef[0] = StringHelper.concat(outputRef[0], stderr[0]);
		// Both streams are read to the end before waiting, so the exit code is read after the
		// process has finished.
		p.waitForExit();
			
		return p.getExitCode();
	}
}
