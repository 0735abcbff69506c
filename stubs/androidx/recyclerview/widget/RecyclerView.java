// Stand-in for AndroidX RecyclerView (AAR only; the app build's members): only what this project calls.
package androidx.recyclerview.widget;

public final class RecyclerView {
    private final Object adapter;

    public RecyclerView(final Object adapter) {
        this.adapter = adapter;
    }

    /** Names this view and its adapter for exception messages. */
    public String exceptionLabel() {
        // AndroidX also appends the layout manager and context.
        return " " + super.toString() + ", adapter:" + adapter;
    }
}
