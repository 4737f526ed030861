package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 * Interpreter of PostScript font programs.
 */
abstract class PsInterpreter implements FontContext {

    /**
     * Static and shared by all interpreters. Each operator is reported once per concrete class for
     * the whole process.
     */
    private static Hashtable reportedOperators = new Hashtable();
    protected PsStack operandStack = new PsStack();
    protected PsDictionary dictStack = new PsDictionary();
    protected PsGraphicsState graphicsState = new PsGraphicsState();
    protected PsPathState pathState = new PsPathState();
    protected ResourceTable resources = new ResourceTable();
    protected FontEnvironment environment;
    protected PsErrorLog errorLog;
    private CharStringEngine context;
    private Object lock = new Object();

    /**
     * Initializes a new instance.
     */
    public PsInterpreter() {
        // Each interpreter built this way gets its own new FontEnvironment.
        this(new FontEnvironment());
    }

    public final CharStringEngine getContext() {
        return this.context;
    }

    /**
     * Initializes a new instance.
     *
     * @param environment Environment of the interpreter
     */
    public PsInterpreter(FontEnvironment environment) {
        this.environment = environment;
        // The error log is taken from the shared table loader at construction time, not from
        // environment.
        this.errorLog = FontServices.getInstance().getTableLoader().getErrorLog();
    }

    public final void setContext(CharStringEngine value) {
        context = value;
    }

    /**
     * Reports that an operator is not supported.
     *
     * @param op operator name
     */
    protected final void reportUnsupported(String op) {
        // The key joins the runtime class's full name with the operator, so each subclass reports
        // the same operator separately.
        String key = StringHelper.concat(TypeHelper.getType(this).getFullName(),
                op);
        // Checked again after taking the lock, so a key added in between on this instance is not
        // reported twice.
        if (!reportedOperators.containsKey(key)) {
            synchronized (lock) {
                if (!reportedOperators.containsKey(key)) {
                    reportedOperators.addItem(key, op);

                    String message = StringHelper.format(
                            "PostScript error. Operator \"{0}\" is not supported.", op);
                    errorLog.report(message);
                }
            }
        }
    }

    /**
     * Creates a charstring program.
     *
     * @param stream buffer stack holding specified program data.
     * @return the created program
     */
    protected abstract CharStringOperand createProgram(BufferStack stream);

    /**
     * Executes one instruction of a charstring program.
     *
     * @param execution instruction of a program to be executed.
     */
    protected abstract void executeStep(CharStringOperand execution);

    @Override
    public final PsPathState getPathState() {
        return pathState;
    }

    @Override
    public final PsStack getOperandStack() {
        return operandStack;
    }

    @Override
    public final PsErrorLog getErrorLog() {
        return errorLog;
    }

    @Override
    public final FontEnvironment getEnvironment() {
        return environment;
    }

    @Override
    public final void run(BufferStack data) {
        // Only RuntimeException is wrapped in FontProgramException. Errors pass through unchanged.
        try {
            CharStringOperand program = createProgram(data);

            // Runs one step per moveNext until the program has no more instructions.
            while (program.moveNext()) {
                executeStep(program);
            }
        }
        catch (RuntimeException ex) {
            throw new FontProgramException("Could not run font program", ex);
        }
    }
}
