/*
 * Stand-in for the test engine's run: opens the page named by the first argument in the stand-in
 * browser, takes each Sheet:Field=value argument as test data and runs every other argument, in
 * order, as a keyword step. Ends non-zero on a step that no keyword class has or that throws.
 */
package com.cognizant.cognizantits.engine;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;

import com.cognizant.cognizantits.engine.drivers.SeleniumDriver;
import com.cognizant.cognizantits.engine.reporting.TestCaseReport;
import com.cognizant.cognizantits.engine.support.Status;
import com.cognizant.cognizantits.engine.support.methodInf.Action;

import renviVia.CommandControlIMP;
import renviVia.QIMSProject_Automation;
import renviVia.configData;

public class Start {

	public static void main(String[] args) throws Exception {
		SeleniumDriver seleniumDriver = new SeleniumDriver();
		seleniumDriver.launchDriver();
		boolean passed = true;
		try {
			seleniumDriver.driver.get(args[0]);
			CommandControlIMP cc = new CommandControlIMP(seleniumDriver, new TestCaseReport());
			Object[] keywordClasses = { new QIMSProject_Automation(cc), new configData() };
			for (int i = 1; i < args.length && passed; i++) {
				int colon = args[i].indexOf(':'), equals = args[i].indexOf('=');
				if (colon > 0 && colon < equals) {
					cc.userData.putData(args[i].substring(0, colon), args[i].substring(colon + 1, equals),
							args[i].substring(equals + 1));
				} else {
					passed = run(args[i], keywordClasses, cc.Report);
				}
			}
			File screenshot = ((TakesScreenshot) seleniumDriver.driver).getScreenshotAs(OutputType.FILE);
			Files.createDirectories(Path.of("target"));
			Files.copy(screenshot.toPath(), Path.of("target", "screenshot.png"), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			seleniumDriver.driver.quit();
		}
		System.exit(passed ? 0 : 1);
	}

	static boolean run(String step, Object[] keywordClasses, TestCaseReport report) throws Exception {
		for (Object keywords : keywordClasses) {
			for (Method method : keywords.getClass().getMethods()) {
				if (method.getName().equals(step) && method.isAnnotationPresent(Action.class)) {
					try {
						method.invoke(keywords);
						return true;
					} catch (InvocationTargetException e) {
						report.updateTestLog(step, String.valueOf(e.getCause()), Status.FAIL);
						return false;
					}
				}
			}
		}
		report.updateTestLog(step, "No keyword step of this name", Status.FAIL);
		return false;
	}
}
