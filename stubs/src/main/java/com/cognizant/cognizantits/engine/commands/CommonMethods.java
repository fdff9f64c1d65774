/*
 * Stand-in for the test engine that loads these keyword classes: only built, nothing of it is
 * called.
 */
package com.cognizant.cognizantits.engine.commands;

import com.cognizant.cognizantits.engine.core.CommandControl;

public class CommonMethods {

	public CommonMethods(CommandControl cc) {
	}
}
