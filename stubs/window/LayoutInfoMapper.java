// Stand-in for AndroidX window's adapter from the extension's layout info to the library's.
package window;

public interface LayoutInfoMapper {
    Object map(Object extensionInfo);
}
