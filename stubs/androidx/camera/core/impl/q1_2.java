// Stand-in for CameraX's use-case config: its capture type, its options and the session option unpacker's key.
package androidx.camera.core.impl;

public interface q1_2 {
    c_2 v = new c_2("camerax.core.useCase.sessionConfigUnpacker", Object.class);

    s1_2 q();

    f0_2 getConfig();
}
