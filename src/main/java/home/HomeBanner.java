package home;

import app.home.HomeUiState;

/**
 * The home screen's banner: the status message it shows.
 */
public final class HomeBanner {
    public final HomeUiState message;

    public HomeBanner(HomeUiState message) {
        this.message = message;
    }
}
