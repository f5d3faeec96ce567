// Stand-in for a library runnable: kind 20 hands a surface output to the processor.
package e;

public final class s_2 implements Runnable {
    final l0.i_2 processor;
    final c0.l1_2 output;

    public s_2(l0.i_2 processor, int kind, c0.l1_2 output) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
        processor.outputs.add(output);
    }
}
