/*
 * Subclasses the engine's CommandControl, passing the driver and report to its constructor;
 * execute and executeAction do nothing and context returns null.
 */
package renviVia;

import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.drivers.SeleniumDriver;
import com.cognizant.cognizantits.engine.reporting.TestCaseReport;

public class CommandControlIMP extends CommandControl {

	public CommandControlIMP(SeleniumDriver driver, TestCaseReport report) {
		super(driver, report);

	}

	public void execute(String command, int index) {
	}

	public void executeAction(String action) {
	}

	@Override
	public Object context() {
		return null;
	}

}
