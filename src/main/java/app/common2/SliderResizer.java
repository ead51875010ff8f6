/*
 * Runnable that resizes the slider layout's image view to the given width and two thirds of the
 * layout's height, centred, with side padding of a quarter of the width.
 */
package app.common2;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seldarix.account.view.SliderLayout;

public class SliderResizer implements Runnable {

    public final SliderLayout layout;
    public final int width;

    public SliderResizer(SliderLayout sliderLayout, int width) {
        this.layout = sliderLayout;
        this.width = width;
    }

    @Override
    public void run() {
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                layout.imageView.getLayoutParams();
        params.width = width;
        // Division comes first: a height of 100 gives 100 / 3 = 33, then 33 * 2 = 66.
        params.height = layout.getHeight() / 3 * 2;
        params.gravity = Gravity.CENTER;
        ImageView imageView = layout.imageView;
        imageView.setPadding(width / 4, 0, width / 4, 0);
        layout.imageView.setLayoutParams(params);
    }
}
