// Stand-in for Play services' client settings holder.
package config;

public class ConfigHolder {
    public final Object value;

    public ConfigHolder(Object value) {
        this.value = value;
    }
}
