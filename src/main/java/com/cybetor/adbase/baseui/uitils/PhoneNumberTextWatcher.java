/*
 * Formats a phone number in an EditText as groups of 3 digits, 4 digits and the rest, separated by
 * spaces, after each edit. A key listener flags a delete key press so the following text change is
 * left unformatted, letting the user remove digits and spaces freely. Formatting rewrites the
 * whole text and moves the cursor to the end.
 */
package com.cybetor.adbase.baseui.uitils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class PhoneNumberTextWatcher implements TextWatcher {

    private EditText editText;
    private boolean deleteKeyPressed;

    public PhoneNumberTextWatcher(EditText editText) {
        this.editText = editText;
        this.editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_DEL) {
                    // DELETE
                    deleteKeyPressed = true;
                }
                // Returning false leaves the key event unconsumed, so the delete still reaches the
                // EditText.
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // 判断是否为DELETE
        if (deleteKeyPressed) {
            // reset flag
            deleteKeyPressed = false;
            return;
        }

        // Spaces are stripped first so earlier formatting is redone from scratch; for example
        // "13812345678" splits into "138", "1234" and "5678" and becomes "138 1234 5678".
        String number = editable.toString().replace(" ", "");
        String firstPart = "";
        String secondPart = "";
        String thirdPart = "";
        if (number.length() >= 3) {
            firstPart = number.substring(0, 3);
        } else if (number.length() < 3) {
            firstPart = number.substring(0, number.length());
        }
        if (number.length() >= 7) {
            secondPart = number.substring(3, 7);
            thirdPart = number.substring(7, number.length());
        } else if (number.length() > 3 && number.length() < 7) {
            secondPart = number.substring(3, number.length());
        }
        StringBuilder modNumber = new StringBuilder();
        if (firstPart.length() > 0) {
            modNumber.append(firstPart);
            // A full group gets a trailing space even if nothing follows it, so "138" becomes "138
            // ".
            if (firstPart.length() == 3) {
                modNumber.append(" ");
            }
        }

        if (secondPart.length() > 0) {
            modNumber.append(secondPart);
            if (secondPart.length() == 4) {
                modNumber.append(" ");
            }
        }
        if (thirdPart.length() > 0) {
            modNumber.append(thirdPart);
        }
        // The listener is detached around setText, otherwise the rewrite would call
        // afterTextChanged again and recurse.
        editText.removeTextChangedListener(this);
        editText.setText(modNumber.toString());
        // 移动光标至最后
        editText.setSelection(editText.getText().toString().length());
        editText.addTextChangedListener(this);
    }
}
