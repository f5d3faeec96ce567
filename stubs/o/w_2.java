// Stand-in for the messaging library's RPC to Play services.
package o;

public interface w_2 {
}
