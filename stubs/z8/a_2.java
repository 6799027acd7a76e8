// Stand-in for Glide's DataSource (com.bumptech.glide.load.DataSource, shrunk to z8.a_2); no maker's source recalled, written from the callers.
package z8;

public enum a_2 {
  LOCAL,
  REMOTE,
  DATA_DISK_CACHE,
  RESOURCE_DISK_CACHE,
  MEMORY_CACHE
}
