package D7zFgcMsNSrXBjYwQpJ.NVwgQtwukJIxbfQT4.YWljc43HVou6QOwqTKnd.D7zFgcMsNSrXBjYwQpJ;

import android.app.Activity;

/**
 * GameActivity's base class: a plain Activity.
 */
public class uFyAQRsQ1V7xtRpy2eqc extends Activity {

}
