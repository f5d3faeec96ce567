// Stand-in for Glide's media-store Uri loader: a file loader and a Uri loader for one data class.
package fileloading;

import android.content.Context;
import loader.Loader;

public final class FileUriLoader implements Loader {
  public final Context context;
  public final Loader fileLoader;
  public final Loader uriLoader;
  public final Class dataClass;

  public FileUriLoader(Context context, Loader fileLoader, Loader uriLoader, Class dataClass) {
    this.context = context;
    this.fileLoader = fileLoader;
    this.uriLoader = uriLoader;
    this.dataClass = dataClass;
  }
}
