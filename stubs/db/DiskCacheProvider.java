// Stand-in for Glide's DecodeJob.DiskCacheProvider.
package db;

public interface DiskCacheProvider {
}
