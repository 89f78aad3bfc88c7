/*
 * Handles the server's reply to a Retrofit call. Only a successful response whose body is exactly
 * "OK" opens the activity's target and records firstStart as true. Failures, other status codes,
 * other bodies and an unreadable body all fall back to openGame.
 */
package app.launch;

import com.fenvatra.g.a.MainActivity;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerResponseCallback implements Callback<ResponseBody> {

    public final MainActivity activity;

    public ServerResponseCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        t.printStackTrace();

        activity.openGame();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // string() reads and closes the body. An IOException here is caught below and
                // leads to openGame.
                String answer = response.body().string();

                if (answer.equals("OK")) {
                    MainActivity.openTargetOf(activity, true);

                    MainActivity.getPrefs(activity).edit().putBoolean("firstStart", true).apply();
                } else {
                    activity.openGame();
                }
            } catch (IOException e) {
                e.printStackTrace();
                activity.openGame();
            }
        } else {
            activity.openGame();
        }
    }

}
