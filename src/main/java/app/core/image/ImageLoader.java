package app.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import app.core.ImageLoader.ImageCallback;
import ads.util.StringDecoder;

public class ImageLoader {

	private static final String TAG = StringDecoder.decode("");

	public static void preload(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					Glide.get(context).clearMemory();
				} catch (Exception ignored) {

				}
			}
		});
		Async.Task.execute(new Callable<Void>() {
			@Override
			public Void call() {
				try {
					Glide.get(context).clearDiskCache();
				} catch (Exception ignored) {

				}
				return null;
			}
		});
	}

	public static void load(Context context, String url) {
		load(context, url, (ImageCallback) null);
	}

	public static void load(Context context, String url, final ImageView view) {
		RequestBuilder<Drawable> loader = Glide.with(context).load(url);
		loader.diskCacheStrategy(DiskCacheStrategy.ALL).into(new DrawableImageViewTarget(view) {
			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				super.onLoadFailed(errorDrawable);
				view.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void load(Context context, String url, final ImageCallback callback) {
		load(context, url, callback, -1, -1);
	}

	public static void load(Context context, String url, final ImageCallback callback, int width, int height) {
		RequestBuilder<Bitmap> loader = Glide.with(context).asBitmap().load(url);
		if (width > -1 && height > -1) loader.override(width, height);
		loader.listener(new RequestListener<Bitmap>() {
			@Override
			public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
				if (callback != null) {
					String error = e != null?e.getMessage():StringDecoder.decode("");
					callback.onFailed(error);
				}
				return true;
			}

			@Override
			public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
				if (callback != null) {
					callback.onLoaded(resource);
				}
				return true;
			}
		}).submit();
	}
}
