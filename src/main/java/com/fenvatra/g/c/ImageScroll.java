package com.fenvatra.g.c;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.game.view.anim.ScrollAnimationListener;
import app.game.view.anim.ScrollEventListener;

import com.fenvatra.g.R;

/**
 * One reel: the current image slides out below while the next slides in from above.
 */
public class ImageScroll extends FrameLayout {

    private static final int[] SYMBOLS = {
            R.drawable.symbol0, R.drawable.symbol1, R.drawable.symbol2,
            R.drawable.symbol3, R.drawable.symbol4, R.drawable.symbol5
    };

    public ImageView currentImage;
    public ImageView nextImage;
    public int position;
    public ScrollEventListener eventListener;
    private int value;

    public ImageScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentImage = new ImageView(context);
        nextImage = new ImageView(context);
        addView(currentImage);
        addView(nextImage);
        setImage(this, currentImage, 0);
        setImage(this, nextImage, 0);
    }

    public void setEventListener(ScrollEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * One step of a spin; ScrollAnimationListener runs the further steps until steps are done.
     */
    public void spin(int image, int steps) {
        setImage(this, nextImage, (position + 1) % 6);
        nextImage.setTranslationY(-getHeight());
        nextImage.animate().translationY(0).setDuration(100);
        currentImage.animate().translationY(getHeight()).setDuration(100)
                .setListener(new ScrollAnimationListener(this, steps, image));
    }

    public static void setImage(ImageScroll scroll, ImageView view, int value) {
        view.setImageResource(SYMBOLS[value]);
        scroll.value = value;
    }

    public int getValue() {
        return value;
    }

}
