/*
 * Loads one asset from an AssetManager for a data-fetching pipeline and later releases it.
 * loadData opens the asset through the subclass's openData, keeps the result in data and hands it
 * to the callback. cleanup then passes that stored value to closeData. loadData must run before
 * cleanup for anything to be closed.
 */
package com.pelvalix.edgelighting.notification;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetDataFetcher<T> implements DataFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    /**
     * Set only by a successful openData call, so it stays null if opening fails and cleanup then
     * does nothing.
     */
    public T data;

    public AssetDataFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract void closeData(T data) throws IOException;

    /**
     * Left empty because loadData finishes its open in one call, so there is no pending work to
     * stop.
     */
    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
        T t = this.data;
        if (t == null) {
            return;
        }
        // An IOException from closeData is swallowed, so cleanup never throws.
        try {
            closeData(t);
        } catch (IOException ignored) {
            // Failures while closing are ignored.
        }
    }

    @NonNull
    @Override
    public DataSourceType getDataSource() {
        // The asset is read from the local package, so the source is always reported as LOCAL.
        return DataSourceType.LOCAL;
    }

    public abstract T openData(AssetManager assetManager, String assetPath) throws IOException;

    @Override
    public void loadData(@NonNull FetchContext context, @NonNull DataFetcher.DataCallback<? super T> callback) {
        try {
            data = openData(assetManager, assetPath);
            callback.onDataReady(data);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", 3)) {
            }
            // An IOException from openData is reported to the callback instead of being thrown to
            // the caller.
            callback.onLoadFailed(e);
        }
    }
}
