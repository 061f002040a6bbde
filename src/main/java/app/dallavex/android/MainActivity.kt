package app.dallavex.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text

/**
 * The app shell. Widgets, the tile and notifications open it, with the route to show in
 * [EXTRA_START_ROUTE]; deep links reach it as VIEW intents.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Text(getString(R.string.app_name)) }
    }

    companion object {
        const val EXTRA_START_ROUTE = "app.dallavex.android.extra.START_ROUTE"
    }
}
