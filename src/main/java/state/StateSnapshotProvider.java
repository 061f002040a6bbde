package state;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import core.Visitor;

/**
 * The SavedStateProvider of a saved-state handle (core.Visitor kind 8; kind 2 of this merged
 * lambda class): first stores what each registered provider saves under its key, then writes every
 * value as the "keys" and "values" lists of one Bundle.
 */
public final class StateSnapshotProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Visitor handle;

    public StateSnapshotProvider(int kind, Visitor handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle saveState() {
        if (kind != 2) {
            throw new IllegalStateException("StateSnapshotProvider kind " + kind);
        }
        // A copy, so a provider that registers another one while saving does not disturb the loop.
        Map<String, SavedStateRegistry.SavedStateProvider> providers =
                new LinkedHashMap<>((Map<String, SavedStateRegistry.SavedStateProvider>) handle.items);
        for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry : providers.entrySet()) {
            handle.putAndNotify(entry.getValue().saveState(), entry.getKey());
        }
        Map<String, Object> regular = (Map<String, Object>) handle.primary;
        ArrayList<String> keys = new ArrayList<>(regular.size());
        ArrayList<Object> values = new ArrayList<>(regular.size());
        for (Map.Entry<String, Object> entry : regular.entrySet()) {
            keys.add(entry.getKey());
            values.add(entry.getValue());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("keys", keys);
        bundle.putSerializable("values", values);
        return bundle;
    }
}
