package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for android.arch.lifecycle:livedata-core's LiveData (not served on Maven Central),
 * with the two members that the data binding runtime calls: it keeps the observers that bindings
 * register. No binding here observes a LiveData.
 */
public abstract class LiveData<T> {
    private final List<Observer<T>> observers = new ArrayList<>();

    /**
     * The owner is ignored in this stub, unlike LiveData, which ties the observer to the owner's
     * lifecycle.
     */
    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }
}
