package app.download.core;

import android.content.Context;

/**
 * Shared download setup; the manager refuses to download until init is given an enabled config.
 */
public class DownloadConfig {
    private static volatile DownloadConfig config;

    public final boolean enabled;
    public final Context context;

    public DownloadConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.context = builder.context;
    }

    // Replaces the shared config; null clears it.
    public static void init(DownloadConfig config) {
        DownloadConfig.config = config;
    }

    // The shared config, or null before init.
    public static DownloadConfig get() {
        return config;
    }

    public static class Builder {
        public boolean enabled;
        public Context context;
    }
}
