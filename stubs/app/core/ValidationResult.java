// Stand-in for app.core.ValidationResult, a name the decompiled code gives
// androidx.room.RoomOpenDelegate.ValidationResult, built here as (expectedFoundMsg, isValid).
package app.core;

import androidx.room.RoomOpenDelegate;

public class ValidationResult {
    public final RoomOpenDelegate.ValidationResult real;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.real = new RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg);
    }
}
