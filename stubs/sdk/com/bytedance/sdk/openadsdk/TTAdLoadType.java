package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle ad SDK's load type.
 */
public enum TTAdLoadType {
    LOAD
}
