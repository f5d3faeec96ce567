// Stand-in for a media3 value MultiWrapper keeps (kind 17).
package s2;

public interface i_2 {
}
