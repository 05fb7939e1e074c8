/*
 * A step bound to the processor that runs it; invoke runs it and gives the outcome.
 */
package unnamed;

public final class ProcessingTask implements Invocable {
    public final CaptureProcessor processor;
    public final FrameStep step;

    public ProcessingTask(CaptureProcessor processor, FrameStep step) {
        this.processor = processor;
        this.step = step;
    }

    @Override
    public Object invoke() {
        return processor.process(step);
    }
}
