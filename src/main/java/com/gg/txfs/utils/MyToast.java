/*
 * Shows a long-duration toast either from a string resource id, looked up through the context's
 * resources, or from a literal string.
 */
package com.gg.txfs.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void showToast(Context context, int msg) {
        Toast.makeText(context, context.getResources().getString(msg), Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
