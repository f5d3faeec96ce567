// Stand-in for Glide's local Uri fetcher (kind 0: an InputStream from the content resolver).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class LocalUriFetcher implements DataFetcher {
    public final int kind;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public LocalUriFetcher(int kind, ContentResolver contentResolver, Uri uri) {
        this.kind = kind;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }
}
