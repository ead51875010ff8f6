/*
 * Drives an on-screen calculator keyboard for an EditText. The constructor loads the keyboard
 * layout, finds the KeyboardView in the activity and installs keyActionListener. Each key edits
 * the field's text at the cursor, and appendOperator collapses an existing two-number expression
 * into its result before another operator is added. Key code -3 evaluates the expression to two
 * decimals and passes the float to resultCallback. hide and showKeyboard only toggle the
 * KeyboardView's visibility.
 */
package app.common2;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.ids.StringIds;
import app.ids.ViewIds2;

public class NumberKeyboardHelper {

    public Context context;
    public Keyboard keyboard;
    public KeyboardView keyboardView;
    public EditText inputField;
    /**
     * Must be set before "done" is pressed: each result path reports to it.
     */
    public ResultCallback resultCallback;
    public Activity activity;

    public interface ResultCallback {
        void onResult(float result);

    }

    public NumberKeyboardHelper(Context context, Activity activity, EditText editText) {
        this.context = context;
        this.activity = activity;
        inputField = editText;
        // The field is made focusable so it can hold a cursor, whose position onKey uses for every
        // insert and delete.
        inputField.setFocusable(true);

        keyboard = new Keyboard(this.context, StringIds.number_keyboard);
        // The view is looked up in the activity's layout, so the activity must already have its
        // content view set. Otherwise this returns null and the next line throws.
        keyboardView = this.activity.findViewById(ViewIds2.keyboard_view);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    public void hide() {
        keyboardView.setVisibility(View.GONE);
    }

    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        // Only GONE or INVISIBLE is switched, so calling this while the keyboard is visible does
        // nothing.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One listener per helper; on every key it reads inputField and its current selection.
     */
    public KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int i, int[] ints) {
            Editable editable = inputField.getText();
            // The cursor position is read before any edit. Inserts go there, which may be mid-text
            // if the user moved the cursor.
            int selectStart = NumberKeyboardHelper.this.inputField.getSelectionStart();

            String last = "";
            String editStr = editable.toString();
            int inputCount = editable.toString().length();
            if (inputCount > 0)
                last = editable.toString().substring(inputCount - 1, inputCount);

            // For code -3 the text is read as at most two numbers joined by + or -. Results go
            // through the .00 pattern, so a result of 0.5 prints as ".50" (the pattern has no
            // integer digit), which Float.parseFloat still reads as 0.5.
            if (i == -3) { // 点击完成
                // "Done" does nothing on empty text or when no digit other than 0 is typed, e.g.
                // "0+0" or "0.00".
                if (editStr.length() == 0 || editStr.replaceAll("[^1-9]", "").length() == 0) {
                    return;
                }
                double result;
                // Locale.US symbols keep the decimal separator a '.', so Float.parseFloat can read
                // the formatted string back in any default locale.
                DecimalFormat df = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
                // 情况1：含有"+"，且不以"+"或"-"结尾
                if (editStr.contains("+") && !editStr.endsWith("+") && !editStr.endsWith("-")) {
                    // Splitting on + gives two parts: "3.5+2.25" becomes 3.5 and 2.25, which sum
                    // to 5.75.
                    String temp[] = editStr.split("\\+");
                    result = Float.parseFloat(temp[0]) + Float.parseFloat(temp[1]);
                    String tempStr = df.format(result);
                    resultCallback.onResult(Float.parseFloat(tempStr));
                    return;
                }
                // 情况2：不含"+"，含有"-"且不以"-"结尾，此时需要判断是否以"-"开头
                if (!editStr.contains("+") && editStr.contains("-") && !editStr.endsWith("-")) {
                    String temp[];
                    // A leading - is the first number's sign. "-3-2" drops it, splits "3-2" into 3
                    // and 2, and gives -3 - 2 = -5. "-3" alone gives -3, since the second part is
                    // absent.
                    if (editStr.startsWith("-")) { // 以"-"开头
                        String tempStr = editStr.substring(1, editStr.length());
                        temp = tempStr.split("\\-");
                        result = -Float.parseFloat(temp[0]) - (temp.length > 1 ? Float.parseFloat(temp[1]) : 0);
                    } else {
                        // Without a leading sign, "5-1.5" splits into 5 and 1.5, giving 3.5.
                        temp = editStr.split("\\-");
                        result = Float.parseFloat(temp[0]) - Float.parseFloat(temp[1]);
                    }
                    String resultStr = df.format(result);
                    resultCallback.onResult(Float.parseFloat(resultStr));
                    return;
                }
                // 情况3：以"+"或"-"结尾，或不含运算符
                if (editStr.endsWith("+") || editStr.endsWith("-")) {
                    // A trailing operator is dropped and the rest parsed, so "12+" reports 12.0.
                    result = Float.parseFloat(editStr.substring(0, editStr.length() - 1));
                    String temp = df.format(result);
                    resultCallback.onResult(Float.parseFloat(temp));
                } else {
                    // A plain number is reported as parsed, without the .00 rounding used in the
                    // other branches.
                    resultCallback.onResult(Float.parseFloat(editStr));
                }
            } else if (i == -5) { // 点击删除
                // Deletes the character before the cursor; with the cursor at 0 nothing is
                // removed, even if there is text.
                if (editable.length() > 0) {
                    if (selectStart > 0)
                        editable.delete(selectStart - 1, selectStart);
                }
            } else if (i == 57421) { // 清空
                inputField.setText("");
            } else if (i == 157) { // 点击"+"
                // 1,不能连续点击"+"和"-"
                if (last.equals("+") || last.equals("-") || last.equals(".") || inputCount == 0) {
                    // An operator needs a preceding digit, so empty text or text ending in +, - or
                    // . stays unchanged.
                    return;
                }
                // 2，已有算式时先计算结果
                appendOperator(NumberKeyboardHelper.this, editable, last, "+");
                editable.insert(selectStart, "+");
            } else if (i == 156) {  // 点击"-"
                // 1,不能连续点击"+"和"-"
                if (last.equals("+") || last.equals("-") || last.equals(".") || inputCount == 0) {
                    return;
                }
                // 2，已有算式时先计算结果
                appendOperator(NumberKeyboardHelper.this, editable, last, "-");
                editable.insert(selectStart, "-");
            } else if (i == 46) {  // 点击"."
                // 1,不能连续点击"+"和"-"
                if (last.equals("+") || last.equals("-") || last.equals(".") || inputCount == 0) {
                    return;
                }
                // 2，当前数字已有小数点时不能再次添加
                if (editable.toString().contains("+")) {
                    // After +, only the part right of the operator is checked: "1.5+2" still
                    // accepts a point but "1.5+2.3" does not.
                    String temp[] = editable.toString().split("\\+");
                    if (temp[1].contains("."))
                        return;
                } else if (editable.toString().contains("-")) {
                    if (editable.toString().startsWith("-")) {
                        String leftNumber = editable.toString().substring(0, editable.toString().length());
                        // The leading sign is skipped before splitting, so "-1.5-2" checks "2".
                        String temp2[] = leftNumber.substring(1, leftNumber.length()).split("\\-");
                        if (temp2[1].contains("."))
                            return;
                    } else {
                        String temp2[] = editable.toString().split("\\-");
                        if (temp2[1].contains("."))
                            return;
                    }
                } else if (editable.toString().contains(".")) {
                    // Text with no operator takes only one point, so "3.5" rejects another.
                    return;
                }
                editable.insert(selectStart, ".");
            } else {
                // Any other key code is inserted as the character with that code.
                editable.insert(selectStart, Character.toString((char) i));
            }
        }

        @Override
        public void onPress(int i) {
        }

        @Override
        public void onRelease(int i) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * Collapses "a+b" or "a-b" (with an optional leading sign) into its .00-formatted result. It
     * then sets the field to that result followed by operation and puts the cursor at the end, so
     * "3+4" with "-" becomes "7.00-". Text with no operator is left as it is.
     */
    public static void appendOperator(NumberKeyboardHelper wrapper, Editable editable, String last, String operation) {
        double result;
        String resultStr;
        String temp[];
        DecimalFormat df;
        if (editable.toString().contains("+") && (!last.equals("+") || !last.equals("-"))) {
            temp = editable.toString().split("\\+");
            result = Float.parseFloat(temp[0]) + Float.parseFloat(temp[1]);
            df = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
            resultStr = df.format(result);
            wrapper.inputField.setText(resultStr + operation);
            wrapper.inputField.setSelection(wrapper.inputField.length());
        } else if (editable.toString().contains("-") && !(last.equals("+") && last.equals("-"))) {
            if (editable.toString().startsWith("-")) {  // 以"-"开头
                String leftNumber = editable.toString().substring(0, editable.toString().length());
                String temp2[] = leftNumber.substring(1, leftNumber.length()).split("\\-");
                // A lone negative number such as "-5" yields a single part and is left unchanged.
                if (temp2.length < 2)
                    return;
                result = -Float.parseFloat(temp2[0]) - Float.parseFloat(temp2[1]);
            } else {
                String temp2[] = editable.toString().split("\\-");
                result = Float.parseFloat(temp2[0]) - Float.parseFloat(temp2[1]);
            }
            df = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.US));
            resultStr = df.format(result);
            wrapper.inputField.setText(resultStr + operation);
            wrapper.inputField.setSelection(wrapper.inputField.length());
        }
    }
}
