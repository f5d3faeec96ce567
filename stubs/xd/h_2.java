// Stand-in for the messaging library's app metadata.
package xd;

public interface h_2 {
}
