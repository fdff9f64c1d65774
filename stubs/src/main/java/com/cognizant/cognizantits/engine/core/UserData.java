/*
 * Stand-in for the test engine that loads these keyword classes: the test data, one value per
 * sheet and field.
 */
package com.cognizant.cognizantits.engine.core;

import java.util.HashMap;
import java.util.Map;

public class UserData {

	private final Map<String, String> data = new HashMap<>();

	public String getData(String sheet, String field) {
		return data.get(sheet + ":" + field);
	}

	public void putData(String sheet, String field, String value) {
		data.put(sheet + ":" + field, value);
	}
}
