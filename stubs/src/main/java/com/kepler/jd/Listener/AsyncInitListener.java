// Stand-in for the JD Kepler SDK (vendor download, no Maven coordinates), NOT the real one.
// Result of KeplerApiManager.asyncInitSdk.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
