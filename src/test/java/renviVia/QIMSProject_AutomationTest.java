/*
 * Runs the QIMS keyword steps in one headless browser against local HTML pages, then checks the
 * result in the DOM and in the last report line. The browser is launched once for the class and
 * quit once at the end. Each test builds a new command control and report, so the logged lines and
 * the test data start empty for each test.
 */
package renviVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;

import com.cognizant.cognizantits.engine.drivers.SeleniumDriver;
import com.cognizant.cognizantits.engine.reporting.TestCaseReport;

class QIMSProject_AutomationTest {

	/**
	 * This field is static and shared by all tests, so a page or frame left open by one test stays
	 * open until the next test calls open.
	 */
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
		// A new TestCaseReport and command control for each test means cc.Report.lines holds only
		// this test's steps.
		cc = new CommandControlIMP(seleniumDriver, new TestCaseReport());
		keywords = new QIMSProject_Automation(cc);
	}

	/**
	 * Evaluating document.title this way tells which frame the driver is currently in.
	 */
	Object script(String script) {
		return ((JavascriptExecutor) driver).executeScript(script);
	}

	void open(String page) {
		// The path is resolved against the working directory and loaded as a file URI.
		driver.get(Path.of("stubs/qims", page).toUri().toString());
	}

	String field(String name) {
		// The value property gives what is typed in the field now, including text entered by
		// script.
		return driver.findElement(By.name(name)).getDomProperty("value");
	}

	String lastLine() {
		// Throws IndexOutOfBoundsException when nothing has been logged, so call it only after a
		// step that reports.
		List<String> lines = cc.Report.lines;
		return lines.get(lines.size() - 1);
	}

	@Test
	void clickCreateBtnShowsTheNewCaseForm() {
		open("portal.html");
		keywords.ClickCreateBtn();
		assertTrue(driver.findElement(By.id("newCase")).isDisplayed());
	}

	@Test
	void qims_SwitchtoiframeEntersTheShownFrameOrLogsThatItIsAbsent() {
		open("portal.html");
		// On the portal the frame exists: the driver enters it and a successful switch logs
		// nothing.
		keywords.QIMS_Switchtoiframe();
		assertEquals("QIMS work page", script("return document.title"));
		assertTrue(cc.Report.lines.isEmpty());

		open("work.html");
		keywords.QIMS_Switchtoiframe();
		// The work page has no frame, and the step still logs PASS. The expected text must match
		// exactly, including the double space.
		assertEquals("PASS | QIMS_Switchtoiframe  | Frame is not displayed", lastLine());
	}

	@Test
	void switchtoiframeEntersTheFirstFrameAndIssuanceApprovalTheSecond() {
		open("portal.html");
		keywords.Switchtoiframe();
		assertEquals("QIMS work page", script("return document.title"));
		// Reopening the page returns the driver to the top document, so the second switch does not
		// start from inside the first frame.
		open("portal.html");
		keywords.Switchtoiframe_IssuanceApproval();
		assertEquals("QIMS issuance approval", script("return document.title"));
		assertEquals("PASS | Switchtoiframe | Driver has navigated to iframe", lastLine());
	}

	@Test
	void fixedPathUploadsFailWhereTheBrowserRefusesTheFile() {
		open("work.html");
		// The fixed file paths are refused by the browser here, so each upload step logs FAIL.
		// uploadFile_GHA reports under the step name uploadFileOrAttachment_SQAM.
		keywords.uploadImage_EnterIssueDetailsScreen();
		assertEquals("FAIL | uploadImage_EnterIssueDetailsScreen | Image is not uploaded successfully", lastLine());
		keywords.uploadFile_AttachFileScreen();
		assertEquals("FAIL | uploadFile_AttachFileScreen | File is not uploaded successfully", lastLine());
		keywords.uploadFile_GHA();
		assertEquals("FAIL | uploadFileOrAttachment_SQAM | File is not uploaded successfully", lastLine());
	}

	@Test
	void uploadFileOrAttachment_SQAMAttachesTheFileOfTheTestDataOrFails() throws Exception {
		Path file = Files.createTempFile("attachment", ".txt");
		open("work.html");
		// The locator and the path are read from the SQAM sheet of the test data. A real temporary
		// file lets the first upload succeed.
		cc.userData.putData("SQAM", "AddAttachement_locator", "//input[@id='fileinput']");
		cc.userData.putData("SQAM", "FilePath", file.toString());
		keywords.uploadFileOrAttachment_SQAM();
		assertEquals("PASS | uploadFileOrAttachment_SQAM | File has been uploaded successfully", lastLine());
		// The browser exposes a file input's value with a prefix in place of the real directory,
		// so only the ending is compared.
		assertTrue(driver.findElement(By.id("fileinput")).getDomProperty("value").endsWith(file.getFileName().toString()));

		Files.delete(file);
		// The same test data, now naming a deleted file, makes the step log FAIL.
		keywords.uploadFileOrAttachment_SQAM();
		assertEquals("FAIL | uploadFileOrAttachment_SQAM | File is not uploaded successfully", lastLine());
	}

	@Test
	void search_QIMSNoSearchesAndOpensTheCase() {
		open("portal.html");
		cc.userData.putData("SQAM", "QIMS Case ID", "Q-1001");
		keywords.search_QIMSNo();
		assertEquals("Q-1001", field("$PpyDisplayHarness$ppySearchText"));
		assertEquals("Q-1001", driver.findElement(By.id("openedCase")).getText());
	}

	@Test
	void clickQIMSNoFromSearchResultOpensTheCase() {
		open("portal.html");
		// The test runs the search itself, so the keyword only has to pick Q-2002 from the
		// results.
		driver.findElement(By.name("$PpyDisplayHarness$ppySearchText")).sendKeys("Q-2002");
		driver.findElement(By.name("pyFindWorkGadget_pyDisplayHarness_3")).click();
		cc.userData.putData("SQAM", "QIMS Case ID", "Q-2002");
		keywords.clickQIMSNoFromSearchResult_SQAM_NC_QE2Approval();
		assertEquals("Q-2002", driver.findElement(By.id("openedCase")).getText());
	}

	@Test
	void dateKeywordsPassTodayIntoTheirFields() {
		String today = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
		open("work.html");
		keywords.passCurrentDate_ApproveSTCMProcess();
		assertEquals(today, field("$PpyWorkPage$pLTCMImplementationDate"));
		keywords.passPlannedDate_WhyMadeLTCMActivity();
		keywords.passPlannedDate_WhyShippedLTCMActivity();
		keywords.passActualDate_WhyMadeLTCMActivity();
		keywords.passActualDate_WhyShippedLTCMActivity();
		assertEquals(today, field("$PpyWorkPage$pNonConformanceLTCMDetails$l1$pPlannedDate"));
		assertEquals(today, field("$PpyWorkPage$pNonDetectionLTCMDetails$l1$pPlannedDate"));
		assertEquals(today, field("$PpyWorkPage$pNonConformanceLTCMDetails$l1$pActualDate"));
		assertEquals(today, field("$PpyWorkPage$pNonDetectionLTCMDetails$l1$pActualDate"));
		// Clearing the field first shows that passImplementationdate_ActualInfo writes today's
		// date and does not rely on the earlier value.
		driver.findElement(By.name("$PpyWorkPage$pLTCMImplementationDate")).clear();
		keywords.passImplementationdate_ActualInfo();
		assertEquals(today, field("$PpyWorkPage$pLTCMImplementationDate"));
		// Counts PASS lines whose step name begins with "pass"; six date keywords ran and five
		// such lines are expected.
		assertEquals(5, cc.Report.lines.stream().filter(line -> line.startsWith("PASS | pass")).count());
	}

	@Test
	void dateKeywordsFailWhereTheirFieldIsAbsent() {
		open("portal.html");
		keywords.passPlannedDate_WhyMadeLTCMActivity();
		keywords.passPlannedDate_WhyShippedLTCMActivity();
		keywords.passActualDate_WhyMadeLTCMActivity();
		keywords.passActualDate_WhyShippedLTCMActivity();
		keywords.passImplementationdate_ActualInfo();
		// The portal page lacks every date field, so each of the five steps logs FAIL.
		assertEquals(5, cc.Report.lines.stream().filter(line -> line.startsWith("FAIL | pass")).count());
	}

	@Test
	void loginGoogleOpensTheInboxAddress() throws Exception {
		open("portal.html");
		keywords.loginGoogle();
		// The driver's network interceptor answers this address with a fixed page, so the URL and
		// title checks need no outside request.
		assertEquals("https://mail.google.com/mail/u/0/", driver.getCurrentUrl());
		assertEquals("Gmail stand-in", driver.getTitle());
	}

	@Test
	void setBrowserZoom_65SetsTheBodyZoom() {
		// A data URL gives a bare body, and the zoom is read back as the string "0.65".
		driver.get("data:text/html,<body>QIMS</body>");
		keywords.setBrowserZoom_65();
		assertEquals("0.65", script("return document.body.style.zoom"));
	}
}
