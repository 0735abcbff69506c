// Stand-in for Material Components' MaterialBackHandler (AAR only; the app build's members): only what this project calls.
package com.google.android.material.motion;

public interface MaterialBackHandler {
    void handleBackInvoked();
}
