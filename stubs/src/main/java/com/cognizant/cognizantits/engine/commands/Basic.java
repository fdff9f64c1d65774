/*
 * Stand-in for the test engine that loads these keyword classes: a type only.
 */
package com.cognizant.cognizantits.engine.commands;

public class Basic {
}
