// Stand-in for the lookup's checked failure.
package r4;

public class b_2 extends Exception {
}
