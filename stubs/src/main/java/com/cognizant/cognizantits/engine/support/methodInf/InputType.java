/*
 * Stand-in for the test engine that loads these keyword classes.
 */
package com.cognizant.cognizantits.engine.support.methodInf;

public enum InputType {
	OPTIONAL
}
