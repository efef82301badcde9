// Stand-in for the vivo ad SDK: the part its ad stand-ins share. An ad loads only with an active
// network, and shows as a plain "AD" placeholder with one button.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public final class StandInAd {
    private StandInAd() {
    }

    /** True when the device has an active network; else hands onFailed the error that says so. */
    public static boolean load(Context context, Consumer<VivoAdError> onFailed) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return true;
        }
        onFailed.accept(new VivoAdError(-1, "no active network"));
        return false;
    }

    /** A solid placeholder with the word AD, tapped for onClick, and a button in its top corner. */
    public static FrameLayout view(Context context, String button, View.OnClickListener onClick,
                                   View.OnClickListener onButton) {
        FrameLayout frame = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(onClick);
        frame.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Button action = new Button(context);
        action.setText(button);
        action.setOnClickListener(onButton);
        frame.addView(action, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    /** Shows view full screen in a dialog that only the view's button closes. */
    public static Dialog dialog(Activity activity, View view) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }
}
