package com.weldeza.image.loader;

import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageAppGlideModuleTest {

    /** Glide starts with the app's @GlideModule: image URLs are fetched through OkHttp. */
    @Test
    public void imageUrlsLoadThroughOkHttp() {
        GlideUrl url = new GlideUrl("http://127.0.0.1/a.png");
        // The first loader for a GlideUrl must be OkHttpUrlLoader. Glide.get builds Glide with the
        // app's module on its first call.
        assertTrue(Glide.get(RuntimeEnvironment.getApplication()).getRegistry().getModelLoaders(url).get(0) instanceof OkHttpUrlLoader);
    }
}
