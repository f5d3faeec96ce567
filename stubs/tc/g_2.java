// Stand-in for Firebase's app.
package tc;

public interface g_2 {
}
