// Stand-in for ML Kit's encodable wrapper of a logged event.
package support;

public final class EncodableBatch {
    public final logging.LogBatch batch;

    public EncodableBatch(logging.LogBatch batch) {
        this.batch = batch;
    }
}
