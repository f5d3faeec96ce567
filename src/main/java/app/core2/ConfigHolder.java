/*
 * Holds a single ResultData in a final field as its data source.
 */
package app.core2;

import app.callback.ResultData;

public final class ConfigHolder {
    public final ResultData dataSource;

    public ConfigHolder(ResultData resultData) {
        this.dataSource = resultData;
    }
}
