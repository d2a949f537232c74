package com.tencent.imsdk;

/**
 * Stand-in for the Tencent IM SDK's user profile (the live room is not used in this build).
 */
public class TIMUserProfile {
}
