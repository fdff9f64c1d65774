package renviVia;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.support.Status;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Helpers shared by the keyword classes: fixed pauses, and typing into a field with the step
 * logged to the report.
 */
public class GeneralComponents extends Command
{

	public GeneralComponents(CommandControl cc) {
		super(cc);
	}

	/**
	 * Pauses for the given number of seconds, whatever the driver is doing.
	 */
	public void sleepTime(WebDriver driver, int seconds) {
		try {
			Thread.sleep(seconds * 1000L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Clears the field, types the value and logs the step under fieldName.
	 */
	public void enterValue(WebElement element, String value, String fieldName) {
		element.clear();
		element.sendKeys(value);
		Report.updateTestLog(fieldName, "Value " + value + " is entered in " + fieldName, Status.PASS);
	}

}
