package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import com.google.firebase.crashlytics.internal.metadata.MetaDataStore;

// A session's user metadata and the files it is written to.
public class MetadataState {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final MetaDataStore metadataStore;

    public MetadataState(MetaDataStore metadataStore) {
        this.metadataStore = metadataStore;
    }
}
