// Stand-in for AndroidX Core's Consumer (AAR only; the app build's members): only what this project calls.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
