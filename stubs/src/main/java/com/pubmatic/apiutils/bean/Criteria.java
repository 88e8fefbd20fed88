/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.bean;

import java.util.Arrays;
import java.util.List;

/**
 * One condition of a search: a column name, an operator and a value. The mappers write the name and
 * operator into SQL and bind the value as a parameter, so both are checked here.
 */
public class Criteria {

	private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", ">", "<=", ">=", "like", "not like");

	private final String name;
	private final String value;
	private final String operator;
	private final Conjunction conjunction;

	public Criteria(String name, String value, String operator) {
		this(name, value, operator, Conjunction.AND);
	}

	public Criteria(String name, String value, String operator, Conjunction conjunction) {
		if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
			throw new IllegalArgumentException("Invalid criteria name: " + name);
		}
		if (operator == null || !OPERATORS.contains(operator.toLowerCase())) {
			throw new IllegalArgumentException("Invalid criteria operator: " + operator);
		}
		this.name = name;
		this.value = value;
		this.operator = operator;
		this.conjunction = conjunction == null ? Conjunction.AND : conjunction;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getOperator() {
		return operator;
	}

	public Conjunction getConjunction() {
		return conjunction;
	}
}
