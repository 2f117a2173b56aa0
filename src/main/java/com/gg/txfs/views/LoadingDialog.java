/*
 * Keeps at most one loading dialog per Context in a static map; getInstance returns the cached one
 * or builds one from R.layout.loading_dialog.
 */
package com.gg.txfs.views;

import android.app.Dialog;
import android.content.Context;

import com.gg.txfs.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载中对话框：同一个界面拿到的是同一个对话框，所以它的 dismiss() 关掉的正是它 show() 打开的那个。
 * 关掉后就不再保留，免得留住已关闭的界面。
 */
public class LoadingDialog extends Dialog {
    private static Map<Context, LoadingDialog> dialogs = new HashMap<>();
    private Context context;

    private LoadingDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.loading_dialog);
    }

    public static LoadingDialog getInstance(Context context) {
        LoadingDialog dialog = dialogs.get(context);
        if (dialog == null) {
            dialog = new LoadingDialog(context);
            dialogs.put(context, dialog);
        }
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the entry after closing means the next getInstance for this Context builds a
        // new dialog instead of reusing this one.
        dialogs.remove(context);
    }
}
