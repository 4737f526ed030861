/*
 * Sets mode 1, then adds stages in order: numbered 2, default, numbered 1.
 */
package unnamed;

public final class PipelineBuilder extends AbstractPipeline {

    public PipelineBuilder() {
        setMode(1);
        addStage(new NumberedStage(2));
        addStage(new DefaultStage());
        addStage(new NumberedStage(1));
    }
}
