package com.allevik.ddkwar.dialog;

import android.app.Dialog;
import android.content.Context;

import com.allevik.ddkwar.R;

/**
 * The agreement dialog: the tips text with its links, and the decline and accept buttons. It can
 * only be closed through one of them.
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
