/*
 * Holds the parts used to build a media client. The context-only constructor keeps the context as
 * given and takes the default store, supplier and item list. The config constructor takes the
 * application context, the given config, an empty list and a no-op fallback, and leaves defaults
 * null.
 */
package app.media;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class ClientBuilder {
    public final Object emptyList;
    public Object fallback;
    public final Object store;
    public final Context appContext;

    public Object cache;

    public Object defaults;

    public boolean enabled;

    public ClientBuilder(Context context) {
        this.appContext = context;
        this.store = SystemDefaults.DEFAULT;
        this.defaults = PlayerHelper.DEFAULT_SUPPLIER;
        this.emptyList = PlayerHelper.DEFAULT_ITEMS;
    }

    public ClientBuilder(Context context, ClientConfig config) {
        this.appContext = context.getApplicationContext();
        this.store = config;
        this.emptyList = ImmutableList.of();
        this.fallback = NoOpCallback.INSTANCE;
    }
}
