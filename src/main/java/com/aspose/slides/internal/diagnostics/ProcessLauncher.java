/*
 * Starts an external program with Runtime.exec from a ProcessStartInfo and exposes its pipes as
 * library streams. start validates the settings, then startProcess resolves the program path and
 * working directory, splits the argument text, builds the environment array and runs exec. It then
 * wraps the child's stderr and stdout in TextReader instances and its stdin in a FileTransfer.
 * Exit codes and waits poll the java Process, so they require a started launcher. The redirect
 * flags record synchronous reads so they are not mixed with asynchronous ones on the same stream.
 */
package com.aspose.slides.internal.diagnostics;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.Collections.Specialized.StringDictionary;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.FileTransfer;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.TextReader;
import com.aspose.slides.ms.System.EventHandler;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Identifier;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;

public class ProcessLauncher implements IDisposable {
   /**
    * isStarted counts the launcher as started only while this differs from Identifier.empty; it
    * begins at -1 and only hasExited sets it to empty.
    */
   private Identifier exitTime = new Identifier(-1L);
   private int pendingCount = 0;
   private boolean started = false;
   private boolean closed = false;
   private ProcessComponent stdinWriter = null;
   private EventHandler inputCache = null;
   private Identifier state;
   private Identifier previousState;
   private String fileName = null;
   private ProcessLauncher.RedirectFlags redirectFlags;
   private boolean disposed = false;
   /**
    * Child process created by startProcess; it is null until a successful exec and again after
    * releaseProcess, and while it is null ensureStarted throws.
    */
   Process process = null;
   /**
    * The two readers and the writer are created on every successful start, whatever the redirect
    * settings say; their getters report "not redirected" only while they are still null.
    */
   private TextReader errorReader;
   private FileTransfer inputWriter;
   private TextReader outputReader;
   private ProcessStartInfo startInfo;
   public EventHandler standardOutputStream;
   public EventHandler standardErrorStream;

   /**
    * Returns null, rather than throwing, when exec fails with an IOException. A null or empty file
    * name, or an encoding set without its redirect, throws instead.
    */
   public static ProcessLauncher start(ProcessStartInfo startInfo) {
      if (startInfo == null) {
         throw new ArgumentNullException("startInfo");
      } else {
         ProcessLauncher launcher = new ProcessLauncher();
         launcher.setStartInfo(startInfo);
         return startProcess(startInfo, launcher) ? launcher : null;
      }
   }

   public int getExitCode() {
      int exitCode = this.tryGetExitCode(this.exitTime);
      // 259 means the process is still running
      if (exitCode == 259) {
         throw new InvalidOperationException("The process must exit before getting the requested information.");
      } else {
         return exitCode;
      }
   }

   /**
    * exitValue throws IllegalThreadStateException while the child is running, which leaves the 259
    * default in place for getExitCode to reject.
    */
   private int tryGetExitCode(Identifier handle) {
      this.ensureStarted();
      int exitCode = 259;

      try {
         exitCode = this.process.exitValue();
      } catch (IllegalThreadStateException e) {
         // still running
      }

      return exitCode;
   }

   /**
    * Computes and caches a short program name from the start info. The directory part is removed,
    * and for names ending in .exe, .bat or .com the last four characters are removed too. For
    * example C:\tools\conv.exe gives conv and /usr/bin/soffice gives soffice. The extension test
    * is case-sensitive, so RUN.EXE keeps its extension.
    */
   public String getFileName() {
      if (this.fileName == null) {
         this.ensureStarted();
         String name = this.getStartInfo().getFileName();
         this.fileName = name;
         // The null is stored in the cache before throwing, so the next call repeats the lookup
         // instead of returning an earlier name.
         if (name == null) {
            throw new InvalidOperationException("Process has exited, so the requested information is not available.");
         }

         int separatorIndex;
         if (!this.fileName.endsWith(".exe") && !this.fileName.endsWith(".bat") && !this.fileName.endsWith(".com")) {
            // Taking the larger of the two indexes handles both backslash and slash separators; -1
            // means the name has no directory part.
            separatorIndex = Math.max(this.fileName.lastIndexOf('\\'), this.fileName.lastIndexOf('/'));
            if (separatorIndex != -1) {
               this.fileName = this.fileName.substring(separatorIndex + 1);
            }
         } else {
            this.fileName = this.fileName.substring(0, this.fileName.length() - 4);
            separatorIndex = Math.max(this.fileName.lastIndexOf('\\'), this.fileName.lastIndexOf('/'));
            if (separatorIndex != -1) {
               this.fileName = this.fileName.substring(separatorIndex + 1);
            }
         }
      }

      return this.fileName;
   }

   private void releaseProcess(Identifier handle) {
      this.process = null;
   }

   public void setStartInfo(ProcessStartInfo startInfo) {
      if (startInfo == null) {
         throw new ArgumentNullException("value");
      } else {
         this.startInfo = startInfo;
      }
   }

   /**
    * Integer.MAX_VALUE and -1 mean wait without limit. Any other value polls exitValue every 10 ms
    * until the deadline. On timeout the child is destroyed and false is returned, and an interrupt
    * also returns false. A timeout of 0 still sleeps one 10 ms step before the first check.
    */
   public boolean waitForExit(int milliseconds) {
      this.ensureStarted();
      int timeout = milliseconds == Integer.MAX_VALUE ? -1 : milliseconds;
      if (timeout == -1) {
         try {
            this.process.waitFor();
         } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
         }

         return true;
      } else {
         long deadline = System.currentTimeMillis() + (long)timeout;

         try {
            do {
               Thread.sleep(10L);

               try {
                  this.process.exitValue();
                  return true;
               } catch (IllegalThreadStateException e) {
                  if (System.currentTimeMillis() >= deadline) {
                     // A timed-out wait kills the child, so callers cannot resume waiting on it.
                     this.process.destroy();
                     return false;
                  }
               }
            } while(true);
         } catch (InterruptedException e) {
            Debug.writeLine(e.getMessage());
            return false;
         }
      }
   }

   /**
    * Validation happens before any exec. A null or empty file name throws, and so does an error or
    * output encoding set without the matching redirect.
    */
   private static boolean startProcess(ProcessStartInfo startInfo, ProcessLauncher launcher) {
      if (startInfo == null) {
         throw new ArgumentNullException("startInfo");
      } else if (startInfo.getFileName() != null && startInfo.getFileName().length() != 0) {
         if (startInfo.getStandardError() != null && !startInfo.isRedirectStdError()) {
            throw new InvalidOperationException("StandardErrorEncoding is only supported when standard error is redirected");
         } else if (startInfo.getStandardOutput() != null && !startInfo.isRedirectStdOutput()) {
            throw new InvalidOperationException("StandardOutputEncoding is only supported when standard output is redirected");
         } else {
            File workingDirectory = null;
            if (startInfo.isValidateInput() && startInfo.getVerb() != null && startInfo.getVerb().isEmpty()) {
               ;
            }

            // A working directory is used only when it names an existing directory. Otherwise it
            // stays null and exec runs the child in the JVM's current directory.
            if (startInfo.getWorkingDirectory() != null && startInfo.getWorkingDirectory().length() > 0 && DirectoryHelper.exists(startInfo.getWorkingDirectory())) {
               workingDirectory = new File(startInfo.getWorkingDirectory());
            }

            String command = startInfo.getFileName();
            String candidate;
            // With validation on, which is the default, the file name is replaced by its path
            // under the working directory only if that file exists; otherwise it is left for exec
            // to resolve. With validation off, the current directory is tried instead, and on a
            // match it also becomes the working directory when none was set.
            if (startInfo.isValidateInput()) {
               if (workingDirectory != null) {
                  candidate = PathHelper.combine(startInfo.getWorkingDirectory(), startInfo.getFileName());
                  if (FileOps.fileExists(candidate)) {
                     command = candidate;
                  }
               }
            } else {
               candidate = PathHelper.combine(DirectoryHelper.getCurrentDirectory(), startInfo.getFileName());
               if (FileOps.fileExists(candidate)) {
                  if (workingDirectory == null) {
                     workingDirectory = new File(DirectoryHelper.getCurrentDirectory());
                  }

                  command = candidate;
               }
            }

            // The program path is kept whole and only the arguments are split, so quoting
            // in arguments follows splitCommandLine.
            String arguments = "";
            // Whitespace-only arguments count as none, so the command line holds just the program.
            if (startInfo.getArguments() != null && startInfo.getArguments().trim().length() > 0) {
               arguments = startInfo.getArguments();
            }

            String[] environmentVariables;
            // An environment array is passed only once getEnvironment has been called on the start
            // info; a null array makes exec give the child the JVM's own environment.
            if (startInfo.hasEnvironment()) {
               StringDictionary environment = startInfo.getEnvironment();
               environmentVariables = new String[environment.getCount()];
               int index = 0;

               for(Iterator iterator = environment.getKeys().iterator(); iterator.hasNext(); ++index) {
                  Object key = iterator.next();
                  // Each entry is written as key=value, and exec receives that text as is.
                  environmentVariables[index] = key.toString() + "=" + environment.get_Item(key.toString()).toString();
               }
            } else {
               environmentVariables = null;
            }

            try {
               // The TextReader and FileTransfer wrappers are built right after exec. If exec
               // throws IOException none of them is set, and start returns null.
               launcher.process = Runtime.getRuntime().exec(buildCommandLine(command, arguments), environmentVariables, workingDirectory);
               launcher.errorReader = new TextReader(new ProcessLauncher.ProcessOutputReader(launcher.process.getErrorStream()));
               launcher.outputReader = new TextReader(new ProcessLauncher.ProcessOutputReader(launcher.process.getInputStream()));
               launcher.inputWriter = new FileTransfer(new ProcessLauncher.ProcessInputWriter(launcher.process.getOutputStream()));
               return true;
            } catch (IOException e) {
               return false;
            }
         }
      } else {
         throw new InvalidOperationException("File name has not been set");
      }
   }

   // Splits a command line at whitespace; quoted parts (quotes included) stay together.
   private static String[] splitCommandLine(String commandLine) {
      // Whitespace here is tab, newline, form feed, carriage return and space. Outside quotes it
      // ends a token; inside quotes it is kept.
      List parts = new List();
      // start and end mark the current token as substring(start, end), and start == end == 0 means
      // no token is open. A token at index 0 is told apart because end has moved past 0. For -x "a
      // b" c the result is -x, "a b" and c.
      int start = 0;
      int end = 0;
      boolean inQuotes = false;

      for(int index = 0; index < commandLine.length(); ++index) {
         char current = commandLine.charAt(index);
         if (current != '\t' && current != '\n' && current != '\f' && current != '\r' && current != ' ') {
            if (current == '"' || current == '\'') {
               if (!inQuotes && start == 0) {
                  start = index;
                  end = index;
               }

               ++end;
               inQuotes = !inQuotes;
               continue;
            }

            if (start == 0 && end == 0) {
               start = index;
               end = index;
            }
         } else if (!inQuotes) {
            if (end > start) {
               parts.add(commandLine.substring(start, end));
            }
            end = 0;
            start = 0;
            continue;
         }

         ++end;
      }

      // Adds the last token when the text does not end in whitespace; an empty string yields an
      // empty array.
      if (start >= 0 && end > start) {
         parts.add(commandLine.substring(start, end));
      }

      return (String[])parts.toArray(new String[0]);
   }

   /**
    * The program stays element 0 unsplit, so a path with spaces remains one argument. For program
    * C:\My Tools\x.exe and arguments -a b the result is C:\My Tools\x.exe, -a, b.
    */
   private static String[] buildCommandLine(String program, String arguments) {
      String[] split = splitCommandLine(arguments);
      String[] commandLine = new String[split.length + 1];
      commandLine[0] = program;
      System.arraycopy(split, 0, commandLine, 1, split.length);
      return commandLine;
   }

   private boolean isStarted() {
      return this.process != null && !this.exitTime.equals(Identifier.empty);
   }

   private void ensureStarted() {
      if (!this.isStarted()) {
         throw new InvalidOperationException("Process has not been started.");
      }
   }

   public boolean hasExited() {
      if (this.isStarted()) {
         this.releaseProcess(this.exitTime);
         this.exitTime = Identifier.empty;
      }

      return startProcess(this.getStartInfo(), this);
   }

   public void waitForExit() {
      this.waitForExit(-1);
   }

   /**
    * Closes the three pipe streams once, and the disposed flag makes later calls do nothing. Only
    * the pipes are closed, not the child process, and a close failure is printed rather than
    * thrown.
    */
   @Override
   public void dispose() {
      Process current = this.process;
      if (current != null && !this.disposed) {
         this.disposed = true;

         try {
            if (current.getErrorStream() != null) {
               this.process.getErrorStream().close();
            }

            if (this.process.getInputStream() != null) {
               this.process.getInputStream().close();
            }

            if (this.process.getOutputStream() != null) {
               this.process.getOutputStream().close();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Calls dispose when the object is collected, so the pipes are closed even if close was never
    * called.
    */
   @Override
   protected void finalize() throws Throwable {
      this.dispose();
      super.finalize();
   }

   /**
    * Throws once an asynchronous error read is recorded; otherwise it records a synchronous read
    * and hands back the same reader each time.
    */
   public TextReader getStandardError() {
      if (this.errorReader == null) {
         throw new InvalidOperationException("Standard error has not been redirected");
      } else if ((this.redirectFlags.getValue() & ProcessLauncher.RedirectFlags.AsyncError.getValue()) != 0) {
         throw new InvalidOperationException("Cannot mix asynchronous and synchonous reads.");
      } else {
         this.redirectFlags.value |= ProcessLauncher.RedirectFlags.SyncError.getValue();
         return this.errorReader;
      }
   }

   /**
    * Same check as getStandardError, for standard output and its flag bits.
    */
   public TextReader getStandardOutput() {
      if (this.outputReader == null) {
         throw new InvalidOperationException("Standard output has not been redirected");
      } else if ((this.redirectFlags.getValue() & ProcessLauncher.RedirectFlags.AsyncOutput.getValue()) != 0) {
         throw new InvalidOperationException("Cannot mix asynchronous and synchonous reads.");
      } else {
         this.redirectFlags.value |= ProcessLauncher.RedirectFlags.SyncOutput.value;
         return this.outputReader;
      }
   }

   /**
    * Creates a default ProcessStartInfo on first use, so this never returns null.
    */
   public ProcessStartInfo getStartInfo() {
      if (this.startInfo == null) {
         this.startInfo = new ProcessStartInfo();
      }

      return this.startInfo;
   }

   @Override
   public String toString() {
      return super.toString() + " (" + this.getFileName() + ")";
   }

   public void close() {
      this.dispose();
   }

   public ProcessLauncher() {
      this.state = Identifier.empty;
      this.previousState = this.state;
      this.redirectFlags = ProcessLauncher.RedirectFlags.fromValue(0);
      this.errorReader = null;
      this.inputWriter = null;
      this.outputReader = null;
      this.startInfo = null;
      this.standardOutputStream = null;
      this.standardErrorStream = null;
   }

   /**
    * Single-bit values, so several read modes can be combined with bitwise OR and tested with AND.
    */
   private static enum RedirectFlags {
      NoneYet(0),
      SyncOutput(1),
      SyncError(2),
      AsyncOutput(4),
      AsyncError(8);

      private int value;
      private static HashMap<Integer, ProcessLauncher.RedirectFlags> valueMap;

      public int getValue() {
         return this.value;
      }

      /**
       * Returns null for any value without its own constant, such as 3.
       */
      public static ProcessLauncher.RedirectFlags fromValue(int value) {
         return (ProcessLauncher.RedirectFlags)getValueMap().get(value);
      }

      private RedirectFlags(int value) {
         this.value = value;
         getValueMap().put(value, this);
      }

      /**
       * Created lazily because enum constants are constructed before the enum's other static
       * fields are initialized. An initializer on valueMap would not yet have run when the
       * constructors call this.
       */
      private static synchronized HashMap<Integer, ProcessLauncher.RedirectFlags> getValueMap() {
         if (valueMap == null) {
            valueMap = new HashMap();
         }

         return valueMap;
      }
   }

   /**
    * Read-only, non-seekable Stream over a child's stdout or stderr. Length and position always
    * report 0, and an IOException from the pipe is rethrown unchecked.
    */
   private static class ProcessOutputReader extends Stream {
      private InputStream stream;

      private ProcessOutputReader(InputStream stream) {
         this.stream = stream;
      }

      @Override
      public boolean canRead() {
         return true;
      }

      @Override
      public boolean canSeek() {
         return false;
      }

      @Override
      public boolean canWrite() {
         return false;
      }

      @Override
      public void flush() {
         throw new NotSupportedException();
      }

      @Override
      public long getLength() {
         return 0L;
      }

      @Override
      public long getPosition() {
         return 0L;
      }

      @Override
      public int read(byte[] buffer, int offset, int count) {
         try {
            // Passes through the InputStream result, including -1 at end of stream once the child
            // closes the pipe.
            return this.stream.read(buffer, offset, count);
         } catch (IOException e) {
            throw new RuntimeException(e);
         }
      }

      @Override
      public long seek(long offset, int origin) {
         throw new NotSupportedException();
      }

      @Override
      public void setLength(long length) {
         throw new NotSupportedException();
      }

      @Override
      public void setPosition(long position) {
         throw new NotSupportedException();
      }

      @Override
      public void write(byte[] buffer, int offset, int count) {
         throw new NotSupportedException();
      }
   }

   /**
    * Write-only, non-seekable Stream over the child's stdin, wrapping each IOException in the
    * library IOException.
    */
   private static class ProcessInputWriter extends Stream {
      private OutputStream stream;

      private ProcessInputWriter(OutputStream stream) {
         this.stream = stream;
      }

      @Override
      public boolean canRead() {
         return false;
      }

      @Override
      public boolean canSeek() {
         return false;
      }

      @Override
      public boolean canWrite() {
         return true;
      }

      /**
       * Pushes buffered bytes down the pipe so the child sees them; a caller writing a request
       * should flush before waiting for a reply.
       */
      @Override
      public void flush() {
         try {
            this.stream.flush();
         } catch (IOException e) {
            throw new com.aspose.slides.exceptions.IOException("", e);
         }
      }

      @Override
      public long getLength() {
         return 0L;
      }

      @Override
      public long getPosition() {
         return 0L;
      }

      @Override
      public int read(byte[] buffer, int offset, int count) {
         throw new NotSupportedException();
      }

      @Override
      public long seek(long offset, int origin) {
         throw new NotSupportedException();
      }

      @Override
      public void setLength(long length) {
         throw new NotSupportedException();
      }

      @Override
      public void setPosition(long position) {
         throw new NotSupportedException();
      }

      @Override
      public void write(byte[] buffer, int offset, int count) {
         try {
            this.stream.write(buffer, offset, count);
         } catch (IOException e) {
            throw new com.aspose.slides.exceptions.IOException("", e);
         }
      }
   }
}
