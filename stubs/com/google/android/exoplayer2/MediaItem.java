// Stand-in for ExoPlayer 2.19 (MediaItem): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public final class MediaItem {
    public static final MediaItem EMPTY = new MediaItem("", new ClippingConfiguration.Builder().buildClippingProperties(), null,
            new LiveConfiguration(new LiveConfiguration.Builder()), MediaMetadata.EMPTY, RequestMetadata.EMPTY);

    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final ClippingProperties clippingConfiguration;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
                     LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingConfiguration;
        this.requestMetadata = requestMetadata;
    }

    public static class ClippingConfiguration {
        public final long startPositionMs;
        public final long endPositionMs;

        ClippingConfiguration(Builder builder) {
            this.startPositionMs = builder.startPositionMs;
            this.endPositionMs = builder.endPositionMs;
        }

        public static final class Builder {
            public long startPositionMs;
            public long endPositionMs = Long.MIN_VALUE;

            public ClippingProperties buildClippingProperties() {
                return new ClippingProperties(this);
            }
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {
        ClippingProperties(ClippingConfiguration.Builder builder) {
            super(builder);
        }
    }

    /**
     * Only the scheme and license URI are held, while ExoPlayer's also has request headers and
     * session flags.
     */
    public static final class DrmConfiguration {
        public final UUID scheme;
        public final Uri licenseUri;

        public DrmConfiguration(Builder builder) {
            this.scheme = builder.scheme;
            this.licenseUri = builder.licenseUri;
        }

        public static final class Builder {
            public UUID scheme;
            public Uri licenseUri;
        }
    }

    /**
     * Only the target offset is held, while ExoPlayer's also has min and max offsets and speeds.
     */
    public static final class LiveConfiguration {
        public final long targetOffsetMs;

        public LiveConfiguration(Builder builder) {
            this.targetOffsetMs = builder.targetOffsetMs;
        }

        public static final class Builder {
            public long targetOffsetMs = -9223372036854775807L;
        }
    }

    /**
     * It holds no fields, while ExoPlayer's carries a URI, MIME type and language.
     */
    public static final class SubtitleConfiguration {
    }

    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final DrmConfiguration drmConfiguration;
        public final List<StreamKey> streamKeys;
        public final String customCacheKey;
        public final ImmutableList<SubtitleConfiguration> subtitleConfigurations;
        public final Object tag;

        /**
         * adsConfiguration is dropped, while ExoPlayer keeps it in a field.
         */
        public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, Object adsConfiguration,
                                  List<StreamKey> streamKeys, String customCacheKey,
                                  ImmutableList<SubtitleConfiguration> subtitleConfigurations, Object tag) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.drmConfiguration = drmConfiguration;
            this.streamKeys = streamKeys;
            this.customCacheKey = customCacheKey;
            this.subtitleConfigurations = subtitleConfigurations;
            this.tag = tag;
        }
    }

    public static final class RequestMetadata {
        /**
         * It holds no fields, while ExoPlayer's carries a media URI, search query and extras.
         */
        public static final RequestMetadata EMPTY = new RequestMetadata();
    }
}
