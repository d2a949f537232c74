/*
 * Declares the listener through which IM events reach their consumer: connection changes and
 * forced sign-out, group text and custom messages, one-to-one custom commands, group destruction,
 * member entry and exit with TIMUserProfile lists, and debug log lines. Group events carry the
 * groupID, and message events also carry the sender's ID.
 */
package com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.im;

import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;

/**
 * Declarations only.
 */
public class IMMessageMgr {

    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onPusherChanged();

        void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message);

        void onGroupCustomMessage(String groupID, String senderID, String message);

        void onC2CCustomMessage(String sendID, String cmd, String message);

        void onGroupDestroyed(String groupID);

        void onDebugLog(String log);

        void onGroupMemberEnter(String groupID, ArrayList<TIMUserProfile> users);

        void onGroupMemberExit(String groupID, ArrayList<TIMUserProfile> users);

        void onForceOffline();
    }
}
