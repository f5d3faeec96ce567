// Stand-in for Firebase's installations API.
package ae;

public interface e_2 {
}
