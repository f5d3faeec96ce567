// Stand-in for Glide's encoder: writes data to a file.
package writing;

import java.io.File;

public interface Writer {
    boolean writeToFile(Object data, File file, EncodeOptions options);
}
