// Stand-in for Firebase encoders' ProtobufEncoder.Builder.
package support;

import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoderBuilder {
    public final Map<Class<?>, FieldEncoder> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public final FieldEncoder fallbackEncoder = (v, w) -> {
        throw new IllegalArgumentException("Couldn't find encoder for type " + v.getClass().getCanonicalName());
    };
}
