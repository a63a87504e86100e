// Stand-in for androidx.databinding.ObservableBoolean from the data binding runtime, which no
// registry serves. Written from this app's callers only; it is not the real library. The
// Observable interface it implements comes from databinding-common.
package androidx.databinding;

import java.util.ArrayList;

/**
 * A boolean (false at first) that tells its callbacks each time set changes its value.
 */
public class ObservableBoolean implements Observable {
    private boolean value;
    private final ArrayList<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            // Copied, so a callback may add or remove callbacks while being told.
            for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
