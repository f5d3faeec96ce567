// A scanner plugin callback type; ProxyAdapter carries it with no members of its own.
package scanner;

public interface ScanCallback {
}
