/*
 * Implements the live-room API inherited from MLVBLiveRoom, and also receives heartbeat replies
 * from HttpRequests and connection, group and one-to-one message events from IMMessageMgr. Every
 * method body here is empty or returns a fixed value. No fields exist, so nothing is kept between
 * calls and no call order is required. Callbacks passed in are never invoked, and incoming events
 * cause no side effects.
 */
package com.telmefen.live.bylivesdk.lvb.liveroom;

import android.graphics.Bitmap;
import android.os.Handler;

import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.http.HttpRequests;
import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.im.IMMessageMgr;
import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;

/**
 * Serves as both the room object callers use and the listener that HttpRequests and IMMessageMgr
 * call back into, so both directions pass through one instance.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom
        implements HttpRequests.HeartBeatCallback, IMMessageMgr.IMMessageListener {

    /**
     * The connection-state callbacks for disconnect, connect and forced offline all return at once
     * without changing anything.
     */
    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onForceOffline() {

    }

    /**
     * The group text, group custom, member enter/exit, one-to-one custom and group-destroyed
     * handlers ignore all their arguments, including roomId and null member lists.
     */
    @Override
    public void onGroupTextMessage(String roomId, String userId, String userName, String userAvatar, String message) {

    }

    @Override
    public void onGroupCustomMessage(String roomId, String userId, String message) {

    }

    @Override
    public void onGroupMemberEnter(String roomId, ArrayList<TIMUserProfile> member) {

    }

    @Override
    public void onGroupMemberExit(String roomId, ArrayList<TIMUserProfile> member) {

    }

    @Override
    public void onC2CCustomMessage(String userId, String userName, String cmd) {

    }

    @Override
    public void onGroupDestroyed(String roomId) {

    }

    /**
     * The callback is never called, so a caller waiting on it gets no reply, and index and cnt are
     * not range-checked.
     */
    @Override
    public void getRoomList(int index, int cnt, IMLVBLiveRoomListener.GetRoomListCallback callback) {

    }

    /**
     * The listener is not stored, so events have nowhere to go; the same holds for the handler
     * passed to setListenerHandler.
     */
    @Override
    public void setListener(IMLVBLiveRoomListener listener) {

    }

    @Override
    public void setListenerHandler(Handler handler) {

    }

    @Override
    public void onDebugLog(String content) {

    }

    /**
     * Nothing from config is kept, so later calls behave the same whether or not login ran first.
     */
    @Override
    public void login(LoginInfo config, IMLVBLiveRoomListener.LoginCallback callback) {

    }

    @Override
    public void logout() {

    }

    /**
     * No room is created and the callback is not called. exitRoom, getAudienceList, the
     * custom-info methods and both send methods likewise drop their callbacks.
     */
    @Override
    public void createRoom(String roomName, String coverUrl, IMLVBLiveRoomListener.CreateRoomCallback callback) {

    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {

    }

    @Override
    public void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback callback) {

    }

    @Override
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp rwType, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback) {

    }

    @Override
    public void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback) {

    }

    @Override
    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {

    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {

    }

    /**
     * The audio mute methods, and the screen, camera and preview methods after them, make no
     * change for any argument.
     */
    @Override
    public void muteAllRemoteAudio(boolean mute) {

    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {

    }

    @Override
    public void muteLocalAudio(boolean mute) {

    }

    @Override
    public void startScreenCapture() {

    }

    @Override
    public void stopScreenCapture() {

    }

    @Override
    public void switchCamera() {

    }

    @Override
    public void setCameraMuteImage(int resId) {

    }

    @Override
    public void setCameraMuteImage(Bitmap bmp) {

    }

    @Override
    public void stopRemoteView(AnchorInfo userInfo) {

    }

    @Override
    public void stopLocalPreview() {

    }

    @Override
    public void setSelfProfile(String name, String avatarUrl) {

    }

    /**
     * Returns false for both true and false input.
     */
    @Override
    public boolean enableTorch(boolean enable) {
        return false;
    }

    /**
     * Returns false for any path, including null.
     */
    @Override
    public boolean setGreenScreenFile(String file) {
        return false;
    }

    /**
     * Returns false for any range value, negative or zero included.
     */
    @Override
    public boolean setZoom(int range) {
        return false;
    }

    @Override
    public void setFilter(Bitmap bmp) {

    }

    @Override
    public void setFilterConcentration(float value) {

    }

    @Override
    public void setMotionTmpl(String tmplName) {

    }

    @Override
    public void setWatermark(Bitmap bmp, float x, float y, float width) {

    }

    @Override
    public void setExposureCompensation(float value) {

    }

    /**
     * Returns false whatever the style and level values; the eye, face, nose and chin setters
     * below accept any int with no clamping.
     */
    @Override
    public boolean setBeautyStyle(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return false;
    }

    @Override
    public void setEyeScaleLevel(int value) {

    }

    @Override
    public void setFaceSlimLevel(int value) {

    }

    @Override
    public void setFaceVLevel(int value) {

    }

    @Override
    public void setFaceShortLevel(int value) {

    }

    @Override
    public void setNoseSlimLevel(int value) {

    }

    @Override
    public void setChinLevel(int value) {

    }

    /**
     * Returns 0 for any path, including null or empty.
     */
    @Override
    public int getBGMDuration(String path) {
        return 0;
    }

    /**
     * Returns false for any path; the stop, pause and resume calls that follow therefore have
     * nothing to act on.
     */
    @Override
    public boolean playBGM(String path) {
        return false;
    }

    @Override
    public void stopBGM() {

    }

    @Override
    public void pauseBGM() {

    }

    @Override
    public void resumeBGM() {

    }

    /**
     * Returns false for any position, so seeking never reports success.
     */
    @Override
    public boolean setBGMPosition(int position) {
        return false;
    }

    @Override
    public void setBGMVolume(int value) {

    }

    @Override
    public void setMicVolumeOnMixing(int value) {

    }

    @Override
    public void setBGMPitch(float pitch) {

    }

    @Override
    public void onPusherChanged() {

    }

    @Override
    public void setReverbType(int type) {

    }

    @Override
    public void setVoiceChangerType(int type) {

    }

    @Override
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {

    }

    @Override
    public void requestRoomPK(String userID, IMLVBLiveRoomListener.RequestRoomPKCallback callback) {

    }

    /**
     * Returns 0 whether agree is true or false.
     */
    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        return 0;
    }

    /**
     * Returns 0 for any userID and either answer.
     */
    @Override
    public int responseRoomPK(String userID, boolean agree, String reason) {
        return 0;
    }

    /**
     * The callback is not called; the same is true of joinAnchor and quitJoinAnchor below.
     */
    @Override
    public void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback callback) {

    }

    @Override
    public void kickoutJoinAnchor(String userID) {

    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {

    }

    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {

    }

    /**
     * The heartbeat reply text is discarded without being parsed.
     */
    @Override
    public void onHeartBeatResponse(String message) {

    }
}
