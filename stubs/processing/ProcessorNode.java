// Stand-in for CameraX's processor node: the processor it runs.
package processing;

import core.ProcessingInput;

public class ProcessorNode {
    public interface Processor {
        void process(ProcessingInput input, ProcessingOutput output);
    }

    public final Processor processor;

    public ProcessorNode(Processor processor) {
        this.processor = processor;
    }
}
