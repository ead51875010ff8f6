// Stand-in for the MSA OAID helper (org.bun.mittmdid, the phone makers' advertising-id SDK), which
// can't be had: it reads the OAID from the device's id service, and this host has none.
package org.bun.mittmdid.help;

public class MiitHelper {
    /**
     * Always empty in this stub.
     */
    public static String getOAID() {
        return "";
    }
}
