// Stand-in for AndroidX window's adapter from the extension's layout info to the library's.
package androidx.window.layout.adapter.extensions;

public interface LayoutInfoMapper {
    Object map(Object extensionInfo);
}
