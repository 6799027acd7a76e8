// Stand-in for ExoPlayer 2.19 (MediaItem): no maker's source recalled; written from the callers.
package uc;

import android.net.Uri;

import java.util.List;

public final class z0_2 {
    public static final z0_2 g = new z0_2("", new c_2.a_2().a(), null, new f_2(new f_2.a_2(), null), f1_2.P,
            h_2.c, null);

    public final String mediaId;
    public final g_2 b;
    public final f_2 c;
    public final f1_2 d;
    public final d_2 e;
    public final h_2 f;

    public z0_2(String mediaId, d_2 clipping, g_2 localConfiguration, f_2 liveConfiguration, f1_2 metadata,
                h_2 requestMetadata, a unused) {
        this.mediaId = mediaId;
        this.b = localConfiguration;
        this.c = liveConfiguration;
        this.d = metadata;
        this.e = clipping;
        this.f = requestMetadata;
    }

    public static final class a {
        private a() {
        }
    }

    public static class c_2 {
        public final long a;
        public final long b;

        c_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public long a;
            public long b = Long.MIN_VALUE;

            public d_2 a() {
                return new d_2(this);
            }
        }
    }

    public static final class d_2 extends c_2 {
        d_2(c_2.a_2 builder) {
            super(builder);
        }
    }

    public static final class e_2 {
        public final java.util.UUID a;
        public final Uri b;

        public e_2(a_2 builder, a unused) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class a_2 {
            public java.util.UUID a;
            public Uri b;

            public a_2(a unused) {
            }
        }
    }

    public static final class f_2 {
        public final long a;

        public f_2(a_2 builder, a unused) {
            this.a = builder.a;
        }

        public static final class a_2 {
            public long a = -9223372036854775807L;
        }
    }

    public static final class g_2 {
        public final Uri a;
        public final String b;
        public final e_2 c;
        public final List<wd.a_2> d;
        public final String e;
        public final zg.o_2<?> f;
        public final Object g;

        public g_2(Uri uri, String mimeType, e_2 drmConfiguration, Object adsConfiguration, List<wd.a_2> streamKeys,
                   String customCacheKey, zg.o_2<?> subtitleConfigurations, Object tag) {
            this.a = uri;
            this.b = mimeType;
            this.c = drmConfiguration;
            this.d = streamKeys;
            this.e = customCacheKey;
            this.f = subtitleConfigurations;
            this.g = tag;
        }
    }

    public static final class h_2 {
        public static final h_2 c = new h_2();
    }
}
