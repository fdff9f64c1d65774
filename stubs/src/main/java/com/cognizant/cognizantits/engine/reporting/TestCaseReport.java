/*
 * Stand-in for the test engine that loads these keyword classes: prints one line a step and keeps
 * the lines for a caller to read back.
 */
package com.cognizant.cognizantits.engine.reporting;

import java.util.ArrayList;
import java.util.List;

import com.cognizant.cognizantits.engine.support.Status;

public class TestCaseReport {

	public final List<String> lines = new ArrayList<>();

	public void updateTestLog(String step, String description, Status status) {
		String line = status + " | " + step + " | " + description;
		lines.add(line);
		System.out.println(line);
	}
}
