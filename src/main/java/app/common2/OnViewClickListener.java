/*
 * Callback interface that passes the clicked View to its single method.
 */
package app.common2;

import android.view.View;

public interface OnViewClickListener {

    void onViewClick(View view);
}
