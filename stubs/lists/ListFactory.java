// Stand-in for Kotlin's collection builders under a second renamed name.
package lists;

public class ListFactory extends util.CollectionUtils {
}
