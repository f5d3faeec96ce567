// Stand-in for Glide's multi-model loader factory: factories by model and data class.
package com.bumptech.glide.load.model;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MultiModelLoaderFactory {
  public final Map<Object, ModelLoaderFactory> factories = new HashMap<>();

  public void append(Class model, Class data, ModelLoaderFactory factory) {
    factories.put(Arrays.asList(model, data), factory);
  }

  public ModelLoader build(Class model, Class data) {
    ModelLoaderFactory factory = factories.get(Arrays.asList(model, data));
    return factory == null ? null : factory.build(this);
  }
}
