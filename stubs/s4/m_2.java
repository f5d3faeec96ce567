// Stand-in for media3 transformer's composition: its sequences.
package s4;

import java.util.List;

public final class m_2 {
    public final List a;

    public m_2(List a) {
        this.a = a;
    }
}
