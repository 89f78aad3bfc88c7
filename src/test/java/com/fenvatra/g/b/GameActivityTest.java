package com.fenvatra.g.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.game.view.clicks.Wallet;

import com.fenvatra.g.c.ImageScroll;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static final int[] NO_MATCH = { 0, 1, 0, 1, 0 };

    private GameActivity activity;

    @Before
    public void setUp() {
        Wallet.balance = 10000;
        Wallet.bet = 10;
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private ImageScroll[][] reels() {
        GameActivity a = activity;
        return new ImageScroll[][] {
                { a.reel1, a.reel2, a.reel3, a.reel4, a.reel5 },
                { a.row2Reel1, a.row2Reel2, a.row2Reel3, a.row2Reel4, a.row2Reel5 },
                { a.row3Reel1, a.row3Reel2, a.row3Reel3, a.row3Reel4, a.row3Reel5 } };
    }

    /** Sets the reels' values, reports fifteen stops, and returns how the balance moved. */
    private int score(int[] row1, int[] row2, int[] row3) {
        int[][] rows = { row1, row2, row3 };
        ImageScroll[][] reels = reels();
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 5; c++) {
                ImageScroll.setImage(reels[r][c], reels[r][c].currentImage, rows[r][c]);
            }
        }
        int before = Wallet.balance;
        for (int i = 0; i < 14; i++) {
            activity.onEventEnd(0, 0);
        }
        assertEquals(before, Wallet.balance);
        activity.onEventEnd(0, 0);
        return Wallet.balance - before;
    }

    /** The rules' multiple of the bet for one row: the longest run of alike reels. */
    private static int rowMultiple(int[] row) {
        int run = 1;
        int longest = 1;
        for (int c = 1; c < 5; c++) {
            run = row[c] == row[c - 1] ? run + 1 : 1;
            longest = Math.max(longest, run);
        }
        return longest == 5 ? 10 : longest == 4 ? 5 : longest == 3 ? 2 : 0;
    }

    @Test
    public void spinRunsEveryReelThenScoresAndEnablesTheButton() {
        activity.gameButton.performClick();
        assertFalse(activity.gameButton.isEnabled());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertTrue(activity.gameButton.isEnabled());
        int multiple = 0;
        for (ImageScroll[] row : reels()) {
            int[] values = new int[5];
            for (int c = 0; c < 5; c++) {
                values[c] = row[c].getValue();
                assertTrue(values[c] >= 0 && values[c] <= 5);
            }
            multiple += rowMultiple(values);
        }
        if (multiple > 0) {
            assertEquals(10000 + multiple * 10, Wallet.balance);
            assertEquals("You win: " + multiple * 10 + "$", activity.toastText.getText().toString());
        } else {
            assertEquals(10000 - 10, Wallet.balance);
            assertEquals("You lose", activity.toastText.getText().toString());
        }
        assertEquals(" " + Wallet.balance, activity.scoreText.getText().toString());
    }

    @Test
    public void scoringRulesPayRunsInEachRowAndTakeTheBetOtherwise() {
        Wallet.bet = 20;
        assertEquals(40, score(new int[] { 1, 1, 1, 2, 3 }, NO_MATCH, NO_MATCH));
        assertEquals("You win: 40$", activity.toastText.getText().toString());
        assertEquals(100, score(NO_MATCH, new int[] { 4, 2, 2, 2, 2 }, NO_MATCH));
        assertEquals(200, score(NO_MATCH, NO_MATCH, new int[] { 5, 5, 5, 5, 5 }));
        assertEquals(240, score(new int[] { 3, 0, 0, 0, 3 }, NO_MATCH, new int[] { 2, 2, 2, 2, 2 }));

        assertEquals(-20, score(NO_MATCH, NO_MATCH, NO_MATCH));
        assertEquals("You lose", activity.toastText.getText().toString());
        assertEquals(" " + Wallet.balance, activity.scoreText.getText().toString());

        Wallet.balance = 10;
        assertEquals(0, score(NO_MATCH, NO_MATCH, NO_MATCH));
    }

    @Test
    public void betButtonsStepByTenWithAFloorOfTen() {
        activity.upButton.performClick();
        assertEquals(20, Wallet.bet);
        assertEquals(" 20", activity.betText.getText().toString());

        activity.downButton.performClick();
        activity.downButton.performClick();
        assertEquals(10, Wallet.bet);
        assertEquals(" 10", activity.betText.getText().toString());
    }

}
