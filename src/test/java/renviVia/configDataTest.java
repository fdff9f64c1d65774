/*
 * Sets each static counter and the isquery2 flag away from its reset value, then checks that
 * initializecounters returns the counters to 1 and isquery2 to false.
 */
package renviVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class configDataTest {

	@Test
	void initializecountersSetsCountersBackToOneAndIsquery2BackToFalse() {
		// These fields are static, so they persist between tests in the same JVM; setting them
		// first makes the reset visible.
		configData.countlogin = 7;
		configData.countSearch = 3;
		configData.countcustomerRole = 9;
		configData.countenterAddressLin2 = 4;
		configData.countCalender = 5;
		configData.isquery2 = true;
		new configData().initializecounters();
		assertEquals(1, configData.countlogin);
		assertEquals(1, configData.countSearch);
		assertEquals(1, configData.countcustomerRole);
		assertEquals(1, configData.countenterAddressLin2);
		assertEquals(1, configData.countCalender);
		assertFalse(configData.isquery2);
	}
}
