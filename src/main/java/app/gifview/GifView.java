/*
 * Plays an animated image from a raw resource as a looping view. The constructor decodes the
 * stream into a Movie once, and onMeasure sizes the view to the movie plus padding. onDraw picks
 * the frame from elapsed time, centers it, and invalidates itself so drawing repeats.
 */
package app.gifview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

@SuppressLint("ViewConstructor")
public class GifView extends View {
  /**
   * Uptime in milliseconds of the first draw; 0 means not yet started, and onDraw sets it.
   */
  public long start;
  public Movie movie;

  public GifView(Context context, int id) {
    super(context);
    try (InputStream is = context.getResources().openRawResource(id)) {
      movie = Movie.decodeStream(is);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width =
      movie.width() + getPaddingLeft() + getPaddingRight();
    width = resolveSizeAndState(width, widthMeasureSpec, 0);
    int height =
      movie.height() + getPaddingTop() + getPaddingBottom();
    height = resolveSizeAndState(height, heightMeasureSpec, 0);
    setMeasuredDimension(width, height);
  }

  @Override
  public void onDraw(Canvas canvas) {
    canvas.drawColor(Color.TRANSPARENT);
    super.onDraw(canvas);
    long now = SystemClock.uptimeMillis();
    if (start == 0) {
      start = now;
    }
    if (movie != null) {
      // Frame time wraps at the duration: with duration 1000 and 2500 ms since start, the frame
      // time is 500.
      int duration = movie.duration();
      // Still images report a duration of 0
      int relTime = duration == 0 ? 0 : (int) ((now - start) % duration);
      movie.setTime(relTime);
      movie.draw(canvas, (getWidth() / 2) - (movie.width()/2),
        (getHeight() / 2) - (movie.height()/2));
      this.invalidate();

    }
  }
}
