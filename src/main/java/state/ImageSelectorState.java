/*
 * Groups an image-selector configuration of URI, query and extras, filled from a mutable builder
 * and tagged as SavedState; the KEY_ constants name the three values.
 */
package state;

import android.net.Uri;
import android.os.Bundle;

public final class ImageSelectorState {

    private ImageSelectorState() {
    }

    public static final class ImageSelectorConfig implements SavedState {
        public static final String KEY_URI = "uri";
        public static final String KEY_QUERY = "query";
        public static final String KEY_EXTRAS = "extras";

        public final Uri uri;
        public final String query;
        public final Bundle extras;

        /**
         * Copies the builder's references, so reassigning builder fields later leaves this config
         * unchanged, though the same Bundle object stays shared.
         */
        public ImageSelectorConfig(ImageSelectorConfigBuilder builder, Object unused) {
            this.uri = builder.uri;
            this.query = builder.query;
            this.extras = builder.extras;
        }

        public static final class ImageSelectorConfigBuilder {
            public Uri uri;
            public String query;
            public Bundle extras;
        }
    }
}
