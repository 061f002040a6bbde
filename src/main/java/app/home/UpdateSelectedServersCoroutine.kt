/*
 * Runs pingAll with onConnect and keys. When keys is not null, autoSelectState is first reset to
 * (0, keys.size), so three keys give (0, 3); when keys is null, it stays as it was.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun UpdateSelectedServersCoroutine(
    keys: LinkedHashSet<String>?,
    viewModel: HomeViewModel,
    onConnect: Boolean,
) = viewModel.viewModelScope.launch {
        if (keys != null) {
            viewModel.autoSelectState.value = Pair(0, keys.size)
        }
        viewModel.pingAll(onConnect, keys)
    }
