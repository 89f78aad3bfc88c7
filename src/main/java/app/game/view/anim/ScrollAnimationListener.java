/*
 * Runs a reel's spin one step at a time. Each time a step's animation ends, the reel's shown image
 * is reset; then either another step starts or the final image is set and the reel's event
 * listener is told. The reel's position field holds the step count across steps.
 */
package app.game.view.anim;

import android.animation.Animator;

import com.fenvatra.g.c.ImageScroll;

public class ScrollAnimationListener implements Animator.AnimatorListener {

    public final ImageScroll scroll;
    public final int target;
    public final int image;

    public ScrollAnimationListener(ImageScroll scroll, int target, int image) {
        this.scroll = scroll;
        this.target = target;
        this.image  = image;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        ImageScroll.setImage(scroll, scroll.currentImage, scroll.position % 6);
        scroll.currentImage.setTranslationY(0);

        // For example, with target 5 and position starting at 0, steps repeat until position
        // equals 5. The else branch then sets position back to 0, so the next spin counts from
        // zero again.
        if (scroll.position != target) {
            scroll.spin(image, target);
            scroll.position++;

            // Stop after too many steps
            if (scroll.position > 15) {
                scroll.eventListener.onEventEnd(image % 6, target);
                scroll.currentImage.getAnimation().cancel();
            }
        } else {
            scroll.position = 0;
            ImageScroll.setImage(scroll, scroll.nextImage, image);
            scroll.eventListener.onEventEnd(image % 6, target);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

}
