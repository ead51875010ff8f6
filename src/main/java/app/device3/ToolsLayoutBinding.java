/*
 * A hand-written ViewBinding for the tools layout. It holds the NestedScrollView root and the five
 * tool images that ToolsFragment wires to click handlers.
 */
package app.device3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ToolsLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView decibelView;

  @NonNull
  public final ImageView guaHuaView;

  @NonNull
  public final ImageView protractorView;

  @NonNull
  public final ImageView rulerView;

  @NonNull
  public final ImageView spiritView;

  /**
   * The header and the five labels are accepted but not stored, so after construction only the
   * root and the five images can be reached through the binding.
   */
  public ToolsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull View headerView, @NonNull ImageView decibelView,
      @NonNull ImageView guaHuaView, @NonNull ImageView protractorView,
      @NonNull ImageView rulerView, @NonNull ImageView spiritView,
      @NonNull TextView labelView1, @NonNull TextView labelView2,
      @NonNull TextView labelView3, @NonNull TextView labelView4,
      @NonNull TextView labelView5) {
    this.rootView = rootView;
    this.decibelView = decibelView;
    this.guaHuaView = guaHuaView;
    this.protractorView = protractorView;
    this.rulerView = rulerView;
    this.spiritView = spiritView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same NestedScrollView that was passed to the constructor, which is the layout's
    // root view.
    return rootView;
  }

}
