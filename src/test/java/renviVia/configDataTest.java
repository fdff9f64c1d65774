package renviVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class configDataTest {

	@Test
	void initializecountersSetsCountersBackToOneAndIsquery2BackToFalse() {
		configData.countlogin = 7;
		configData.countSearch = 3;
		configData.countcustomerRole = 9;
		configData.isquery2 = true;
		new configData().initializecounters();
		assertEquals(1, configData.countlogin);
		assertEquals(1, configData.countSearch);
		assertEquals(1, configData.countcustomerRole);
		assertFalse(configData.isquery2);
	}
}
