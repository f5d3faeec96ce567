// Stand-in for CameraX's future chain: the completer its resolver attaches once.
package futures;

public class ChainedFuture {
    public concurrent.Completer completer;
}
