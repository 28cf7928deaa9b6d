/*
 * Turns editor actions into presenter calls. Only IME_ACTION_SEND is handled, and the text is
 * trimmed, so blank input returns false and sends nothing. Example: "  abc " sends "abc" and
 * returns true, while "   " returns false.
 */
package com.ixlemex.thevillage.presentation.add.code;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class CodeViewModel {

    private CodeContract.EventListener mEventListener;

    public CodeViewModel(CodeContract.EventListener eventListener) {
        mEventListener = eventListener;
    }

    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = false;
        if (i == EditorInfo.IME_ACTION_SEND) {
            handled = onCheckCode(textView);
        }
        return handled;
    }

    public boolean onCheckCode(TextView textView) {
        boolean handled = false;
        String code = textView.getText().toString().trim();
        if (code.length() > 0) {
            mEventListener.onSendClicked(code);
            handled = true;
        }
        return handled;
    }
}
