/*
 * Builds a full-screen dialog that the user cannot cancel. Its black vertical layout holds a tip
 * line above a percent line, kept at the bottom center with 80 px of bottom padding. Tips rotate
 * through one Runnable that re-posts itself on a main-looper Handler every TIP_MILLIS. setTips
 * restarts that cycle, and dismissSplash removes the pending post before dismissing.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The loading screen that the script drives through JSBridge: a background with a tip and the
 * loading percent, built in code.
 */
public class SplashDialog extends Dialog {
    private static final long TIP_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final LinearLayout background;
    final TextView tipText;
    final TextView percentText;
    /**
     * Empty until setTips is called, so the rotation never starts before the script sends tips.
     */
    private String[] tips = new String[0];
    private int tipIndex;

    // Shows the current tip, then the next one after TIP_MILLIS, round and round.
    private final Runnable nextTip = new Runnable() {
        public void run() {
            tipText.setText(tips[tipIndex]);
            // Wraps to 0 after the last tip: with two tips the index goes 0, 1, 0, 1 and so on.
            tipIndex = (tipIndex + 1) % tips.length;
            handler.postDelayed(this, TIP_MILLIS);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        setCancelable(false);
        background = new LinearLayout(context);
        background.setOrientation(LinearLayout.VERTICAL);
        background.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        background.setPadding(0, 0, 0, 80);
        background.setBackgroundColor(Color.BLACK);
        tipText = new TextView(context);
        percentText = new TextView(context);
        background.addView(tipText);
        background.addView(percentText);
        setFontColor(Color.WHITE);
        setContentView(background);
    }

    public void setTips(String[] tips) {
        // Drops the pending change for the old list first, so two rotations never run at once and
        // an old index is never applied to the new array.
        handler.removeCallbacks(nextTip);
        this.tips = tips;
        tipIndex = 0;
        if (tips.length > 0) {
            // The first tip is shown at once on the calling thread; the following ones come from
            // the Handler.
            nextTip.run();
        }
    }

    public void setPercent(int percent) {
        // Shows the value as given with no clamping, so 42 becomes "42%".
        percentText.setText(percent + "%");
    }

    public void setFontColor(int color) {
        tipText.setTextColor(color);
        percentText.setTextColor(color);
    }

    public void setBackgroundColor(int color) {
        background.setBackgroundColor(color);
    }

    public void showTextInfo(boolean show) {
        // INVISIBLE rather than GONE keeps the space of both lines, so the layout does not shift
        // when the text is hidden.
        int visibility = show ? View.VISIBLE : View.INVISIBLE;
        tipText.setVisibility(visibility);
        percentText.setVisibility(visibility);
    }

    public void dismissSplash() {
        handler.removeCallbacks(nextTip);
        dismiss();
    }
}
