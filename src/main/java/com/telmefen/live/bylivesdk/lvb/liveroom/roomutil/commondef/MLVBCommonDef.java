/*
 * Holds shared definitions; here only CustomFieldOp, the operation setCustomInfo applies to a
 * custom field.
 */
package com.telmefen.live.bylivesdk.lvb.liveroom.roomutil.commondef;

/**
 * Declarations only.
 */
public class MLVBCommonDef {

    public enum CustomFieldOp {
        SET, INC, DEC
    }
}
