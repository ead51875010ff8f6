package app.image2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads an image URL into an ImageView through Glide: a Request built with into() and listener(),
 * or load(view, url) in one call.
 */
public final class ImageLoader2 {

    public interface Listener<T> {
        void onStart();

        void onSuccess(T result);
    }

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure();
    }

    /**
     * With no listener, the image loads and no one is told.
     */
    public static void load(ImageView view, String url) {
        new Request(url).into(view).load();
    }

    public static final class Request {
        public final String url;
        public ImageView target;
        public Listener<Object> listener;

        public Request(String url) {
            this.url = url;
        }

        public Request into(ImageView view) {
            this.target = view;
            return this;
        }

        public Request listener(Listener<Object> listener) {
            this.listener = listener;
            return this;
        }

        public void load() {
            // With no target, nothing loads and the listener is not told, not even onStart.
            if (target == null) {
                return;
            }
            if (listener != null) {
                listener.onStart();
            }
            // Glide.with(view) ties the load to the lifecycle of the view's host, so it stops when
            // that host is destroyed.
            Glide.with(target).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // false lets Glide show its error handling. The listener gets no failure call,
                    // so onStart may be followed by nothing.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The field is read when the image arrives, so a listener set after load() is
                    // the one told.
                    if (listener != null) {
                        listener.onSuccess(resource);
                    }
                    // false lets Glide still put the drawable into the view.
                    return false;
                }
            }).into(target);
        }
    }
}
