package app.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import ads.util.StringDecoder;
import okhttp3.Dns;

public class HostResolver implements Dns
{

    static {

        StringDecoder.decode("");
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException
    {
        try
        {
            return Dns.SYSTEM.lookup(hostname);
        }
        catch (Exception e)
        {
            throw new UnknownHostException(e.getMessage());
        }
    }
}
