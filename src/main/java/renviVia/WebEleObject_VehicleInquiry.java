/*
 * Page object for a vehicle inquiry screen: each @FindBy field gives a locator for a VIN input, a
 * details control, part-number error messages or a button. The fields are filled only when
 * Selenium's PageFactory initialises the object, and each use then finds the element again.
 */
package renviVia;

import com.cognizant.cognizantits.engine.commands.CommonMethods;
import com.cognizant.cognizantits.engine.commands.database.General;
import com.cognizant.cognizantits.engine.core.CommandControl;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

public class WebEleObject_VehicleInquiry extends General
{

	public WebEleObject_VehicleInquiry(CommandControl cc) {
		// The constructor sets only cc, cm and CommonComponents and does not start page-factory
		// initialisation.
		super(cc);
		this.cc = cc;
		cm=new CommonMethods(cc);
		CommonComponents = new GeneralComponents(cc);
	}

	/**
	 * The control that was passed in, and the helpers bound to it, all set by the constructor.
	 */
	CommandControl cc;
	CommonMethods cm;
	GeneralComponents CommonComponents;

	
	 
	/**
	 * Finds any element whose text contains 'VIN', moves up to its nearest table row, and takes
	 * the text input in that row's first cell.
	 */
	@FindBy(xpath=".//*[contains(text(),'VIN')]/ancestor::tr[1]/td[1]/input[(@type='text')]")
	public WebElement VIN_Number;

	@FindBy(id="viewdetails")
	public WebElement AO_ViewDetails;

	/**
	 * The three error locators match a span with class 'error' whose text equals the message
	 * exactly, so a change in wording or extra whitespace stops the match.
	 */
	@FindBy(xpath=".//span[(@class='error') and text()='Enter Part Number']")
	public WebElement AO_EnterPartNumber;

	@FindBy(xpath=".//span[(@class='error') and text()='Enter valid Part Number']")
	public WebElement AO_EnterValidPartNumber;

	@FindBy(xpath=".//span[(@class='error') and text()='Part not found in Part Master']")
	public WebElement AO_notinPartMaster;

	
	/**
	 * The button locators require type='button' and exact text, so a submit-type button with the
	 * same label does not match.
	 */
	@FindBy(xpath=".//button[@type='button'][text()='Save']")
	public WebElement AO_Savebutton;

	@FindBy(xpath=".//button[@type='button'][text()='Reset']")
	public WebElement AO_Reset;

	@FindBy(xpath=".//button[@type='button'][text()='Zero Out All PDCs']")
	public WebElement AO_ZeroOut;

}
