/*
 * Raises the shared bet by 10 per click with no upper limit, then refreshes the activity's labels.
 */
package app.game.view.clicks;

import android.view.View;

import com.fenvatra.g.b.GameActivity;

public class BetUpListener implements View.OnClickListener {

    public final GameActivity activity;

    public BetUpListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Wallet.bet += 10;
        GameActivity.refreshLabelsStatic(activity);
    }

}
