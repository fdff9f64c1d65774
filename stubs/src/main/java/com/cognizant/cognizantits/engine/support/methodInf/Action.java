/*
 * Stand-in for the test engine that loads these keyword classes: marks a method as a keyword step.
 */
package com.cognizant.cognizantits.engine.support.methodInf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {

	String desc();

	ObjectType object();

	InputType input();
}
