/*
 * Loads an image into an ImageView from a local path or over HTTP. The view's tag holds the most
 * recently requested path, so a slow download cannot overwrite a newer request.
 */
package com.ixlemex.thevillage.presentation.common.binding;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class ImageBindingAdapter {

    /**
     * A single client is shared by every load, so its connection pool is reused.
     */
    private static final OkHttpClient sClient = new OkHttpClient();

    /**
     * path is a file path, a file: URI or an http(s) URL, which is fetched off the main thread; null
     * or an unreadable image leaves the view empty.
     */
    public static void loadImage(ImageView view, String path) {
        view.setImageDrawable(null);
        // The tag marks the current request; the filter below drops a bitmap whose path no longer
        // matches, for example when a recycled view has been rebound.
        view.setTag(path);
        if (path == null) {
            return;
        }
        Uri uri = Uri.parse(path);
        if (!path.startsWith("http")) {
            view.setImageBitmap(BitmapFactory.decodeFile("file".equals(uri.getScheme()) ? uri.getPath() : path));
            return;
        }
        Single.fromCallable(() -> {
            try (Response response = sClient.newCall(new Request.Builder().url(path).build()).execute()) {
                // A body that is not an image decodes to null, which Single.fromCallable turns
                // into an error.
                return BitmapFactory.decodeStream(response.body().byteStream());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bitmap -> path.equals(view.getTag()))
                .subscribe(view::setImageBitmap, Timber::w);
    }
}
