// Stand-in for the window library's WindowMetricsCalculatorCompat, its default metrics calculator.
package androidx.window.layout;

public final class WindowMetricsCalculatorCompat {
    public static final WindowMetricsCalculatorCompat INSTANCE = new WindowMetricsCalculatorCompat();
}
