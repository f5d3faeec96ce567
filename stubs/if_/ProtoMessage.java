// Stand-in for the barcode library's other protobuf-lite messages: each has a default instance and builds a ConfigWrapper of its kind.
package if_;

import app.proto.ConfigWrapper;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h2_2;

public abstract class ProtoMessage extends f1_2 {
    final int kind;

    ProtoMessage(int kind) {
        this.kind = kind;
        f1_2.defaults.putIfAbsent(getClass(), this);
    }

    @Override
    public final Object n(f1_2 message, int operation) {
        switch (operation) {
            case 1: return (byte) 1;
            case 3: return new h2_2(this, "", null);
            case 4:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 5: return new ConfigWrapper(kind, 0);
            case 6: return f1_2.defaults.get(getClass());
            default: return null;
        }
    }
}
