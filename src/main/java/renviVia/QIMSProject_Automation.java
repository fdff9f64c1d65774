/*
 * Supplies browser steps for a keyword-driven test engine: each @Action method is one step the
 * engine can call, working through the inherited Driver and writing outcomes through the inherited
 * Report. The steps cover frame switching, file uploads through file inputs, entering today's date
 * into form fields, case-number search and page scaling. Most steps find elements by fixed XPath,
 * and steps that read userData take their values from the "SQAM" sheet. A frame step must run
 * before any step whose elements are inside that frame, because later lookups search only the
 * frame the driver is currently in.
 */
package renviVia;

import com.cognizant.cognizantits.engine.commands.Basic;
import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.commands.CommonMethods;
import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;

import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;

public class QIMSProject_Automation extends Command
{

	private static final int NULL = 0;
	/**
	 * Static, so these values are shared by every instance and persist from one step to the next
	 * in the same JVM.
	 */
	static String UI_CampaignDescription;

	static String UI_campaignStatus, UI_Completionstatus, UI_expirationdate, UI_Date_Serviced;



	public static String ctScenario, ctTestCase, exeScenario, exeTestCase, exeBrowser;

	static String db_vinNumber, db_description, db_vindate, db_completionStatus, db_statusDesc, db_CompletionStatus;

	/**
	 * Insertion-ordered and static, so every instance shares one map and iteration follows the
	 * order of insertion.
	 */
	static LinkedHashMap<String, String> lhm = new LinkedHashMap<>();

	static String parentWindowHandler;

	static Statement stmt = null, TASstmt = null;

	public ResultSet rs = null, rsTAS = null;

	CommandControl cc;

	CommonMethods cm;
	Basic basic;

	private String vDWmodelnumber;

	WebEleObject_VehicleInquiry VehicleInquiryObject;

	GeneralComponents CommonComponents;
	Toyo_Supportlibrary toyo;


	/**
	 * Cast taken once at instance creation, right after the superclass constructor returns; if
	 * Driver is later replaced, js still refers to the earlier object.
	 */
	JavascriptExecutor js = (JavascriptExecutor) Driver;

	
	/**
	 * Builds the helper objects from the same command control that is handed to the superclass.
	 */
	public QIMSProject_Automation(CommandControl cc) {
		super(cc);
		CommonComponents = new GeneralComponents(cc);
		cm = new CommonMethods(cc);

		toyo = new Toyo_Supportlibrary();

	}
	@Action(desc = "Click Create Button", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
    public void ClickCreateBtn() {
		
		// Clicks the first span whose text is exactly 'Create' in the current frame; a missing
		// element throws out of the step, because there is no catch.
		Driver.findElement(By.xpath("//span[text()='Create']")).click();
		CommonComponents.sleepTime(Driver, 5);
    }

	@Action(desc = "Switchtoiframe", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void QIMS_Switchtoiframe()  

	{
		CommonComponents.sleepTime(Driver,2);
		try {
			
			// The lookup throws if the frame is absent, and that is caught below; if the frame
			// exists but is hidden, the method neither switches nor logs.
			WebElement Frame = Driver.findElement(By.xpath("//iframe[@id='PegaGadget1Ifr']"));
			if(Frame.isDisplayed())
			{
				
				Driver.switchTo().frame("PegaGadget1Ifr");
				Thread.sleep(2000);
			}
		}
		
		catch(Exception e)
		{
			// Reported as PASS, so a missing frame never fails the test; the driver stays in its
			// current context.
			Report.updateTestLog("QIMS_Switchtoiframe ", "Frame is not displayed", Status.PASS);
		}
		
	}
	
	@Action(desc = "Switchtoiframe", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void Switchtoiframe() {
		CommonComponents.sleepTime(Driver,2);
		// Index 0 selects the first frame of the current context; if there is none, Selenium
		// throws NoSuchFrameException and the step fails.
		Driver.switchTo().frame(0);
		Report.updateTestLog("Switchtoiframe", "Driver has navigated to iframe", Status.PASS);
		CommonComponents.sleepTime(Driver,2);
	}
	
	
	@Action(desc = "Switch to iframe while approving official issuance", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void Switchtoiframe_IssuanceApproval() {
		CommonComponents.sleepTime(Driver,2);
		// Index 1 selects the second frame of the current context, which suits pages with two
		// frames where the approval form is in the later one.
		Driver.switchTo().frame(1);
		Report.updateTestLog("Switchtoiframe", "Driver has navigated to iframe", Status.PASS);
		CommonComponents.sleepTime(Driver,2);
	}
	
	

	@Action(desc = "Upload Image in Issue Details screen", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void uploadImage_EnterIssueDetailsScreen()  

	{
		try
		{
			WebElement uploadImage = Driver.findElement(By.xpath(".//input[@id='$PpyWorkPage$pCCRImage1$ppyTemplateInputBox']"));
			// Typing a path into a file input uploads that file without opening the native dialog;
			// if the file does not exist the browser driver reports an error, and the catch logs
			// FAIL.
			uploadImage.sendKeys("D:\\CITS1.2\\Projects\\QIMS\\TestData\\ImageUploadInIssueDetails.PNG");



			Report.updateTestLog("uploadImage_EnterIssueDetailsScreen", "Image has been uploaded successfully", Status.PASS);	
		}
		catch(Exception e) 
		{
			Report.updateTestLog("uploadImage_EnterIssueDetailsScreen", "Image is not uploaded successfully", Status.FAIL);

		}
	}

	@Action(desc = "Upload file in Attach File Screen", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void uploadFile_AttachFileScreen()  

	{
		try
		{
			WebElement uploadFile = Driver.findElement(By.xpath(".//input[@id='$PpyAttachmentPage$ppxAttachName']"));
			uploadFile.sendKeys("D:\\CITS1.2\\Projects\\QIMS\\TestData\\FileUploadInAttachFiles.PNG");



			Report.updateTestLog("uploadFile_AttachFileScreen", "File has been uploaded successfully", Status.PASS);	
		}
		catch(Exception e) 
		{
			Report.updateTestLog("uploadFile_AttachFileScreen", "File is not uploaded successfully", Status.FAIL);

		}
	}


	@Action(desc = "Click QIMS# from Search Result list in Search Tab for SQAM NC", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void clickQIMSNoFromSearchResult_SQAM_NC_QE2Approval()  

	{		
		CommonComponents.sleepTime(Driver,1);
		// The case ID comes from the "QIMS Case ID" column of the "SQAM" sheet and must equal the
		// link text exactly for the XPath to match.
		String QIMSno=userData.getData("SQAM", "QIMS Case ID");
		WebElement QIMSno_Hyperlink = Driver.findElement(By.xpath("//a[text()='"+QIMSno+"']"));
		// A script click calls the element's click handler directly, skipping Selenium's
		// visibility and overlap checks.
		js.executeScript("arguments[0].click();", QIMSno_Hyperlink);
		CommonComponents.sleepTime(Driver,1);
	}

	@Action(desc = "Setting browser zoom at 65%", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void setBrowserZoom_65()  

	{
		// Sets the CSS zoom on the body, not the browser's zoom level, so it affects only the
		// loaded document, and the next page load starts at full size.
		String zoomJS ="document.body.style.zoom='0.65'"; 
		js.executeScript(zoomJS);
	}

	@Action(desc = "Pass current date in Implementation info section in Approve STCM process", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void passCurrentDate_ApproveSTCMProcess()  

	{
		// Pattern MM/dd/yyyy gives a two-digit month, a two-digit day and a four-digit year,
		// separated by slashes, in the JVM's default time zone.
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Date currentDate = new Date();
		String formattedCurrentDate = dateFormat.format(currentDate);
		// No try/catch, so a missing field throws out of the step;
		// passImplementationdate_ActualInfo targets the same field but logs FAIL instead.
		Driver.findElement(By.xpath("//input[@name='$PpyWorkPage$pLTCMImplementationDate']")).sendKeys(formattedCurrentDate);

	}


	@Action(desc = "Upload File/Attachement", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void uploadFileOrAttachment_SQAM()  

	{

		try
		{
			// The sheet supplies both the XPath of the file input and the file path, so this one
			// step works for any upload field the data row names.
			WebElement uploadFile = Driver.findElement(By.xpath(userData.getData("SQAM", "AddAttachement_locator")));
			uploadFile.sendKeys(userData.getData("SQAM", "FilePath"));	
			Report.updateTestLog("uploadFileOrAttachment_SQAM", "File has been uploaded successfully", Status.PASS);	
		}
		catch(Exception e) 
		{
			Report.updateTestLog("uploadFileOrAttachment_SQAM", "File is not uploaded successfully", Status.FAIL);

		}
	}

	@Action(desc = "Search QIMS no from 'Enter QIMS #' field", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void search_QIMSNo()  

	{
		// Search runs in three stages: enter the case ID, click the search icon, then open the
		// result link whose text equals the same ID.
		WebElement EnterQIMSNo_TextBox = Driver.findElement(By.xpath("//input[@name='$PpyDisplayHarness$ppySearchText']"));
		String QIMSno=userData.getData("SQAM", "QIMS Case ID");		
		CommonComponents.enterValue(EnterQIMSNo_TextBox, QIMSno, "Enter QIMS No_TextBox");
		CommonComponents.sleepTime(Driver,1);
		WebElement clickSearchIcon = Driver.findElement(By.xpath("//img[@name='pyFindWorkGadget_pyDisplayHarness_3']"));
		js.executeScript("arguments[0].click();", clickSearchIcon); 
		CommonComponents.sleepTime(Driver,1);

		WebElement QIMSno_Hyperlink = Driver.findElement(By.xpath("//a[text()='"+QIMSno+"']"));
		js.executeScript("arguments[0].click();", QIMSno_Hyperlink);
		CommonComponents.sleepTime(Driver,1);
	}


	@Action(desc = "Pass planned date in 'Why Made LTCM Activity' portlet", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void passPlannedDate_WhyMadeLTCMActivity()  

	{
		try
		{
			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date currentDate = new Date();
			String formattedCurrentDate = dateFormat.format(currentDate);
			WebElement passPlannedDate_WhyMadeLTCMActivity = Driver.findElement(By.xpath("//input[@name='$PpyWorkPage$pNonConformanceLTCMDetails$l1$pPlannedDate']"));
			// sendKeys types without clearing first, so any text already in the field stays in
			// front of the date.
			passPlannedDate_WhyMadeLTCMActivity.sendKeys(formattedCurrentDate);
			Report.updateTestLog("passPlannedDate_WhyMadeLTCMActivity","Date is passed in Planned Date field" , Status.PASS);
		}
		catch(Exception e)
		{
			Report.updateTestLog("passPlannedDate_WhyMadeLTCMActivity","Date is not passed in Planned Date field" , Status.FAIL);
		}

	}




	@Action(desc = "Pass planned date in 'Why shipped LTCM Activity' portlet", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void passPlannedDate_WhyShippedLTCMActivity()  

	{
		try
		{
			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date currentDate = new Date();
			String formattedCurrentDate = dateFormat.format(currentDate);
			// Same steps as the Why Made variant, but aimed at the NonDetection details list,
			// first row.
			WebElement passPlannedDate_WhyShippedLTCMActivity = Driver.findElement(By.xpath("//input[@name='$PpyWorkPage$pNonDetectionLTCMDetails$l1$pPlannedDate']"));
			passPlannedDate_WhyShippedLTCMActivity.sendKeys(formattedCurrentDate);
			Report.updateTestLog("passPlannedDate_WhyShippedLTCMActivity","Date is passed in Planned Date field" , Status.PASS);
		}
		catch(Exception e)
		{
			Report.updateTestLog("passPlannedDate_WhyShippedLTCMActivity","Date is not passed in Planned Date field" , Status.FAIL);
		}
	}


	@Action(desc = "Pass Actual date in 'Why Made LTCM Activity' portlet", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void passActualDate_WhyMadeLTCMActivity()  

	{
		try
		{
			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date currentDate = new Date();
			String formattedCurrentDate = dateFormat.format(currentDate);
			// The Actual Date field of the first row of the NonConformance list receives today's
			// date, the same value the Planned Date step enters.
			WebElement passActualDate_WhyMadeLTCMActivity = Driver.findElement(By.xpath("//input[@name='$PpyWorkPage$pNonConformanceLTCMDetails$l1$pActualDate']"));
			passActualDate_WhyMadeLTCMActivity.sendKeys(formattedCurrentDate);
			Report.updateTestLog("passActualDate_WhyMadeLTCMActivity","Date is passed in Actual Date field" , Status.PASS);
		}
		catch(Exception e)
		{
			Report.updateTestLog("passActualDate_WhyMadeLTCMActivity","Date is not passed in Actual Date field" , Status.FAIL);
		}

	}


	@Action(desc = "Pass Actual date in 'Why shipped LTCM Activity' portlet", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void passActualDate_WhyShippedLTCMActivity()  

	{
		try
		{
			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date currentDate = new Date();
			String formattedCurrentDate = dateFormat.format(currentDate);
			WebElement passActualDate_WhyShippedLTCMActivity = Driver.findElement(By.xpath("//input[@name='$PpyWorkPage$pNonDetectionLTCMDetails$l1$pActualDate']"));
			passActualDate_WhyShippedLTCMActivity.sendKeys(formattedCurrentDate);
			Report.updateTestLog("passActualDate_WhyShippedLTCMActivity","Date is passed in Actual Date field" , Status.PASS);
		}
		catch(Exception e)
		{
			Report.updateTestLog("passActualDate_WhyShippedLTCMActivity","Date is not passed in Actual Date field" , Status.FAIL);
		}

	}


	@Action(desc = "Pass Implementation date in Implementation Info portlet", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void passImplementationdate_ActualInfo()  

	{
		try
		{
			DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
			Date currentDate = new Date();
			String formattedCurrentDate = dateFormat.format(currentDate);
			// Any exception, from the element lookup or from typing, is reported as FAIL and not
			// rethrown, so the test run continues.
			WebElement passImplementationdate_ActualInfo = Driver.findElement(By.xpath("//input[@name='$PpyWorkPage$pLTCMImplementationDate']"));
			passImplementationdate_ActualInfo.sendKeys(formattedCurrentDate);
			Report.updateTestLog("passImplementationdate_ActualInfo","Date is passed in Implementation Date field" , Status.PASS);
		}
		catch(Exception e)
		{
			Report.updateTestLog("passImplementationdate_ActualInfo","Date is not passed in Implementation Date field" , Status.FAIL);
		}

	}
	
	
	@Action(desc = "Login Google", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void loginGoogle() throws InterruptedException
	{

		// Opens the webmail inbox URL and waits a fixed 7 seconds; no credentials are typed, so
		// this works only if the browser session is already signed in.
		Driver.get("https://mail.google.com/mail/u/0/");
		Thread.sleep(7000);

	}

	@Action(desc = "Upload File/Attachement_GHA Implementation", object = ObjectType.BROWSER, input = InputType.OPTIONAL)
	public void uploadFile_GHA()  

	{

		try
		{
			WebElement uploadFile = Driver.findElement(By.xpath("//input[@id='fileinput']"));
			uploadFile.sendKeys("D:\\CITS_GHA\\Projects\\Practice\\TestData\\FileUpload.png");	
			// Both log lines use the step name uploadFileOrAttachment_SQAM, so this step's results
			// show up in the report under that name.
			Report.updateTestLog("uploadFileOrAttachment_SQAM", "File has been uploaded successfully", Status.PASS);	
		}
		catch(Exception e) 
		{
			Report.updateTestLog("uploadFileOrAttachment_SQAM", "File is not uploaded successfully", Status.FAIL);

		}
	}


}
