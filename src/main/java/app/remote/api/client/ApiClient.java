package app.remote.api.client;

import retrofit2.Retrofit;

/**
 * The same Retrofit instance under the name the live-score screens import.
 */
public class ApiClient extends app.network.rest.client.ApiClient {

    public static Retrofit getRetrofit() {
        return getClient();
    }
}
