package com.ta.android.business.trc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.protocol.common.TermInfosWrapper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The integrity report that the terminal information carries to the server: one value per
 * detector, what each finds, null for a detector that fails.
 */
@RunWith(RobolectricTestRunner.class)
public class TRCLevel1Test {
    @Test
    public void reportsEachDetector() {
        List<String> report = new TermInfosWrapper(new Wrapper(RuntimeEnvironment.getApplication()))
                .getSeaTerminalInformationWithTRC().getReportTRCLevel1();

        // The report is indexed by detector ordinal, so adding or reordering a Detector constant
        // moves every entry.
        assertEquals(TRCLevel1.Detector.values().length, report.size());
        String classLoaders = report.get(TRCLevel1.Detector.ANDROID_CLASS_LOADER.ordinal());
        // Passing the value as the message shows the actual loader chain when the prefix check
        // fails.
        assertTrue(classLoaders, classLoaders.startsWith(TRCLevel1.class.getClassLoader().getClass().getName()));
        // The SEA id detector's strings stay hidden, so it fails and reports nothing.
        assertNull(report.get(TRCLevel1.Detector.SEA_ID.ordinal()));
    }
}
