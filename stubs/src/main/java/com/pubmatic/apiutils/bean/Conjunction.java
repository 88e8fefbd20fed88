/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.bean;

public enum Conjunction {
	AND, OR
}
