/*
 * A fragment that shows five tool entries. It builds its view binding by hand and wires each image
 * to open a tool screen through ToolsBoxManage. The protractor and GuaHua launches need the camera
 * permission, and the decibel launch needs audio recording plus external storage. All of these go
 * through requestPermission, which runs the launch only when every requested permission is granted
 * and shows a toast on denial. Ruler and spirit open directly. Each click handler does nothing if
 * the fragment has no context.
 */
package app.device3;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import org.brilaria.template.tools.ToolsBoxManage;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.toolbox.core.R;
import app.ui.base.fragment.BindingFragment;
import app.toast.compat.ToastCompat;

public final class ToolsFragment extends BindingFragment {
  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.toolsFragmentLayout, container, false);
    // id always holds the view being looked up at that moment, so if a lookup returns null, the
    // code below can name that resource in the error.
    int id = R.id.headerView;
    View headerView = root.findViewById(id);
    if (headerView != null) {
      id = R.id.decibelView;
      ImageView decibelView = root.findViewById(id);
      if (decibelView != null) {
        id = R.id.guaHuaView;
        ImageView guaHuaView = root.findViewById(id);
        if (guaHuaView != null) {
          id = R.id.protractorView;
          ImageView protractorView = root.findViewById(id);
          if (protractorView != null) {
            id = R.id.rulerView;
            ImageView rulerView = root.findViewById(id);
            if (rulerView != null) {
              id = R.id.spiritView;
              ImageView spiritView = root.findViewById(id);
              if (spiritView != null) {
                id = R.id.labelView1;
                TextView labelView1 = root.findViewById(id);
                if (labelView1 != null) {
                  id = R.id.labelView2;
                  TextView labelView2 = root.findViewById(id);
                  if (labelView2 != null) {
                    id = R.id.labelView3;
                    TextView labelView3 = root.findViewById(id);
                    if (labelView3 != null) {
                      id = R.id.labelView4;
                      TextView labelView4 = root.findViewById(id);
                      if (labelView4 != null) {
                        id = R.id.labelView5;
                        TextView labelView5 = root.findViewById(id);
                        if (labelView5 != null) {
                          // The layout root must be a NestedScrollView, or this cast throws. The
                          // header and labels are checked for presence, but the binding keeps only
                          // the root and the five images.
                          ToolsLayoutBinding binding = new ToolsLayoutBinding(((
                              NestedScrollView) root), headerView, decibelView, guaHuaView,
                              protractorView, rulerView, spiritView, labelView1, labelView2,
                              labelView3, labelView4, labelView5);
                          return binding;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only when a lookup has failed. For example, a missing rulerView leaves
    // id at R.id.rulerView, and the message ends with that resource's full name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public void bindView(ViewBinding binding, Bundle savedInstanceState) {
    // The cast assumes the binding came from createBinding above.
    bindListeners(((ToolsLayoutBinding) binding));
  }

  public static final void onProtractorClick(final ToolsFragment fragment, View view) {
    final Context context = fragment.getContext();
    if (context != null) {
      String[] permissions = new String[]{Manifest.permission.CAMERA};
      // The launch is wrapped in a Function0, so it runs only from the permission callback and not
      // at click time.
      Function0<Unit> action = () -> {
        ToolsBoxManage.INSTANCE.goProtractorActivity(context);
        return Unit.INSTANCE;
      };
      fragment.requestPermission(permissions, action);
    }
  }

  public static final void onRulerClick(ToolsFragment fragment, View view) {
    Context context = fragment.getContext();
    if (context != null) {
      ToolsBoxManage.INSTANCE.goRulerActivity(context);
    }
  }

  public static final void onSpiritClick(ToolsFragment fragment, View view) {
    Context context = fragment.getContext();
    if (context != null) {
      ToolsBoxManage.INSTANCE.goSpiritActivity(context);
    }
  }

  public static final void onDecibelClick(ToolsFragment fragment, View view) {
    final Context context = fragment.getContext();
    if (context != null) {
      // Both permissions must be granted for the launch, because the callback acts only when all
      // requested permissions are granted.
      String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO,
          Manifest.permission.WRITE_EXTERNAL_STORAGE};
      Function0<Unit> action = () -> {
        ToolsBoxManage.INSTANCE.goDecibelActivity(context);
        return Unit.INSTANCE;
      };
      fragment.requestPermission(permissions, action);
    }
  }

  public static final void onGuaHuaClick(final ToolsFragment fragment, View view) {
    final Context context = fragment.getContext();
    if (context != null) {
      String[] permissions = new String[]{Manifest.permission.CAMERA};
      Function0<Unit> action = () -> {
        ToolsBoxManage.INSTANCE.goGuaHuaActivity(context);
        return Unit.INSTANCE;
      };
      fragment.requestPermission(permissions, action);
    }
  }

  public void bindListeners(ToolsLayoutBinding binding) {
    // Each lambda passes this fragment explicitly to the static handler, which reads the context
    // from it.
    binding.protractorView.setOnClickListener(view -> onProtractorClick(ToolsFragment.this, view));
    binding.rulerView.setOnClickListener(view -> onRulerClick(ToolsFragment.this, view));
    binding.spiritView.setOnClickListener(view -> onSpiritClick(ToolsFragment.this, view));
    binding.decibelView.setOnClickListener(view -> onDecibelClick(ToolsFragment.this, view));
    binding.guaHuaView.setOnClickListener(view -> onGuaHuaClick(ToolsFragment.this, view));
  }

  /**
   * Does nothing when the fragment has no context. Otherwise, the result of the permission request
   * decides whether action runs.
   */
  public final void requestPermission(String[] permissions, Function0<Unit> action) {
    Context context = this.getContext();
    if (context != null) {
      final class RequestCallback implements OnPermissionCallback {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
          // all is false when only part of the set was granted, and in that case nothing launches.
          if (all) {
            action.invoke();
          }
        }

        public RequestCallback() {
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
          // The interface's default onDenied runs first. Then a toast, with 1 as its duration
          // argument, tells the user the feature needs the permission.
          OnPermissionCallback.super.onDenied(permissions, never);
          ToastCompat.show(context, "您需要该权限,否则您将无法使用该功能", 1);
        }
      }
      XXPermissions permissionChecker = XXPermissions.with(context);
      // The permission array is wrapped in an outer array, which is the explicit form of a varargs
      // call with one group.
      permissionChecker.permission(new String[][]{permissions});
      OnPermissionCallback listener = new RequestCallback();
      // The local callback class captures action and context, so it needs no fields of its own.
      permissionChecker.request(listener);
    }
  }
}
