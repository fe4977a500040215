/*
 * Runs under Robolectric, which provides the Android ScanFilter classes on the JVM. The test
 * builds a UUID filter for a random UUID and a type-three filter, each from a fresh builder, and
 * expects both to carry the same manufacturer id.
 */
package com.nortafen.sdk.support.bluetooth.scan;

import static org.junit.Assert.assertEquals;

import android.bluetooth.le.ScanFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

/** The beacon scan filters look for the same manufacturer's advertisements. */
@RunWith(RobolectricTestRunner.class)
public class ManufacturerUuidFilterTest {

    @Test
    public void uuidFilterUsesTheManufacturerIdOfTheOtherFilters() {
        ScanFilter uuidFilter = new ManufacturerUuidFilter(UUID.randomUUID(), new ScanFilter.Builder()).build();
        ScanFilter typeThreeFilter = new ManufacturerTypeThreeFilter(new ScanFilter.Builder()).build();
        assertEquals(typeThreeFilter.getManufacturerId(), uuidFilter.getManufacturerId());
    }
}
