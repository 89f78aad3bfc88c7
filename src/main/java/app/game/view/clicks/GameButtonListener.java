/*
 * Starts a round when the game button is clicked. It clears the activity's winnings, disables the
 * button and spins all fifteen reels (three rows of five). Each reel gets its own random image and
 * step count. Each reel later reports its stop through its event listener.
 */
package app.game.view.clicks;

import android.view.View;

import com.fenvatra.g.b.GameActivity;

import java.util.Random;

public class GameButtonListener implements View.OnClickListener {

    public final GameActivity activity;

    public GameButtonListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.winnings = 0;
        // Disabled before spinning, so further clicks do nothing while these reels are set going.
        GameActivity.getGameButton(activity).setEnabled(false);

        // Each reel spins 5 to 15 steps and stops on a random image
        GameActivity.getReel1(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        // nextInt(6) picks image 0–5, and nextInt(11) + 5 picks a step count from 5 to 15. For
        // example, a draw of 3 gives 8 steps. Every value comes from a newly created Random.
        GameActivity.getReel2(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getReel3(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getReel4(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getReel5(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);

        // Rows two and three repeat the same draws for their five reels.
        GameActivity.getRow2Reel1(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow2Reel2(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow2Reel3(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow2Reel4(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow2Reel5(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);

        GameActivity.getRow3Reel1(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow3Reel2(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow3Reel3(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow3Reel4(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
        GameActivity.getRow3Reel5(activity).spin(new Random().nextInt(6), new Random().nextInt(11) + 5);
    }

}
