/*
 * Runs a five-by-three slot machine screen. onCreate binds the labels, three buttons and fifteen
 * ImageScroll reels, and registers the activity as each reel's ScrollEventListener. Each reel that
 * stops calls onEventEnd. The activity counts these calls, and on the fifteenth it re-enables the
 * game button, scores all three rows and settles Wallet.balance. Balance and bet are static fields
 * on Wallet, shared with the click listeners, and refreshLabels copies them onto the screen.
 */
package com.fenvatra.g.b;

import app.game.view.anim.ScrollEventListener;
import app.game.view.clicks.BetDownListener;
import app.game.view.clicks.BetUpListener;
import app.game.view.clicks.GameButtonListener;
import app.game.view.clicks.Wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvatra.g.R;
import com.fenvatra.g.c.ImageScroll;

public class GameActivity extends Activity implements ScrollEventListener{
    public TextView scoreText;
    public TextView betText;
    public TextView toastText;
    public Button upButton;
    public Button downButton;
    public Button gameButton;
    /**
     * Counts reel-stop callbacks in the current spin. It runs from 0 to 14 and goes back to 0 when
     * the fifteenth callback scores the spin.
     */
    public int stoppedReels = 0;


    /**
     * Top row, left to right. Scoring compares getValue only between reels of the same row, never
     * across rows.
     */
    public ImageScroll reel1;
    public ImageScroll reel2;
    public ImageScroll reel3;
    public ImageScroll reel4;
    public ImageScroll reel5;

    public ImageScroll row2Reel1;
    public ImageScroll row2Reel2;
    public ImageScroll row2Reel3;
    public ImageScroll row2Reel4;
    public ImageScroll row2Reel5;

    public ImageScroll row3Reel1;
    public ImageScroll row3Reel2;
    public ImageScroll row3Reel3;
    public ImageScroll row3Reel4;
    public ImageScroll row3Reel5;
    /**
     * Payout for the most recent spin. It is reset to 0 before each spin is scored.
     */
    public int winnings;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_game);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // scoreText and betText must be assigned before refreshLabels runs, because it writes into
        // both.
        scoreText = findViewById(R.id.score);
        betText = findViewById(R.id.bet);

        gameButton = findViewById(R.id.game_btn);
        upButton = findViewById(R.id.btnUp);
        downButton = findViewById(R.id.btnDown);

        //labels refresh
        refreshLabels();

        reel1 = findViewById(R.id.img1);
        reel2 = findViewById(R.id.img2);
        reel3 = findViewById(R.id.img3);
        reel4 = findViewById(R.id.img4);
        reel5 = findViewById(R.id.img5);

        // Every one of the fifteen reels must register here. If one does not, the stop count never
        // reaches fifteen, and the scoring branch of onEventEnd never runs.
        reel1.setEventListener(this);
        reel2.setEventListener(this);
        reel3.setEventListener(this);
        reel4.setEventListener(this);
        reel5.setEventListener(this);


        //Row 2
        row2Reel1 = findViewById(R.id.img21);
        row2Reel2 = findViewById(R.id.img22);
        row2Reel3 = findViewById(R.id.img23);
        row2Reel4 = findViewById(R.id.img24);
        row2Reel5 = findViewById(R.id.img25);

        row2Reel1.setEventListener(this);
        row2Reel2.setEventListener(this);
        row2Reel3.setEventListener(this);
        row2Reel4.setEventListener(this);
        row2Reel5.setEventListener(this);

        //Row 3

        row3Reel1 = findViewById(R.id.img31);
        row3Reel2 = findViewById(R.id.img32);
        row3Reel3 = findViewById(R.id.img33);
        row3Reel4 = findViewById(R.id.img34);
        row3Reel5 = findViewById(R.id.img35);

        row3Reel1.setEventListener(this);
        row3Reel2.setEventListener(this);
        row3Reel3.setEventListener(this);
        row3Reel4.setEventListener(this);
        row3Reel5.setEventListener(this);

        //buttons
        gameButton.setOnClickListener(new GameButtonListener(this));
        // Each click listener receives this activity instance, so it can reach the activity's
        // public fields and methods.
        upButton.setOnClickListener(new BetUpListener(this));
        downButton.setOnClickListener(new BetDownListener(this));
    }

    @SuppressLint("SetTextI18n")
    public final void refreshLabels(){
        scoreText.setText(" "+ Wallet.balance);
        betText.setText(" "+ Wallet.bet);
    }

    @Override
    public void onEventEnd(int image, int target) {
        // Calls 1 to 14 only raise the count. On the 15th call the count is already 14, so the
        // else branch runs, and scoring happens once per fifteen stops. The image and target
        // arguments are not used.
        if(this.stoppedReels < 14){
            this.stoppedReels++;
        }
        else{
        //Active button
        gameButton.setEnabled(true);
        // Reset first, so the next spin's stops count from zero again.
        this.stoppedReels = 0;
        winnings = 0;

        // winnings table 2
        if((this.reel1.getValue() == this.reel2.getValue() && this.reel2.getValue() == this.reel3.getValue()) ||
                (this.reel2.getValue() == this.reel3.getValue() && this.reel3.getValue() == this.reel4.getValue())||
                (this.reel3.getValue() == this.reel4.getValue() && this.reel4.getValue() == this.reel5.getValue())){

            // The payout uses Wallet.bet as it stands when the last reel stops.
            this.winnings += Wallet.bet*2;
        }
        // winnings table 3
        if ((this.reel1.getValue() == this.reel2.getValue() && this.reel2.getValue() == this.reel3.getValue() && this.reel3.getValue() == this.reel4.getValue() )||
                (this.reel2.getValue() == this.reel3.getValue() && this.reel3.getValue() == this.reel4.getValue() && this.reel4.getValue() == this.reel5.getValue() )){

            this.winnings += Wallet.bet*3;
        }
        // winnings table 4
        if ((this.reel1.getValue() == this.reel2.getValue() && this.reel2.getValue() == this.reel3.getValue()
                && this.reel3.getValue() == this.reel4.getValue() && this.reel4.getValue() == this.reel5.getValue())) {

            this.winnings += Wallet.bet * 5;
        }
        //row 2
        if((this.row2Reel1.getValue() == this.row2Reel2.getValue() && this.row2Reel2.getValue() == this.row2Reel3.getValue()) ||
                (this.row2Reel2.getValue() == this.row2Reel3.getValue() && this.row2Reel3.getValue() == this.row2Reel4.getValue())||
                (this.row2Reel3.getValue() == this.row2Reel4.getValue() && this.row2Reel4.getValue() == this.row2Reel5.getValue())){

            this.winnings += Wallet.bet*2;
        }
        // winnings table 3
        if ((this.row2Reel1.getValue() == this.row2Reel2.getValue() && this.row2Reel2.getValue() == this.row2Reel3.getValue() && this.row2Reel3.getValue() == this.row2Reel4.getValue() )||
                (this.row2Reel2.getValue() == this.row2Reel3.getValue() && this.row2Reel3.getValue() == this.row2Reel4.getValue() && this.row2Reel4.getValue() == this.row2Reel5.getValue() )){

            this.winnings += Wallet.bet*3;
        }
        // winnings table 4
        if ((this.row2Reel1.getValue() == this.row2Reel2.getValue() && this.row2Reel2.getValue() == this.row2Reel3.getValue()
                && this.row2Reel3.getValue() == this.row2Reel4.getValue() && this.row2Reel4.getValue() == this.row2Reel5.getValue())) {

            this.winnings += Wallet.bet * 5;
        }

        //row 3
        if((this.row3Reel1.getValue() == this.row3Reel2.getValue() && this.row3Reel2.getValue() == this.row3Reel3.getValue()) ||
                (this.row3Reel2.getValue() == this.row3Reel3.getValue() && this.row3Reel3.getValue() == this.row3Reel4.getValue())||
                (this.row3Reel3.getValue() == this.row3Reel4.getValue() && this.row3Reel4.getValue() == this.row3Reel5.getValue())){

            this.winnings += Wallet.bet*2;
        }
        // winnings table 3
        if ((this.row3Reel1.getValue() == this.row3Reel2.getValue() && this.row3Reel2.getValue() == this.row3Reel3.getValue() && this.row3Reel3.getValue() == this.row3Reel4.getValue() )||
                (this.row3Reel2.getValue() == this.row3Reel3.getValue() && this.row3Reel3.getValue() == this.row3Reel4.getValue() && this.row3Reel4.getValue() == this.row3Reel5.getValue() )){

            this.winnings += Wallet.bet*3;
        }
        // winnings table 4
        if ((this.row3Reel1.getValue() == this.row3Reel2.getValue() && this.row3Reel2.getValue() == this.row3Reel3.getValue()
                && this.row3Reel3.getValue() == this.row3Reel4.getValue() && this.row3Reel4.getValue() == this.row3Reel5.getValue())) {

            this.winnings += Wallet.bet * 5;
        }
        // On a win, the winnings are added and the bet is not deducted. On a loss, the bet is
        // deducted only when the balance is positive and covers it. For example, with balance 5
        // and bet 10, nothing changes and no message appears.
        if(this.winnings>0){
            showToast("You win: "+ this.winnings+"$");
            Wallet.balance += this.winnings;
            refreshLabels();
        }
        else if (Wallet.balance > 0 && Wallet.balance >= Wallet.bet){
            showToast("You lose");
            Wallet.balance -= Wallet.bet;
            refreshLabels();
            }
        }
    }



    public final void showToast(String message) {
        LayoutInflater inflater = getLayoutInflater();
        // The custom_toast layout provides the view with id text, which carries the message.
        View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.custom_toast_layout_id));

        toastText = layout.findViewById(R.id.text);
        toastText.setText(message);

        // The toast shows the inflated view centred vertically for the short duration.
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * These static helpers forward to the given activity's members. The argument must be non-null,
     * and its onCreate must already have run, or the fields they return are still null.
     */
    public static void refreshLabelsStatic(GameActivity gameActivity) {
        gameActivity.refreshLabels();
    }

    /**
     * Returns the button that onEventEnd re-enables after the fifteenth reel stops.
     */
    public static Button getGameButton(GameActivity gameActivity) {
        return gameActivity.gameButton;
    }


    /**
     * Each reel accessor returns one of the fifteen reels as bound in onCreate. Names without a
     * row prefix belong to the top row.
     */
    public static ImageScroll getReel1(GameActivity gameActivity) {
        return gameActivity.reel1;
    }

    public static ImageScroll getRow2Reel1(GameActivity gameActivity) {
        return gameActivity.row2Reel1;
    }

    public static ImageScroll getRow3Reel1(GameActivity gameActivity) {
        return gameActivity.row3Reel1;
    }

    public static ImageScroll getRow2Reel2(GameActivity gameActivity) {
        return gameActivity.row2Reel2;
    }

    public static ImageScroll getRow3Reel2(GameActivity gameActivity) {
        return gameActivity.row3Reel2;
    }

    public static ImageScroll getReel2(GameActivity gameActivity) {
        return gameActivity.reel2;
    }

    public static ImageScroll getRow2Reel3(GameActivity gameActivity) {
        return gameActivity.row2Reel3;
    }

    public static ImageScroll getRow3Reel3(GameActivity gameActivity) {
        return gameActivity.row3Reel3;
    }

    public static ImageScroll getReel3(GameActivity gameActivity) {
        return gameActivity.reel3;
    }

    public static ImageScroll getRow2Reel4(GameActivity gameActivity) {
        return gameActivity.row2Reel4;
    }

    public static ImageScroll getRow3Reel4(GameActivity gameActivity) {
        return gameActivity.row3Reel4;
    }

    public static ImageScroll getReel4(GameActivity gameActivity) {
        return gameActivity.reel4;
    }

    public static ImageScroll getRow2Reel5(GameActivity gameActivity) {
        return gameActivity.row2Reel5;
    }

    public static ImageScroll getRow3Reel5(GameActivity gameActivity) {
        return gameActivity.row3Reel5;
    }

    /**
     * Last reel of the top row. The scoring windows for three and four in a row that end here are
     * reels 3-5 and 2-5.
     */
    public static ImageScroll getReel5(GameActivity gameActivity) {
        return gameActivity.reel5;
    }
}
