package metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;
import persistence.MetadataFiles;

// A session's user metadata and the files it is written to.
public class MetadataState {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<>(null, false);
    public final MetadataFiles metadataStore;

    public MetadataState(MetadataFiles metadataStore) {
        this.metadataStore = metadataStore;
    }
}
