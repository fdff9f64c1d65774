/*
 * Stand-in for the test engine that loads these keyword classes: the base of the keyword classes,
 * set from the command control before their field initializers run.
 */
package com.cognizant.cognizantits.engine.commands;

import org.openqa.selenium.WebDriver;

import com.cognizant.cognizantits.engine.core.CommandControl;
import com.cognizant.cognizantits.engine.core.UserData;
import com.cognizant.cognizantits.engine.reporting.TestCaseReport;

public class Command {

	protected WebDriver Driver;
	protected TestCaseReport Report;
	protected UserData userData;

	public Command(CommandControl cc) {
		Driver = cc.seleniumDriver.driver;
		Report = cc.Report;
		userData = cc.userData;
	}
}
