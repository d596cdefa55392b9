// Stand-in for the JD Kepler SDK, NOT the real one. Outcome of openAppWebViewPage: a status code and a
// message (the app passes a lambda and treats 3 as "JD app not installed").
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int code, String message);
}
