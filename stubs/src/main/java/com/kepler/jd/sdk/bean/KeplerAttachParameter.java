// Stand-in for the JD Kepler SDK, NOT the real one. Extra parameters for opening a JD page; the app only
// passes a new, empty one, so it carries nothing.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
    public KeplerAttachParameter() {
    }
}
