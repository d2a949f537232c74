package com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef;

/**
 * Declaration only.
 */
public class AnchorInfo {
}
