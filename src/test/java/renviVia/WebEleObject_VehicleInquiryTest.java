/*
 * Checks the vehicle inquiry page object by loading vehicle.html, letting PageFactory bind its
 * annotated fields, then typing into the VIN field and reading back each bound element's text. One
 * browser serves the class and is quit once at the end.
 */
package renviVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.support.PageFactory;

import com.cognizant.cognizantits.engine.drivers.SeleniumDriver;
import com.cognizant.cognizantits.engine.reporting.TestCaseReport;

class WebEleObject_VehicleInquiryTest {

	static SeleniumDriver seleniumDriver = new SeleniumDriver();

	@BeforeAll
	static void launch() {
		seleniumDriver.launchDriver();
	}

	@AfterAll
	static void quit() {
		seleniumDriver.driver.quit();
	}

	@Test
	void pageFactoryFindsEveryElementOfTheVehicleInquiryScreen() {
		seleniumDriver.driver.get(Path.of("stubs/qims/vehicle.html").toUri().toString());
		CommandControlIMP cc = new CommandControlIMP(seleniumDriver, new TestCaseReport());
		WebEleObject_VehicleInquiry page = new WebEleObject_VehicleInquiry(cc);
		// The constructor keeps the command control it was given.
		assertSame(cc, page.cc);
		// The bound fields are proxies that find their element on first use, so a locator that
		// misses fails at the line using it.
		PageFactory.initElements(seleniumDriver.driver, page);
		page.VIN_Number.sendKeys("JTHFN48Y069010088");
		// Reading the value property confirms that typing reached the bound input.
		assertEquals("JTHFN48Y069010088", page.VIN_Number.getDomProperty("value"));
		assertEquals("View Details", page.AO_ViewDetails.getText());
		assertEquals("Enter Part Number", page.AO_EnterPartNumber.getText());
		assertEquals("Enter valid Part Number", page.AO_EnterValidPartNumber.getText());
		assertEquals("Part not found in Part Master", page.AO_notinPartMaster.getText());
		assertEquals("Save", page.AO_Savebutton.getText());
		assertEquals("Reset", page.AO_Reset.getText());
		assertEquals("Zero Out All PDCs", page.AO_ZeroOut.getText());
	}
}
