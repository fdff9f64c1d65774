/*
 * Stand-in for the test engine that loads these keyword classes: hands the driver, the report and
 * the test data on to the commands built from it.
 */
package com.cognizant.cognizantits.engine.core;

import com.cognizant.cognizantits.engine.drivers.SeleniumDriver;
import com.cognizant.cognizantits.engine.reporting.TestCaseReport;

public abstract class CommandControl {

	public final SeleniumDriver seleniumDriver;
	public final TestCaseReport Report;
	public final UserData userData = new UserData();

	public CommandControl(SeleniumDriver driver, TestCaseReport report) {
		this.seleniumDriver = driver;
		this.Report = report;
	}

	public abstract Object context();
}
