package app.game.view.anim;

public interface ScrollEventListener {
    /**
     * Called when a reel stops, with the image it stopped on (image % 6) and its target step count.
     */
    void onEventEnd(int image, int target);
}
