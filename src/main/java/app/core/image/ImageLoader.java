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

import uc3.uaa.ua2.ua4;
import uc3.uaa.ua2.uc2_2;
import uc3.uaa.ua2.uc8.ua2;
import uc3.uaa.ua2.uc8.uc8.uc9_2;
import uc3.uaa.ua2.ucc.uba_2;
import uc3.uaa.ua2.ucc.uc4.ua5_2;
import uc3.uaa.ua2.ucc.uc4.uc0_2;
import app.core.Callbacks.ImageCallback;
import ads.util.StringDecoder;

public class ImageLoader {

	private static final String TAG = StringDecoder.decode("");

	public static void preload(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					ua4.¢(context).£();
				} catch (Exception ignored) {

				}
			}
		});
		Async.Task.execute(new Callable<Void>() {
			@Override
			public Void call() {
				try {
					ua4.¢(context).¢();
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
		uc2_2 loader = ua4.¥(context).¢(url);
		((uc2_2) loader.¢(uc3.uaa.ua2.uc8.uc8.uc2_2.¢)).¢(new ua5_2(view) {
			@Override
			public void ¤(@Nullable Drawable errorDrawable) {
				super.¤(errorDrawable);
				view.setVisibility(View.VISIBLE);
			}
		});
	}

	public static void load(Context context, String url, final ImageCallback callback) {
		load(context, url, callback, -1, -1);
	}

	public static void load(Context context, String url, final ImageCallback callback, int width, int height) {
		uc2_2 loader = ua4.¥(context).£().¢(url);
		if (width > -1 && height > -1) loader.¢(width, height);
		loader.£(new uba_2<Bitmap>() {
			@Override
			public boolean ¢(@Nullable uc9_2 e, Object model, uc0_2<Bitmap> target, boolean isFirstResource) {
				if (callback != null) {
					String error = e != null?e.getMessage():StringDecoder.decode("");
					callback.onImageFailed(error);
				}
				return true;
			}

			@Override
			public boolean ¢(Bitmap resource, Object model, uc0_2<Bitmap> target, ua2 dataSource, boolean isFirstResource) {
				if (callback != null) {
					callback.onImageLoaded(resource);
				}
				return true;
			}
		}).Û();
	}
}
