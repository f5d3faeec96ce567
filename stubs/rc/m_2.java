// Stand-in for Guava's listening executor service.
package rc;

public interface m_2 {
}
