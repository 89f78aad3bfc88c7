package app.game.view.anim;

public interface ScrollEventListener {
    /**
     * Called when a scroll stops; finalPos gets reel % 6, exPos the target.
     */
    void onEventEnd(int finalPos, int exPos);
}
