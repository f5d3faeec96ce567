// Stand-in for ML Kit's encodable wrapper of a logged event.
package com.google.android.gms.internal.mlkit_vision_barcode;

public final class EncodableBatch {
    public final LogBatch batch;

    public EncodableBatch(LogBatch batch) {
        this.batch = batch;
    }
}
