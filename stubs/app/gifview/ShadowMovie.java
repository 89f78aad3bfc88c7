package app.gifview;

import android.graphics.Movie;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the device's GIF decoder under Robolectric, which has none for Movie: it reads a
 * GIF's size from its header (bytes 6-9, little-endian) and draws nothing.
 */
@Implements(Movie.class)
public class ShadowMovie {

    private int width;
    private int height;

    @Implementation
    protected static Movie decodeStream(InputStream is) {
        byte[] header = new byte[10];
        try {
            if (is.readNBytes(header, 0, 10) < 10 || header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
        ShadowMovie shadow = Shadow.extract(movie);
        shadow.width = (header[6] & 0xff) | (header[7] & 0xff) << 8;
        shadow.height = (header[8] & 0xff) | (header[9] & 0xff) << 8;
        return movie;
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

}
