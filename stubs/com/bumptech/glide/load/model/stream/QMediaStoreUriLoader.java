// Stand-in for Glide's media-store Uri loader: a file loader and a Uri loader for one data class.
package com.bumptech.glide.load.model.stream;

import android.content.Context;
import com.bumptech.glide.load.model.ModelLoader;

public final class QMediaStoreUriLoader implements ModelLoader {
  public final Context context;
  public final ModelLoader fileLoader;
  public final ModelLoader uriLoader;
  public final Class dataClass;

  public QMediaStoreUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class dataClass) {
    this.context = context;
    this.fileLoader = fileLoader;
    this.uriLoader = uriLoader;
    this.dataClass = dataClass;
  }
}
