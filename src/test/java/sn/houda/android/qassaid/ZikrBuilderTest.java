/*
 * Checks ZikrBuilder.build on a test verse file and on a key with no file.
 */
package sn.houda.android.qassaid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZikrBuilderTest {

	@Test
	public void buildKeepsTrimmedNonBlankLinesAndCachesThem() throws Exception {
		ZikrBuilder zb = new ZikrBuilder();
		// The TEST_VERSES resource yields a, b and c once lines are trimmed and blank ones
		// dropped.
		List<ZikrObject> verses = zb.build("TEST_VERSES");
		List<String> names = new ArrayList<String>();
		for (ZikrObject verse : verses)
			names.add(verse.getName());
		assertEquals(Arrays.asList("a", "b", "c"), names);
		// A second build for the same key returns the cached list object itself, not a re-read
		// copy.
		assertSame(verses, zb.build("TEST_VERSES"));
	}

	@Test
	public void missingFileThrowsNamingItsPath() {
		try {
			new ZikrBuilder().build("NO_SUCH_ZIKR");
			fail();
		} catch (Exception e) {
			// The message must contain the resource path, so a failed lookup shows which file was
			// missing; it also serves as the assertion text.
			assertTrue(e.getMessage(), e.getMessage().contains("resources/NO_SUCH_ZIKR"));
		}
	}
}
