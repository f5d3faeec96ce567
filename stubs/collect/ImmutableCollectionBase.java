// Stand-in for Guava's ImmutableCollection: its shared empty iterator.
package collect;

public interface ImmutableCollectionBase {
    EmptyIterator EMPTY_ITERATOR = new EmptyIterator();
}
