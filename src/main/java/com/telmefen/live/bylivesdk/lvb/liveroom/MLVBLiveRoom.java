/*
 * Declares, without implementing, the live room's operations that a concrete subclass must supply.
 * These cover account and room lifecycle, audience and custom room data, text and custom messages,
 * joining and PK between anchors, and local capture, beauty, audio and background-music controls.
 * Asynchronous requests report through the matching nested callback type of IMLVBLiveRoomListener,
 * while the other calls return void, a boolean or an int directly. The class holds no state and
 * fixes no order of calls.
 */
package com.telmefen.live.bylivesdk.lvb.liveroom;

import android.graphics.Bitmap;
import android.os.Handler;

import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef.LoginInfo;
import com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef.MLVBCommonDef;

/**
 * Declarations only: the live room's operations.
 */
public abstract class MLVBLiveRoom {

    /**
     * The listener is the outer IMLVBLiveRoomListener type, while each request below takes one of
     * its nested callback types instead.
     */
    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void setListenerHandler(Handler handler);

    public abstract void login(LoginInfo config, IMLVBLiveRoomListener.LoginCallback callback);

    public abstract void logout();

    public abstract void getRoomList(int index, int cnt, IMLVBLiveRoomListener.GetRoomListCallback callback);

    public abstract void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback callback);

    public abstract void createRoom(String roomName, String coverUrl, IMLVBLiveRoomListener.CreateRoomCallback callback);

    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback);

    /**
     * op is one of the three CustomFieldOp values, SET, INC or DEC, from MLVBCommonDef. value is
     * typed only as Object, so this declaration does not constrain what may be passed for each op.
     */
    public abstract void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback);

    public abstract void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback);

    public abstract void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    /**
     * Unlike requestJoinAnchor, the answering side takes the requester's userID and returns an int
     * directly rather than reporting through a callback. responseRoomPK below has the same shape.
     */
    public abstract int responseJoinAnchor(String userID, boolean agree, String reason);

    public abstract void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback);

    public abstract void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback);

    public abstract void kickoutJoinAnchor(String userID);

    public abstract void requestRoomPK(String userID, IMLVBLiveRoomListener.RequestRoomPKCallback callback);

    public abstract int responseRoomPK(String userID, boolean agree, String reason);

    public abstract void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback callback);

    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    public abstract void stopLocalPreview();

    public abstract void startScreenCapture();

    public abstract void stopScreenCapture();

    public abstract void setSelfProfile(String userName, String avatarURL);

    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteAudio(String userID, boolean mute);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void switchCamera();

    /**
     * Of the capture, effect and music calls, only setZoom, enableTorch, setBeautyStyle,
     * setGreenScreenFile, playBGM and setBGMPosition return a boolean, and getBGMDuration returns
     * an int. All the others return nothing.
     */
    public abstract boolean setZoom(int distance);

    public abstract boolean enableTorch(boolean enable);

    /**
     * The two overloads differ only in where the image shown while the camera is muted comes from:
     * a Bitmap or an int id.
     */
    public abstract void setCameraMuteImage(Bitmap bitmap);

    public abstract void setCameraMuteImage(int id);

    public abstract boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddyLevel);

    public abstract void setFilter(Bitmap image);

    public abstract void setFilterConcentration(float concentration);

    public abstract void setWatermark(Bitmap image, float x, float y, float width);

    public abstract void setMotionTmpl(String motionPath);

    public abstract boolean setGreenScreenFile(String file);

    public abstract void setEyeScaleLevel(int eyeScaleLevel);

    public abstract void setFaceSlimLevel(int faceScaleLevel);

    public abstract void setFaceVLevel(int faceVLevel);

    public abstract void setChinLevel(int chinLevel);

    public abstract void setFaceShortLevel(int faceShortlevel);

    public abstract void setNoseSlimLevel(int noseSlimLevel);

    public abstract void setExposureCompensation(float value);

    public abstract boolean playBGM(String path);

    public abstract void stopBGM();

    public abstract void pauseBGM();

    public abstract void resumeBGM();

    /**
     * Takes its own path argument instead of referring to the track passed to playBGM.
     */
    public abstract int getBGMDuration(String path);

    public abstract void setMicVolumeOnMixing(int volume);

    public abstract void setBGMVolume(int volume);

    public abstract void setBGMPitch(float pitch);

    public abstract boolean setBGMPosition(int position);

    public abstract void setReverbType(int reverbType);

    public abstract void setVoiceChangerType(int voiceChangerType);
}
