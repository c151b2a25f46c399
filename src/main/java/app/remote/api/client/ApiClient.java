/*
 * Lazily creates one Retrofit with a Gson converter and caches it in the static retrofit field;
 * every later call returns that same instance.
 */
package app.remote.api.client;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's one Retrofit instance on first use. The base address comes from the
 * LIVE_API_URL setting and must end with "/".
 */
public class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            String baseUrl = System.getenv("LIVE_API_URL");
            if (baseUrl == null) {
                baseUrl = "http://127.0.0.1:18080/";
            }
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Retrofit.Builder.baseUrl throws IllegalArgumentException when the address does not
            // end in "/", so a bad setting fails here on first use.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks touch views, so they are delivered on the main thread.
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
