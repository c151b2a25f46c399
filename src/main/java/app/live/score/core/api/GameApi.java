package app.live.score.core.api;

/**
 * The same service under the name the live-score screens import.
 */
public interface GameApi extends app.live.stream.core.api.GameApi {
}
