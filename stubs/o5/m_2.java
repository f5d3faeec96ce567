// Stand-in for AndroidX WebKit's WebMessageCompat: its data.
package o5;

public final class m_2 {
    public final String data;

    public m_2(String data) {
        this.data = data;
    }
}
