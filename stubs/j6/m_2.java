// Stand-in for media3's audio event dispatcher: handler Y, listener Z.
package j6;

public class m_2 {
    public Object Y;
    public Object Z;
}
