package com.lormeno.mandalaybusinessdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the screens rest on: result pages, category id lists, the full-page rule, the digit codec. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static String ids(List<?> businesses) {
        StringBuilder ids = new StringBuilder();
        for (Object business : businesses) {
            ids.append(((BusinessItem) business).getId()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void pagesSkipFifteenRowsEachAndCategoryIdsAreEachBound() throws Exception {
        AppRun.start();
        DirectoryDatabase database = new DirectoryDatabase(RuntimeEnvironment.getApplication());
        assertEquals("1 2 3 4 5 6 7 8 9 10 11 12 13 14 15", ids(database.searchBusinessesByCategoryIds("982", 1)));
        assertEquals("16 17 18", ids(database.searchBusinessesByCategoryIds("982", 2)));
        assertEquals("", ids(database.searchBusinessesByCategoryIds("982", 3)));
        assertEquals("16 17 18", ids(database.searchBusinesses("hotel", 2)));
        assertEquals("16 17 18", ids(database.searchBusinessesByCategoryName("Hotels", 2)));
        assertEquals("25 26 27 28", ids(database.searchBusinessesByCategoryIds(" 995 , 997", 1)));
    }

    @Test
    public void onlyAFullPageKeepsPagingOpen() throws Exception {
        BusinessListAdapter adapter = AppRun.start().businessFragment.adapter;
        adapter.addBusinesses(new ArrayList<>(Collections.nCopies(15, new BusinessItem())));
        assertTrue(adapter.hasMore);
        assertFalse(adapter.reachedEnd);
        assertEquals(3, adapter.pageNumber.intValue());
        adapter.addBusinesses(new ArrayList<>(Collections.nCopies(14, new BusinessItem())));
        assertFalse(adapter.hasMore);
        assertTrue(adapter.reachedEnd);
        assertEquals(4, adapter.pageNumber.intValue());
    }

    @Test
    public void digitCodecConvertsLegacyGlyphsAndMyanmarDigits() {
        assertEquals("၀၁၂၃၄၅၆၇၈၉-၀", MyanmarDigitCodec.toMyanmarDigits(" \u2534\u00ac\u02e6\u02e5\u02eb\u02e7\u252c\u02fe\u00a4\u02e9-\u2534 "));
        assertEquals("0123456789,0912", MyanmarDigitCodec.toAsciiDigits(" ၀၁၂၃၄-၅၆၇၈၉၊၀၉-၁၂ "));
    }
}
