/*
 * Groups the callback types that the live-room operations take, one nested interface per
 * asynchronous request such as login, room creation, messaging, anchor joining and PK. None of
 * them declares a method, so here they serve only as parameter types.
 */
package com.telmefen.live.bylivesdk.lvb.liveroom;

/**
 * Declarations only: the live room's listener and callback types.
 */
public interface IMLVBLiveRoomListener {

    interface GetRoomListCallback {
    }

    interface LoginCallback {
    }

    interface CreateRoomCallback {
    }

    interface ExitRoomCallback {
    }

    interface GetAudienceListCallback {
    }

    interface SetCustomInfoCallback {
    }

    interface GetCustomInfoCallback {
    }

    interface SendRoomTextMsgCallback {
    }

    interface SendRoomCustomMsgCallback {
    }

    interface RequestJoinAnchorCallback {
    }

    interface RequestRoomPKCallback {
    }

    interface QuitRoomPKCallback {
    }

    interface JoinAnchorCallback {
    }

    interface QuitAnchorCallback {
    }
}
