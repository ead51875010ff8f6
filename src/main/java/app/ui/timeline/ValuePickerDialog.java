package app.ui.timeline;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a number; OK hands the entered text to the callback and closes.
 */
public final class ValuePickerDialog extends Dialog {
    public final int width;
    public final Function1<? super String, Unit> onPicked;

    public ValuePickerDialog(Context context, int width, Function1<? super String, Unit> onPicked) {
        super(context);
        this.width = width;
        this.onPicked = onPicked;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(getContext());
        // The number class takes no sign or decimal point unless extra flags are added.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // An empty field is passed on as an empty string.
            onPicked.invoke(input.getText().toString());
            // Dismissed after the callback, so the dialog is still showing while the callback
            // runs.
            dismiss();
        });
        root.addView(input);
        root.addView(ok);
        // width is in pixels and sets the content's width; the height wraps the content.
        setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
