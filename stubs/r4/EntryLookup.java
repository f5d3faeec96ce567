// Stand-in for a library lookup of entries by name or index.
package r4;

import com.google.common.collect.ImmutableList;

public interface EntryLookup {
    Entry getEntry(String name) throws LookupException;

    ImmutableList getEntries(int index);
}
