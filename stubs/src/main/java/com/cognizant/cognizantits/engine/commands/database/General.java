/*
 * Stand-in for the test engine that loads these keyword classes.
 */
package com.cognizant.cognizantits.engine.commands.database;

import com.cognizant.cognizantits.engine.commands.Command;
import com.cognizant.cognizantits.engine.core.CommandControl;

public class General extends Command {

	public General(CommandControl cc) {
		super(cc);
	}
}
