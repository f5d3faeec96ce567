// Stand-in for a library runnable: kind 14 closes a surface output.
package e;

public final class n_2 implements Runnable {
    final c0.l1_2 output;

    public n_2(c0.l1_2 output, int kind) {
        this.output = output;
    }

    @Override
    public void run() {
        output.close();
    }
}
