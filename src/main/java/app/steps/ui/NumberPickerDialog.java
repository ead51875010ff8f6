package app.steps.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.chart.NumberSpinner;

import java.util.ArrayList;

import app.ui.dialog2.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ads.util.StringDecoder;
import app.promo.LayoutIds;
import app.promo.ViewIds;

public final class NumberPickerDialog extends BaseDialog {
    public final Function1<Integer, Unit> listener;
    public int selectedValue;

    public NumberPickerDialog(Context context, int height, Function1<? super Integer, Unit> listener) {
        super(context, View.inflate(context, LayoutIds.NUMBER_PICKER_DIALOG, new FrameLayout(context)), -1, height, 0);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        this.listener = (Function1<Integer, Unit>) listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NumberSpinner spinner = findViewById(ViewIds.NUMBER_SPINNER);
        if (spinner != null) {
            ArrayList<String> items = new ArrayList<>();
            items.add(StringDecoder.decode(""));
            for (int i = 1; i <= 5; i++) {
                items.add(String.valueOf(i));
            }
            spinner.setDataItems(items);
        }

        if (spinner != null) {
            spinner.setOnItemSelectedListener(new NumberSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(NumberSpinner picker, Object item, int position) {
                    Intrinsics.checkNotNullParameter(picker, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));

                    TextView hint = findViewById(ViewIds.HINT_TEXT);

                    // The hint is hidden while the first entry is selected
                    if (hint != null) {
                        hint.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                    }

                    setSelectedValue(NumberPickerDialog.this, position);
                }
            });
        }

        TextView confirmButton = findViewById(ViewIds.CONFIRM_BUTTON);
        confirmButton.setOnClickListener(view -> {
            onConfirm(this, view);
        });
    }


    public static final void onConfirm(NumberPickerDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
        dialog.listener.invoke(dialog.selectedValue);
        dialog.dismiss();
    }


    public static final void setSelectedValue(NumberPickerDialog dialog, int value) {
        dialog.selectedValue = value;
    }
}
