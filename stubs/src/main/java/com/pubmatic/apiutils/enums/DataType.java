/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.enums;

public enum DataType {
	STRING, NUMARIC, DATE
}
