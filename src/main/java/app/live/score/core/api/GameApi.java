package app.live.score.core.api;

import com.jalnovik.livethoptv.starsport.GETSET.GameListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service of the game catalogue.
 */
public interface GameApi {

    /**
     * url is the whole address of the catalogue, as the native GameList() gives it.
     */
    @GET
    Call<GameListResponse> getGameList(@Url String url);
}
