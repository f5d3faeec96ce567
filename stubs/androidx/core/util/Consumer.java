// Stand-in for AndroidX's Consumer.
package androidx.core.util;

public interface Consumer {
    void accept(Object value);
}
