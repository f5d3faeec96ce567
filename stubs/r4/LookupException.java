// Stand-in for the lookup's checked failure.
package r4;

public class LookupException extends Exception {
}
