// Stand-in for AndroidX's fragment under the name ProxyAdapter prints; androidx.fragment.app.z_2 implements it.
package holder;

public interface FragmentHolder {
}
