// Stand-in for AndroidX profile installer's diagnostics callback: diagnostics and results.
package holder;

public interface ComponentHolder {
    void refresh();

    void setResult(int code, Object data);
}
