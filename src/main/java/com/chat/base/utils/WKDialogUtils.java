package com.chat.base.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialogs of the kit.
 */
public class WKDialogUtils {
    private static final WKDialogUtils INSTANCE = new WKDialogUtils();

    public interface IInputDialog {
        void onResult(String text);
    }

    public static WKDialogUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A dialog with one input (hint, starting text, at most maxLength characters) under the title and an
     * optional message; OK hands the text on.
     */
    public void showInputDialog(Context context, String title, String hint, String text, String message,
                                int maxLength, IInputDialog listener) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setText(text);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onResult(editText.getText().toString()));
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        builder.show();
    }
}
