package renviVia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

import com.cognizant.cognizantits.engine.drivers.SeleniumDriver;
import com.cognizant.cognizantits.engine.reporting.TestCaseReport;

class QIMSProject_AutomationTest {

	static SeleniumDriver seleniumDriver = new SeleniumDriver();
	static WebDriver driver;
	CommandControlIMP cc;
	QIMSProject_Automation keywords;

	@BeforeAll
	static void launch() {
		seleniumDriver.launchDriver();
		driver = seleniumDriver.driver;
	}

	@AfterAll
	static void quit() {
		driver.quit();
	}

	@BeforeEach
	void build() {
		cc = new CommandControlIMP(seleniumDriver, new TestCaseReport());
		keywords = new QIMSProject_Automation(cc);
	}

	Object script(String script) {
		return ((JavascriptExecutor) driver).executeScript(script);
	}

	@Test
	void setBrowserZoom_65SetsTheBodyZoom() {
		driver.get("data:text/html,<body>QIMS</body>");
		keywords.setBrowserZoom_65();
		assertEquals("0.65", script("return document.body.style.zoom"));
	}
}
