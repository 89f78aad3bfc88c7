/*
 * Lowers the shared bet by 10 per click, but only while it is above 10. Starting from 10, it never
 * drops below 10. Then the activity's labels are refreshed.
 */
package app.game.view.clicks;

import android.view.View;

import com.fenvatra.g.b.GameActivity;

public class BetDownListener implements View.OnClickListener {

    public final GameActivity activity;

    public BetDownListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Wallet.bet > 10) {
            Wallet.bet -= 10;
            GameActivity.refreshLabelsStatic(activity);
        }
    }

}
