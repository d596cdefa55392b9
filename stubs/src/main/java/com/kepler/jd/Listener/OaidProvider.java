// Stand-in for the JD Kepler SDK, NOT the real one. Supplies the device OAID to asyncInitSdk
// (the app passes a lambda).
package com.kepler.jd.Listener;

public interface OaidProvider {
    String getOaid();
}
