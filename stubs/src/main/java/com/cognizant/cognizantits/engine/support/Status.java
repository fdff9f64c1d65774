/*
 * Stand-in for the test engine that loads these keyword classes: a step's result.
 */
package com.cognizant.cognizantits.engine.support;

public enum Status {
	PASS, FAIL
}
