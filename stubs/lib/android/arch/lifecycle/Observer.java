package android.arch.lifecycle;

/**
 * Stand-in for android.arch.lifecycle:livedata-core's Observer (not served on Maven Central);
 * the data binding runtime's LiveData listener implements it.
 */
public interface Observer<T> {
    void onChanged(T t);
}
