// Stand-in for Glide's DataSource; no maker's source recalled, written from the callers.
package com.bumptech.glide.load;

public enum DataSource {
  LOCAL,
  REMOTE,
  DATA_DISK_CACHE,
  RESOURCE_DISK_CACHE,
  MEMORY_CACHE
}
