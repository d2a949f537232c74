/*
 * Declares the callback through which a heartbeat's response data arrives as a string.
 */
package com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.http;

/**
 * Declarations only.
 */
public class HttpRequests {

    public interface HeartBeatCallback {
        void onHeartBeatResponse(String data);
    }
}
