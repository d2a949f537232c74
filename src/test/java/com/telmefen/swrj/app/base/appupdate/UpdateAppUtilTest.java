/*
 * Pins isNewer's rule: versions compare dot-separated parts as integers, so 1.10 beats 1.9 and 2.0
 * beats 1.99.99, and missing parts behave as zero, so 1.0 and 1.0.0 are equal and neither is
 * newer.
 */
package com.telmefen.swrj.app.base.appupdate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpdateAppUtilTest {

    @Test
    public void comparesVersionsPartByPartAsNumbers() {
        assertTrue(UpdateAppUtil.isNewer("1.10", "1.9"));
        assertFalse(UpdateAppUtil.isNewer("1.9", "1.10"));
        assertTrue(UpdateAppUtil.isNewer("1.10.0", "1.0.0"));
        assertTrue(UpdateAppUtil.isNewer("2.0", "1.99.99"));
        assertTrue(UpdateAppUtil.isNewer("1.0.1", "1.0"));
        assertFalse(UpdateAppUtil.isNewer("1.0", "1.0.0"));
        assertFalse(UpdateAppUtil.isNewer("1.0.0", "1.0.0"));
        assertFalse(UpdateAppUtil.isNewer("0.9.9", "1.0.0"));
    }
}
