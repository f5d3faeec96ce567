// Stand-in for the target an entry processor writes map entries to.
package handlers;

public interface EntryTarget {
}
