// Stand-in for the older media library copy's queued input-buffer parameters (same as codec.QueueParams).
package legacycodec;

public class InputParams extends codec.QueueParams {
}
