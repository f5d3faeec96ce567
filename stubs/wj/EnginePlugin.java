// Stand-in for the Flutter engine's plugin interface under its renamed name.
package wj;

public interface EnginePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}
