/*
 * Unit tests of CommonUtils' mainland phone number check and its kilometre distance text.
 */
package com.jalrozo.dispatcher.utils;

import com.baidu.mapapi.model.LatLng;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommonUtilsTest {

    @Test
    public void acceptsOnlyMainlandMobileNumbers() {
        for (String phone : new String[]{"13800000001", "19912345678", "15000000000"})
            assertTrue(phone, CommonUtils.checkPhoneNumber(phone));
        // Rejected here: empty, ten or twelve digits, second digit 2, leading 2, a letter, a
        // country prefix and spaces.
        for (String phone : new String[]{"", "1380000000", "138000000012", "12800000001", "23800000001",
                "1380000000a", "+8613800000001", "138 0000 001"})
            assertFalse(phone, CommonUtils.checkPhoneNumber(phone));
    }

    @Test
    public void writesDistanceInKilometres() {
        LatLng here = new LatLng(39.9087, 116.3975);
        assertEquals("0.0KM", CommonUtils.getDistance(here, here));
        // 0.0135 degrees of latitude at about 111 km per degree gives 1.50, shown with one decimal
        // and a KM suffix.
        assertEquals("1.5KM", CommonUtils.getDistance(here, new LatLng(39.9222, 116.3975)));
        assertEquals("1068.1KM", CommonUtils.getDistance(here, new LatLng(31.2304, 121.4737)));
    }
}
