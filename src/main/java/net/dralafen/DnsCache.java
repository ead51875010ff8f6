/*
 * Picks one address per host from a freshly resolved list and keeps that choice stable by saving
 * past picks to a file per host. resolve prefers the first saved address that is still among the
 * resolved ones. Otherwise it picks one at random, appends it and saves the list, trimmed to
 * CacheUtils.getMaxEntries. The chosen address's text form goes into hostAddresses, which
 * SessionCache reads through getCachedAddress to build its keys. A session key therefore exists
 * only after resolve has produced a result for that host in the same process.
 */
package net.dralafen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;

import ads.util.StringDecoder;

import app.util3.ProcessUtils;
import app.io.StreamUtils;

public class DnsCache {
    /**
     * Seeded with the current time and used only for the random pick in resolve.
     */
    public static Random random = new Random(System.currentTimeMillis());
    /**
     * Holds the last address resolve chose for each host, written by resolve and read by
     * getCachedAddress.
     */
    public static Map<String, String> hostAddresses = new HashMap<String, String>();

    public static String getCachedAddress(String host) {
        return hostAddresses.get(host);
    }

    public static List<InetAddress> resolve(String domain, String host, List<InetAddress> addresses) {
        // When blocked, the input list comes back unchanged, no file is touched and hostAddresses
        // is not updated.
        if (CacheUtils.isBlocked()) {
            return addresses;
        }

        // If domain does not contain host, host is replaced by the host parsed from domain as a
        // URL. An unparsable domain makes HttpUrl.parse return null, and the exception that
        // follows is caught, so host stays as given.
        if (!domain.contains(host)) {
            try {
                host = HttpUrl.parse(domain).host();
            } catch (Exception ignore) {
            }
        }

        List<InetAddress> result = new ArrayList<InetAddress>();
        List<InetAddress> cache = readAddresses(host);
        if (cache != null && addresses != null) {
            // Take the first cached address that is still among the resolved ones.
            for (InetAddress addr : cache) {
                // For example, with saved [A, B] and resolved [B, C], the result is [B] and
                // nothing is saved.
                if (addresses.contains(addr)) {
                    result.add(addr);
                    break;
                }
            }
        }

        // no idea about these hosts so we choose one randomly
        if (result.isEmpty() && addresses != null && !addresses.isEmpty()) {
            // This is reached when there is no saved history, or when none of the saved addresses
            // is still resolved.
            InetAddress newRecord = addresses.get(random.nextInt(addresses.size()));
            result.add(newRecord);
            // save new record
            if (cache == null) {
                cache = new ArrayList<InetAddress>();
            }
            // New picks go at the end, so the list runs oldest first, which is the order
            // saveAddresses trims from.
            cache.add(newRecord);
            saveAddresses(host, cache);
        }

        if (!result.isEmpty()) {
            hostAddresses.put(host, result.get(0).getHostAddress());
        }
        // The list holds at most one address. It is empty rather than the input when addresses is
        // null or empty.
        return result;
    }

    public static void saveAddresses(String domain, List<InetAddress> addrs) {
        // keep only the newest records
        while (addrs.size() > CacheUtils.getMaxEntries()) {
            addrs.remove(0);
        }

        ObjectOutputStream objectStream = null;
        File file = CacheUtils.getCacheFile(fileName(domain));
        try {
            objectStream = new ObjectOutputStream(new FileOutputStream(file));
            objectStream.writeObject(addrs);
        } catch (IOException ex) {
            // Write failures are dropped. A partly written file later fails to read, and
            // readAddresses then returns null.
            return;
        } finally {
            StreamUtils.closeQuietly(objectStream);
        }
    }

    public static List<InetAddress> loadAddresses(String domain) {
        return readAddresses(domain);
    }

    public static String fileName(String host) {
        // The process name, a separator string and the host are joined, so each process keeps
        // separate files for the same host.
        String name = ProcessUtils.getProcessName() + StringDecoder.decode("") + host;
        long ch = CacheUtils.checksum(name.getBytes());
        return String.valueOf(ch);
    }

    public static List<InetAddress> readAddresses(String host) {
        File f = CacheUtils.getCacheFile(fileName(host));
        if (!f.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(f));
            // Any failure, such as a corrupt stream or an object of another class, returns null
            // just like a missing file. resolve then treats the host as having no history and
            // overwrites the file on its next pick.
            return (ArrayList<InetAddress>) in.readObject();
        } catch (Exception e) {
            return null;
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }
}
