/*
 * Integer codes for the stages of a reel, from idle to stopped.
 */
package app.game.view.anim;

public class ScrollState {

    public static int IDLE      = 0;
    public static int SPINNING  = 1;
    public static int STOPPING  = 2;
    public static int FINISHING = 3;
    public static int STOPPED   = 4;

}
