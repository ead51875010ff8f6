package org;

import com.android.org.conscrypt.SSLClientSessionCache;

import javax.net.ssl.SSLSession;

import net.dralafen.SessionCache;

/** The TLS session cache put into the platform's SSL context: sessions kept by {@link SessionCache}. */
public class A17 implements SSLClientSessionCache {
    @Override
    public byte[] getSessionData(String host, int port) {
        // Whatever SessionCache holds for this host and port; the platform reads null as no cached
        // session.
        return SessionCache.get(host, port);
    }

    @Override
    public void putSessionData(SSLSession session, byte[] sessionData) {
        SessionCache.put(session, sessionData);
    }
}
