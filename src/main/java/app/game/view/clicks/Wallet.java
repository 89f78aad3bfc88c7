/*
 * Static balance and bet; the bet listeners change bet in steps of 10.
 */
package app.game.view.clicks;

public class Wallet {

    public static int balance = 10000;
    public static int bet     = 10;

}
