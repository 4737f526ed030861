/*
 * Holds the settings ProcessLauncher reads when it starts a program: file name, argument text,
 * working directory, environment, redirect switches, output encodings and the validateInput
 * switch. The constructor sets empty strings, turns validation on and chooses a Normal window.
 * getEnvironment fills its dictionary lazily.
 */
package com.aspose.slides.internal.diagnostics;

import com.aspose.slides.Collections.DictionaryEntry;
import com.aspose.slides.Collections.Specialized.StringDictionary;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.SpecialFolder;

import java.util.Iterator;

public class ProcessStartInfo {
   private static final String[] emptyArgs = new String[0];
   /**
    * If this or standardError is set, startProcess requires the matching redirect switch and
    * otherwise throws.
    */
   private Encoding standardOutput;
   private String verb;
   private StringDictionary environment;
   private Encoding standardError;
   private String arguments;
   private Identifier timeout;
   private String fileName;
   private String extraArgs;
   private String workingDirectory;
   private boolean redirectStdInput;
   private boolean createNoWindow;
   private boolean redirectStdError;
   private boolean useShellExecute;
   private boolean redirectStdOutput;
   /**
    * When true, the launcher looks the file name up under the working directory; when false, under
    * the current directory.
    */
   private boolean validateInput;
   private WindowState windowStyle;
   private boolean inheritEnvironment;

   public String getArguments() {
      return this.arguments;
   }

   /**
    * Null is stored as an empty string, which the launcher treats like no working directory.
    */
   public void setWorkingDirectory(String workingDirectory) {
      this.workingDirectory = workingDirectory == null ? "" : workingDirectory;
   }

   /**
    * The first call copies the current environment variables into a new dictionary. From then on
    * hasEnvironment is true and the launcher passes only this dictionary's entries to the child,
    * so removing a key here removes it from the child's environment.
    */
   public StringDictionary getEnvironment() {
      if (this.environment == null) {
         this.environment = new StringDictionary();
         Iterator iterator = SpecialFolder.getEnvironmentVariables().iterator();

         while(iterator.hasNext()) {
            DictionaryEntry entry = (DictionaryEntry)iterator.next();
            this.environment.add((String)entry.getKey(), (String)entry.getValue());
         }
      }

      return this.environment;
   }

   public String getFileName() {
      return this.fileName;
   }

   public void setWindowStyle(WindowState windowStyle) {
      this.windowStyle = windowStyle;
   }

   public void setRedirectStdOutput(boolean redirectStdOutput) {
      this.redirectStdOutput = redirectStdOutput;
   }

   /**
    * Null and empty names are accepted here but make the launcher throw when starting.
    */
   public void setFileName(String fileName) {
      this.fileName = fileName;
   }

   public void setValidateInput(boolean validateInput) {
      this.validateInput = validateInput;
   }

   public void setArguments(String arguments) {
      this.arguments = arguments;
   }

   public boolean hasEnvironment() {
      return this.environment != null;
   }

   public void setRedirectStdError(boolean redirectStdError) {
      this.redirectStdError = redirectStdError;
   }

   public void setRedirectStdInput(boolean redirectStdInput) {
      this.redirectStdInput = redirectStdInput;
   }

   public Encoding getStandardError() {
      return this.standardError;
   }

   public Encoding getStandardOutput() {
      return this.standardOutput;
   }

   public boolean isValidateInput() {
      return this.validateInput;
   }

   public String getWorkingDirectory() {
      return this.workingDirectory;
   }

   public String getVerb() {
      return this.verb;
   }

   public boolean isRedirectStdError() {
      return this.redirectStdError;
   }

   public boolean isRedirectStdOutput() {
      return this.redirectStdOutput;
   }

   public ProcessStartInfo() {
      this.arguments = "";
      this.timeout = Identifier.empty;
      this.fileName = "";
      this.extraArgs = "";
      this.workingDirectory = "";
      this.redirectStdInput = false;
      this.createNoWindow = false;
      this.redirectStdError = false;
      this.useShellExecute = false;
      this.redirectStdOutput = false;
      this.validateInput = true;
      this.windowStyle = WindowState.Normal;
      this.inheritEnvironment = false;
   }
}
