// Stand-in for AndroidX's font file resource entry by the name ProxyAdapter uses; one class with x0.f_2.
package fontres;

public class FontFileEntry extends x0.f_2 {
    public int resourceId;
    public String fileName;
}
