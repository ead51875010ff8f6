package app.netinfo;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import ads.util.StringDecoder;

public class SntpClient {

    public long ntpTime;

    public static class SntpException extends Exception{
        public SntpException(String message){
            super(message);
        }
    }

    public boolean requestTime(String host, int timeout){
        InetAddress address;
        long sendRequestTime, requestDuration, ntpTime, offset;
        long responseTicks, originateTicks, receiveTicks, transmitTicks;
        byte leapIndicator, mode;
        int stratum;

        DatagramSocket socket = null;
        try{
            address = InetAddress.getByName(host);
            // Send request
            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);
            byte[] buffer = new byte[48];
            final DatagramPacket request = new DatagramPacket(buffer, buffer.length, address,123);
            buffer[0] = 0x1B; // NTP request header

            // step #1: send network packet to NTP server
            sendRequestTime = System.currentTimeMillis();
            requestDuration = SystemClock.elapsedRealtime();
            writeTimestamp(buffer, 40, sendRequestTime);
            socket.send(request);

            // step #2: receive response
            final DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
            socket.receive(reply);

            //时钟流逝
            requestDuration = (SystemClock.elapsedRealtime()-requestDuration);
            ntpTime = sendRequestTime+requestDuration;
            // extract the results
            /**
             * NTP packet format:
             *
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |LI | VN  |Mode |    Stratum    |     Poll      |  Precision   |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |                          Root Delay                           |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |                       Root Dispersion                         |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |                     Reference Identifier                      |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |                                                               |
             * |                   Reference Timestamp (64)                    |
             * |                                                               |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |                                                               |
             * |                   Originate Timestamp (64)                    |
             * |                                                               |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |                                                               |
             * |                    Receive Timestamp (64)                     |
             * |                                                               |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             * |                                                               |
             * |                    Transmit Timestamp (64)                    |
             * |                                                               |
             * +-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+-+-+-+-+-+-+-+--+
             *
             */
            // Check leap indicator
            leapIndicator = (byte)((buffer[0] >> 6) & 0x3);

            // Check mode
            mode = (byte) (buffer[0] & 0x7);

            // Check stratum
            stratum = buffer[1] & 0xff;

            originateTicks = readTimestamp(buffer, 24);
            receiveTicks = readTimestamp(buffer, 32);
            transmitTicks = readTimestamp(buffer, 40);

            checkResponse(leapIndicator, mode, stratum, transmitTicks);

            // round trip delay
            responseTicks = requestDuration-(transmitTicks-receiveTicks);

            // clock offset
            offset = ((receiveTicks-originateTicks)+(transmitTicks- ntpTime))/2;
            Log.d(StringDecoder.decode(""), StringDecoder.decode("")+address.toString()+StringDecoder.decode("")+responseTicks);
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + responseTicks + StringDecoder.decode("")+ offset +StringDecoder.decode(""));

            this.ntpTime = ntpTime + offset;
            return true;
        }catch(Exception e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return false;
        }finally {
            if(socket!=null) socket.close();
        }
    }

    public static void checkResponse(byte leapIndicator, byte mode, int stratum, long transmitTicks)throws SntpException {
        // Check leap indicator (LI)
        if ((leapIndicator) == 3) {// 3为未同步标识
            throw new SntpException(StringDecoder.decode(""));
        }

        // Check mode (Val:4,5,..)
        if (mode != 4 && mode != 5) {
            throw new SntpException(StringDecoder.decode("") + mode);
        }

        // Check stratum
        if ((stratum == 0 || stratum > 15)) {
            throw new SntpException(StringDecoder.decode("") + stratum);
        }

        // Check transmit timestamp
        if (transmitTicks == 0) {
            throw new SntpException(StringDecoder.decode(""));
        }
    }

    public long getNtpTime() {
        return ntpTime;
    }

    /**
     * Reads an unsigned 32 bit big endian number from the given offset in the
     * buffer.
     */
    public final long readUint32(byte[] buffer, int offset) {
        byte b0 = buffer[offset], b1 = buffer[offset + 1], b2 = buffer[offset + 2], b3 = buffer[offset + 3];
        final long
        tempLong=
            ((long) ((b0 & 0x80) == 0x80 ? (b0 & 0x7F) + 0x80 : b0) << 24)
            + ((long) ((b1 & 0x80) == 0x80 ? (b1 & 0x7F) + 0x80 : b1) << 16)
            + ((long) ((b2 & 0x80) == 0x80 ? (b2 & 0x7F) + 0x80 : b2) << 8)
            + ((b3 & 0x80) == 0x80 ? (b3 & 0x7F) + 0x80 : b3)
        ;
        return tempLong;
    }

    /**
     * Read the NTP timestamp at the given offset in the buffer and return it as
     * a system time (milliseconds since January 1, 1970).
     */
    public final long readTimestamp(byte[] buffer, int offset) {
        long seconds = readUint32(buffer, offset), fraction = readUint32(buffer, offset + 4);
        return (seconds == 0L && fraction == 0L) ? 0L : ((seconds - 2208988800L) * 1000L + (fraction * 1000L) / 0x100000000L);
    }

    /**
     * Writes system time (milliseconds since January 1, 1970) as an NTP time stamp at the given offset in the
     * buffer.
     */
    public final void writeTimestamp(byte[] buffer, int offset, long time) {
        if (time == 0L) {
            Arrays.fill(buffer, offset, offset + 8, (byte) 0);
            return;
        }

        long seconds = time / 1000L, milliseconds = time - seconds * 1000L;
        seconds += 2208988800L; // 与1900的偏移量

        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds >> 0);

        long fraction = milliseconds * 0x100000000L;// 经处理即为小数点的值
        fraction /= 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        // the lowest fraction byte is filled with random bits
        fraction = (long) (0xff * Math.random());
        buffer[offset] = (byte) (fraction);
    }
}
